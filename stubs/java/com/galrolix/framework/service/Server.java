/*
 * Stand-in for the framework's backend, which can't be had: one in-memory store that every
 * framework task asks, loaded from the JSON file named by system property "server" (default
 * stubs/server.json; a missing file gives an empty store). Writes change the store in memory only.
 */
package com.galrolix.framework.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Server {

    private static Server instance;

    private final JSONObject data;
    private boolean guest;

    private Server(JSONObject data) throws JSONException {
        this.data = data;
        for (String list : new String[]{"profiles", "relations", "posts"}) {
            if (!data.has(list)) data.put(list, new JSONArray());
        }
        if (!data.has("keys")) data.put("keys", new JSONObject());
    }

    public static Server getInstance() {
        return instance;
    }

    /** Reads the file named by system property "server" into a new store. */
    public static void load() {
        File file = new File(System.getProperty("server", "stubs/server.json"));
        try {
            String json = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "{}";
            instance = new Server(new JSONObject(json));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the server data " + file, e);
        }
    }

    /** A shallow copy, so that a value object can be changed without changing the store. */
    public static JSONObject copy(JSONObject record) {
        try {
            return new JSONObject(record.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies "settings" into the default SharedPreferences: numbers as longs, the rest as text. */
    public void syncSettings(Context context) {
        JSONObject settings = data.optJSONObject("settings");
        if (settings == null) return;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = settings.opt(key);
            if (value instanceof Number) editor.putLong(key, ((Number) value).longValue());
            else editor.putString(key, String.valueOf(value));
        }
        editor.commit();
    }

    // ---- the phone user ----

    /** The own profile id as the file gives it ("me"), or null. */
    public String getMe() {
        return data.isNull("me") ? null : data.optString("me");
    }

    public Long getMeId() {
        try {
            return Long.valueOf(getMe());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean isGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    // ---- profiles and keyed lists ----

    public List<JSONObject> getProfiles() {
        return objects(data.optJSONArray("profiles"));
    }

    public JSONObject getProfile(Long profileId) {
        if (profileId == null) return null;
        for (JSONObject profile : getProfiles()) {
            if (profile.optLong("profileId") == profileId) return profile;
        }
        return null;
    }

    public List<JSONObject> getProfilesOfType(String type) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject profile : getProfiles()) {
            if (type == null || type.equals(profile.optString("type"))) result.add(profile);
        }
        return result;
    }

    /** The profiles listed under a key, in order; null when the key is unknown. */
    public List<JSONObject> getKey(String key) {
        JSONArray ids = data.optJSONObject("keys").optJSONArray(key);
        return ids == null ? null : profiles(ids);
    }

    /** Writes fields into a profile, creating it when it is missing. */
    public void updateProfile(Long profileId, Map<String, String> fields) {
        try {
            JSONObject profile = getProfile(profileId);
            if (profile == null) {
                profile = new JSONObject().put("profileId", profileId);
                data.getJSONArray("profiles").put(profile);
            }
            for (Map.Entry<String, String> field : fields.entrySet()) profile.put(field.getKey(), field.getValue());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- relations: [a, b] says that a subscribes to b ----

    public boolean subscribes(Long a, Long b) {
        return a != null && b != null && relationIndex(a, b) >= 0;
    }

    public void setSubscription(long a, long b, boolean subscribed) {
        int index = relationIndex(a, b);
        JSONArray relations = data.optJSONArray("relations");
        if (subscribed && index < 0) relations.put(new JSONArray().put(a).put(b));
        if (!subscribed && index >= 0) relations.remove(index);
    }

    /** Profiles that subscribe to b. */
    public List<JSONObject> getSubscribers(Long b) {
        return related(b, 1);
    }

    /** Profiles that a subscribes to. */
    public List<JSONObject> getSubscriptions(Long a) {
        return related(a, 0);
    }

    private List<JSONObject> related(Long id, int side) {
        JSONArray ids = new JSONArray();
        JSONArray relations = data.optJSONArray("relations");
        for (int i = 0; id != null && i < relations.length(); i++) {
            JSONArray relation = relations.optJSONArray(i);
            if (relation.optLong(side) == id) ids.put(relation.optLong(1 - side));
        }
        return profiles(ids);
    }

    private int relationIndex(long a, long b) {
        JSONArray relations = data.optJSONArray("relations");
        for (int i = 0; i < relations.length(); i++) {
            JSONArray relation = relations.optJSONArray(i);
            if (relation.optLong(0) == a && relation.optLong(1) == b) return i;
        }
        return -1;
    }

    // ---- posts ----

    /** The posts of a feed, newest first. */
    public List<JSONObject> getPosts(String feed) {
        List<JSONObject> posts = new ArrayList<>();
        for (JSONObject post : objects(data.optJSONArray("posts"))) {
            if (post.optString("feed").equals(feed)) posts.add(post);
        }
        posts.sort((a, b) -> Long.compare(b.optLong("date"), a.optLong("date")));
        return posts;
    }

    public void addPost(String feed, String type, Long profileId, String text) {
        try {
            data.getJSONArray("posts").put(new JSONObject().put("feed", feed).put("type", type)
                    .put("profileId", profileId).put("text", text).put("date", System.currentTimeMillis()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The feed of a conversation between two profiles. */
    public static String talkFeed(long a, long b) {
        return "talk-" + Math.min(a, b) + "-" + Math.max(a, b);
    }

    /** The profiles that a has a conversation with. */
    public List<JSONObject> getTalkPartners(long a) {
        Set<Long> ids = new LinkedHashSet<>();
        for (JSONObject post : objects(data.optJSONArray("posts"))) {
            String[] parts = post.optString("feed").split("-");
            if (parts.length != 3 || !parts[0].equals("talk")) continue;
            long first = Long.parseLong(parts[1]), second = Long.parseLong(parts[2]);
            if (first == a) ids.add(second);
            else if (second == a) ids.add(first);
        }
        return profiles(new JSONArray(ids));
    }

    private List<JSONObject> profiles(JSONArray ids) {
        List<JSONObject> result = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            JSONObject profile = getProfile(ids.optLong(i));
            if (profile != null) result.add(profile);
        }
        return result;
    }

    private static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) result.add(array.optJSONObject(i));
        return result;
    }
}
