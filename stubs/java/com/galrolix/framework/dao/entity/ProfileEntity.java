/* Stand-in for the framework's stored profile, which can't be had: what the fetching tasks return. */
package com.galrolix.framework.dao.entity;

import com.galrolix.framework.model.vo.ProfileSummary;

import org.json.JSONObject;

public class ProfileEntity extends ProfileSummary {

    public ProfileEntity(JSONObject record) {
        super(record);
    }
}
