/* Stand-in for the framework's bar setup, which can't be had: the middle text and the right button's icon. */
package com.galrolix.framework.configuration.navigation;

public class NavigationConfigurationItems {

    private final String title;
    private final NavigationConfiguration.TypeNavigationMiddleText middleText;
    private IconObject rightIcon;
    private NavigationConfiguration.TypeNavigationItemAction rightAction;

    public NavigationConfigurationItems(String title, NavigationConfiguration.TypeNavigationMiddleText middleText) {
        this.title = title;
        this.middleText = middleText;
    }

    public void addRightNavigationConfigutationItem(String title, IconObject icon,
                                                    NavigationConfiguration.TypeNavigationItemAction action,
                                                    NavigationConfiguration.TypeNavigationItemType type) {
        rightIcon = icon;
        rightAction = action;
    }

    public String getTitle() {
        return title;
    }

    public NavigationConfiguration.TypeNavigationMiddleText getMiddleText() {
        return middleText;
    }

    /** The right button's picto word, or null when the bar has no right item. */
    public String getRightPicto() {
        return rightIcon == null ? null : rightIcon.getPicto();
    }
}
