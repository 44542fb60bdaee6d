/* Stand-in for the framework's profile list, which can't be had: list entries made from Server records. */
package com.galrolix.framework.model.vo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ProfileList {

    private final List<ProfileListItem> items = new ArrayList<>();

    public ProfileList(List<JSONObject> records) {
        for (JSONObject record : records) items.add(new ProfileListItem(record));
    }

    public List<ProfileListItem> getItems() {
        return items;
    }

    public List<ProfileListItem> getElements() {
        return items;
    }
}
