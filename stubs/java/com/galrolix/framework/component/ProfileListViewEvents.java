/* Stand-in for the framework's event list page, which can't be had: the events of a type by date, optionally only subscribed ones or one month's. */
package com.galrolix.framework.component;

import com.galrolix.framework.controller.GetEventListTask;
import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.model.vo.ProfileSummary;
import com.galrolix.framework.service.Server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class ProfileListViewEvents extends ProfileListView {

    private final String profileType;
    private final GetEventListTask.EventMode eventMode;
    private boolean myEvents;
    private String month;

    public ProfileListViewEvents(String profileType, GetEventListTask.EventMode eventMode, SlidePagerFragment fragment) {
        super(fragment);
        this.profileType = profileType;
        this.eventMode = eventMode;
    }

    /** True lists only the events that the own profile subscribes to. */
    public void setMyEvents(boolean myEvents) {
        this.myEvents = myEvents;
    }

    /** Lists only the events of a month, as monthOf gives it. */
    public void setMonth(String month) {
        this.month = month;
    }

    public static String monthOf(Long date) {
        return date == null ? "" : new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(new Date(date));
    }

    @Override
    protected List<? extends ProfileSummary> getProfiles() throws Exception {
        Server server = Server.getInstance();
        return new GetEventListTask(profileType, eventMode, fragment.getBaseActivity()).execute().getItems().stream()
                .filter(e -> !myEvents || server.subscribes(server.getMeId(), e.getProfileId()))
                .filter(e -> month == null || month.equals(monthOf(e.getDate())))
                .collect(Collectors.toList());
    }
}
