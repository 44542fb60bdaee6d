/*
 * A profile screen with one page that loads the profile's website in a web view, titled with the
 * PLAN label and the profile's display name. The tab text is limited to one line. The right button
 * shares the profile, and the activity switches to the CUSTOM_SHARE navigation type.
 */
package com.galrolix.echonice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrolix.framework.component.SlidePageWebView;
import com.galrolix.framework.controller.ShareTask;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.fragment.SlidePagerProfileFragment;
import com.galrolix.framework.utils.Resources;

import java.util.ArrayList;
import java.util.List;

public class ContentFragmentIntegration extends SlidePagerProfileFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setMaxLinesAllowedInTab(1);

        rightButtonAction = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ShareTask shareTask=new ShareTask(getBaseActivity(),profile,null,false);
                    // executeTask is called directly on the click's thread instead of through an
                    // asynchronous call. Any exception is only printed, so a failed share gives
                    // the user no message.
                    shareTask.executeTask();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A navigation type given as a string; the other screens pass the STANDARD constant
        // instead.
        getBaseActivity().setTypeNavigationConfiguration("CUSTOM_SHARE");

        return  view;
    }

    @Override
    protected List<PageElement> getPageElements() {
        List<PageElement> pageElements=new ArrayList<>();

        // The profile's website string is passed in as a URL parameter.
        SlidePageWebView slidePageWebView=new SlidePageWebView(profile.getWebsite(), SlidePageWebView.ParameterStringType.URL,this);

        pageElements.add(new PageElement(SlidePagerFragment.PageElementType.TITLE,Resources.StringResources.PLAN,profile.getDisplayName(),slidePageWebView));

        return pageElements;
    }


}
