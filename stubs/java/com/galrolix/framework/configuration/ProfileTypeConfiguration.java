/*
 * Stand-in for the framework's per-profile-type settings, which can't be had. The stand-in reads
 * back the list cell, the profile fragment, the header class, the picto, the sections, whether
 * the type has a feed and which post types a guest doesn't see. The eleven positional flags, the
 * map marker and the other switches are only kept.
 */
package com.galrolix.framework.configuration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProfileTypeConfiguration {

    private final Class<?> cellClass;
    private final Class<?> fragmentClass;
    private final Class<?> secondFragmentClass;
    private final Class<?> headerClass;
    private final Class<?> secondHeaderClass;
    private final boolean[] flags;
    private final PictoConfiguration pictoConfiguration;
    private final boolean postEnabled;
    private final String postType;
    private final List<ProfileTypeSection> sections = new ArrayList<>();
    private boolean feedsEnabled = true;
    private List<String> excludedPostKeysOnGuest = Collections.emptyList();

    private boolean subscribable;
    private boolean searchEnabled;
    private String mapMarkerPicto;
    private int mapMarkerColor;
    private boolean publishImage;
    private boolean withReminder;

    public ProfileTypeConfiguration(Class<?> cellClass, Class<?> fragmentClass, Class<?> secondFragmentClass,
                                    Class<?> headerClass, Class<?> secondHeaderClass,
                                    boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5,
                                    boolean flag6, boolean flag7, boolean flag8, boolean flag9, boolean flag10,
                                    boolean flag11, PictoConfiguration pictoConfiguration, boolean postEnabled,
                                    String postType) {
        this.cellClass = cellClass;
        this.fragmentClass = fragmentClass;
        this.secondFragmentClass = secondFragmentClass;
        this.headerClass = headerClass;
        this.secondHeaderClass = secondHeaderClass;
        this.flags = new boolean[]{flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9, flag10, flag11};
        this.pictoConfiguration = pictoConfiguration;
        this.postEnabled = postEnabled;
        this.postType = postType;
    }

    public Class<?> getCellClass() {
        return cellClass;
    }

    public Class<?> getFragmentClass() {
        return fragmentClass;
    }

    public Class<?> getHeaderClass() {
        return headerClass;
    }

    public PictoConfiguration getPictoConfiguration() {
        return pictoConfiguration;
    }

    public void addSection(ProfileTypeSection section) {
        sections.add(section);
    }

    public List<ProfileTypeSection> getSections() {
        return sections;
    }

    public void setFeedsEnabled(boolean feedsEnabled) {
        this.feedsEnabled = feedsEnabled;
    }

    public boolean isFeedsEnabled() {
        return feedsEnabled;
    }

    public void setExcludedPostKeysOnGuest(String... postKeys) {
        excludedPostKeysOnGuest = Arrays.asList(postKeys);
    }

    public List<String> getExcludedPostKeysOnGuest() {
        return excludedPostKeysOnGuest;
    }

    public void setSubscribable(boolean subscribable) {
        this.subscribable = subscribable;
    }

    public void setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
    }

    public void setMapMarkerPicto(String mapMarkerPicto) {
        this.mapMarkerPicto = mapMarkerPicto;
    }

    public void setMapMarkerColor(int mapMarkerColor) {
        this.mapMarkerColor = mapMarkerColor;
    }

    public void setPublishImage(boolean publishImage) {
        this.publishImage = publishImage;
    }

    public void setWithReminder(boolean withReminder) {
        this.withReminder = withReminder;
    }
}
