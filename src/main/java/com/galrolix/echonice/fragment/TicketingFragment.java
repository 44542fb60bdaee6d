/*
 * Builds a games and quiz pager whose tabs come from the profile list under key "JEUX", fetched
 * directly inside getPageElements through GetProfileListFromKeyTask.execute(). Depending on that
 * list's size, it shows either one list tab or one web-page tab per item. Reloading is disabled.
 */
package com.galrolix.echonice.fragment;

import android.graphics.Color;

import com.galrolix.echonice.R;
import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.component.ProfileListViewKey;
import com.galrolix.framework.component.SlidePageWebView;
import com.galrolix.framework.component.SlidingTabLayout;
import com.galrolix.framework.controller.GetProfileListFromKeyTask;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.model.vo.ProfileList;
import com.galrolix.framework.model.vo.ProfileListItem;

import java.util.ArrayList;
import java.util.List;

public class TicketingFragment extends SlidePagerFragment {
    public TicketingFragment() {
        super(SlidingTabLayout.SlidingTabLayoutMode.SCROLL);
    }

    @Override
    public void initTabLayout() {
        // The mode is the SCROLL value given to the superclass constructor; the remaining
        // arguments are three fixed colours followed by main_color_second three times.
        tabLayout.init(getSlidingTabLayoutMode(),
                                   Color.WHITE,
                                   Color.TRANSPARENT,
                                   Color.BLACK,
                                   getResources().getColor(R.color.main_color_second),
                                   getResources().getColor(R.color.main_color_second),
                                   getResources().getColor(R.color.main_color_second));
    }

    @Override
    protected List<PageElement> getPageElements() {

        List<PageElement> pageElements = new ArrayList<>();

        try {
            ProfileList jeux = new GetProfileListFromKeyTask("JEUX", getBaseActivity()).execute();

            // A null result or more than one element yields a single tab listing the "JEUX"
            // profiles. With zero or one element, each item from getItems becomes its own tab,
            // titled by its display name and showing its website in a web view.
            if ( jeux == null || jeux.getElements().size() > 1) {
                pageElements.add(new PageElement(MyResources.StringResources.GAMES_QUIZZ, "Games - Quizz", new ProfileListViewKey("JEUX", this)));
            } else {
                for (ProfileListItem pfl : jeux.getItems()) {
                    String title = pfl.getDisplayName();
                    pageElements.add(new PageElement(title, title, new SlidePageWebView(pfl.getProfileWebSite(), this)));
                }
            }
        }catch (Exception e) {
            // Any failure is only logged, and the returned list holds whatever pages were added
            // before it, possibly none.
            e.printStackTrace();
        }
        return pageElements;
    }

    // Public methods -------------------------------------------------------

    // Override
    @Override
    public void init() {
        super.init();
    }

    @Override
    public String getTitle() {
        return MyResources.StringResources.GAMES_QUIZZ;
    }

    @Override
    public boolean canBeReload() {
        return false;
    }
}
