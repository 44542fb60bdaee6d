/*
 * Stand-in for the framework's bar setups, which can't be had: bar setups by key, the "My space"
 * task, and the built-in GROUP and GALLERY setups, whose right button runs the screen's action.
 */
package com.galrolix.framework.configuration.navigation;

import com.galrolix.framework.component.PictoCollection;

import java.util.HashMap;

public class NavigationConfiguration {

    public enum TypeNavigationConfiguration {
        STANDARD, EVENTS, MY_PROFILE, GROUP, GALLERY
    }

    public enum TypeNavigationMiddleText {
        TITLE_FRAGMENT, NONE
    }

    public enum TypeNavigationItemAction {
        USE_RIGHT_ACTION, USE_RIGHT_ACTION_TWO
    }

    public enum TypeNavigationItemType {
        NONE
    }

    private final HashMap<String, NavigationConfigurationItems> navigationConfigurationItems = new HashMap<>();
    private Class<?> notificationCenterTask;

    public NavigationConfiguration() {
        builtIn(TypeNavigationConfiguration.GROUP, PictoCollection.PUBLISH);
        builtIn(TypeNavigationConfiguration.GALLERY, PictoCollection.CAMERA);
    }

    private void builtIn(TypeNavigationConfiguration key, String rightPicto) {
        NavigationConfigurationItems items = new NavigationConfigurationItems(null, TypeNavigationMiddleText.TITLE_FRAGMENT);
        items.addRightNavigationConfigutationItem("", new IconObject(rightPicto), TypeNavigationItemAction.USE_RIGHT_ACTION, TypeNavigationItemType.NONE);
        navigationConfigurationItems.put(key.toString(), items);
    }

    public HashMap<String, NavigationConfigurationItems> getHashMap_navigationConfigurationItems() {
        return navigationConfigurationItems;
    }

    public void setNotificationCenterTask(Class<?> notificationCenterTask) {
        this.notificationCenterTask = notificationCenterTask;
    }

    public Class<?> getNotificationCenterTask() {
        return notificationCenterTask;
    }
}
