/* Stand-in for the framework's programme screen, which can't be had: one events page per month that has events (subscribed ones with setSubscribedOnly). */
package com.galrolix.framework.fragment;

import com.galrolix.framework.component.ProfileListViewEvents;
import com.galrolix.framework.controller.GetEventListTask;
import com.galrolix.framework.main.GalrolixApp;
import com.galrolix.framework.model.vo.ProfileListItem;
import com.galrolix.framework.service.Server;
import com.galrolix.framework.utils.Resources;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProgrammationEventMonthFragment extends SlidePagerFragment {

    private boolean subscribedOnly;

    public void setSubscribedOnly(boolean subscribedOnly) {
        this.subscribedOnly = subscribedOnly;
    }

    @Override
    protected List<PageElement> getPageElements() {
        Server server = Server.getInstance();
        Set<String> months = new LinkedHashSet<>();
        try {
            for (ProfileListItem event : new GetEventListTask(GalrolixApp.PROFILE_TYPE_EVENT, GetEventListTask.EventMode.EVENT_MODE_ALL,
                    getBaseActivity()).execute().getItems()) {
                if (!subscribedOnly || server.subscribes(server.getMeId(), event.getProfileId())) months.add(ProfileListViewEvents.monthOf(event.getDate()));
            }
        } catch (Exception e) {
            months.clear();
        }
        List<PageElement> pages = new ArrayList<>();
        for (String month : months) {
            ProfileListViewEvents events = new ProfileListViewEvents(GalrolixApp.PROFILE_TYPE_EVENT, GetEventListTask.EventMode.EVENT_MODE_ALL, this);
            events.setMonth(month);
            pages.add(new PageElement(month, month, events));
        }
        return pages;
    }

    @Override
    public String getTitle() {
        return Resources.StringResources.AGENDA;
    }
}
