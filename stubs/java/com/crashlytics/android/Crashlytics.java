/*
 * Stand-in for the Crashlytics crash reporting kit, which no registry reached here serves. Crash
 * reporting is not rebuilt: the kit is only handed to Fabric.
 */
package com.crashlytics.android;

public class Crashlytics {
}
