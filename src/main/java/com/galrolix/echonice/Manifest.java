/*
 * Holds one custom permission name as a string constant.
 */
package com.galrolix.echonice;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.galrolix.echonice.permission.MAPS_RECEIVE";
    }
}
