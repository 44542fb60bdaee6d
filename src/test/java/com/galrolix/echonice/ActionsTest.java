/*
 * Drives the app's actions end to end on Robolectric through the Device helpers. Each test starts
 * the launcher activity, taps menu rows, dialog items and buttons by their text, and types into
 * edit boxes with "[N]=text" steps. It then checks the screen lines, the open dialog, the started
 * intents or the records held by the Server singleton. startWith writes a changed copy of
 * stubs/server.json, points the "server" system property at it and calls Server.load before
 * starting. clearServer removes that property after every test.
 */
package com.galrolix.echonice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrolix.echonice.controller.PublishTaskIntegration;
import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.controller.Task;
import com.galrolix.framework.model.LoginModel;
import com.galrolix.framework.service.Server;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class ActionsTest {

    /**
     * Texts expected on the profile and login forms, in order, once the lines holding edit boxes
     * (those starting with "[") are dropped and the first three lines skipped. The first two
     * entries are the required fields that emptyRequiredFieldsAreRefused reads with
     * FORM.get(field).
     */
    private static final List<String> FORM = Arrays.asList("First name", "Last name", "Title", "Email",
            "Website", "Phone number", "Biography", "Save");
    /**
     * Menu rows whose "More" button asks before opening a mail. Both contact tests loop over them
     * and start a fresh activity for each row.
     */
    private static final String[] CONTACT_SCREENS = {"Categories", "Contact the organisation", "DOCUMENTS",
            "My votes", "Places", "Projects", "SarpiStars"};

    /**
     * Runs after each test so that the property set by startWith is not left behind for later
     * tests.
     */
    @After
    public void clearServer() {
        System.clearProperty("server");
    }

    @Test
    public void mySpaceOpensTheOwnProfileAndTheTalkbook() {
        BaseActivity activity = Device.start();
        Device.tap(activity, "My space");
        assertEquals("My space", shadowOf(Device.dialog()).getTitle());
        assertEquals(Arrays.asList("My profile", "Messages"), Arrays.asList(items()));

        Device.tap(activity, "My profile");
        assertEquals("Alex Martin", title(activity));

        Device.tap(activity, "My space");
        Device.tap(activity, "Messages");
        assertEquals(Arrays.asList("Messages", "My space", "Camille Durand"), lines(activity).subList(1, 4));
    }

    @Test
    public void publishOpensTheEditorAndTheSentPostShowsInTheFeed() {
        BaseActivity activity = Device.start();
        // Marks the user as signed in, so that Status opens the editor directly.
        // aGuestSignsInBeforePublishing covers the guest path, where Status shows the login form
        // instead.
        Server.getInstance().setGuest(false);
        Device.tap(activity, "Menu");
        Device.tap(activity, "My event news");
        Device.tap(activity, "More");
        // The More dialog here has no title and a single Status item.
        assertTrue(TextUtils.isEmpty(shadowOf(Device.dialog()).getTitle()));
        assertEquals(Arrays.asList("Status"), Arrays.asList(items()));
        Device.tap(activity, "Status");
        assertEquals("Publish", title(activity));
        // Types the post into the first visible edit box of the editor.
        Device.tap(activity, "[1]=Fireworks tonight at ten.");
        Device.tap(activity, "Send");
        assertEquals("My event news", title(activity));
        assertTrue(lines(activity).contains("Fireworks tonight at ten."));

        // Gallery's Camera row offers the same single Status item and leads to the same editor.
        Device.tap(activity, "Menu");
        Device.tap(activity, "Gallery");
        Device.tap(activity, "Camera");
        assertEquals(Arrays.asList("Status"), Arrays.asList(items()));
        Device.tap(activity, "Status");
        assertEquals("Publish", title(activity));

        // A one-element array, because the anonymous listener can only capture effectively final
        // locals yet must record that onCancel ran.
        boolean[] cancelled = {false};
        // Starts a publish task directly with a null Long id; only onCancel is observed, and the
        // other callbacks are left empty.
        new PublishTaskIntegration(activity, (Long) null).executeAsync(new Task.ITaskListener<Void>() {
            public void onStart() {
            }

            public void onSuccess(Void result) {
            }

            public void onError(Exception e) {
            }

            public void onCancel() {
                cancelled[0] = true;
            }
        });
        // Runs the posted work so that the task's dialog is showing. Cancelling that dialog and
        // idling again lets the cancellation reach onCancel before the assertion.
        Device.idle();
        Device.dialog().cancel();
        Device.idle();
        assertTrue(cancelled[0]);
    }

    /**
     * The new post must both appear on the Discussions screen and be stored first in the "v2-feed"
     * posts with type DISCUSSION.
     */
    @Test
    public void aNewDiscussionShowsInDiscussions() {
        BaseActivity activity = Device.start();
        Device.tap(activity, "Menu");
        Device.tap(activity, "Discussions");
        Device.tap(activity, "Publish");
        assertEquals("Publish", title(activity));
        Device.tap(activity, "[1]=Anyone for the night swim?");
        Device.tap(activity, "Send");

        assertEquals("Discussions", title(activity));
        assertTrue(lines(activity).contains("Anyone for the night swim?"));
        assertEquals("DISCUSSION", Server.getInstance().getPosts("v2-feed").get(0).optString("type"));
    }

    /**
     * On a group page, Publish opens a dialog titled Publish with Status and Discussions. A Status
     * post then shows on the group's page and is stored first in the "v2-feed-profile-7" posts.
     */
    @Test
    public void groupPublishOffersThePublishDialogForThatGroup() {
        BaseActivity activity = Device.start();
        Device.tap(activity, "Menu");
        Device.tap(activity, "My groups");
        Device.tap(activity, "Harbour volunteers");
        Device.tap(activity, "Publish");
        assertEquals("Publish", shadowOf(Device.dialog()).getTitle());
        assertEquals(Arrays.asList("Status", "Discussions"), Arrays.asList(items()));
        Device.tap(activity, "Status");
        Device.tap(activity, "[1]=Boats arrive at noon.");
        Device.tap(activity, "Send");

        assertEquals("Harbour volunteers", title(activity));
        assertTrue(lines(activity).contains("Boats arrive at noon."));
        assertEquals("Boats arrive at noon.", Server.getInstance().getPosts("v2-feed-profile-7").get(0).optString("text"));
    }

    @Test
    public void contactByMailAsksThenOffersAMailToTheEmailProfile() {
        // Each screen gets a fresh start, so the Cancel path, the Yes path and the path with no
        // description are checked from the same state on every row.
        for (String screen : CONTACT_SCREENS) {
            BaseActivity activity = Device.start();
            Device.tap(activity, "Menu");
            Device.tap(activity, screen);
            Device.tap(activity, "More");
            // The first argument is only the failure message, naming the screen that failed.
            assertEquals(screen, activity.getString(R.string.contact_title), shadowOf(Device.dialog()).getTitle());
            assertEquals(screen, activity.getString(R.string.conctact_message), shadowOf(Device.dialog()).getMessage());
            // Cancel must close the dialog and start no activity.
            Device.tap(activity, "Cancel");
            assertNull(screen, Device.dialog());
            assertNull(screen, shadowOf(activity).getNextStartedActivity());

            Device.tap(activity, "More");
            Device.tap(activity, "Yes");
            // substring(8) drops the leading "intent: " that Device.intents writes before each
            // intent, and trim removes the trailing newline. What remains is the chooser title and
            // the SEND intent with its subject, body and address extras.
            assertEquals(screen, "chooser \"Send a mail\" of android.intent.action.SEND"
                    + " android.intent.extra.SUBJECT=Organisation team android.intent.extra.TEXT=Write to us at any time."
                    + " android.intent.extra.EMAIL=[team@example.org]", Device.intents(activity).trim().substring(8));

            // Without a description the mail still opens, with an empty body.
            JSONObject contact = Server.getInstance().getProfile(91L);
            // The removed value is kept so that put can restore it at the end of the loop body.
            // The next screen's run expects the full body again.
            Object description = contact.remove("description");
            Device.tap(activity, "More");
            Device.tap(activity, "Yes");
            // With no description the TEXT extra is empty, so the EMAIL extra follows right after
            // "TEXT=".
            assertTrue(screen, Device.intents(activity).contains(" android.intent.extra.TEXT= android.intent.extra.EMAIL="));
            put(contact, "description", description);
        }
    }

    @Test
    public void shareOffersTheNameAndWebsiteOfEventsPlacesAndResources() {
        // Each row holds the menu row, the item to open, the button that shares, and the website
        // expected after the name in the shared text.
        String[][] cases = {{"Events", "Jazz on the quay", "Share", "https://jazz.example"},
                {"Partners", "City council", "More", "https://city.example"},
                {"DOCUMENTS", "Site map", "Share", "https://maps.example/site"}};
        for (String[] path : cases) {
            BaseActivity activity = Device.start();
            Device.tap(activity, "Menu");
            Device.tap(activity, path[0]);
            Device.tap(activity, path[1]);
            Device.tap(activity, path[2]);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(path[1] + "\n" + path[3], send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void talkShowsTheConversationAndSendsAMessage() {
        BaseActivity activity = Device.start();
        Device.tap(activity, "Menu");
        Device.tap(activity, "Places");
        Device.tap(activity, "Sea Theatre");
        Device.tap(activity, "Camille Durand");
        Device.tap(activity, "Message");
        assertEquals(Arrays.asList("Camille Durand", "My space", "Camille Durand", "Alex Martin", "Yes, see you there.",
                "Camille Durand", "Hello Alex, are you coming on Saturday?", "[]", "Send"), lines(activity).subList(1, 10));

        Device.tap(activity, "[1]=See you at the quay.");
        Device.tap(activity, "Send");
        assertTrue(lines(activity).contains("See you at the quay."));
        // After sending, the feed named by Server.talkFeed(1, 2) holds 3 posts.
        assertEquals(3, Server.getInstance().getPosts(Server.talkFeed(1, 2)).size());
    }

    /**
     * Edit-box lines are removed before comparing. Box [1] is the first name and box [7] is the
     * biography, matching FORM's order with one box per field.
     */
    @Test
    public void myInformationShowsTheConfiguredFieldsAndSavesTheOwnProfile() {
        BaseActivity activity = Device.start();
        openMyInformation(activity);
        List<String> form = lines(activity);
        form.removeIf(line -> line.startsWith("["));
        assertEquals(FORM, form.subList(3, form.size()));

        Device.tap(activity, "[1]=Alexis");
        Device.tap(activity, "[7]=Loves jazz.");
        Device.tap(activity, "Save");
        JSONObject me = Server.getInstance().getProfile(1L);
        assertEquals("Alexis", me.optString("firstname"));
        assertEquals("Loves jazz.", me.optString("description"));
        // Saving updates the stored profile and the bar title, which becomes first name plus last
        // name.
        assertEquals("Alexis Martin", title(activity));
    }

    /**
     * Settings is tapped twice: first on the profile page, then the row of that text on the screen
     * it opens. Only the Application header and the Languages row remain, and no ImageView is
     * visible anywhere in the window.
     */
    @Test
    public void settingsShowOnlyTheRowsLeftOn() {
        BaseActivity activity = Device.start();
        Device.tap(activity, "My space");
        Device.tap(activity, "My profile");
        Device.tap(activity, "Settings");
        Device.tap(activity, "Settings");
        assertEquals(Arrays.asList("Settings", "My space", "Application", "Languages: English, French"),
                lines(activity).subList(1, lines(activity).size()));
        assertTrue(views(activity.getWindow().getDecorView(), ImageView.class).isEmpty());
    }

    /**
     * Without setGuest(false) the user is a guest. The news shows "No content", and Status opens
     * the login form with the same fields as the profile form. Saving that form signs the user in,
     * fills the feed and lets Status reach the editor.
     */
    @Test
    public void aGuestSignsInBeforePublishing() {
        BaseActivity activity = Device.start();
        Device.tap(activity, "Menu");
        Device.tap(activity, "My event news");
        assertTrue(lines(activity).contains("No content"));
        Device.tap(activity, "More");
        Device.tap(activity, "Status");
        assertEquals(activity.getString(R.string.custom_login_title), title(activity));
        List<String> form = lines(activity);
        form.removeIf(line -> line.startsWith("["));
        assertEquals(FORM, form.subList(3, form.size()));

        Device.tap(activity, "Save");
        assertFalse(LoginModel.getInstance().isGuest());
        assertEquals("My event news", title(activity));
        assertFalse(lines(activity).contains("No content"));
        Device.tap(activity, "More");
        Device.tap(activity, "Status");
        assertEquals("Publish", title(activity));
    }

    /**
     * Boxes [1] and [2] are emptied in turn; the second is set to a single space, so blank text is
     * refused too. Each refusal names the field and keeps the form open before the field is
     * refilled. Email ([4]) may be emptied on the own profile. The login form reached through
     * Gallery then refuses Save naming Email, and the user stays a guest.
     */
    @Test
    public void emptyRequiredFieldsAreRefused() {
        BaseActivity activity = Device.start();
        openMyInformation(activity);
        String[][] fields = {{"[1]=", "[1]=Alex"}, {"[2]= ", "[2]=Martin"}};
        for (int field = 0; field < 2; field++) {
            Device.tap(activity, fields[field][0]);
            Device.tap(activity, "Save");
            assertEquals("Please fill in: " + FORM.get(field), shadowOf(Device.dialog()).getMessage());
            Device.dialog().dismiss();
            assertEquals("Modify my profile", title(activity));
            Device.tap(activity, fields[field][1]);
        }
        Device.tap(activity, "[4]=");
        Device.tap(activity, "Save");
        assertEquals("", Server.getInstance().getProfile(1L).optString("email"));

        Device.tap(activity, "Menu");
        Device.tap(activity, "Gallery");
        Device.tap(activity, "Camera");
        Device.tap(activity, "Status");
        Device.tap(activity, "Save");
        assertEquals("Please fill in: Email", shadowOf(Device.dialog()).getMessage());
        assertTrue(LoginModel.getInstance().isGuest());
    }

    /**
     * The EMAIL key is dropped from the data's "keys" object before the start. More then Yes on
     * every contact screen must then start no activity.
     */
    @Test
    public void withNoEmailProfileContactByMailOpensNothing() throws Exception {
        for (String screen : CONTACT_SCREENS) {
            BaseActivity activity = startWith(data -> data.optJSONObject("keys").remove("EMAIL"));
            Device.tap(activity, "Menu");
            Device.tap(activity, screen);
            Device.tap(activity, "More");
            Device.tap(activity, "Yes");
            assertNull(screen, shadowOf(activity).getNextStartedActivity());
        }
    }

    /**
     * Two data changes run in turn: the "me" key removed, and "me" set to a non-numeric string. In
     * both cases My profile leaves the News screen in place and shows no dialog.
     */
    @Test
    public void anAbsentOrNonNumericOwnIdOpensNoProfile() throws Exception {
        List<Consumer<JSONObject>> changes = Arrays.asList(data -> data.remove("me"), data -> put(data, "me", "alex"));
        for (Consumer<JSONObject> change : changes) {
            BaseActivity activity = startWith(change);
            Device.tap(activity, "My space");
            Device.tap(activity, "My profile");
            assertEquals("News", title(activity));
            assertNull(Device.dialog());
        }
    }

    /**
     * Reads stubs/server.json relative to the working directory, applies the change, and writes
     * the result to a temporary file deleted when the JVM exits. Any read, parse or write failure
     * is thrown out of the test.
     */
    private static BaseActivity startWith(Consumer<JSONObject> change) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server.json")), StandardCharsets.UTF_8));
        change.accept(data);
        File file = File.createTempFile("server", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("server", file.getPath());
        Server.load();
        return Device.start();
    }

    /**
     * Wraps JSONObject.put, whose checked JSONException cannot escape a lambda such as the
     * Consumer in anAbsentOrNonNumericOwnIdOpensNoProfile, into an unchecked exception.
     */
    private static void put(JSONObject data, String key, Object value) {
        try {
            data.put(key, value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The route from the start screen to the profile form, shared by both form tests.
     */
    private static void openMyInformation(BaseActivity activity) {
        Device.tap(activity, "My space");
        Device.tap(activity, "My profile");
        Device.tap(activity, "Settings");
        Device.tap(activity, "Modify my profile");
    }

    /**
     * Items of the dialog currently showing. Callers use it only right after a tap has opened one.
     */
    private static CharSequence[] items() {
        return shadowOf(Device.dialog()).getItems();
    }

    private static List<String> lines(BaseActivity activity) {
        return StartTest.lines(Device.screen(activity));
    }

    /** The bar's title: the line after "Menu". */
    private static String title(BaseActivity activity) {
        return lines(activity).get(1);
    }

    /**
     * Collects views of one type depth first, in screen order. An invisible view stops the walk,
     * so nothing under a hidden parent counts.
     */
    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return found;
        if (type.isInstance(view)) found.add(type.cast(view));
        // The loop condition tests instanceof first, so a leaf view ends the loop before any cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }
}
