/*
 * The profile screen for a project, built on the feed-event fragment. initInfoHeaders creates the
 * cover, subscription, info and functions headers. bindInfoHeaders clears the always-displayed
 * container and then binds the cover, the info view and the functions header, in that order.
 * bindBlocs fills the info view with the date and the non-empty contact and description fields,
 * then adds any linked project profiles. bind then applies margins to the scrollable headers; the
 * margin is zero unless a subclass overrides getMarginToApply.
 */
package com.galrolix.echonice.fragment;

import static com.galrolix.framework.component.ProfileInfoView.BlocItemType.EMAIL;
import static com.galrolix.framework.component.ProfileInfoView.BlocItemType.LOCATION;
import static com.galrolix.framework.component.ProfileInfoView.BlocItemType.NONE;
import static com.galrolix.framework.component.ProfileInfoView.BlocItemType.PHONE;
import static com.galrolix.framework.component.ProfileInfoView.BlocItemType.WEBSITE;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galrolix.echonice.ActionHeader.ProjectHeader;
import com.galrolix.echonice.utils.MyResources;
import com.galrolix.framework.ActionHeader.ProfileFunctionsHeader;
import com.galrolix.framework.ActionHeader.SubscriptionHeader;
import com.galrolix.framework.component.ProfileInfoView;
import com.galrolix.framework.configuration.ProfileTypeSection;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.fragment.FeedEventFragment;
import com.galrolix.framework.model.vo.ProfileSummary;
import com.galrolix.framework.utils.Resources;

import java.util.List;
import java.util.Map;

public class CatProjectFragment extends FeedEventFragment {

    @Override
    protected void bindInfoHeaders() {
        // The container is cleared first, so a second bind starts from an empty container rather
        // than adding to the views already there.
        llAlwaysDisplayed.removeAllViews();

        bindProfileHeaderCover();
        bindProfileInfoView();
        bindProfileFunctionsHeader();
    }

    @Override
    public void bind() {
        super.bind();
        // Runs after super.bind so the margins are set on the scrollable headers as the parent
        // left them.
        applyMargin(getMarginToApply());
    }

    @Override
    protected void initInfoHeaders() {
        profileHeaderCover=new ProjectHeader(getBaseActivity(),null,0.59F);
        // The project cover is marked as followable.
        profileHeaderCover.setCanBeFollowed(true);

        subscriptionHeader=new SubscriptionHeader(getBaseActivity());

        profileInfoView = new ProfileInfoView(getBaseActivity(), getImageModel());
        profileFunctionsHeader=new ProfileFunctionsHeader(getBaseActivity());
    }

    @Override
    protected void bindBlocs() {
        // An untitled first section holds the date and the main location. The second section,
        // titled PROFILE_INFORMATION, collects the optional fields below.
        profileInfoView.addBlocInProfile("", true);
        profileInfoView.addBlocDate();

        // Location only needs a null check here; its text comes from getContent(true).
        if (profile.getLocation()!=null) {
            profileInfoView.addBlocItemInSection(LOCATION, profile.getLocation().getContent(true));
        }

        profileInfoView.addBlocInProfile(Resources.StringResources.PROFILE_INFORMATION, true);

        // Each optional field is added only when TextUtils.isEmpty is false, which skips both null
        // and empty strings. The order of these checks is the display order: a profile with only a
        // phone and an email shows the PHONE line and then the EMAIL line.
        if (!TextUtils.isEmpty(profile.getParentName())) {
            profileInfoView.addBlocItemInSection(NONE, profile.getParentName());
        }

        if (!TextUtils.isEmpty(profile.getParent2Name())) {
            profileInfoView.addBlocItemInSection(NONE, profile.getParent2Name());
        }

        if (!TextUtils.isEmpty(profile.getDescription())) {
            profileInfoView.addBlocItemInSection(NONE, profile.getDescription());
        }

        if (!TextUtils.isEmpty(profile.getDescription2())) {
            profileInfoView.addBlocItemInSection(NONE, profile.getDescription2());
        }

        if(!TextUtils.isEmpty(profile.getPhone())){
            profileInfoView.addBlocItemInSection(PHONE, profile.getPhone());
        }

        if(!TextUtils.isEmpty(profile.getLocationProfileName())){
            profileInfoView.addBlocItemInSection(LOCATION,profile.getLocationProfileName());
        }

        if(!TextUtils.isEmpty(profile.getPhone2())){
            profileInfoView.addBlocItemInSection(PHONE, profile.getPhone2());
        }

        // Fax uses the PHONE item type, and the blog below uses WEBSITE, so each shares the item
        // type of the field before it.
        if(!TextUtils.isEmpty(profile.getFax())){
            profileInfoView.addBlocItemInSection(PHONE, profile.getFax());
        }

        if(!TextUtils.isEmpty(profile.getEmail())){
            profileInfoView.addBlocItemInSection(EMAIL, profile.getEmail());
        }


        if(!TextUtils.isEmpty(profile.getWebsite())){
            profileInfoView.addBlocItemInSection(WEBSITE, profile.getWebsite());
        }

        if(!TextUtils.isEmpty(profile.getBlog())){
            profileInfoView.addBlocItemInSection(WEBSITE,profile.getBlog());
        }


        // sectionProfiles is inherited state, and the method returns without adding anything when
        // it is null or empty.
        addOtherProfilesInBlocs(sectionProfiles);
    }

    public void addOtherProfilesInBlocs(Map<ProfileTypeSection,List<ProfileSummary>> sectionProfiles){
        if(sectionProfiles==null || sectionProfiles.isEmpty())
            return;

        // Walks the configured sections in order. Only sections whose profile type is PROJECT
        // produce output, each as a separator, the PROJECTS title, another separator and then the
        // profile list, so two PROJECT sections give two such groups.
        for(ProfileTypeSection profileTypeSection:profileTypeConfiguration.getSections()) {

            switch (profileTypeSection.getProfileType()){
                case "PROJECT":
                    profileInfoView.addSeparator();
                    profileInfoView.addTitle(MyResources.StringResources.PROJECTS, true);
                    profileInfoView.addSeparator();
                    profileInfoView.addProfileTypeWithTitle(MyResources.StringResources.PROJECTS, true, false, sectionProfiles, profileTypeSection);
                break;
            }
        }
    }

    @Override
    protected void applyMargin(int margin) {
        // Each scrollable header gets the margin on its left, top and right, and only the last one
        // also gets it at the bottom, so the gap between two headers is one margin wide. With a
        // margin of 8 and three headers, the bottom margins are 0, 0 and 8.
        int nbScrollableHeaders=scrollableHeaders.size();


        for(int i=0;i<nbScrollableHeaders;i++){
            boolean isLastElement=i==nbScrollableHeaders-1;

            View currentView=scrollableHeaders.get(i);
            ViewGroup.LayoutParams layoutParams = currentView.getLayoutParams();
            // Only LinearLayout and RelativeLayout params are changed. A view with any other
            // params type, or with none, keeps its margins.
            if(layoutParams instanceof LinearLayout.LayoutParams){
                LinearLayout.LayoutParams linearParams=(LinearLayout.LayoutParams)layoutParams;
                linearParams.setMargins(margin, margin, margin, isLastElement?margin:0);
                currentView.setLayoutParams(linearParams);
            }
            else if(layoutParams instanceof RelativeLayout.LayoutParams){
                RelativeLayout.LayoutParams relativeParams=(RelativeLayout.LayoutParams)layoutParams;
                relativeParams.setMargins(margin, margin, margin, isLastElement?margin:0);
                currentView.setLayoutParams(relativeParams);
            }
        }
    }

    @Override
    protected void initNavigation() {
        // This screen always uses the standard navigation type.
        getBaseActivity().setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration.STANDARD);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Defaults to zero, so applyMargin sets every margin of these headers to 0 unless a subclass
     * returns another value.
     */
    protected int getMarginToApply(){
        return 0;
    }
}
