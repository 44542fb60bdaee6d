/* Stand-in for the framework's shared texts, colours and sizes, which can't be had: English words and readable, distinct colours. */
package com.galrolix.framework.utils;

public class Resources {

    public static class StringResources {
        public static final String APPLICATION_NAME = "Application";
        public static final String RECOMMEND_APP = "Recommend the app";
        public static final String RECOMMEND_TEXT = "Have a look at this app:";
        public static final String NEWS = "News";
        public static final String EVENTS = "Events";
        public static final String AGENDA = "Agenda";
        public static final String PLACES = "Places";
        public static final String DISCUSSIONS = "Discussions";
        public static final String PARTICIPANTS = "Participants";
        public static final String CONTACT = "Contact";
        public static final String CONTACTS = "Contacts";
        public static final String CATEGORY = "Category";
        public static final String THE_THEATER = "The theatre";
        public static final String PLAN = "Plan";
        public static final String PROFILE_INFORMATION = "Information";
        public static final String MY_SPACE = "My space";
        public static final String MY_PROFILE = "My profile";
        public static final String MESSAGE = "Message";
        public static final String MESSAGES = "Messages";
        public static final String SETTINGS = "Settings";
        public static final String MODIFY_MY_PROFILE = "Modify my profile";
        public static final String GALERY = "Gallery";
        public static final String FOLLOW = "Follow";
        public static final String UNFOLLOW = "Unfollow";
        public static final String SUBSCRIBERS = "subscribers";
        public static final String FEEDS_HEADER_STATUS = "Status";
        public static final String FEEDS_EMPTY = "Nothing to show yet";
        public static final String NO_CONTENT = "No content";
        public static final String PUBLISH = "Publish";
        public static final String SEND = "Send";
        public static final String SAVE = "Save";
        public static final String SEARCH = "Search";
        public static final String PICTURES = "pictures";
        public static final String REQUIRED = "Please fill in:";
        public static final String YES = "Yes";
        public static final String CANCEL = "Cancel";
        public static final String MAIL_MSG = "Send a mail";
        public static final String MORE = "More";
        public static final String MENU = "Menu";
        public static final String CALL = "Call";
        public static final String LOCATION = "Location";
        public static final String MAIL = "Mail";
        public static final String LANGUAGES = "Languages:";
        public static final String CGU = "Terms of use";
        public static final String ABOUT = "An app to follow the news, plans and votes of the city.";
        public static final String FIRSTNAME = "First name";
        public static final String LASTNAME = "Last name";
        public static final String TITLE = "Title";
        public static final String EMAIL = "Email";
        public static final String WEBSITE = "Website";
        public static final String PHONE_NUMBER = "Phone number";
        public static final String BIOGRAPHY = "Biography";
    }

    public static class ColorResources {
        public static final int MAIN_COLOR = 0xFF1565C0;
        public static final int MAIN_COLOR_HIGHLIGHTED = 0xFF0D47A1;
        public static final int MAIN_COLOR_SECOND = 0xFFFFB300;
        public static final int MAIN_COLOR_SECOND_HIGHLIGHTED = 0xFFFF8F00;
        public static final int GRAY = 0xFF757575;
        public static final int GRAY_LIGHT = 0xFFE0E0E0;
        public static final int PICTO_MENU_COLOR = 0xFF2E7D32;
        public static final int QUICK_ACCESS_BAR_BACKGROUND_COLOR = 0xFFF5F5F5;
    }

    public static class NumberResources {
        public static final int QUICK_ACCESS_USER_HEIGHT = 48;
    }
}
