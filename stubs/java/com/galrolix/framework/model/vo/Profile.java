/*
 * Stand-in for the framework's full profile, which can't be had: the summary fields plus linked
 * profiles (parent, location profile), pictures, the subscriber count that the Server's relations
 * give unless it was set on this copy, and the subscription status that they gave when the copy
 * was made (a copy keeps it until it is set).
 */
package com.galrolix.framework.model.vo;

import android.text.TextUtils;

import com.galrolix.framework.dao.entity.SubscriptionStatus;
import com.galrolix.framework.model.ProfileModel;
import com.galrolix.framework.service.Server;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Profile extends ProfileSummary {

    public Profile(JSONObject record) {
        super(record);
        if (!data.has("subscriptionStatus")) setSubscriptionStatus(Server.getInstance().subscribes(Server.getInstance().getMeId(), getProfileId())
                ? SubscriptionStatus.YES : SubscriptionStatus.NO);
    }

    private void set(String field, Object value) {
        try {
            data.put(field, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Profile getParent() {
        return ProfileModel.getInstance().getProfile(getParentId());
    }

    public Profile getLocationProfile() {
        return ProfileModel.getInstance().getProfile(number("locationProfileId"));
    }

    /** The address, or null when the profile has none. */
    public Location getLocation() {
        return hasAddress() ? new Location(getAddress()) : null;
    }

    public List<String> getMedias() {
        return texts("medias");
    }

    public boolean hasPhone() {
        return !TextUtils.isEmpty(getPhone());
    }

    public boolean hasEmail() {
        return !TextUtils.isEmpty(getEmail());
    }

    public boolean hasAddress() {
        return !TextUtils.isEmpty(getAddress());
    }

    public void setDisplayName(String displayName) {
        set("displayName", displayName);
    }

    public int getPublicSubscribersCount() {
        return data.has("publicSubscribersCount") ? data.optInt("publicSubscribersCount")
                : Server.getInstance().getSubscribers(getProfileId()).size();
    }

    public void setPublicSubscribersCount(int count) {
        set("publicSubscribersCount", count);
    }

    public SubscriptionStatus getSubscriptionStatus() {
        return SubscriptionStatus.valueOf(data.optString("subscriptionStatus"));
    }

    public void setSubscriptionStatus(SubscriptionStatus status) {
        set("subscriptionStatus", status.name());
    }

    public void setSubscribed(boolean subscribed) {
        set("subscribed", subscribed);
    }
}
