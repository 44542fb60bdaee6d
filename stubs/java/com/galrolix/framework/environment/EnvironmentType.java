/* Stand-in for the framework's environment choice, which can't be had; the setting is only kept. */
package com.galrolix.framework.environment;

public enum EnvironmentType {
    AMAZON
}
