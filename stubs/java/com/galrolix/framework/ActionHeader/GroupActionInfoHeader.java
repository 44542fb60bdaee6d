/*
 * Stand-in for the framework's group action header, which can't be had: the group's subscriber
 * count and a follow button; after following or leaving, the screen rebinds its subscription
 * headers. The members' sort order is only kept.
 */
package com.galrolix.framework.ActionHeader;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.controller.SetFriendshipTask;
import com.galrolix.framework.dao.entity.SubscriptionStatus;
import com.galrolix.framework.fragment.BaseFragment;
import com.galrolix.framework.fragment.FeedFragmentBase;
import com.galrolix.framework.model.SubscriptionModel;
import com.galrolix.framework.model.vo.Profile;
import com.galrolix.framework.utils.Resources;

public class GroupActionInfoHeader extends LinearLayout implements IActionHeader {

    private final TextView subscribers;
    private final TextView follow;
    private BaseFragment<?> fragment;
    private Profile profile;
    private SubscriptionModel.SortField sortField;

    public GroupActionInfoHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        addView(subscribers = GalrolixTextView.create(context, null, false));
        addView(follow = GalrolixTextView.create(context, null, true));
        follow.setOnClickListener(v -> {
            if (SetFriendshipTask.toggle(profile, (BaseActivity) getContext()) && fragment instanceof FeedFragmentBase) {
                ((FeedFragmentBase) fragment).rebindSubscriptionStatusHeaders();
            }
        });
    }

    @Override
    public void bind(BaseFragment<?> fragment) {
        this.fragment = fragment;
    }

    public void bindProperties(Profile profile, SubscriptionModel.SortField sortField) {
        this.sortField = sortField;
        bindProperties(profile);
    }

    public void bindProperties(Profile profile) {
        this.profile = profile;
        subscribers.setText(profile.getPublicSubscribersCount() + " " + Resources.StringResources.SUBSCRIBERS);
        follow.setText(profile.getSubscriptionStatus() == SubscriptionStatus.YES
                ? Resources.StringResources.UNFOLLOW : Resources.StringResources.FOLLOW);
    }
}
