/*
 * Registers per-screen navigation bar settings in the app's shared navigation configuration, which
 * is reached through the GalrolixApp singleton. bindCustomNavigation is the only public entry
 * point, and it calls each private add method in turn. Each method builds a
 * NavigationConfigurationItems with a title and a middle-text mode, and for most screens it adds
 * one right-hand icon button. The finished set is then put into the configuration's map under a
 * fixed string key or under the string of a TypeNavigationConfiguration constant.
 */
package com.galrolix.echonice.builder.navigation;

import com.galrolix.framework.component.PictoCollection;
import com.galrolix.framework.configuration.navigation.IconObject;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.configuration.navigation.NavigationConfigurationItems;
import com.galrolix.framework.main.GalrolixApp;
import com.galrolix.framework.utils.Resources;

public class NavigationBuilder {

    /**
     * Calls the nine builders in sequence, starting with STANDARD. The plain EVENTS entry, which
     * has no button, is registered just before the custom events entry.
     */
    public static void bindCustomNavigation() {
    
    	// STANDARD
    	addStandardNavigation();
    	    
        addCustomHomeNavigation();
        
        addCustomShareNavigation();
        
        addEventsNavigation();
        addCustomEventsNavigation();
        
        addMyProfileNavigation();
        
        addPlaceNavigation();
        
        addAllDiscussionsNavigation();
        
        addEventNavigation();
    }

	/**
	 * Stored under the literal key ALL_DISCUSSIONS. It pairs a title-fragment middle text with a
	 * publish button that fires USE_RIGHT_ACTION.
	 */
	private static void addAllDiscussionsNavigation() {
		IconObject iconObject_publish = new IconObject(PictoCollection.PUBLISH);
		
		NavigationConfigurationItems navigationItems = new NavigationConfigurationItems("", NavigationConfiguration.TypeNavigationMiddleText.TITLE_FRAGMENT);		
		// Each button in this file is added with an empty label and item type NONE, so the icon
		// alone identifies it.
		navigationItems.addRightNavigationConfigutationItem("", iconObject_publish, NavigationConfiguration.TypeNavigationItemAction.USE_RIGHT_ACTION, NavigationConfiguration.TypeNavigationItemType.NONE);
		
        // Add
        GalrolixApp.getInstance().getConfiguration().getNavigationConfiguration().getHashMap_navigationConfigurationItems().put("ALL_DISCUSSIONS", navigationItems);
	}
	
	/**
	 * Same layout as the discussions entry, but the title argument is null instead of an empty
	 * string.
	 */
	private static void addEventNavigation() {
		IconObject iconObject_publish = new IconObject(PictoCollection.PUBLISH);
		
		NavigationConfigurationItems navigationItems = new NavigationConfigurationItems(null, NavigationConfiguration.TypeNavigationMiddleText.TITLE_FRAGMENT);		
		navigationItems.addRightNavigationConfigutationItem("", iconObject_publish, NavigationConfiguration.TypeNavigationItemAction.USE_RIGHT_ACTION, NavigationConfiguration.TypeNavigationItemType.NONE);
		
        // Add
        GalrolixApp.getInstance().getConfiguration().getNavigationConfiguration().getHashMap_navigationConfigurationItems().put("CUSTOM_HOME", navigationItems);
	}
    
    /**
     * Base entry keyed by the STANDARD constant's toString(). It has a title-fragment middle text
     * and no right-hand buttons.
     */
    private static void addStandardNavigation() {
    	 NavigationConfigurationItems navigationItems = new NavigationConfigurationItems(null, NavigationConfiguration.TypeNavigationMiddleText.TITLE_FRAGMENT);
		// Add
		 GalrolixApp.getInstance().getConfiguration().getNavigationConfiguration().getHashMap_navigationConfigurationItems().put(NavigationConfiguration.TypeNavigationConfiguration.STANDARD.toString(), navigationItems);
	}


	/**
	 * The only entry in this file whose button fires USE_RIGHT_ACTION_TWO; every other button uses
	 * USE_RIGHT_ACTION.
	 */
	private static void addCustomHomeNavigation() {
    	IconObject iconObject_publish = new IconObject(PictoCollection.PUBLISH);
    	
    	NavigationConfigurationItems navigationItems = new NavigationConfigurationItems("", NavigationConfiguration.TypeNavigationMiddleText.NONE);
    	
    	navigationItems.addRightNavigationConfigutationItem("", iconObject_publish, NavigationConfiguration.TypeNavigationItemAction.USE_RIGHT_ACTION_TWO, NavigationConfiguration.TypeNavigationItemType.NONE);


        // Add
        GalrolixApp.getInstance().getConfiguration().getNavigationConfiguration().getHashMap_navigationConfigurationItems().put("CUSTOM_HOME", navigationItems);
    }
    
    /**
     * Uses the SHARE picto, like the PRO_PAGES entry; the other buttons in this file use PUBLISH.
     */
    private static void addCustomShareNavigation() {
    	IconObject iconObject_share = new IconObject(PictoCollection.SHARE);
    	
    	NavigationConfigurationItems navigationItems = new NavigationConfigurationItems("", NavigationConfiguration.TypeNavigationMiddleText.NONE);
    	
    	navigationItems.addRightNavigationConfigutationItem("", iconObject_share, NavigationConfiguration.TypeNavigationItemAction.USE_RIGHT_ACTION, NavigationConfiguration.TypeNavigationItemType.NONE);


        // Add
        GalrolixApp.getInstance().getConfiguration().getNavigationConfiguration().getHashMap_navigationConfigurationItems().put("CUSTOM_SHARE", navigationItems);
    }



    /**
     * Keyed by the EVENTS constant's toString(). It has no buttons and middle-text mode NONE.
     */
    private static void addEventsNavigation() {
    	
    	NavigationConfigurationItems navigationItems = new NavigationConfigurationItems("", NavigationConfiguration.TypeNavigationMiddleText.NONE);
    	
         // Add
         GalrolixApp.getInstance().getConfiguration().getNavigationConfiguration().getHashMap_navigationConfigurationItems().put(NavigationConfiguration.TypeNavigationConfiguration.EVENTS.toString(), navigationItems);
	}
    
    /**
     * The only entry in this file whose title comes from a string resource (AGENDA) rather than an
     * empty string or null. It is stored under CUSTOM_EVENT.
     */
    private static void addCustomEventsNavigation(){
    	IconObject iconObject_publish = new IconObject(PictoCollection.PUBLISH);
    	
    	NavigationConfigurationItems navigationItems = new NavigationConfigurationItems(Resources.StringResources.AGENDA, NavigationConfiguration.TypeNavigationMiddleText.NONE);
    	
    	
    	navigationItems.addRightNavigationConfigutationItem("", iconObject_publish, NavigationConfiguration.TypeNavigationItemAction.USE_RIGHT_ACTION, NavigationConfiguration.TypeNavigationItemType.NONE);


         // Add
         GalrolixApp.getInstance().getConfiguration().getNavigationConfiguration().getHashMap_navigationConfigurationItems().put("CUSTOM_EVENT", navigationItems);
    }
    
    /**
     * Keyed by the MY_PROFILE constant's toString(). It has a title-fragment middle text and a
     * publish button.
     */
    private static void addMyProfileNavigation(){
    	IconObject iconObject_publish = new IconObject(PictoCollection.PUBLISH); 
    	NavigationConfigurationItems navigationItems = new NavigationConfigurationItems("", NavigationConfiguration.TypeNavigationMiddleText.TITLE_FRAGMENT);    	
    	navigationItems.addRightNavigationConfigutationItem("", iconObject_publish, NavigationConfiguration.TypeNavigationItemAction.USE_RIGHT_ACTION, NavigationConfiguration.TypeNavigationItemType.NONE);
    	 // Add
        GalrolixApp.getInstance().getConfiguration().getNavigationConfiguration().getHashMap_navigationConfigurationItems().put(NavigationConfiguration.TypeNavigationConfiguration.MY_PROFILE.toString(), navigationItems);
    }
    
    /**
     * Stored under PRO_PAGES with a null title, a title-fragment middle text and a share button.
     */
    private static void addPlaceNavigation() {
      	 IconObject iconObject_share = new IconObject(PictoCollection.SHARE);
    	 
      	 NavigationConfigurationItems navigationItems = new NavigationConfigurationItems(null, NavigationConfiguration.TypeNavigationMiddleText.TITLE_FRAGMENT);
      	 navigationItems.addRightNavigationConfigutationItem("", iconObject_share, NavigationConfiguration.TypeNavigationItemAction.USE_RIGHT_ACTION, NavigationConfiguration.TypeNavigationItemType.NONE);
          // Add
         GalrolixApp.getInstance().getConfiguration().getNavigationConfiguration().getHashMap_navigationConfigurationItems().put("PRO_PAGES", navigationItems);
    }
    
}
