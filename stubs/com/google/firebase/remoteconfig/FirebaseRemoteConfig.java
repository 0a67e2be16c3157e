// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: there is no config server. The
// values "published on the server" are only those a test has put in with publish(); fetch brings
// them in as fetched values, activateFetched makes them the active ones, and a key with no active
// value reads its default. Values are kept as strings, as Remote Config does.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final Map<String, String> published = new HashMap<>();
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings;
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;

    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** For tests: puts a value on the (absent) config server, for the next fetch to bring in. */
    public static void publish(String key, Object value) {
        published.put(key, String.valueOf(value));
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            this.defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
    }

    // Every fetch reaches the published values, so the cache expiration plays no part.
    public Task<Void> fetch(long cacheExpirationSeconds) {
        // The task is already complete and never fails, unlike the real fetch, which goes over the
        // network and can fail.
        fetched = new HashMap<>(published);
        return Tasks.forResult(null);
    }

    /** Returns false when there is no fetched set that has not been activated yet. */
    public boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public String getString(String key) {
        if (active.containsKey(key)) {
            return active.get(key);
        }
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }

    // A value that is not a whole number reads as 0.
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
