/*
 * Configures the application at startup by overriding onCreate of the GalrolixApp base class and
 * filling the configuration it inherits. The environment, analytics, locale and Bealder setters
 * run before super.onCreate(), and every getConfiguration() call and the Crashlytics setup come
 * after it. The body then registers content and login options, two information forms, an action
 * header, the menu sections, one ProfileTypeConfiguration per profile-type key, settings and feed
 * style, and finally binds custom navigation. The public string constants are shared keys, and
 * several of them reappear as registration keys or section targets.
 */
package com.galrolix.echonice.main;

import com.galrolix.echonice.ActionHeader.ProfileGroupHeaderCCI;
import com.galrolix.echonice.R;
import com.galrolix.echonice.builder.navigation.NavigationBuilder;
import com.galrolix.echonice.component.LocationCell;
import com.galrolix.echonice.component.MyProfileProgrammationEventCell;
import com.galrolix.echonice.component.ProjectCell;
import com.galrolix.echonice.component.UserCell;
import com.galrolix.echonice.controller.NotificationCenterTaskIntegration;
import com.galrolix.echonice.fragment.CatProjectFragment;
import com.galrolix.echonice.fragment.CategoriesFragment;
import com.galrolix.echonice.fragment.ContactFragment;
import com.galrolix.echonice.fragment.ContentFragmentIntegration;
import com.galrolix.echonice.fragment.ContributorsFragmentIntegration;
import com.galrolix.echonice.fragment.DocumentsFragmentIntegration;
import com.galrolix.echonice.fragment.FeedEventFragmentIntegration;
import com.galrolix.echonice.fragment.FeedGroupFragmentIntegration;
import com.galrolix.echonice.fragment.FeedProfileFragmentIntegration;
import com.galrolix.echonice.fragment.FeedsFragmentDiscussions;
import com.galrolix.echonice.fragment.HomeFragmentIntegration;
import com.galrolix.echonice.fragment.InformationsFragmentIntegration;
import com.galrolix.echonice.fragment.LocationsFragmentIntegration;
import com.galrolix.echonice.fragment.MyAlbumFragment;
import com.galrolix.echonice.fragment.MyFestivalFragmentIntegration;
import com.galrolix.echonice.fragment.MyProjectsFragment;
import com.galrolix.echonice.fragment.MyZoneFeedFragmentIntegration;
import com.galrolix.echonice.fragment.PartnersFragmentIntegration;
import com.galrolix.echonice.fragment.PlaceFragmentIntegration;
import com.galrolix.echonice.fragment.PlacesFragmentIntegration;
import com.galrolix.echonice.fragment.PracticalFragmentIntegration;
import com.galrolix.echonice.fragment.PracticalInformationFragmentIntegration;
import com.galrolix.echonice.fragment.ProfileListEventFragmentIntegration;
import com.galrolix.echonice.fragment.ProgrammationFragmentIntegration;
import com.galrolix.echonice.fragment.ProjectFragment;
import com.galrolix.echonice.fragment.ProjectsFragment;
import com.galrolix.echonice.fragment.SarpiStarsFragment;
import com.galrolix.echonice.fragment.StandardProfileFragmentAVI;
import com.galrolix.echonice.fragment.TicketingFragment;
import com.galrolix.echonice.fragment.UsefulLinksFragmentIntegration;
import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.ActionHeader.ProfileHeaderCover;
import com.galrolix.framework.ActionHeader.ProfileHeaderSimple;
import com.galrolix.framework.adapter.cell.FAQCell;
import com.galrolix.framework.adapter.cell.ProfileCoverCell;
import com.galrolix.framework.adapter.cell.ProfileEventCell;
import com.galrolix.framework.adapter.cell.ProfileFullCell;
import com.galrolix.framework.adapter.cell.ProfileProgrammationEventCell;
import com.galrolix.framework.adapter.cell.ProfileResourceCell;
import com.galrolix.framework.analitycs.AnalyticsType;
import com.galrolix.framework.component.PictoCollection;
import com.galrolix.framework.configuration.ActionHeaderView;
import com.galrolix.framework.configuration.Configuration;
import com.galrolix.framework.configuration.InformationsContentConfiguration;
import com.galrolix.framework.configuration.LoginConfiguration;
import com.galrolix.framework.configuration.MenuSection;
import com.galrolix.framework.configuration.MenuSectionRecommend;
import com.galrolix.framework.configuration.PictoConfiguration;
import com.galrolix.framework.configuration.ProfileTypeConfiguration;
import com.galrolix.framework.configuration.ProfileTypeSection;
import com.galrolix.framework.configuration.ProfileTypeSection.ProfileTypeSectionType;
import com.galrolix.framework.configuration.SettingsConfiguration;
import com.galrolix.framework.configuration.StyleFeedConfiguration;
import com.galrolix.framework.environment.EnvironmentType;
import com.galrolix.framework.fragment.FeedContentFragment;
import com.galrolix.framework.fragment.ProfileInfoGroupFragment;
import com.galrolix.framework.fragment.ProfileListFragment;
import com.galrolix.framework.main.GalrolixApp;
import com.galrolix.framework.utils.Resources;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.Locale;

/**
 * Subclass of GalrolixApp whose only behaviour is the onCreate override below; the rest is static
 * string constants and one instance field.
 */
public class MyApp extends GalrolixApp {

    // application
    public final static String APP_KEY = "ECHO-NICE";
    /**
     * Passed to the main configuration's setCGUUrl in onCreate; it is private and, unlike the
     * constants around it, not final.
     */
    private static String CGU_URL = "http://terms.example/cgu/cgu.html";
    public static final String CUSTOM_EVENT = "CUSTOM_EVENT";
    public static final String CUSTOM_SHARE = "CUSTOM_SHARE";
    public static final String CUSTOM_HOME = "CUSTOM_HOME";
    public static final String PREFS_END_VOTE = "PREFS_END_VOTE";
    public static final String PREFS_START_VOTE = "PREFS_START_VOTE";

    public static final String ALL_DISCUSSIONS = "ALL_DISCUSSIONS";
    public static final String NONE_TITLE = "NONE_TITLE";

    public static final String URL_GALROLIX = "http://www.vendor.example/";
    public static final String URL_LPG = "https://www.partner.example/fr/";

    public static final String PRO_PAGES = "PRO_PAGES";

    /**
     * gcm sender id
     */
    public final static String gcmId = "YOUR_GCM_SENDER_ID";

    /*****************************************************************************************/

    // profile types
    public static final String PROFILE_TYPE_PARTNER = "PARTNER";
    /**
     * PROJECT and CONTRIBUTOR are each registered as profile types in onCreate and also named as
     * section targets: a project's subscriber section lists CONTRIBUTOR profiles, and a project
     * category lists PROJECT children.
     */
    public static final String PROFILE_TYPE_PROJECT = "PROJECT";
    public static final String PROFILE_TYPE_CATEGORY_PROJECT = "CATEGORY_PROJECT";
    public static final String PROFILE_TYPE_CONTRIBUTOR = "CONTRIBUTOR";

    // extra info
    public static final String PROFILE_KEY_PRACTICAL_INFORMATION = "INFO";
    /**
     * CONTACT here and EVENT_PRIV at the end of this block serve in onCreate as keys for whole
     * profile-type registrations, alongside the PROFILE_TYPE_* keys.
     */
    public static final String PROFILE_KEY_CONTACT = "CONTACT";
    public static final String PROFILE_KEY_EMAIL = "EMAIL";
    public static final String PROFILE_KEY_CATEGORY_PRO_PAGE_ARTISTS = "CAT_ARTISTS";
    public static final String PROFILE_KEY_CATEGORY_PRO_PAGE_PARTNERS = "CAT_PARTNERS";
    public static final String PROFILE_KEY_CATEGORY_EVENT_MAIN_STAGE = "MAIN_STAGE";
    public static final String PROFILE_KEY_CATEGORY_EVENT_SKY_STAGE = "SKY_STAGE";
    public static final String PROFILE_LIST_KEY_PROJECTS = "PROJECTS";
    public static final String PROFILE_LIST_KEY_INFOS = "INFOS";
    public static final String PROFILE_LIST_KEY_CONTACTS = "CONTACTS";
    public static final String PROFILE_LIST_KEY_CATEGORIES_PROJECTS = "CATEGORIES_PROJECTS";
    public static final String PROFILE_LIST_KEY_RESULTS = "WINNERS";
    public static final String PROFILE_LIST_KEY_CONTRIBUTORS = "CONTRIBUTORS";
    public static final String PROFILE_LIST_KEY_PARTNERS = "PARTNERS";
    public static final String PROFILE_LIST_DOCUMENTS = "DOCUMENTS";
    public static final String PROFILE_KEY_EVENT_PRIV = "EVENT_PRIV";

    /**
     * Google Firebase analytics
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * When editing, keep two orderings: the four setters above super.onCreate() are the only
     * configuration done before the base class's own onCreate runs, and
     * NavigationBuilder.bindCustomNavigation() is the final step, after every menu section and
     * profile type has been added.
     */
    @Override
    public void onCreate () {

        // Environment, analytics backend, locales and the Bealder flag are set before
        // super.onCreate(), so they already hold while the base onCreate runs; moving them below
        // that call changes this.
        setEnvironment(EnvironmentType.AMAZON);
        setAnalytics(AnalyticsType.FIREBASE);

        // Only these two locales are passed as available.
        setAvailableLocales(Locale.ENGLISH,
                Locale.FRENCH);

        setBealderEnabled(false);

        // Every getConfiguration() call in this method comes after this line.
        super.onCreate();

        // Crashlytics is registered through Fabric with this object as the context, right after
        // the base startup and before the application key and configuration are set.
        Fabric.with(this, new Crashlytics());

        // APP_KEY is applied here, after the base onCreate, rather than together with the
        // pre-start setters above.
        setApplicationKey(APP_KEY);

        // The GCM sender id comes from the gcmId constant.
        getConfiguration().setGcmId(gcmId);

        // ---- content ----
        getConfiguration().setChatEnabled(false);
        // The start fragment is HomeFragmentIntegration, the same class the first menu section
        // opens further down, so the start screen and the ECHO_NEWS entry show the same fragment
        // type.
        getConfiguration().setFirstFragment(HomeFragmentIntegration.class);
        // The gallery folder is named from the application-name string resource.
        getConfiguration().setGalleryFolderName(Resources.StringResources.APPLICATION_NAME);
        getConfiguration().setNeedZone(false);

        getConfiguration().setSlideMenuSearchEnabled(false);
        getConfiguration().setSlideMenuEnabled(true);
        // CGU_URL goes into the main configuration here; the settings object near the end
        // separately calls setCGU(false).
        getConfiguration().setCGUUrl(CGU_URL);
        // The login title comes from the app's own MyResources strings, not from the framework
        // Resources used for most other labels.
        getConfiguration().getLoginConfiguration().setLoginTitle(MyResources.StringResources.LOGIN_TITLE);
        getConfiguration().setShowNewMessageButton(false);

        getConfiguration().setWaitForSync(true);

        //font
        getConfiguration().setFontRegular("fonts/Futura Medium.ttf");
        // Both fonts are given as relative paths under fonts/ with spaces in the file names, so
        // renaming a font file requires the same change here.
        getConfiguration().setFontSemibold("fonts/Futura Bold BT.ttf");

        //header home logo
        GalrolixApp.getInstance().getConfiguration().getMenuConfiguration().setBannerHeaderMenuResource(R.drawable.logo_bar_navigation);

        // ---- login ----

        getConfiguration().getLoginConfiguration().setTypeSubscription(LoginConfiguration.TypeSubscription.DEFAULT);
        // Guest mode is allowed and entered automatically. Further down, the group type passes its
        // own discussion post key to setExcludedPostKeysOnGuest.
        getConfiguration().getLoginConfiguration().setAllowGuestMode(true);
        getConfiguration().getLoginConfiguration().setAutoLoginGuest(true);
        getConfiguration().getLoginConfiguration().setMailRequired(true);

        // ---- talk ----

        getConfiguration().setTalkShowAddButton(false);
        // Members is set as the add-list type even though the line above hides the talk add
        // button.
        getConfiguration().setTalkAddListType(Configuration.TalkAddListType.Members);

        // ---- navigation ----
        getConfiguration().getNavigationConfiguration().setNotificationCenterTask(NotificationCenterTaskIntegration.class);

        // ---- informations ----

        /** my informations tab parameters
         */
        InformationsContentConfiguration infosConfig = new InformationsContentConfiguration();
        // Each setter takes two flags and a label resource. In both forms every field has its
        // first flag true, and the second flag is true only for first name and last name.
        infosConfig.setFirstname( true, true, Resources.StringResources.FIRSTNAME );
        infosConfig.setLastname( true, true, Resources.StringResources.LASTNAME );
        infosConfig.setName( true, false, Resources.StringResources.TITLE );
        infosConfig.setEmail ( true, false, Resources.StringResources.EMAIL );
        infosConfig.setWebsite ( true, false, Resources.StringResources.WEBSITE );
        infosConfig.setPhone(true, false, Resources.StringResources.PHONE_NUMBER );
        infosConfig.setDescription( true, false, Resources.StringResources.BIOGRAPHY );

        // Registered under the key "myinformations". The subscription form below is set up field
        // for field the same, but as a separate InformationsContentConfiguration, so editing one
        // leaves the other unchanged.
        getConfiguration().addInformationsContentConfiguration("myinformations", infosConfig);

        /** Subscription tab parameters
         */
        InformationsContentConfiguration infosSubscribeConfig = new InformationsContentConfiguration();
        infosSubscribeConfig.setFirstname( true, true, Resources.StringResources.FIRSTNAME );
        infosSubscribeConfig.setLastname( true, true, Resources.StringResources.LASTNAME );
        infosSubscribeConfig.setName( true, false, Resources.StringResources.TITLE );
        infosSubscribeConfig.setEmail( true, false, Resources.StringResources.EMAIL );
        infosSubscribeConfig.setWebsite( true, false, Resources.StringResources.WEBSITE );
        infosSubscribeConfig.setPhone(true, false, Resources.StringResources.PHONE_NUMBER );
        infosSubscribeConfig.setDescription( true, false, Resources.StringResources.BIOGRAPHY );

        getConfiguration().addInformationsContentConfiguration("subscription", infosSubscribeConfig);

        // ---- actionheaderView ----

        getConfiguration().getActionHeaderView().addActionHeader(ActionHeaderView.Type.TALK_PROFILE, ProfileHeaderSimple.class);

        // ---- menu tabs ----

        MenuSection member = null;
        // member, menuColor and pictoConfig are scratch variables reused for every menu section
        // and, later, for every profile type. Each profile block reassigns pictoConfig before use,
        // but menuColor is reassigned in only three places.
        Integer menuColor;
        PictoConfiguration pictoConfig;

        // Menu sections are added one after another in this sequence. This first one opens
        // HomeFragmentIntegration with the eight-argument constructor, and its seventh argument is
        // false, unlike every other eight-argument entry. The next entry uses the seven-argument
        // form without the final boolean.
        member = new MenuSection(MyResources.StringResources.ECHO_NEWS, false, true , null, HomeFragmentIntegration.class,null, false, true);
        getConfiguration().addMenuSection(member);

        // PRACTICAL_INFORMATION is used as a title twice: here for
        // InformationsFragmentIntegration, and again later for
        // PracticalInformationFragmentIntegration.
        member = new MenuSection(MyResources.StringResources.PRACTICAL_INFORMATION, false, true , null, InformationsFragmentIntegration.class, null, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(MyResources.StringResources.GOOD_PLANS, false, true , null, ContributorsFragmentIntegration.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(MyResources.StringResources.GAMES_QUIZZ, false, true , null, TicketingFragment.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(MyResources.StringResources.LEGAL_NOTICES, false, true , null, PracticalFragmentIntegration.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSectionRecommend(Resources.StringResources.RECOMMEND_APP, true, false);
        ((MenuSectionRecommend)member).setClickable(true);
        // MenuSectionRecommend has its own three-argument constructor. Because member is typed as
        // MenuSection, the cast on the line above is needed to reach setClickable.
        getConfiguration().addMenuSection(member);

        // Events
        menuColor = Resources.ColorResources.PICTO_MENU_COLOR;
        // The events entry is the only section that carries a picto, coloured with
        // PICTO_MENU_COLOR. It is also the only one with a fragment parameter, built by
        // ProfileListFragment.createParameter from the event type key.
        pictoConfig = new PictoConfiguration( PictoCollection.EVENT, menuColor );
        // PROFILE_TYPE_EVENT and the other
        // PROFILE_TYPE_USER/ZONE/GROUP/LOCATION/PLACE/QUESTION/CONTENT/RESOURCE and POST_TYPE_*
        // names are not declared or imported here; they come from the GalrolixApp hierarchy. This
        // menu entry is added before the event type is registered further down.
        member = new MenuSection( Resources.StringResources.EVENTS, false, true, pictoConfig, ProfileListEventFragmentIntegration.class, ProfileListFragment.createParameter( PROFILE_TYPE_EVENT ), true );
        getConfiguration().addMenuSection(member);

        // Each of these screens is opened from the menu, titled by the fragment's own title.
        member = new MenuSection(MyResources.StringResources.CATEGORIES, false, true , null, CategoriesFragment.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(MyResources.StringResources.CONTACT_ORGANISATION, false, true , null, ContactFragment.class, null, true, true);
        getConfiguration().addMenuSection(member);

        // This title is the literal string "DOCUMENTS", the same value as PROFILE_LIST_DOCUMENTS,
        // rather than a string resource. The last entry in the list uses MyResources DOCUMENTS as
        // its title.
        member = new MenuSection("DOCUMENTS", false, true , null, DocumentsFragmentIntegration.class, null, true, true);
        getConfiguration().addMenuSection(member);

        // Section titles mix framework Resources strings (DISCUSSIONS, PLACES, EVENTS,
        // RECOMMEND_APP) with the app's MyResources strings, so label changes have to be made in
        // whichever resource class the entry uses.
        member = new MenuSection(Resources.StringResources.DISCUSSIONS, false, true , null, FeedsFragmentDiscussions.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(MyResources.StringResources.LOCATIONS, false, true , null, LocationsFragmentIntegration.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(MyResources.StringResources.GALLERY, false, true , null, MyAlbumFragment.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(MyResources.StringResources.MY_GROUPS, false, true , null, MyFestivalFragmentIntegration.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(MyResources.StringResources.MY_VOTES, false, true , null, MyProjectsFragment.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(MyResources.StringResources.MY_EVENT_NEWS, false, true , null, MyZoneFeedFragmentIntegration.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(MyResources.StringResources.PARTNERS, false, true , null, PartnersFragmentIntegration.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(Resources.StringResources.PLACES, false, true , null, PlacesFragmentIntegration.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(MyResources.StringResources.PRACTICAL_INFORMATION, false, true , null, PracticalInformationFragmentIntegration.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(MyResources.StringResources.MY_PROGRAM, false, true , null, ProgrammationFragmentIntegration.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(MyResources.StringResources.PROJECTS, false, true , null, ProjectsFragment.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(MyResources.StringResources.SARPISTARS, false, true , null, SarpiStarsFragment.class, null, true, true);
        getConfiguration().addMenuSection(member);

        member = new MenuSection(MyResources.StringResources.DOCUMENTS, false, true , null, UsefulLinksFragmentIntegration.class, null, true, true);
        getConfiguration().addMenuSection(member);

        // ---- profile type configuration ----

        ProfileTypeConfiguration typeConfiguration;

        // --> Utilisateurs
        menuColor = Resources.ColorResources.GRAY_LIGHT;
        // Each ProfileTypeConfiguration constructor takes a cell class, a fragment class, two
        // optional classes, a fifth slot that is null in every registration here, eleven booleans,
        // the picto, one more boolean and the default post type. In every registration below, that
        // last boolean is true exactly when the post type is POST_TYPE_DISCUSSION.
        pictoConfig = new PictoConfiguration( PictoCollection.USER, null, menuColor, true );
        typeConfiguration = new ProfileTypeConfiguration( UserCell.class, FeedProfileFragmentIntegration.class,
                null,
                null,
                null, false, false, false, false, true, false, true, false, false, true, false, pictoConfig, false, POST_TYPE_STATUS );
        typeConfiguration.addSection( new ProfileTypeSection( null, ProfileFullCell.class, true ) );
        typeConfiguration.setSubscribable(false);
        typeConfiguration.setSearchEnabled(true);
        // Users are searchable but not subscribable. They get one ProfileFullCell section, built
        // with the three-argument ProfileTypeSection form.
        getConfiguration().addProfileTypeConfiguration( PROFILE_TYPE_USER, typeConfiguration );

        // --> Zones
        menuColor = Resources.ColorResources.GRAY_LIGHT;
        pictoConfig = new PictoConfiguration( PictoCollection.USER_DEFAULT, null, menuColor, true );
        // The zone type reuses the framework programmation event cell and
        // FeedEventFragmentIntegration. Its first boolean is true, which holds for no other
        // registration, and search is off for it.
        typeConfiguration = new ProfileTypeConfiguration( ProfileProgrammationEventCell.class,
                FeedEventFragmentIntegration.class,
                null,
                null,
                null, true, false, false, false, true, false, true, false, false, true, false, pictoConfig, false, POST_TYPE_STATUS );
        typeConfiguration.addSection( new ProfileTypeSection( null, ProfileFullCell.class, true ) );
        typeConfiguration.setSubscribable(false);
        typeConfiguration.setSearchEnabled(false);
        getConfiguration().addProfileTypeConfiguration( PROFILE_TYPE_ZONE, typeConfiguration );

        // --> Groupes
        pictoConfig = new PictoConfiguration( PictoCollection.MY_FRIENDS );
        // ProfileInfoGroupFragment fills the third slot and ProfileGroupHeaderCCI the fourth. No
        // setSubscribable call is made, so subscribable stays at whatever ProfileTypeConfiguration
        // starts with.
        typeConfiguration = new ProfileTypeConfiguration( ProfileFullCell.class,
                FeedGroupFragmentIntegration.class,
                ProfileInfoGroupFragment.class,
                ProfileGroupHeaderCCI.class,
                null, false, true, false, false, false, false, false, false, true, true, false, pictoConfig, true, POST_TYPE_DISCUSSION );
        typeConfiguration.setSearchEnabled( false );
        // The key excluded for guests is the same POST_TYPE_DISCUSSION that the group uses as its
        // default post type.
        typeConfiguration.setExcludedPostKeysOnGuest( POST_TYPE_DISCUSSION );
        getConfiguration().addProfileTypeConfiguration( PROFILE_TYPE_GROUP, typeConfiguration );

        // --> Localisations
        pictoConfig = new PictoConfiguration( PictoCollection.PLACE );
        // Location profiles use LocationCell with StandardProfileFragmentAVI. Of the eleven
        // booleans, only the last is true; feeds are then disabled and search is enabled.
        typeConfiguration = new ProfileTypeConfiguration(LocationCell.class,
                StandardProfileFragmentAVI.class,
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                true,
                pictoConfig,
                false,
                POST_TYPE_STATUS );
        typeConfiguration.setFeedsEnabled( false );
        typeConfiguration.setSearchEnabled(true);
        getConfiguration().addProfileTypeConfiguration( PROFILE_TYPE_LOCATION, typeConfiguration );

        // --> Evenements
        pictoConfig = new PictoConfiguration( PictoCollection.EVENT );
        // Events pair the app's MyProfileProgrammationEventCell with FeedEventFragmentIntegration
        // and FeedProfileFragmentIntegration. Their third boolean is true, as for projects and
        // private events and for no other type.
        typeConfiguration = new ProfileTypeConfiguration( MyProfileProgrammationEventCell.class,
                FeedEventFragmentIntegration.class,
                FeedProfileFragmentIntegration.class,
                null,
                null, false, false, true, false, false, false, false, false, false, true, false, pictoConfig, true, POST_TYPE_DISCUSSION );
        typeConfiguration.setMapMarkerPicto( PictoCollection.EVENT );
        typeConfiguration.setMapMarkerColor( Resources.ColorResources.MAIN_COLOR );
        typeConfiguration.setSubscribable(false);
        typeConfiguration.setPublishImage(false);
        // Reminders are on, image publishing is off and subscribing is off. The map marker uses
        // the EVENT picto in MAIN_COLOR.
        typeConfiguration.setWithReminder(true);
        getConfiguration().addProfileTypeConfiguration( PROFILE_TYPE_EVENT, typeConfiguration );

        // --> Projets
        pictoConfig = new PictoConfiguration( PictoCollection.FILE );
        // Projects use ProjectCell with ProjectFragment. The map marker reuses the EVENT picto and
        // MAIN_COLOR, while the picto passed to the constructor is FILE.
        typeConfiguration = new ProfileTypeConfiguration( ProjectCell.class,
                ProjectFragment.class,
                FeedProfileFragmentIntegration.class,
                null,
                null, false, false, true, false, false, false, false, false, false, true, false, pictoConfig, true, POST_TYPE_DISCUSSION );
        typeConfiguration.setMapMarkerPicto( PictoCollection.EVENT );
        typeConfiguration.setMapMarkerColor( Resources.ColorResources.MAIN_COLOR );
        // This is the only type explicitly made subscribable. Its PUBLIC_SUBSCRIBERS section lists
        // CONTRIBUTOR profiles with ProfileFullCell, even though that type is registered further
        // down, since the key is only a string.
        typeConfiguration.setSubscribable(true);
        typeConfiguration.setFeedsEnabled(false);
        typeConfiguration.addSection( new ProfileTypeSection( ProfileTypeSectionType.PUBLIC_SUBSCRIBERS, null, PROFILE_TYPE_CONTRIBUTOR, ProfileFullCell.class, false) );
        getConfiguration().addProfileTypeConfiguration( PROFILE_TYPE_PROJECT, typeConfiguration );

        // --> Evenements privés
        pictoConfig = new PictoConfiguration( PictoCollection.EVENT );
        // Private events copy the event constructor arguments but use the framework
        // ProfileProgrammationEventCell. They leave image publishing and reminders unset, and they
        // add a PUBLIC_SUBSCRIBERS section of PLACE profiles.
        typeConfiguration = new ProfileTypeConfiguration( ProfileProgrammationEventCell.class,
                FeedEventFragmentIntegration.class,
                FeedProfileFragmentIntegration.class,
                null,
                null, false, false, true, false, false, false, false, false, false, true, false, pictoConfig, true, POST_TYPE_DISCUSSION );
        typeConfiguration.setMapMarkerPicto( PictoCollection.EVENT );
        typeConfiguration.setMapMarkerColor( Resources.ColorResources.MAIN_COLOR );
        typeConfiguration.setSubscribable(false);
        typeConfiguration.addSection( new ProfileTypeSection( ProfileTypeSectionType.PUBLIC_SUBSCRIBERS, null, PROFILE_TYPE_PLACE, ProfileFullCell.class, false ) );

        // Registered under PROFILE_KEY_EVENT_PRIV, so this type's key is the string EVENT_PRIV
        // rather than a PROFILE_TYPE_* value.
        getConfiguration().addProfileTypeConfiguration( PROFILE_KEY_EVENT_PRIV, typeConfiguration );

        // --> Lieux
        pictoConfig = new PictoConfiguration( PictoCollection.PLACE );
        // Places, contributors, partners and contacts share one constructor shape:
        // ProfileCoverCell, ProfileHeaderCover, nine false booleans followed by two true ones, and
        // POST_TYPE_STATUS. Places differ from the others by StandardProfileFragmentAVI, a PLACE
        // marker and two sections.
        typeConfiguration = new ProfileTypeConfiguration( ProfileCoverCell.class,
                StandardProfileFragmentAVI.class,
                null,
                ProfileHeaderCover.class,
                null, false, false, false, false, false, false, false, false, false, true, true, pictoConfig, false, POST_TYPE_STATUS );
        typeConfiguration.setMapMarkerPicto( PictoCollection.PLACE );
        // The four-argument ProfileTypeSection puts a profile-type key, here USER, in its second
        // slot. The five-argument form two lines down adds a section type first, here
        // PUBLIC_SUBSCRIBED, and shows events with ProfileEventCell.
        typeConfiguration.addSection( new ProfileTypeSection( null, PROFILE_TYPE_USER, ProfileFullCell.class, true ) );
        typeConfiguration.setSubscribable(false);
        typeConfiguration.addSection( new ProfileTypeSection( ProfileTypeSectionType.PUBLIC_SUBSCRIBED, null, PROFILE_TYPE_EVENT, ProfileEventCell.class, false) );
        getConfiguration().addProfileTypeConfiguration( PROFILE_TYPE_PLACE, typeConfiguration );

        // --> Contributeurs
        pictoConfig = new PictoConfiguration( PictoCollection.USER);
        // Contributors use PlaceFragmentIntegration and a MICROPHONE_SIRI map marker. They have
        // the same user section as places but no event section.
        typeConfiguration = new ProfileTypeConfiguration( ProfileCoverCell.class,
                PlaceFragmentIntegration.class,
                null,
                ProfileHeaderCover.class,
                null, false, false, false, false, false, false, false, false, false, true, true, pictoConfig, false, POST_TYPE_STATUS );
        typeConfiguration.setMapMarkerPicto( PictoCollection.MICROPHONE_SIRI );
        typeConfiguration.addSection( new ProfileTypeSection( null, PROFILE_TYPE_USER, ProfileFullCell.class, true ) );
        typeConfiguration.setSubscribable(false);
        getConfiguration().addProfileTypeConfiguration( PROFILE_TYPE_CONTRIBUTOR, typeConfiguration );

        // --> Catégorie Projet
        pictoConfig = new PictoConfiguration( PictoCollection.CATEGORY );
        // A project category lists its CHILDREN of type PROJECT with ProjectCell, the same cell
        // used to show the category itself. Feeds are off for this type.
        typeConfiguration = new ProfileTypeConfiguration( ProjectCell.class,
                CatProjectFragment.class ,null,
                ProfileHeaderCover.class,
                null, false, false, false, false, false, false, false, false, false, true, true, pictoConfig, false, POST_TYPE_STATUS );
        typeConfiguration.setSubscribable(false);
        typeConfiguration.setFeedsEnabled( false );
        typeConfiguration.addSection( new ProfileTypeSection(ProfileTypeSectionType.CHILDREN, null, PROFILE_TYPE_PROJECT, ProjectCell.class, false) );
        getConfiguration().addProfileTypeConfiguration(PROFILE_TYPE_CATEGORY_PROJECT, typeConfiguration );

        // --> Partenaires
        pictoConfig = new PictoConfiguration( PictoCollection.HOTSPOT );
        // Partners match places except for PlaceFragmentIntegration and the HOTSPOT picto and map
        // marker.
        typeConfiguration = new ProfileTypeConfiguration( ProfileCoverCell.class,
                PlaceFragmentIntegration.class,
                null,
                ProfileHeaderCover.class,
                null, false, false, false, false, false, false, false, false, false, true, true, pictoConfig, false, POST_TYPE_STATUS );
        typeConfiguration.setMapMarkerPicto(PictoCollection.HOTSPOT );
        typeConfiguration.addSection( new ProfileTypeSection( null, PROFILE_TYPE_USER, ProfileFullCell.class, true ) );
        typeConfiguration.setSubscribable(false);
        typeConfiguration.addSection( new ProfileTypeSection( ProfileTypeSectionType.PUBLIC_SUBSCRIBED, null, PROFILE_TYPE_EVENT, ProfileEventCell.class, false) );
        getConfiguration().addProfileTypeConfiguration( PROFILE_TYPE_PARTNER, typeConfiguration );

        // --> Contacts
        pictoConfig = new PictoConfiguration( PictoCollection.HOTSPOT );
        // Contacts take the partner constructor arguments unchanged but set no marker, section or
        // subscribable flag. They are keyed by PROFILE_KEY_CONTACT.
        typeConfiguration = new ProfileTypeConfiguration( ProfileCoverCell.class,
                PlaceFragmentIntegration.class,
                null,
                ProfileHeaderCover.class,
                null, false, false, false, false, false, false, false, false, false, true, true, pictoConfig, false, POST_TYPE_STATUS );
        getConfiguration().addProfileTypeConfiguration( PROFILE_KEY_CONTACT, typeConfiguration );

        // --> Question / Answer
        pictoConfig = new PictoConfiguration( PictoCollection.LINK );
        // Questions render with FAQCell and leave both fragment slots null. Their sixth boolean is
        // true, which holds for no other registration.
        typeConfiguration = new ProfileTypeConfiguration( FAQCell.class,
                null,
                null,
                null,
                null, false, false, false, false, false, true, false, false, false, false, false, pictoConfig, true, POST_TYPE_DISCUSSION );
        typeConfiguration.setSearchEnabled(false);
        getConfiguration().addProfileTypeConfiguration( PROFILE_TYPE_QUESTION, typeConfiguration );

        // --> Contenu
        pictoConfig = new PictoConfiguration( PictoCollection.PENCIL );
        // Content uses the framework FeedContentFragment, with feeds and search both off.
        typeConfiguration = new ProfileTypeConfiguration( ProfileFullCell.class, FeedContentFragment.class, null, null, null, false, false, false, false, false, false, false, false, false, false, true, pictoConfig, false, POST_TYPE_STATUS );
        typeConfiguration.setFeedsEnabled( false );
        typeConfiguration.setSearchEnabled(false);
        getConfiguration().addProfileTypeConfiguration( PROFILE_TYPE_CONTENT, typeConfiguration );

        // --> Resource
        pictoConfig = new PictoConfiguration( PictoCollection.LINK );
        // Resources use ProfileResourceCell and ContentFragmentIntegration, with all eleven
        // booleans false and POST_TYPE_DISCUSSION as the post type; search is off.
        typeConfiguration = new ProfileTypeConfiguration( ProfileResourceCell.class,
                ContentFragmentIntegration.class,
                null,
                null,
                null, false, false, false, false, false, false, false, false, false, false, false, pictoConfig, true, POST_TYPE_DISCUSSION );
        typeConfiguration.setSearchEnabled(false);
        getConfiguration().addProfileTypeConfiguration( PROFILE_TYPE_RESOURCE, typeConfiguration );

        // A new SettingsConfiguration turns off the CGU, about-logo and about-description options
        // and is then handed to setSettingsConfiguration as a whole object.
        SettingsConfiguration settingsConfiguration = new SettingsConfiguration();
        settingsConfiguration.setCGU(false);
        settingsConfiguration.setAboutLogo(false);
        settingsConfiguration.setAboutDescription(false);
        getConfiguration().setSettingsConfiguration(settingsConfiguration);


        // The feed style turns wide pictures on and post image revert off before the object is set
        // on the style configuration. After this, NavigationBuilder.bindCustomNavigation() runs as
        // the last step, once every menu section and profile type is in place.
        StyleFeedConfiguration styleFeedConfiguration = new StyleFeedConfiguration();
        styleFeedConfiguration.setPictureWide(true);
        styleFeedConfiguration.setPostImageRevert(false);

        getConfiguration().getStyleConfiguration().setStyleFeedConfiguration(styleFeedConfiguration);


        // Custom navigation configuration
        NavigationBuilder.bindCustomNavigation();
    }
}
