/*
 * Holds localised UI strings as static constants, each read once from the app's string resources
 * through Util.getAppContext() when StringResources is first initialised. The values then stay
 * fixed for the process, so a later change of locale or resources does not update them. Fragments
 * use them as tab and screen titles, for example GAMES_QUIZZ in TicketingFragment and DOCUMENTS in
 * UsefulLinksFragmentIntegration.
 */
package com.galrolix.echonice.utils;

import com.galrolix.echonice.R;
import com.galrolix.framework.utils.Util;

public class MyResources {
    /**
     * Fields are initialised in textual order on first access to any member. If getAppContext() is
     * not usable yet, the thrown exception becomes an ExceptionInInitializerError, and the class
     * stays unusable afterwards.
     */
    public static class StringResources {
        /**
         * The initialisers are method calls, so these are not compile-time constants and cannot
         * serve as switch case labels.
         */
        public static final String CONTRIBUTORS= Util.getAppContext().getString(R.string.contributors);
        public static final String GALLERY= Util.getAppContext().getString(R.string.gallery);
        public static final String PARTNERS= Util.getAppContext().getString(R.string.partners);
        public static final String PRACTICAL_INFORMATION= Util.getAppContext().getString(R.string.practical_information);
        public static final String CONTACT_ORGANISATION= Util.getAppContext().getString(R.string.contact_organisation);
        public static final String SCAN_INVITATION= Util.getAppContext().getString(R.string.scan_invitation);
        public static final String CONNECT_BY_SCANNING= Util.getAppContext().getString(R.string.connect_by_scanning);

        /**
         * The resource id is gettings_your_ticket, which differs from the constant's name; search
         * by that id when editing the text.
         */
        public static final String GETTING_YOUR_TICKET= Util.getAppContext().getString(R.string.gettings_your_ticket);

        public static final String MY_PROGRAM= Util.getAppContext().getString(R.string.my_program);
        /**
         * Read from R.string.agenda, not from a resource named after the constant.
         */
        public static final String MY_PROGRAM_PRO= Util.getAppContext().getString(R.string.agenda);
        public static final String MY_ROADMAP= Util.getAppContext().getString(R.string.my_roadmap);
        public static final String MY_EVENT_NEWS= Util.getAppContext().getString(R.string.my_event_news);
        /**
         * Both empty-state strings use ids ending in _empty_text.
         */
        public static final String INFOS_EMPTY= Util.getAppContext().getString(R.string.infos_empty_text);
        public static final String CONFERENCE_EMPTY= Util.getAppContext().getString(R.string.conference_empty_text);


        public static final String CATEGORIES = Util.getAppContext().getString(R.string.categories);
        public static final String PROJECTS = Util.getAppContext().getString(R.string.projects);
        public static final String MY_VOTES = Util.getAppContext().getString(R.string.my_votes);
        public static final String RESULTS = Util.getAppContext().getString(R.string.results);
        public static final String SARPISTARS = Util.getAppContext().getString(R.string.sarpistars);
        public static final String RESULTS_EMPTY = Util.getAppContext().getString(R.string.results_empty);
        public static final String VOTE_BEFORE = Util.getAppContext().getString(R.string.vote_before);
        public static final String VOTE_AFTER = Util.getAppContext().getString(R.string.vote_after);
        public static final String EMPTY_PROJECTS = Util.getAppContext().getString(R.string.empty_projects);


        public static final String ISSUES = Util.getAppContext().getString(R.string.issues);
        /**
         * The resource id is the singular earning.
         */
        public static final String EARNINGS = Util.getAppContext().getString(R.string.earning);
        public static final String SOLUTIONS = Util.getAppContext().getString(R.string.solutions);

        /**
         * The resource id is custom_login_title.
         */
        public static final String LOGIN_TITLE = Util.getAppContext().getString(R.string.custom_login_title);

        public static final String MY_GROUPS = Util.getAppContext().getString(R.string.my_groups);
        public static final String LOCATIONS = Util.getAppContext().getString(R.string.locations);
        public static final String DOCUMENTS = Util.getAppContext().getString(R.string.documents);
        public static final String ALL_SITES = Util.getAppContext().getString(R.string.all_sites);
        public static final String FAQ = Util.getAppContext().getString(R.string.faq);
        public static final String CGU = Util.getAppContext().getString(R.string.cgu);

        public static final String GOOD_PLANS = Util.getAppContext().getString(R.string.good_plans);
        public static final String ALL_GOOD_PLANS = Util.getAppContext().getString(R.string.all_good_plans);
        /**
         * Used as both the tab label and the screen title of TicketingFragment.
         */
        public static final String GAMES_QUIZZ = Util.getAppContext().getString(R.string.games_quizz);

        public static final String LEGAL_NOTICES = Util.getAppContext().getString(R.string.legal_notices);
        public static final String ECHO_NEWS = Util.getAppContext().getString(R.string.echo_news);
        public static final String ENJOY_IT = Util.getAppContext().getString(R.string.enjoy_it);
    }
}
