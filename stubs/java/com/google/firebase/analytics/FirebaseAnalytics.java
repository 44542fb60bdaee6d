/*
 * Stand-in for Firebase Analytics, which no registry reached here serves as a jar. Analytics are
 * not rebuilt: the app only declares a field of this type.
 */
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
}
