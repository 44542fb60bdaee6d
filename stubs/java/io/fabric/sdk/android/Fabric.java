/*
 * Stand-in for the Fabric kit starter, which no registry reached here serves. Crash reporting is
 * not rebuilt: the kits are only kept.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {

    private static List<Object> kits;

    public static void with(Context context, Object... kits) {
        Fabric.kits = Arrays.asList(kits);
    }
}
