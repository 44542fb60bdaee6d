/*
 * Opens each menu screen through the side menu with Device and checks the lines shown, their
 * order, colours and the fragment on top. It also changes the Server singleton's subscriptions,
 * profiles and loaded data and checks that the screens follow. open taps Menu and then the row,
 * counting one occurrence further when the current bar title has the same text. load writes a
 * changed copy of stubs/server.json to the rule's temporary folder, sets the "server" property and
 * calls Server.load; clearServerFile removes that property after each test. The vote-window test
 * writes start and end times to the default shared preferences and reads each cell's refusal
 * through tapCell.
 */
package com.galrolix.echonice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolix.echonice.fragment.ProfileListEventFragmentIntegration;
import com.galrolix.echonice.fragment.ProgrammationFragmentIntegration;
import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.adapter.cell.ProfileBaseCell;
import com.galrolix.framework.model.vo.ProfileListItem;
import com.galrolix.framework.service.Server;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * Milliseconds in one hour, used to build vote windows around System.currentTimeMillis().
     */
    private static final long HOUR = 3600_000L;

    /**
     * Holds the files that load writes; the rule deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearServerFile() {
        System.clearProperty("server");
    }

    @Test
    public void newsShowsTheV2FeedNewestFirstUnderTheNewspaperTab() {
        // Legal notices is opened first, so News is reached from another screen rather than from
        // the start screen. Its posts must appear in the order given.
        BaseActivity activity = Device.start();
        open(activity, "Legal notices");
        List<String> screen = open(activity, "News");
        assertShows(screen, "Newspaper", "Organisation team", "Voting for the projects is open.");
        assertOrder(screen, "Voting for the projects is open.", "Join the beach clean-up on Saturday.",
                "Who wants to share a ride to the opening?", "The festival opens on 15 January.");
    }

    @Test
    public void practicalInformationListsTheInfosProfilesInKeyOrder() {
        BaseActivity activity = Device.start();
        List<String> screen = open(activity, "Practical information");
        assertShows(screen, "Practical information", "Vote FAQ", "Site map");
        assertOrder(screen, "Vote FAQ", "Site map", "Harbour zone", "Volunteers' dinner");
    }

    /**
     * The list shows the filter label, the Participants header, an empty search box "[]" and the
     * events in order, leaving out Volunteers' dinner. The filter's dialog offers All good plans
     * and two categories.
     */
    @Test
    public void goodPlansListsTheEventsWithASearchBoxAndTheCategoryFilter() {
        BaseActivity activity = Device.start();
        List<String> screen = open(activity, "Good plans");
        assertShows(screen, "All good plans", "Participants", "[]", "Jazz on the quay");
        assertOrder(screen, "Jazz on the quay", "Open-air cinema", "Street food market");
        assertFalse(screen.contains("Volunteers' dinner"));
        Device.tap(activity, "All good plans");
        assertEquals(Arrays.asList("All good plans", "Music", "Food"), Arrays.asList(shadowOf(Device.dialog()).getItems()));
    }

    /**
     * Search and filter combine. "CINEMA" still finds Open-air cinema, and an empty box with Food
     * chosen leaves only the market. "jazz" with Food leaves none, and "jazz" with All good plans
     * shows the jazz event. Each filter change taps the label, which shows the current choice,
     * then picks the item.
     */
    @Test
    public void goodPlansSearchAndFilterNarrowTheEventsTogether() {
        BaseActivity activity = Device.start();
        open(activity, "Good plans");
        Device.tap(activity, "[1]=CINEMA");
        assertEvents(activity, "Open-air cinema");
        Device.tap(activity, "[1]=");
        Device.tap(activity, "All good plans");
        Device.tap(activity, "Food");
        assertEvents(activity, "Street food market");
        Device.tap(activity, "[1]=jazz");
        assertEvents(activity);
        Device.tap(activity, "Food");
        Device.tap(activity, "All good plans");
        Device.tap(activity, "[1]=jazz");
        assertEvents(activity, "Jazz on the quay");
    }

    /**
     * With several JEUX ids, "Games and quiz" shows twice: the title and one tab. The tab is the
     * second match, drawn in main_color_second with a white background on its parent.
     */
    @Test
    public void gamesWithSeveralJeuxShowOneListTabInTheSecondMainColour() {
        BaseActivity activity = Device.start();
        List<String> screen = open(activity, "Games and quiz");
        assertShows(screen, "Games and quiz", "Photo quiz", "https://games.example/quiz", "Treasure hunt");
        assertEquals(2, Collections.frequency(screen, "Games and quiz"));
        TextView tab = texts(activity.getWindow().getDecorView(), "Games and quiz").get(1);
        assertEquals(activity.getColor(R.color.main_color_second), tab.getCurrentTextColor());
        assertEquals(Color.WHITE, ((ColorDrawable) ((View) tab.getParent()).getBackground()).getColor());
    }

    /**
     * load swaps the JEUX list and reuses the same activity. With one id there is a single tab
     * named after the game, a web view and no second title line. A null list leaves only the title
     * after My space, and an empty list leaves nothing after it. With PRIZES null, SarpiStars
     * keeps only More.
     */
    @Test
    public void gamesTabsFollowTheOneOrManyRuleAndSurviveNullAndEmptyLists() throws Exception {
        BaseActivity activity = Device.start();
        load("JEUX", "[151]");
        List<String> screen = open(activity, "Games and quiz");
        assertShows(screen, "Treasure hunt", "web: https://games.example/hunt");
        assertEquals(1, Collections.frequency(screen, "Games and quiz"));
        TextView tab = texts(activity.getWindow().getDecorView(), "Treasure hunt").get(0);
        assertEquals(activity.getColor(R.color.main_color_second), tab.getCurrentTextColor());

        load("JEUX", null);
        screen = open(activity, "Games and quiz");
        assertEquals(Arrays.asList("Games and quiz"), after(screen, "My space"));

        load("JEUX", "[]");
        screen = open(activity, "Games and quiz");
        assertEquals(Arrays.asList(), after(screen, "My space"));

        load("PRIZES", null);
        screen = open(activity, "SarpiStars");
        assertEquals(Arrays.asList("More"), after(screen, "My space"));
    }

    @Test
    public void legalNoticesShowTheLegalNoticesFeedUnderTheCguTab() {
        BaseActivity activity = Device.start();
        List<String> screen = open(activity, "Legal notices");
        assertShows(screen, "Terms of use", "Organisation team", "Your data stays on the festival's servers.");
        assertOrder(screen, "Your data stays on the festival's servers.", "This app is published by the festival office.");
        assertFalse(screen.contains("Voting for the projects is open."));
    }

    /**
     * Only the start of the line is checked: a chooser titled like the row, whose SEND intent
     * carries a TEXT extra; the text itself is not compared.
     */
    @Test
    public void recommendTheAppSendsARecommendation() {
        BaseActivity activity = Device.start();
        Device.tap(activity, "Menu");
        Device.tap(activity, "Recommend the app");
        assertTrue(Device.intents(activity).startsWith("intent: chooser \"Recommend the app\" of android.intent.action.SEND android.intent.extra.TEXT="));
    }

    /**
     * The top fragment must be ProfileListEventFragmentIntegration. Each event is followed by an
     * upper-case line such as PORT LYMPIA, then Category and its value. That upper-case line and
     * the Category label share one text colour.
     */
    @Test
    public void eventsAreTheAppsEventListDrawnWithTheParentAsParticipants() {
        BaseActivity activity = Device.start();
        List<String> screen = open(activity, "Events");
        assertTrue(shown(activity) instanceof ProfileListEventFragmentIntegration);
        assertOrder(screen, "Jazz on the quay", "Open-air cinema", "Street food market");
        assertShows(screen, "PORT LYMPIA", "Category", "Music");
        assertShows(screen, "PARIS CENTRE", "Category", "Food");
        View decor = activity.getWindow().getDecorView();
        assertEquals(texts(decor, "PORT LYMPIA").get(0).getCurrentTextColor(), texts(decor, "Category").get(0).getCurrentTextColor());
    }

    @Test
    public void everyOtherScreenHasAMenuSectionAndShowsItsContent() {
        // open works from any current screen, so one activity walks every row. "Practical
        // information#2" picks the second menu row of that title, whose content differs from the
        // first. My programme must show the months and Open-air cinema but not the street food
        // market.
        BaseActivity activity = Device.start();
        assertShows(open(activity, "Categories"), "Categories", "Environment", "Culture");
        assertShows(open(activity, "Contact the organisation"), "Contact the organisation", "Festival office");
        assertShows(open(activity, "DOCUMENTS"), "Participants", "Site map", "https://maps.example/site", "Programme booklet");
        List<String> screen = open(activity, "Discussions");
        assertShows(screen, "Camille Durand", "Who wants to share a ride to the opening?");
        assertFalse(screen.contains("Voting for the projects is open.") || screen.contains("Can someone cover Sunday morning?"));
        assertShows(open(activity, "Locations"), "Locations", "[]", "Port lympia", "Quai Lunel", "Paris centre", "Rue de Rivoli");
        assertShows(open(activity, "Gallery"), "Camera", "2 pictures");
        assertShows(open(activity, "My groups"), "My groups", "Harbour volunteers", "Volunteers of the port", "5 subscribers");
        assertShows(open(activity, "My votes"), "My votes", "You have not voted for a project yet");
        assertShows(open(activity, "My event news"), "My event news", "No content");
        assertShows(open(activity, "Partners"), "Partners", "City council");
        assertShows(open(activity, "Places"), "Places", "Sea Theatre", "Harbour Hall");
        assertShows(open(activity, "Practical information#2"), "Practical information", "Festival office",
                "The lost and found is at the festival office.");
        screen = open(activity, "My programme");
        assertTrue(shown(activity) instanceof ProgrammationFragmentIntegration);
        assertShows(screen, "January 2027", "February 2027", "Jazz on the quay");
        assertTrue(screen.contains("Open-air cinema") && !screen.contains("Street food market"));
        assertShows(open(activity, "Projects"), "Projects", "Green roofs", "Bike lanes", "Street art walls");
        assertShows(open(activity, "SarpiStars"), "Best stand", "Best show", "Organisation team", "The fish stall of the old town won.");
        Device.tap(activity, "Best show");
        assertTrue(StartTest.lines(Device.screen(activity)).contains("The jazz trio won."));
        assertShows(open(activity, "Documents"), "Documents", "Site map", "https://maps.example/site", "Programme booklet");
    }

    /**
     * Unsubscribing 7 leaves My groups with its empty text. Subscribing 7 and 8 and renaming 8 to
     * "Anchor club" puts it before Harbour volunteers. Subscribing 100 shows Green roofs alone
     * under My votes, and a signed-in user's My event news shows the feed. Unsubscribing 11
     * removes February and the market from My programme.
     */
    @Test
    public void subscriptionListsShowOnlyTheOwnSubscriptionsSortedOrTheirEmptyText() {
        BaseActivity activity = Device.start();
        Server server = Server.getInstance();
        server.setSubscription(1, 7, false);
        assertShows(open(activity, "My groups"), "My groups", "Nothing to show yet");
        server.setSubscription(1, 7, true);
        server.setSubscription(1, 8, true);
        server.updateProfile(8L, Map.of("displayName", "Anchor club"));
        assertOrder(open(activity, "My groups"), "Anchor club", "Harbour volunteers");

        server.setSubscription(1, 100, true);
        List<String> screen = open(activity, "My votes");
        assertShows(screen, "My votes", "Green roofs", "Environment");
        assertFalse(screen.contains("You have not voted for a project yet") || screen.contains("Bike lanes"));

        server.setGuest(false);
        screen = open(activity, "My event news");
        assertShows(screen, "My event news", "Organisation team", "Voting for the projects is open.");
        assertFalse(screen.contains("No content"));

        server.setSubscription(1, 11, false);
        screen = open(activity, "My programme");
        assertFalse(screen.contains("February 2027") || screen.contains("Street food market"));
    }

    /**
     * cell returns the nonempty texts of the cell built for a profile, so emptying profile 50's
     * displayName leaves only its second line. Tapping a cell that opens a screen, with no dialog,
     * returns "open" plus the new bar title.
     */
    @Test
    public void cellsDrawTheirLinesAndProjectCellsOpenTheProjectInsideTheVoteWindow() {
        BaseActivity activity = Device.start();
        assertEquals(Arrays.asList("Alex Martin", "Nice - Centre"), cell(activity, 1L));
        assertEquals(Arrays.asList("Sam Leroy", "Nice"), cell(activity, 3L));
        assertEquals(Arrays.asList("Port lympia", "Quai Lunel"), cell(activity, 50L));
        Server.getInstance().updateProfile(50L, Map.of("displayName", ""));
        assertEquals(Arrays.asList("Quai Lunel"), cell(activity, 50L));

        Server.getInstance().setSubscription(1, 100, true);
        assertEquals("open Environment", tapCell(activity, "Categories", "Environment"));
        assertEquals("open Green roofs", tapCell(activity, "My votes", "Green roofs"));
        assertEquals("open Green roofs", tapCell(activity, "Projects", "Green roofs"));
    }

    @Test
    public void voteWindowRefusesBeforeAndAfterWithTheTwoHourShiftOnListCellsOnly() {
        BaseActivity activity = Device.start();
        Server.getInstance().setSubscription(1, 100, true);
        long now = System.currentTimeMillis();
        String before = "The vote has not opened yet", after = "The vote is closed";
        // {start, end, refusal on ProjectCell and MyProjectCell, refusal on ProjectCoverCell}; null opens
        Object[][] cases = {
                {now + 3 * HOUR, now + 9 * HOUR, before, before},
                {0L, now - HOUR, after, after},
                {now + HOUR, now + 9 * HOUR, null, before},
                {0L, now + HOUR, after, null},
                {now + 3 * HOUR, now - HOUR, before, before},
        };
        // The list cells act as if the window were two hours earlier. For example, a start one
        // hour ahead opens on Categories and My votes, while Projects still refuses with "has not
        // opened". An end one hour ahead is closed on the list cells but opens on Projects.
        for (Object[] window : cases) {
            // commit writes synchronously, so the next tap reads the new window.
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putLong("PREFS_START_VOTE", (Long) window[0]).putLong("PREFS_END_VOTE", (Long) window[1]).commit();
            // The label names the failing window in each assertion message.
            String label = window[0] + ".." + window[1];
            assertEquals(label, or(window[2], "open Environment"), tapCell(activity, "Categories", "Environment"));
            assertEquals(label, or(window[2], "open Green roofs"), tapCell(activity, "My votes", "Green roofs"));
            assertEquals(label, or(window[3], "open Green roofs"), tapCell(activity, "Projects", "Green roofs"));
        }
    }

    // ---- helpers ----

    /** Opens a menu row ("Title#2" for the second row of that title) and returns the screen's lines. */
    private static List<String> open(BaseActivity activity, String row) {
        // A row without "#" counts as the first occurrence.
        String[] parts = row.split("#");
        int nth = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
        // When the bar title already equals the row text, that title is the first match Device.tap
        // would find, so nth moves one further to reach the menu row. On News, for example,
        // open("News") taps "News#2".
        if (StartTest.lines(Device.screen(activity)).get(1).equals(parts[0])) nth++;
        Device.tap(activity, "Menu");
        // Always passes "#nth", which Device.tap splits off as the occurrence to tap.
        Device.tap(activity, parts[0] + "#" + nth);
        return StartTest.lines(Device.screen(activity));
    }

    /** Opens a menu row, taps a cell there, returns the dialog's message or "open" and the bar title. */
    private static String tapCell(BaseActivity activity, String section, String cell) {
        open(activity, section);
        Device.tap(activity, cell);
        AlertDialog dialog = Device.dialog();
        // No dialog means the cell opened a screen, reported by its bar title. Otherwise the
        // message is read and the dialog dismissed, so the next tap does not land on it.
        if (dialog == null) return "open " + StartTest.lines(Device.screen(activity)).get(1);
        String message = shadowOf(dialog).getMessage().toString();
        dialog.dismiss();
        return message;
    }

    /** Replaces a key's list in a copy of the sample data (null drops it) and loads that copy. */
    private void load(String key, String ids) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server.json")), StandardCharsets.UTF_8));
        // JSONObject.put with a null value removes the key, so a null ids drops the list entirely
        // instead of storing an empty one.
        data.getJSONObject("keys").put(key, ids == null ? null : new JSONArray(ids));
        // newFile gives a distinct file on each call, so repeated loads in one test do not
        // overwrite each other.
        File file = folder.newFile();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("server", file.getPath());
        Server.load();
    }

    /** The visible texts of the cell that MyApp configures for a profile's type. */
    private static List<String> cell(BaseActivity activity, long profileId) {
        // The cell is built with a null first argument and a fresh LinearLayout as parent. Its
        // texts are read depth first, keeping only nonempty ones.
        ProfileListItem item = new ProfileListItem(Server.getInstance().getProfile(profileId));
        View view = ProfileBaseCell.create(null, item, activity, new LinearLayout(activity)).getView();
        List<String> shown = new ArrayList<>();
        for (TextView text : texts(view, null)) if (text.getText().length() > 0) shown.add(text.getText().toString());
        return shown;
    }

    /**
     * Keeps only the three event names, in screen order. With no events given, it asserts that
     * none of them shows.
     */
    private static void assertEvents(BaseActivity activity, String... events) {
        List<String> shown = StartTest.lines(Device.screen(activity));
        shown.retainAll(Arrays.asList("Jazz on the quay", "Open-air cinema", "Street food market"));
        assertEquals(Arrays.asList(events), shown);
    }

    /** The visible text views under a view, all or those of one text. */
    private static List<TextView> texts(View view, String text) {
        List<TextView> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return found;
        if (view instanceof TextView && (text == null || text.equals(((TextView) view).getText().toString()))) found.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(texts(((ViewGroup) view).getChildAt(i), text));
        }
        return found;
    }

    /**
     * The last fragment in the manager's list is taken as the one on top.
     */
    private static Fragment shown(BaseActivity activity) {
        List<Fragment> fragments = activity.getFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * A null refusal means the tap is expected to open the screen.
     */
    private static Object or(Object refusal, String opened) {
        return refusal == null ? opened : refusal;
    }

    /**
     * Lines after the first occurrence of the line. If the line is absent, indexOf gives -1 and
     * the sublist is the whole screen.
     */
    private static List<String> after(List<String> screen, String line) {
        return screen.subList(screen.indexOf(line) + 1, screen.size());
    }

    /**
     * Passes only when the lines appear consecutively somewhere on the screen.
     */
    private static void assertShows(List<String> screen, String... lines) {
        assertTrue(Arrays.toString(lines) + " in " + screen, Collections.indexOfSubList(screen, Arrays.asList(lines)) >= 0);
    }

    /**
     * Keeps every occurrence of the given lines, so the check fails if one is missing, shows twice
     * or comes out of order. Adjacency is not required.
     */
    private static void assertOrder(List<String> screen, String... lines) {
        List<String> shown = new ArrayList<>(screen);
        shown.retainAll(Arrays.asList(lines));
        assertEquals(Arrays.asList(lines), shown);
    }
}
