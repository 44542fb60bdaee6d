/* Stand-in for the framework's list entry, which can't be had: a profile summary of a list. */
package com.galrolix.framework.model.vo;

import org.json.JSONObject;

public class ProfileListItem extends ProfileSummary {

    public ProfileListItem(JSONObject record) {
        super(record);
    }

    public String getProfileWebSite() {
        return getWebsite();
    }
}
