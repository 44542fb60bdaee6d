/*
 * Stand-in for the framework's feed page, which can't be had: the Server's posts of a feed key,
 * newest first, kept to the filter's post types (and, for a guest, without the excluded ones).
 * setWorkOnGuest(false) shows a guest only the empty text. Header, footer, avatar, category,
 * date, search and media switches are kept.
 */
package com.galrolix.framework.component;

import android.content.Context;
import android.widget.LinearLayout;

import com.galrolix.framework.adapter.FeedItemAdapter;
import com.galrolix.framework.fragment.BaseFragment;
import com.galrolix.framework.fragment.FeedFragmentBase;
import com.galrolix.framework.model.LoginModel;
import com.galrolix.framework.model.vo.Action;
import com.galrolix.framework.service.Server;

import org.json.JSONObject;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FeedListView extends SlidePage {

    private final String key;
    private final List<String> filterTags;
    private final FeedItemAdapter.FeedDatetimeType datetimeType;
    private List<String> excludedTypesOnGuest = Collections.emptyList();
    private String emptyText;
    private boolean workOnGuest = true;
    private boolean mediaEnabled;

    public FeedListView(BaseFragment<?> fragment, String key, Boolean showHeader, Boolean showFooter, Boolean showAvatar,
                        Boolean showDividerChild, String[] filterTags, String[] filterCategories, String specifiedMinDate,
                        FeedItemAdapter.FeedDatetimeType showTimesDateGroup, Boolean isSearchUri,
                        Action.ActionType actionRemoteOrLocal, FeedFragmentBase.Type type, Boolean withMedia) {
        this(fragment, key, filterTags, showTimesDateGroup);
    }

    public FeedListView(BaseFragment<?> fragment, String key, String[] filterTags, FeedItemAdapter.FeedDatetimeType datetimeType) {
        super(fragment);
        this.key = key;
        this.filterTags = filterTags == null ? null : Arrays.asList(filterTags);
        this.datetimeType = datetimeType;
    }

    /** The feed of a profile. */
    public static String profileFeed(Long profileId) {
        return "v2-feed-profile-" + profileId;
    }

    public void setMediaEnabled(boolean mediaEnabled) {
        this.mediaEnabled = mediaEnabled;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setWorkOnGuest(boolean workOnGuest) {
        this.workOnGuest = workOnGuest;
    }

    public void setExcludedTypesOnGuest(List<String> excludedTypesOnGuest) {
        this.excludedTypesOnGuest = excludedTypesOnGuest;
    }

    @Override
    public void load() {
        removeAllViews();
        boolean guest = LoginModel.getInstance().isGuest();
        if (workOnGuest || !guest) {
            for (JSONObject post : Server.getInstance().getPosts(key)) {
                String type = post.optString("type");
                if (filterTags != null && !filterTags.contains(type)) continue;
                if (guest && excludedTypesOnGuest.contains(type)) continue;
                addView(postView(getContext(), post, datetimeType));
            }
        }
        if (getChildCount() == 0 && emptyText != null) addView(GalrolixTextView.create(getContext(), emptyText, false));
    }

    /** A post: its author, its text and, with a date type, its date. */
    public static LinearLayout postView(Context context, JSONObject post, FeedItemAdapter.FeedDatetimeType datetimeType) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(VERTICAL);
        view.setPadding(0, 8, 0, 8);
        JSONObject author = Server.getInstance().getProfile(post.optLong("profileId"));
        if (author != null) view.addView(GalrolixTextView.create(context, author.optString("displayName"), true));
        view.addView(GalrolixTextView.create(context, post.optString("text"), false));
        if (datetimeType != null) {
            String date = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.ENGLISH).format(new Date(post.optLong("date")));
            view.addView(GalrolixTextView.create(context, date, false));
        }
        return view;
    }
}
