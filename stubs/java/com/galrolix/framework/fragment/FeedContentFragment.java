/* Stand-in for the framework's content screen, which can't be had: the content's description, then its child profiles, each in its cell. */
package com.galrolix.framework.fragment;

import com.galrolix.framework.adapter.cell.ProfileBaseCell;
import com.galrolix.framework.component.ProfileInfoView;
import com.galrolix.framework.model.vo.ProfileListItem;
import com.galrolix.framework.model.vo.ProfileList;
import com.galrolix.framework.service.Server;

public class FeedContentFragment extends FeedFragmentBase {

    @Override
    public void init() {
        super.init();
        profileInfoView = new ProfileInfoView(getBaseActivity(), getImageModel());
    }

    @Override
    protected void bindHeaders() {
        bindProfileInfoView();
        for (ProfileListItem child : new ProfileList(Server.getInstance().getProfiles()).getItems()) {
            if (profileId.equals(child.getParentId())) addScrollableHeader(ProfileBaseCell.create(null, child, getBaseActivity(), llAlwaysDisplayed).getView());
        }
    }

}
