/*
 * Stand-in for the framework's subscriptions list page, which can't be had: the profiles of a
 * type that the own profile subscribes to (status YES) or not (NO), in the given sort order.
 */
package com.galrolix.framework.component;

import com.galrolix.framework.fragment.SlidePagerFragment;
import com.galrolix.framework.model.SubscriptionModel;
import com.galrolix.framework.model.vo.ProfileList;
import com.galrolix.framework.model.vo.ProfileSummary;
import com.galrolix.framework.service.Server;
import com.galrolix.framework.service.ro.FriendshipRO;

import org.json.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ProfileListViewMyGroups extends ProfileListView {

    private final FriendshipRO.SubscriptionStatusRO status;
    private final String profileType;
    private final SubscriptionModel.SortField sortField;

    public ProfileListViewMyGroups(boolean withHeader, FriendshipRO.SubscriptionStatusRO status, String profileType,
                                   String query, SubscriptionModel.SortField sortField, SlidePagerFragment fragment) {
        super(fragment);
        this.status = status;
        this.profileType = profileType;
        this.sortField = sortField;
    }

    @Override
    protected List<? extends ProfileSummary> getProfiles() {
        Server server = Server.getInstance();
        boolean subscribed = status == FriendshipRO.SubscriptionStatusRO.YES;
        List<JSONObject> profiles = server.getProfilesOfType(profileType).stream()
                .filter(p -> server.subscribes(server.getMeId(), p.optLong("profileId")) == subscribed)
                .collect(Collectors.toList());
        if (sortField != null) profiles.sort(Comparator.comparing(p -> p.optString(sortField.field)));
        return new ProfileList(profiles).getItems();
    }
}
