/*
 * Stand-in for the framework's app configuration, which can't be had. Settings with a visible
 * effect in the stand-in (first fragment, slide menu, fonts, menu sections, profile types,
 * informations forms, settings rows, CGU address) are read back; look, push and chat settings
 * are only kept.
 */
package com.galrolix.framework.configuration;

import com.galrolix.framework.configuration.navigation.NavigationConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Configuration {

    public enum TalkAddListType {
        Members
    }

    private final LoginConfiguration loginConfiguration = new LoginConfiguration();
    private final MenuConfiguration menuConfiguration = new MenuConfiguration();
    private final NavigationConfiguration navigationConfiguration = new NavigationConfiguration();
    private final ActionHeaderView actionHeaderView = new ActionHeaderView();
    private final StyleConfiguration styleConfiguration = new StyleConfiguration();
    private final List<MenuSection> menuSections = new ArrayList<>();
    private final Map<String, ProfileTypeConfiguration> profileTypeConfigurations = new HashMap<>();
    private final Map<String, InformationsContentConfiguration> informationsContentConfigurations = new HashMap<>();
    private SettingsConfiguration settingsConfiguration = new SettingsConfiguration();

    private Class<?> firstFragment;
    private boolean slideMenuEnabled = true;
    private String fontRegular;
    private String fontSemibold;
    private String cguUrl;

    private String gcmId;
    private String galleryFolderName;
    private boolean chatEnabled;
    private boolean needZone;
    private boolean slideMenuSearchEnabled;
    private boolean showNewMessageButton;
    private boolean waitForSync;
    private boolean talkShowAddButton;
    private TalkAddListType talkAddListType;

    public LoginConfiguration getLoginConfiguration() {
        return loginConfiguration;
    }

    public MenuConfiguration getMenuConfiguration() {
        return menuConfiguration;
    }

    public NavigationConfiguration getNavigationConfiguration() {
        return navigationConfiguration;
    }

    public ActionHeaderView getActionHeaderView() {
        return actionHeaderView;
    }

    public StyleConfiguration getStyleConfiguration() {
        return styleConfiguration;
    }

    public void addMenuSection(MenuSection menuSection) {
        menuSections.add(menuSection);
    }

    public List<MenuSection> getMenuSections() {
        return menuSections;
    }

    public void addProfileTypeConfiguration(String type, ProfileTypeConfiguration configuration) {
        profileTypeConfigurations.put(type, configuration);
    }

    public ProfileTypeConfiguration getProfileTypeConfiguration(String type) {
        return profileTypeConfigurations.get(type);
    }

    public void addInformationsContentConfiguration(String key, InformationsContentConfiguration configuration) {
        informationsContentConfigurations.put(key, configuration);
    }

    public InformationsContentConfiguration getInformationsContentConfiguration(String key) {
        return informationsContentConfigurations.get(key);
    }

    public void setSettingsConfiguration(SettingsConfiguration settingsConfiguration) {
        this.settingsConfiguration = settingsConfiguration;
    }

    public SettingsConfiguration getSettingsConfiguration() {
        return settingsConfiguration;
    }

    public void setFirstFragment(Class<?> firstFragment) {
        this.firstFragment = firstFragment;
    }

    public Class<?> getFirstFragment() {
        return firstFragment;
    }

    public void setSlideMenuEnabled(boolean slideMenuEnabled) {
        this.slideMenuEnabled = slideMenuEnabled;
    }

    public boolean isSlideMenuEnabled() {
        return slideMenuEnabled;
    }

    public void setFontRegular(String fontRegular) {
        this.fontRegular = fontRegular;
    }

    public String getFontRegular() {
        return fontRegular;
    }

    public void setFontSemibold(String fontSemibold) {
        this.fontSemibold = fontSemibold;
    }

    public String getFontSemibold() {
        return fontSemibold;
    }

    public void setCGUUrl(String cguUrl) {
        this.cguUrl = cguUrl;
    }

    public String getCGUUrl() {
        return cguUrl;
    }

    public void setGcmId(String gcmId) {
        this.gcmId = gcmId;
    }

    public void setGalleryFolderName(String galleryFolderName) {
        this.galleryFolderName = galleryFolderName;
    }

    public void setChatEnabled(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    public void setNeedZone(boolean needZone) {
        this.needZone = needZone;
    }

    public void setSlideMenuSearchEnabled(boolean slideMenuSearchEnabled) {
        this.slideMenuSearchEnabled = slideMenuSearchEnabled;
    }

    public void setShowNewMessageButton(boolean showNewMessageButton) {
        this.showNewMessageButton = showNewMessageButton;
    }

    public void setWaitForSync(boolean waitForSync) {
        this.waitForSync = waitForSync;
    }

    public void setTalkShowAddButton(boolean talkShowAddButton) {
        this.talkShowAddButton = talkShowAddButton;
    }

    public void setTalkAddListType(TalkAddListType talkAddListType) {
        this.talkAddListType = talkAddListType;
    }
}
