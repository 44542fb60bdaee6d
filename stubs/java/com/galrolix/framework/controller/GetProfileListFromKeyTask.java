/* Stand-in for the framework's keyed list fetch, which can't be had: the profiles of a key in order; null for an unknown key. */
package com.galrolix.framework.controller;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.model.vo.ProfileList;
import com.galrolix.framework.service.Server;

import org.json.JSONObject;

import java.util.List;

public class GetProfileListFromKeyTask extends Task<ProfileList> {

    private final String key;

    public GetProfileListFromKeyTask(String key, BaseActivity context) {
        super(context);
        this.key = key;
    }

    @Override
    public ProfileList executeTask() {
        List<JSONObject> profiles = Server.getInstance().getKey(key);
        return profiles == null ? null : new ProfileList(profiles);
    }
}
