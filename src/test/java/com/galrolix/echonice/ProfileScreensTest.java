/*
 * Drives the app's profile screens under Robolectric by tapping labels and reading back a text
 * dump of the screen, then checks what each kind of profile shows and what its buttons do. Each
 * test gets a fresh activity from start, navigates with open, which taps every step in turn and
 * returns the trimmed screen lines, and asserts either on those lines or on rows, the texts inside
 * the visible ProfileInfoView subtrees. Backend data is changed through the Server singleton
 * before a screen is reopened, so the screen binds the new values. Taps that leave the app are
 * checked against the intent text Device.intents reports, with shared building the expected share
 * chooser line.
 */
package com.galrolix.echonice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolix.echonice.ActionHeader.ProfileGroupHeaderCCI;
import com.galrolix.echonice.fragment.FeedProfileFragmentIntegration;
import com.galrolix.echonice.main.MyApp;
import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.ActionHeader.ProfileHeaderCover;
import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.component.ProfileInfoView;
import com.galrolix.framework.component.quickaccess.QuickAccessBar;
import com.galrolix.framework.fragment.AlbumFragment;
import com.galrolix.framework.fragment.MyInformationFragment;
import com.galrolix.framework.fragment.SettingsFragment;
import com.galrolix.framework.fragment.TalkBookFragment;
import com.galrolix.framework.fragment.TalkFragment;
import com.galrolix.framework.service.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /**
     * Read by every helper; replaced before each test so no screen or fragment stack carries over
     * between tests.
     */
    private BaseActivity activity;

    @Before
    public void start() {
        activity = Device.start();
    }

    @Test
    public void eventZoneAndPrivateEventShowTheirBlocsWebsiteButtonAndShare() {
        // Only the first four lines, the bar, are compared here; the body is checked through rows
        // on the next line.
        List<String> event = open("Menu", "Events", "Jazz on the quay");
        assertEquals(Arrays.asList("Menu", "My space", "Share", "Jazz on the quay"), event.subList(0, 4));
        // The expected timestamp is formatted by the test itself, long date and short time in
        // English, so it follows the JVM's DateFormat output instead of a fixed string.
        assertEquals(Arrays.asList(date(DateFormat.LONG, 1800043200000L), "Port lympia", "Quai Lunel", "Music", "Three bands on the quay.", "Free entry.",
                "+33 4 93 00 00 10", "+33 4 93 00 00 11", "jazz@example.org", "https://blog.example/jazz",
                MyResources.StringResources.ENJOY_IT), rows());
        // The ENJOY_IT row opens a VIEW intent on a website that differs from the blog link listed
        // among the rows.
        assertEquals("intent: android.intent.action.VIEW https://jazz.example\n", tapped(MyResources.StringResources.ENJOY_IT));
        // Share puts the event name in the subject and the name plus website in the text.
        assertEquals(shared("Jazz on the quay", "https://jazz.example"), tapped("Share"));

        open("Menu", "Practical information", "Harbour zone");
        assertEquals(Arrays.asList(date(DateFormat.LONG, 1799571600000L), "Alex Martin", "Centre", "Sam Leroy",
                "Everything that happens around the harbour.", MyResources.StringResources.ENJOY_IT), rows());

        List<String> dinner = open("Menu", "Practical information", "Volunteers' dinner");
        // The private event's bar shows More where the public event shows Share, and its rows
        // carry a subscriber count instead of contact details.
        assertEquals(Arrays.asList("Menu", "My space", "More", "Volunteers' dinner"), dinner.subList(0, 4));
        assertEquals(Arrays.asList(date(DateFormat.LONG, 1801335600000L), "Sea Theatre", "1 subscribers", "For the volunteers only."), rows());
    }

    @Test
    public void ownProfileOpensTheTalkbookItsMenuScreensAndTheEditorFromItsPicture() {
        // Gives profile 1 a phone number, which then appears as the last info row of the own
        // profile.
        Server.getInstance().updateProfile(1L, Map.of("phone", "+33 4 93 00 00 01"));
        assertEquals(Arrays.asList("Menu", "Alex Martin", "My space", "Alex Martin", "Centre", "Message", "Settings", "Settings", "2 pictures"),
                open("My space", "My profile").subList(0, 9));
        assertEquals(Arrays.asList("Centre", "alex@example.org", "+33 4 93 00 00 01"), rows());
        // With one step, Message is tapped on the profile already shown; the later calls reopen
        // the profile first because each earlier call navigated away from it.
        assertEquals(TalkBookFragment.class, openedBy("Message"));
        assertEquals(MyInformationFragment.class, openedBy("My space", "My profile", "Settings", "Modify my profile"));
        assertEquals(AlbumFragment.class, openedBy("My space", "My profile", "Settings", "Gallery"));
        // The gallery receives the own profile's id, 1, as its profileID parameter.
        assertEquals(1L, ((AlbumFragment) shown()).getParameter().getLong("profileID"));
        assertEquals(SettingsFragment.class, openedBy("My space", "My profile", "Settings", "Settings"));
        open("My space", "My profile");
        // On one's own profile the picture opens the editor; idle lets the fragment change run
        // before shown() reads the top fragment.
        activity.findViewById(R.id.wivProfile).performClick();
        Device.idle();
        assertEquals(MyInformationFragment.class, shown().getClass());

        // Emptying Camille's description removes every visible ProfileInfoView from her screen, as
        // the assertion two lines down checks.
        Server.getInstance().updateProfile(2L, Map.of("description", ""));
        open("Menu", "Places", "Sea Theatre", "Camille Durand");
        assertTrue(views(ProfileInfoView.class).isEmpty());
    }

    @Test
    public void anotherUsersProfileOffersTalkPhotoAndCallAndRebindsAfterAnUpdate() {
        assertEquals(Arrays.asList("Menu", "Camille Durand", "My space", "Camille Durand", "Harbour volunteers", "Volunteer", "Message", "Call",
                "1 pictures", "Guide at the harbour on weekends.", "Volunteer", "+33 4 93 00 00 02", "Guide", "Photographer"),
                open("Menu", "Places", "Sea Theatre", "Camille Durand").subList(0, 14));
        // Call dials the same number that is listed among the rows.
        assertEquals("intent: android.intent.action.DIAL tel:+33 4 93 00 00 02\n", tapped("Call"));
        activity.findViewById(R.id.wivProfile).performClick();
        // On another user's profile the picture opens the photo viewer with the image url, not the
        // editor.
        assertEquals("intent: null com.galrolix.framework.activity.PhotosViewerActivity url=https://images.example/camille.jpg\n", Device.intents(activity));
        Device.tap(activity, "Message");
        // Message here opens a TalkFragment for profile 2, where the own profile opened a
        // TalkBookFragment.
        assertEquals(2L, ((TalkFragment) shown()).getParameter().getLong("profileID"));
        // Reopens the profile because Message navigated away, so shown() is the profile fragment
        // again for the cast below.
        open("Menu", "Places", "Sea Theatre", "Camille Durand");

        Server.getInstance().updateProfile(2L, Map.of("displayName", "Camille Moreau", "description", "Guide on Sundays."));
        ((FeedProfileFragmentIntegration) shown()).updateData();
        // After updateData and idle the screen shows the new name and description; subList(3, 14)
        // skips the bar lines.
        Device.idle();
        assertEquals(Arrays.asList("Camille Moreau", "Harbour volunteers", "Volunteer", "Message", "Call",
                "1 pictures", "Guide on Sundays.", "Volunteer", "+33 4 93 00 00 02", "Guide", "Photographer"), lines().subList(3, 14));
        // Once the backend no longer holds Camille, Call dials the number of the profile on screen.
        Server.getInstance().getProfile(2L).remove("profileId");
        assertEquals("intent: android.intent.action.DIAL tel:+33 4 93 00 00 02\n", tapped("Call"));
    }

    /**
     * Runs at xhdpi so getDimension returns the dimen scaled to that density; the test only needs
     * it to be above zero.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void groupShowsItsDescriptionCountPublishButtonAndDimenMargins() {
        assertEquals(Arrays.asList("Menu", "Harbour volunteers", "My space", "Publish", "Harbour volunteers", "Volunteers of the port",
                "We welcome visitors at the harbour.", "3 subscribers", "Unfollow"), open("Menu", "My groups", "Harbour volunteers").subList(0, 9));
        List<View> headers = headers(ProfileGroupHeaderCCI.class);
        assertEquals(3, headers.size());
        int margin = (int) activity.getResources().getDimension(R.dimen.feed_group_margin);
        assertTrue(margin > 0);
        // Every header gets the group margin on top and only the last one also at the bottom; with
        // margin m, header 0 gives [0, m, 0, 0] and header 2 gives [0, m, 0, m].
        for (int i = 0; i < 3; i++) assertEquals(Arrays.asList(0, margin, 0, i == 2 ? margin : 0), margins(headers.get(i)));
        Device.tap(activity, "Publish");
        // Cuts the dump at "[dialog]" so only the dialog and its two choices are compared.
        assertEquals("[dialog] Publish\n  - Status\n  - Discussions\n", Device.screen(activity).substring(Device.screen(activity).indexOf("[dialog]")));
        // Cancels the dialog so it does not stay over the screens opened next.
        Device.dialog().cancel();

        Server.getInstance().updateProfile(7L, Map.of("description", ""));
        open("Menu", "My groups", "Harbour volunteers");
        assertTrue(rows().isEmpty());
        // With an empty description the group shows no info rows and one header fewer, 2 instead
        // of 3.
        assertEquals(2, headers(ProfileGroupHeaderCCI.class).size());
    }

    @Test
    public void locationAndPlaceShowTheirNameAddressAndSectionProfiles() {
        assertEquals(Arrays.asList("Menu", "Paris centre", "My space", "Paris centre", "Follow", "Rue de Rivoli, 75001 Paris", "Rue de Rivoli"),
                open("Menu", "Locations", "Paris centre"));
        open("Menu", "Places", "Sea Theatre");
        // The place screen formats the event date with MEDIUM instead of LONG and shows the
        // location name in upper case.
        assertEquals(Arrays.asList("1 Promenade, 06000 Nice", "Camille Durand", "Volunteer", "Guide, Photographer", "Jazz on the quay",
                "2 subscribers", date(DateFormat.MEDIUM, 1800043200000L), "PORT LYMPIA", "An open-air stage by the sea.", "+33 4 93 00 00 60",
                "https://theatre.example"), rows());
    }

    @Test
    public void contributorPartnerAndContactShowTheQuickAccessBarBlocsFunctionsAndSections() {
        assertEquals(Arrays.asList("Menu", "Harbour volunteers", "My space", "More", "Marine association", "Call", "Location", "Contact",
                "1 pictures", "We keep the sea clean.", "Since 1990", "marine@example.org", "+33 4 93 00 00 70", "Clean-ups", "Workshops",
                "Camille Durand", "Volunteer", "Guide, Photographer", "Nothing to show yet"), open("Menu", "Projects", "Green roofs", "Marine association"));
        // The empty string is a visible TextView without text; rows keeps such entries.
        assertEquals(Arrays.asList("We keep the sea clean.", "", "Since 1990", "marine@example.org", "+33 4 93 00 00 70",
                "Camille Durand", "Volunteer", "Guide, Photographer"), rows());
        assertEquals("intent: android.intent.action.DIAL tel:+33 4 93 00 00 70\n", tapped("Call"));
        assertEquals("intent: android.intent.action.SENDTO mailto:marine@example.org\n", tapped("Contact"));
        // Without a website the shared text is the name alone.
        assertEquals(shared("Marine association", null), tapped("More"));

        assertEquals(Arrays.asList("Menu", "City council", "My space", "More", "City council", "Contact", "The city's services.",
                "council@example.org", "https://city.example", "Nothing to show yet"), open("Menu", "Partners", "City council"));
        assertEquals(Arrays.asList("Menu", "Festival office", "My space", "More", "Festival office", "Call", "Location", "Contact",
                "office@example.org", "+33 4 93 00 00 90", "Nothing to show yet"), open("Menu", "Contact the organisation", "Festival office"));

        // Once profile 71 subscribes to profile 100, Sea cleaners shows no QuickAccessBar.
        Server.getInstance().setSubscription(71, 100, true);
        assertEquals(Arrays.asList("Menu", "Sea cleaners", "My space", "More", "Sea cleaners", "Volunteers who pick up litter.",
                "Nothing to show yet"), open("Menu", "Projects", "Green roofs", "Sea cleaners"));
        assertTrue(views(QuickAccessBar.class).isEmpty());
    }

    @Test
    public void projectShowsItsSectionsAndItsVoteButtonKeepsToTheWindow() {
        open("Menu", "Projects", "Green roofs");
        assertEquals(Arrays.asList("Issues", "Roofs store heat in summer.", "Solutions", "Plant grass and shrubs on them.", "Earnings",
                "Cooler streets and more birds.", "The theatre", "Sea Theatre", "Contacts", "Marine association", "1 subscribers",
                "Clean-ups, Workshops", "Category", "Environment", "roofs@example.org", "https://roofs.example"), rows());
        // One day in milliseconds is 24 * 60 * 60 * 1000 = 86400000.
        long now = System.currentTimeMillis(), day = 86400000L;
        // A window lying wholly in the future makes Follow show the VOTE_BEFORE message instead of
        // subscribing.
        voteWindow(now + day, now + 2 * day);
        Device.tap(activity, "Follow");
        assertEquals(MyResources.StringResources.VOTE_BEFORE, shadowOf(Device.dialog()).getMessage().toString());
        Device.dialog().dismiss();
        // A window lying wholly in the past shows VOTE_AFTER, and the subscription stays off, as
        // checked below.
        voteWindow(now - 2 * day, now - day);
        Device.tap(activity, "Follow");
        assertEquals(MyResources.StringResources.VOTE_AFTER, shadowOf(Device.dialog()).getMessage().toString());
        Device.dialog().dismiss();
        assertFalse(Server.getInstance().subscribes(1L, 100L));
        // Only a window that contains now lets Follow subscribe and flip the label to Unfollow.
        voteWindow(now - day, now + day);
        Device.tap(activity, "Follow");
        assertTrue(lines().contains("Unfollow"));
        assertTrue(Server.getInstance().subscribes(1L, 100L));
        // The voted project then appears as the sixth line of My votes.
        assertEquals("Green roofs", open("Menu", "My votes").get(5));

        open("Menu", "Projects", "Bike lanes");
        // Bike lanes lists only the Issues and Category sections, none of the ones Green roofs
        // shows.
        assertEquals(Arrays.asList("Issues", "Cycling is dangerous on the main roads.", "Category", "Environment"), rows());
    }

    @Test
    public void projectCategoryShowsItsBlocsAndChildProjects() {
        open("Menu", "Categories", "Environment");
        assertEquals(Arrays.asList("Information", "Projects for a greener city.", "Projects", "Green roofs", "1 subscribers", "Sea Theatre", "Bike lanes"), rows());
    }

    @Test
    public void resourceShowsItsWebsiteInAPlanTabAndShares() {
        // The resource's website is shown in a Plan tab, reported by the dump as a web line.
        assertEquals(Arrays.asList("Menu", "My space", "Share", "Plan", "web: https://maps.example/site"), open("Menu", "Documents", "Site map"));
        assertEquals(shared("Site map", "https://maps.example/site"), tapped("Share"));
    }

    @Test
    public void contentListsItsQuestionsAndATapShowsTheAnswer() {
        assertEquals(Arrays.asList("Menu", "Vote FAQ", "My space", "Questions about the vote.", "When does the vote open?",
                "How many votes do I have?"), open("Menu", "Practical information", "Vote FAQ"));
        // Tapping a question inserts its answer right after it, ahead of the next question.
        assertEquals(Arrays.asList("When does the vote open?", "The vote opens with the festival.", "How many votes do I have?"),
                open("When does the vote open?").subList(4, 7));
    }

    /**
     * Calls each fragment's private applyMargin through reflection and checks which header margins
     * it sets and which preset ones it keeps.
     */
    @Test
    public void marginsFollowEachScreensVariant() throws Exception {
        open("Menu", "Partners", "City council");
        List<View> headers = headers(ProfileHeaderCover.class);
        ((LinearLayout.LayoutParams) headers.get(0).getLayoutParams()).setMargins(5, 5, 5, 5);
        // On a partner screen a preset margin on the first header is left untouched, middle
        // headers stay at zero, and the last one gets only a bottom margin.
        applyMargin(12);
        assertEquals(Arrays.asList(5, 5, 5, 5), margins(headers.get(0)));
        assertEquals(Arrays.asList(0, 0, 0, 0), margins(headers.get(1)));
        assertEquals(Arrays.asList(0, 0, 0, 12), margins(headers.get(headers.size() - 1)));

        open("Menu", "Locations", "Paris centre");
        headers = headers(ProfileHeaderCover.class);
        applyMargin(12);
        // On a location screen the first header gets left, top and right margins and the last one
        // all four.
        assertEquals(Arrays.asList(12, 12, 12, 0), margins(headers.get(0)));
        assertEquals(Arrays.asList(12, 12, 12, 12), margins(headers.get(headers.size() - 1)));

        open("Menu", "Places", "Sea Theatre", "Camille Durand");
        headers = headers(ProfileInfoView.class);
        applyMargin(12);
        // On a user profile only the top margin is set, plus the bottom on the last header.
        assertEquals(Arrays.asList(0, 12, 0, 0), margins(headers.get(0)));
        assertEquals(Arrays.asList(0, 12, 0, 12), margins(headers.get(headers.size() - 1)));

        open("Menu", "My groups", "Harbour volunteers");
        headers = headers(ProfileGroupHeaderCCI.class);
        ((LinearLayout.LayoutParams) headers.get(0).getLayoutParams()).setMargins(5, 5, 5, 5);
        applyMargin(12);
        // On a group screen the top margin is overwritten with 12 while the preset left, right and
        // bottom values of 5 remain.
        assertEquals(Arrays.asList(5, 12, 5, 5), margins(headers.get(0)));
        assertEquals(Arrays.asList(0, 12, 0, 12), margins(headers.get(headers.size() - 1)));
    }

    @Test
    public void blocsSkipNullFieldsAndEmptyOnesWhereTheScreenTestsForEmpty() {
        Server server = Server.getInstance();
        // Empties fields on profiles 110, 101 and 2; the two screens after it still show the same
        // rows as with the fields filled.
        server.updateProfile(110L, Map.of("description2", "", "phone", ""));
        server.updateProfile(101L, Map.of("description2", "", "description3", ""));
        server.updateProfile(2L, Map.of("companyName", ""));
        open("Menu", "Categories", "Environment");
        assertEquals(Arrays.asList("Information", "Projects for a greener city.", "Projects", "Green roofs", "1 subscribers", "Sea Theatre", "Bike lanes"), rows());
        open("Menu", "Projects", "Bike lanes");
        assertEquals(Arrays.asList("Issues", "Cycling is dangerous on the main roads.", "Category", "Environment"), rows());
        open("Menu", "Places", "Sea Theatre", "Camille Durand");
        // Camille's first row stays as a visible empty text, so this screen does not drop the
        // emptied field.
        assertEquals(Arrays.asList("", "Guide at the harbour on weekends.", "Volunteer", "+33 4 93 00 00 02"), rows());
    }

    @Test
    public void groupCountLeavesOutOnlyEventSubscribers() {
        Server server = Server.getInstance();
        server.setSubscription(1, 8, true);
        server.setSubscription(13, 8, true);
        // Profiles 1 and 13 make two subscribers of profile 8.
        assertTrue(open("Menu", "My groups", "Old town residents").contains("2 subscribers"));
        server.setSubscription(2, 8, true);
        server.setSubscription(10, 8, true);
        server.setSubscription(11, 8, true);
        // Three more subscriptions raise the count by only one, so two of profiles 2, 10 and 11
        // are left out of the count.
        assertTrue(open("Menu", "My groups", "Old town residents").contains("3 subscribers"));
    }

    @Test
    public void followButtonsToggleTheirLabelAndTheSubscription() {
        open("Menu", "Places", "Sea Theatre", "Camille Durand");
        TextView label = activity.findViewById(R.id.tvFollow);
        assertEquals("Follow", label.getText().toString());
        // llFollow is the clickable container and tvFollow its label; idle lets the toggle finish
        // before the label is read.
        activity.findViewById(R.id.llFollow).performClick();
        Device.idle();
        assertEquals("Unfollow", label.getText().toString());
        assertTrue(Server.getInstance().subscribes(1L, 2L));
        activity.findViewById(R.id.llFollow).performClick();
        Device.idle();
        assertEquals("Follow", label.getText().toString());
        assertFalse(Server.getInstance().subscribes(1L, 2L));

        // The ninth line of the group screen is its follow button, which flips between Follow and
        // Unfollow with each tap.
        assertEquals("Follow", open("Menu", "My groups", "Harbour volunteers", "Unfollow").get(8));
        assertFalse(Server.getInstance().subscribes(1L, 7L));
        assertEquals("Unfollow", open("Follow").get(8));
        assertTrue(Server.getInstance().subscribes(1L, 7L));
    }

    // ---- helpers ----

    private Fragment shown() {
        // Treats the last fragment in the manager's list as the one on screen; an empty list
        // throws.
        List<Fragment> fragments = activity.getFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Returns the intent text Device.intents reports after the tap.
     */
    private String tapped(String step) {
        Device.tap(activity, step);
        return Device.intents(activity);
    }

    /**
     * Navigates and returns the class of the fragment that ends on top.
     */
    private Class<?> openedBy(String... steps) {
        open(steps);
        return shown().getClass();
    }

    private static String shared(String name, String website) {
        return "intent: chooser \"" + name + "\" of android.intent.action.SEND android.intent.extra.SUBJECT=" + name
                + " android.intent.extra.TEXT=" + name + (website == null ? "" : " " + website) + "\n";
    }

    private void voteWindow(long start, long end) {
        // commit writes synchronously, so the vote window is stored before the next tap reads it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong(MyApp.PREFS_START_VOTE, start).putLong(MyApp.PREFS_END_VOTE, end).commit();
    }

    /** The shown screen's headers: the views beside the first shown one of the class. */
    private List<View> headers(Class<?> type) {
        // Throws if no visible view of the class exists; the list then holds every child of its
        // parent, whatever its class or visibility.
        ViewGroup parent = (ViewGroup) views(type).get(0).getParent();
        List<View> headers = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) headers.add(parent.getChildAt(i));
        return headers;
    }

    private static List<Integer> margins(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Order is left, top, right, bottom; the cast fails for layout params without margins.
        return Arrays.asList(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
    }

    private void applyMargin(int margin) throws Exception {
        // getDeclaredMethod finds only a method declared on the fragment's own class, not an
        // inherited one; setAccessible allows calling it when private.
        Method method = shown().getClass().getDeclaredMethod("applyMargin", int.class);
        method.setAccessible(true);
        method.invoke(shown(), margin);
    }


    private List<String> open(String... steps) {
        // Steps are tapped in order, each on the screen the previous tap produced.
        for (String step : steps) Device.tap(activity, step);
        return lines();
    }

    private List<String> lines() {
        List<String> lines = new ArrayList<>();
        // Trimming drops the dump's indentation so lines compare by text alone.
        for (String line : Device.screen(activity).split("\n")) lines.add(line.trim());
        return lines;
    }

    private static String date(int style, long time) {
        return DateFormat.getDateTimeInstance(style, DateFormat.SHORT, Locale.ENGLISH).format(new Date(time));
    }

    /** The texts of the shown information views, empty ones included. */
    private List<String> rows() {
        // Texts come in depth-first order, view by view, in the order views found them.
        List<String> rows = new ArrayList<>();
        for (View info : views(ProfileInfoView.class)) texts(info, rows);
        return rows;
    }

    private static void texts(View view, List<String> out) {
        // A hidden view hides its whole subtree, so none of its texts are collected.
        if (view.getVisibility() != View.VISIBLE) return;
        // Any TextView subclass counts, and an empty text still adds an entry.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    /** The shown views of the class. */
    private List<View> views(Class<?> type) {
        List<View> found = new ArrayList<>();
        // Searches from the activity window's decor view, so only that window's views are found.
        collect(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        // Invisible views and their children are skipped; a match is still descended into, so
        // nested matches are found too.
        if (view.getVisibility() != View.VISIBLE) return;
        // isInstance also matches subclasses of the given type.
        if (type.isInstance(view)) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
    }
}
