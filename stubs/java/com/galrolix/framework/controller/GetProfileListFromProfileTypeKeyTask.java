/*
 * Stand-in for the framework's related-profiles fetch, which can't be had: the profiles of a type
 * that subscribe to a profile, from offset, at most limit of them. The other criteria are kept.
 */
package com.galrolix.framework.controller;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.model.vo.ProfileList;
import com.galrolix.framework.service.Server;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GetProfileListFromProfileTypeKeyTask extends Task<ProfileList> {

    private final String profileType;
    private final int offset;
    private final int limit;
    private final Long profileId;

    public GetProfileListFromProfileTypeKeyTask(String profileType, String key, boolean subscribedOnly, String query,
                                                int offset, int limit, BaseActivity context,
                                                String category, String subCategory, String minDate, String maxDate,
                                                String latitude, String longitude, Long profileId,
                                                String parentId, String sortField, String sortOrder, String status) {
        super(context);
        this.profileType = profileType;
        this.offset = offset;
        this.limit = limit;
        this.profileId = profileId;
    }

    @Override
    public ProfileList executeTask() {
        List<JSONObject> related = new ArrayList<>();
        for (JSONObject profile : Server.getInstance().getSubscribers(profileId)) {
            if (profileType == null || profileType.equals(profile.optString("type"))) related.add(profile);
        }
        return new ProfileList(related.subList(Math.min(offset, related.size()), Math.min(offset + limit, related.size())));
    }
}
