/* Stand-in for the framework's text helpers, which can't be had. */
package com.galrolix.framework.utils;

public class StringTools {

    public static boolean stringIsEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
