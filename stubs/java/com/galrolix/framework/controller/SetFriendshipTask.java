/* Stand-in for the framework's follow request, which can't be had: the own profile subscribes to, or leaves, a profile. */
package com.galrolix.framework.controller;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.dao.entity.SubscriptionStatus;
import com.galrolix.framework.model.vo.Profile;
import com.galrolix.framework.service.Server;
import com.galrolix.framework.service.ro.FriendshipRO;

public class SetFriendshipTask extends Task<Void> {

    private final long profileId;
    private final FriendshipRO.SubscriptionStatusRO status;

    public SetFriendshipTask(long profileId, FriendshipRO.SubscriptionStatusRO status, boolean notify, BaseActivity context) {
        super(context);
        this.profileId = profileId;
        this.status = status;
    }

    @Override
    public Void executeTask() {
        Long me = Server.getInstance().getMeId();
        if (me == null) throw new IllegalStateException("No own profile");
        Server.getInstance().setSubscription(me, profileId, status == FriendshipRO.SubscriptionStatusRO.YES);
        return null;
    }

    /** Follows the profile, or leaves it when followed, and marks the copy; false when the request fails. */
    public static boolean toggle(Profile profile, BaseActivity context) {
        boolean subscribe = profile.getSubscriptionStatus() != SubscriptionStatus.YES;
        try {
            new SetFriendshipTask(profile.getProfileId(), subscribe ? FriendshipRO.SubscriptionStatusRO.YES
                    : FriendshipRO.SubscriptionStatusRO.NO, subscribe, context).execute();
        } catch (Exception e) {
            return false;
        }
        profile.setSubscriptionStatus(subscribe ? SubscriptionStatus.YES : SubscriptionStatus.NO);
        return true;
    }
}
