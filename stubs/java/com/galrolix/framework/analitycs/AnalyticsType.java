/* Stand-in for the framework's analytics choice, which can't be had; the setting is only kept. */
package com.galrolix.framework.analitycs;

public enum AnalyticsType {
    FIREBASE
}
