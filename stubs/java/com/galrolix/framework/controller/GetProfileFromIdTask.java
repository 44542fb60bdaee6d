/* Stand-in for the framework's profile fetch, which can't be had: the Server's profile of an id; an unknown id is an error. */
package com.galrolix.framework.controller;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.dao.entity.ProfileEntity;
import com.galrolix.framework.service.Server;

import org.json.JSONObject;

public class GetProfileFromIdTask extends Task<ProfileEntity> {

    private final Long profileId;

    public GetProfileFromIdTask(Long profileId, BaseActivity context) {
        super(context);
        this.profileId = profileId;
    }

    public GetProfileFromIdTask(Long profileId, boolean forceRefresh, BaseActivity context) {
        this(profileId, context);
    }

    @Override
    public ProfileEntity executeTask() {
        JSONObject record = Server.getInstance().getProfile(profileId);
        if (record == null) throw new IllegalArgumentException("No profile " + profileId);
        return new ProfileEntity(record);
    }
}
