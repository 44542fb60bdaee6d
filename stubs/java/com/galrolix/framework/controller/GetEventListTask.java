/* Stand-in for the framework's event fetch, which can't be had: the events of a type, by date. */
package com.galrolix.framework.controller;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.model.vo.ProfileList;
import com.galrolix.framework.service.Server;

import org.json.JSONObject;

import java.util.List;

public class GetEventListTask extends Task<ProfileList> {

    public enum EventMode {
        EVENT_MODE_ALL
    }

    private final String profileType;

    public GetEventListTask(String profileType, EventMode mode, BaseActivity context) {
        super(context);
        this.profileType = profileType;
    }

    @Override
    public ProfileList executeTask() {
        List<JSONObject> events = Server.getInstance().getProfilesOfType(profileType);
        events.sort((a, b) -> Long.compare(a.optLong("date"), b.optLong("date")));
        return new ProfileList(events);
    }
}
