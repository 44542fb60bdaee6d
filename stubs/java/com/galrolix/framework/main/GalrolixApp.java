/*
 * Stand-in for the framework's Application base class, which can't be had: keeps the instance
 * and the Configuration, loads the backend stand-in (Server) and names the profile types, post
 * types and lists that the framework knows. Environment, analytics and the other start settings
 * are only kept.
 */
package com.galrolix.framework.main;

import android.app.Application;

import com.galrolix.framework.analitycs.AnalyticsType;
import com.galrolix.framework.configuration.Configuration;
import com.galrolix.framework.environment.EnvironmentType;
import com.galrolix.framework.service.Server;

import java.util.Locale;

public class GalrolixApp extends Application {

    public static final String PROFILE_TYPE_USER = "USER";
    public static final String PROFILE_TYPE_ZONE = "ZONE";
    public static final String PROFILE_TYPE_GROUP = "GROUP";
    public static final String PROFILE_TYPE_LOCATION = "LOCATION";
    public static final String PROFILE_TYPE_EVENT = "EVENT";
    public static final String PROFILE_TYPE_PLACE = "PLACE";
    public static final String PROFILE_TYPE_QUESTION = "QUESTION";
    public static final String PROFILE_TYPE_CONTENT = "CONTENT";
    public static final String PROFILE_TYPE_RESOURCE = "RESOURCE";

    public static final String POST_TYPE_STATUS = "STATUS";
    public static final String POST_TYPE_DISCUSSION = "DISCUSSION";

    public static final String PROFILE_LIST_GROUPS = "GROUPS";
    public static final String PROFILE_LIST_LOCATIONS = "LOCATIONS";

    private static GalrolixApp instance;

    private Configuration configuration;
    private EnvironmentType environment;
    private AnalyticsType analytics;
    private Locale[] availableLocales = {Locale.getDefault()};
    private boolean bealderEnabled;
    private String applicationKey;

    public static GalrolixApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        configuration = new Configuration();
        Server.load();
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setEnvironment(EnvironmentType environment) {
        this.environment = environment;
    }

    public void setAnalytics(AnalyticsType analytics) {
        this.analytics = analytics;
    }

    public void setAvailableLocales(Locale... availableLocales) {
        this.availableLocales = availableLocales;
    }

    public Locale[] getAvailableLocales() {
        return availableLocales;
    }

    public void setBealderEnabled(boolean bealderEnabled) {
        this.bealderEnabled = bealderEnabled;
    }

    public void setApplicationKey(String applicationKey) {
        this.applicationKey = applicationKey;
    }
}
