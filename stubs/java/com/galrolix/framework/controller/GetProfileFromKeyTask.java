/* Stand-in for the framework's keyed profile fetch, which can't be had: the first profile of a key; none is an error. */
package com.galrolix.framework.controller;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.dao.entity.ProfileEntity;
import com.galrolix.framework.service.Server;

import org.json.JSONObject;

import java.util.List;

public class GetProfileFromKeyTask extends Task<ProfileEntity> {

    private final String key;

    public GetProfileFromKeyTask(String key, BaseActivity context) {
        super(context);
        this.key = key;
    }

    @Override
    public ProfileEntity executeTask() {
        List<JSONObject> profiles = Server.getInstance().getKey(key);
        if (profiles == null || profiles.isEmpty()) throw new IllegalArgumentException("No profile under " + key);
        return new ProfileEntity(profiles.get(0));
    }
}
