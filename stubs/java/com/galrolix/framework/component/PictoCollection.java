/* Stand-in for the framework's pictogram font, which can't be had: each pictogram is a word. */
package com.galrolix.framework.component;

public class PictoCollection {
    public static final String CAMERA = "Camera";
    public static final String CATEGORY = "Category";
    public static final String ENVELOPE = "Envelope";
    public static final String EVENT = "Event";
    public static final String FILE = "File";
    public static final String HOTSPOT = "Hotspot";
    public static final String LINK = "Link";
    public static final String MICROPHONE_SIRI = "Microphone";
    public static final String MY_FRIENDS = "Friends";
    public static final String NEWSPAPER = "Newspaper";
    public static final String PENCIL = "Pencil";
    public static final String PLACE = "Place";
    public static final String PUBLISH = "Publish";
    public static final String SETTINGS = "Settings";
    public static final String SHARE = "Share";
    public static final String USER = "User";
    public static final String USER_DEFAULT = "Person";
}
