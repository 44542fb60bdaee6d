/*
 * Launches the app through Device.start and checks the home screen and the menu: the bar lines,
 * that the news appear newest first, that the menu lines match the configured menu sections in
 * order, and that the first visible image is the navigation logo.
 */
package com.galrolix.echonice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.configuration.MenuSection;
import com.galrolix.framework.main.GalrolixApp;
import com.galrolix.framework.utils.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Splits a screen dump into trimmed lines so indentation does not matter when comparing.
     */
    static List<String> lines(String screen) {
        List<String> lines = new ArrayList<>();
        for (String line : screen.split("\n")) lines.add(line.trim());
        return lines;
    }

    @Test
    public void theLauncherShowsTheHomeNewsAndTheMenuListsTheSections() {
        BaseActivity activity = Device.start();

        List<String> home = lines(Device.screen(activity));
        // the STANDARD bar: the fragment's title and no right button, then the news, newest first
        assertEquals(Arrays.asList("Menu", Resources.StringResources.NEWS, "My space", "Newspaper",
                "Organisation team", "Voting for the projects is open."), home.subList(0, 6));
        List<String> news = Arrays.asList("Voting for the projects is open.", "Join the beach clean-up on Saturday.",
                "Who wants to share a ride to the opening?", "The festival opens on 15 January.");
        // retainAll keeps only the news lines in their on-screen order, so the equality checks
        // both presence and order while ignoring every other line.
        List<String> shown = new ArrayList<>(home);
        shown.retainAll(news);
        assertEquals(news, shown);

        Device.tap(activity, "Menu");
        List<String> titles = new ArrayList<>();
        for (MenuSection section : GalrolixApp.getInstance().getConfiguration().getMenuSections()) titles.add(section.getTitle());
        List<String> menu = lines(Device.screen(activity));
        // remove drops only the first "Event" line before the comparison.
        menu.remove("Event");
        // The lines after the first three must equal the section titles in the configured order.
        assertEquals(titles, menu.subList(3, menu.size()));
        ImageView banner = firstImage(activity.getWindow().getDecorView());
        assertEquals(R.drawable.logo_bar_navigation, shadowOf(banner.getDrawable()).getCreatedFromResId());
    }

    private static ImageView firstImage(View view) {
        // Depth-first search; a hidden view and its subtree are skipped, and null comes back when
        // no visible ImageView exists.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof ImageView) return (ImageView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
