/* Stand-in for the framework's profile model, which can't be had: profiles from the Server and their type settings. */
package com.galrolix.framework.model;

import com.galrolix.framework.configuration.ProfileTypeConfiguration;
import com.galrolix.framework.dao.entity.ProfileEntity;
import com.galrolix.framework.main.GalrolixApp;
import com.galrolix.framework.model.vo.Profile;
import com.galrolix.framework.service.Server;

import org.json.JSONObject;

public class ProfileModel {

    private static final ProfileModel INSTANCE = new ProfileModel();

    public static ProfileModel getInstance() {
        return INSTANCE;
    }

    public Profile getProfile(Long profileId) {
        JSONObject record = Server.getInstance().getProfile(profileId);
        return record == null ? null : new Profile(record);
    }

    public Profile getProfileFromEntity(ProfileEntity entity) {
        return entity == null ? null : new Profile(entity.toRecord());
    }

    public boolean isMe(Long profileId) {
        return profileId != null && profileId.equals(Server.getInstance().getMeId());
    }

    public ProfileTypeConfiguration getProfileTypeConfigurationFromProfile(Profile profile) {
        return GalrolixApp.getInstance().getConfiguration().getProfileTypeConfiguration(profile.getType());
    }
}
