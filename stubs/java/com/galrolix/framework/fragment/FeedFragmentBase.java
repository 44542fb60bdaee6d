/*
 * Stand-in for the framework's feed screen base, which can't be had. It reads the "profileID"
 * parameter, calls init, initNavigation and initSource, then loads (loadProfile and the profiles
 * of each section of the type: subscribers, subscriptions or children), binds (headers through
 * addScrollableHeader, then the feed of initSource's key unless the type has no feed) and calls
 * updateData, which fills the feed. Back at the front it loads again when forceUpdate, else
 * calls refreshData.
 */
package com.galrolix.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galrolix.framework.ActionHeader.IActionHeader;
import com.galrolix.framework.ActionHeader.IProfileHeader;
import com.galrolix.framework.adapter.FeedItemAdapter;
import com.galrolix.framework.component.FeedListView;
import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.component.ProfileInfoView;
import com.galrolix.framework.configuration.ProfileTypeConfiguration;
import com.galrolix.framework.configuration.ProfileTypeSection;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.controller.GetProfileFromIdTask;
import com.galrolix.framework.main.GalrolixApp;
import com.galrolix.framework.model.ProfileModel;
import com.galrolix.framework.model.vo.Action;
import com.galrolix.framework.model.vo.Profile;
import com.galrolix.framework.model.vo.ProfileList;
import com.galrolix.framework.model.vo.ProfileSummary;
import com.galrolix.framework.service.Server;
import com.galrolix.framework.utils.Resources;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class FeedFragmentBase extends BaseFragment<Profile> {

    public enum Type {
        FEEDS
    }

    /** The parameter that names the profile of a profile screen. */
    public static final String PROFILE_ID = "profileID";

    protected Long profileId;
    protected Profile profile;
    protected ProfileTypeConfiguration profileTypeConfiguration;
    protected Map<ProfileTypeSection, List<ProfileSummary>> sectionProfiles;
    protected LinearLayout llAlwaysDisplayed;
    protected final List<View> scrollableHeaders = new ArrayList<>();
    protected final List<IProfileHeader> profileHeaders = new ArrayList<>();
    protected ProfileInfoView profileInfoView;
    protected boolean forceUpdate;

    private LinearLayout feedFrame;
    private FeedListView feed;
    private String feedKey;
    private String[] feedTags;
    private FeedItemAdapter.FeedDatetimeType feedTimeType = FeedItemAdapter.FeedDatetimeType.Section;
    private boolean resumed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = getLayoutId() != 0 ? (ViewGroup) inflater.inflate(getLayoutId(), container, false) : new LinearLayout(getActivity());
        ((LinearLayout) root).setOrientation(LinearLayout.VERTICAL);
        root.addView(llAlwaysDisplayed = new LinearLayout(getActivity()));
        llAlwaysDisplayed.setOrientation(LinearLayout.VERTICAL);
        root.addView(feedFrame = new LinearLayout(getActivity()));
        profileId = getParameter().containsKey(PROFILE_ID) ? getParameter().getLong(PROFILE_ID) : null;
        init();
        initNavigation();
        initSource();
        reload();
        resumed = false;
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(root);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && forceUpdate) reload();
        else if (resumed) refreshData();
        resumed = true;
    }

    private void reload() {
        try {
            load();
        } catch (Exception e) {
            llAlwaysDisplayed.removeAllViews();
            llAlwaysDisplayed.addView(GalrolixTextView.create(getActivity(), e.getMessage(), false));
            return;
        }
        bind();
        updateData();
    }

    @Override
    public String getTitle() {
        return profile == null ? null : profile.getDisplayName();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initNavigation() {
        getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.STANDARD);
    }

    /** The feed: the profile's own, or "v2-feed" on a screen without a profile. */
    protected void initSource() {
        feedKey = profileId == null ? "v2-feed" : FeedListView.profileFeed(profileId);
    }

    protected void initSource(String key, Boolean showHeader, Boolean showFooter, Boolean showAvatar, Boolean showDividerChild,
                              String[] filterTags, String[] filterCategories, String specifiedMinDate,
                              FeedItemAdapter.FeedDatetimeType showTimesDateGroup, Boolean isSearchUri,
                              Action.ActionType actionRemoteOrLocal, Type type) {
        feedKey = key;
        feedTags = filterTags;
        feedTimeType = showTimesDateGroup;
    }

    public void load() throws Exception {
        if (profileId == null) return;
        profile = loadProfile();
        profileTypeConfiguration = GalrolixApp.getInstance().getConfiguration().getProfileTypeConfiguration(profile.getType());
        sectionProfiles = new LinkedHashMap<>();
        for (ProfileTypeSection section : profileTypeConfiguration == null ? List.<ProfileTypeSection>of() : profileTypeConfiguration.getSections()) {
            List<ProfileSummary> related = related(section);
            if (!related.isEmpty()) sectionProfiles.put(section, related);
        }
    }

    /** The section's profiles: subscribers, subscriptions or children of the profile, of the section's type. */
    private List<ProfileSummary> related(ProfileTypeSection section) {
        Server server = Server.getInstance();
        ProfileTypeSection.ProfileTypeSectionType kind = section.getType();
        List<JSONObject> candidates = kind == ProfileTypeSection.ProfileTypeSectionType.PUBLIC_SUBSCRIBED ? server.getSubscriptions(profileId)
                : kind == ProfileTypeSection.ProfileTypeSectionType.CHILDREN ? server.getProfiles() : server.getSubscribers(profileId);
        List<ProfileSummary> related = new ArrayList<>();
        for (ProfileSummary candidate : new ProfileList(candidates).getItems()) {
            boolean ofType = section.getProfileType() == null || section.getProfileType().equals(candidate.getType());
            boolean child = profileId.equals(candidate.getParentId());
            if (ofType && (child || kind != ProfileTypeSection.ProfileTypeSectionType.CHILDREN)) related.add(candidate);
        }
        return related;
    }

    protected Profile loadProfile() throws Exception {
        return ProfileModel.getInstance().getProfileFromEntity(new GetProfileFromIdTask(profileId, getBaseActivity()).execute());
    }

    public void bind() {
        scrollableHeaders.clear();
        llAlwaysDisplayed.removeAllViews();
        bindHeaders();
        feedFrame.removeAllViews();
        feed = null;
        if (profileTypeConfiguration == null || profileTypeConfiguration.isFeedsEnabled()) {
            feed = new FeedListView(this, feedKey, feedTags, getFeedTimeType());
            feed.setEmptyText(canBeEmpty() ? null : Resources.StringResources.FEEDS_EMPTY);
            if (profileTypeConfiguration != null) feed.setExcludedTypesOnGuest(profileTypeConfiguration.getExcludedPostKeysOnGuest());
            feedFrame.addView(feed);
        }
        applyMargin(getMarginToApply());
    }

    /** The headers of the screen; a screen without a profile has none. */
    protected void bindHeaders() {
    }

    /** Fills the feed. */
    public void updateData() {
        if (feed != null) feed.load();
    }

    /** Fills the feed again. */
    public void refreshData() {
        updateData();
    }

    /** Whether the feed may show nothing; if not, an empty feed says so. */
    protected boolean canBeEmpty() {
        return false;
    }

    protected FeedItemAdapter.FeedDatetimeType getFeedTimeType() {
        return feedTimeType;
    }

    /** Adds a header under the ones already shown, once. */
    protected void addScrollableHeader(View header) {
        if (header.getParent() == llAlwaysDisplayed) return;
        if (header.getParent() != null) ((ViewGroup) header.getParent()).removeView(header);
        llAlwaysDisplayed.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (!scrollableHeaders.contains(header)) scrollableHeaders.add(header);
    }

    protected int getMarginToApply() {
        return 0;
    }

    /** Gives every header the margin above it. */
    protected void applyMargin(int margin) {
        for (View header : scrollableHeaders) {
            ((LinearLayout.LayoutParams) header.getLayoutParams()).topMargin = margin;
            header.requestLayout();
        }
    }

    /** Adds the header class that the profile's type configures, made through its (Context) constructor. */
    protected void setProfileHeader() {
        Class<?> headerClass = profileTypeConfiguration == null ? null : profileTypeConfiguration.getHeaderClass();
        if (headerClass == null) return;
        View header = makeHeader(headerClass);
        addScrollableHeader(header);
        if (header instanceof IProfileHeader) profileHeaders.add((IProfileHeader) header);
    }

    /** A header of the class, bound to this screen and its profile. */
    protected View makeHeader(Class<?> headerClass) {
        try {
            View header = (View) headerClass.getConstructor(android.content.Context.class).newInstance(getActivity());
            if (header instanceof IActionHeader) ((IActionHeader) header).bind(this);
            if (header instanceof IProfileHeader) ((IProfileHeader) header).bindProperties(profile, null, true, getImageModel());
            return header;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make the header " + headerClass, e);
        }
    }

    /** Reads the profile again and rebinds the profile headers. */
    public void rebindSubscriptionStatusHeaders() {
        profile = ProfileModel.getInstance().getProfile(profileId);
        for (IProfileHeader header : profileHeaders) header.bindProperties(profile, null, true, getImageModel());
    }

    protected void bindProfileInfoView() {
        profileInfoView.clearBlocks();
        profileInfoView.bind(this);
        profileInfoView.bindProperty(profile);
        bindBlocs();
        addScrollableHeader(profileInfoView);
    }

    protected void bindBlocs() {
        profileInfoView.addBlocInProfile(null, true);
        profileInfoView.addBlocItemInSection(ProfileInfoView.BlocItemType.NONE, profile.getDescription());
        profileInfoView.checkOldBlocEmpty();
    }
}
