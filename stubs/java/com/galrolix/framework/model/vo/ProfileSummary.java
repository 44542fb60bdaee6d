/*
 * Stand-in for the framework's profile summary, which can't be had. It wraps a copy of a Server
 * profile record and reads each field under the name of its getter, so the data file needs no
 * loader code; parentId and parent2Id link other profiles.
 */
package com.galrolix.framework.model.vo;

import com.galrolix.framework.service.Server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ProfileSummary {

    protected final JSONObject data;

    public ProfileSummary(JSONObject record) {
        data = Server.copy(record);
    }

    /** A copy of the fields, as the Server stores them. */
    public JSONObject toRecord() {
        return Server.copy(data);
    }

    protected String text(String field) {
        return data.isNull(field) ? null : data.optString(field);
    }

    protected Long number(String field) {
        return data.isNull(field) ? null : data.optLong(field);
    }

    protected List<String> texts(String field) {
        JSONArray array = data.optJSONArray(field);
        List<String> result = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) result.add(array.optString(i));
        return array == null ? null : result;
    }

    private static String displayNameOf(Long profileId) {
        JSONObject profile = Server.getInstance().getProfile(profileId);
        return profile == null ? null : profile.optString("displayName", null);
    }

    public Long getProfileId() {
        return number("profileId");
    }

    public String getType() {
        return text("type");
    }

    public Long getParentId() {
        return number("parentId");
    }

    public String getParentName() {
        return displayNameOf(getParentId());
    }

    public String getParent2Name() {
        return displayNameOf(number("parent2Id"));
    }

    public Long getDate() {
        return number("date");
    }

    public List<String> getProfileFunctions() {
        return texts("profileFunctions");
    }

    public String getDisplayName() {
        return text("displayName");
    }

    public String getProfileName() {
        return text("profileName");
    }

    public String getProfileName2() {
        return text("profileName2");
    }

    public String getProfileName3() {
        return text("profileName3");
    }

    public String getProfileName4() {
        return text("profileName4");
    }

    public String getDescription() {
        return text("description");
    }

    public String getDescription2() {
        return text("description2");
    }

    public String getDescription3() {
        return text("description3");
    }

    public String getEmail() {
        return text("email");
    }

    public String getPhone() {
        return text("phone");
    }

    public String getPhone2() {
        return text("phone2");
    }

    public String getFax() {
        return text("fax");
    }

    public String getWebsite() {
        return text("website");
    }

    public String getBlog() {
        return text("blog");
    }

    public String getCompanyName() {
        return text("companyName");
    }

    public String getAddress() {
        return text("address");
    }

    public String getLocationProfileName() {
        return text("locationProfileName");
    }

    public String getThumbnailUri() {
        return text("thumbnailUri");
    }

    public String getOriginalUrl() {
        return text("originalUrl");
    }
}
