/*
 * Stand-in for the framework's profile section setting, which can't be had: which related
 * profiles a profile screen lists (subscribers, subscriptions or children, of a given type or of
 * any type) and the cell that draws them. A section without a kind lists subscribers.
 */
package com.galrolix.framework.configuration;

public class ProfileTypeSection {

    public enum ProfileTypeSectionType {
        PUBLIC_SUBSCRIBERS, PUBLIC_SUBSCRIBED, CHILDREN
    }

    private final ProfileTypeSectionType type;
    private final String title;
    private final String profileType;
    private final Class<?> cellClass;
    private final boolean horizontal;

    public ProfileTypeSection(String title, Class<?> cellClass, boolean horizontal) {
        this(null, title, null, cellClass, horizontal);
    }

    public ProfileTypeSection(String title, String profileType, Class<?> cellClass, boolean horizontal) {
        this(null, title, profileType, cellClass, horizontal);
    }

    public ProfileTypeSection(ProfileTypeSectionType type, String title, String profileType, Class<?> cellClass, boolean horizontal) {
        this.type = type == null ? ProfileTypeSectionType.PUBLIC_SUBSCRIBERS : type;
        this.title = title;
        this.profileType = profileType;
        this.cellClass = cellClass;
        this.horizontal = horizontal;
    }

    public ProfileTypeSectionType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getProfileType() {
        return profileType;
    }

    public Class<?> getCellClass() {
        return cellClass;
    }
}
