// Stand-in for Firebase Remote Config (not served here): keeps the defaults and "fetches" its server's values (the seed firebase/remote_config.json) with overrides from the app's SharedPreferences file "remote_config_standin".
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * The "server" holds the values of the class path's {@link #SERVER_SEED} (shipped beside the stub
 * backend's seed, where tests and the start command run), overridden by the SharedPreferences file
 * {@link #OVERRIDES_FILE}: a test or a setting writes keys there, fetch reads both, activate makes
 * them visible. A key that is not active gives its default, else "" / false. Fetches always
 * succeed and are never throttled.
 */
public class FirebaseRemoteConfig {

    public static final String OVERRIDES_FILE = "remote_config_standin";
    private static final String SERVER_SEED = "firebase/remote_config.json";
    private static final String TAG = "FirebaseRemoteConfig";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        Log.d(TAG, "minimum fetch interval " + settings.getMinimumFetchIntervalInSeconds()
                + " s not applied: values are read locally");
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Reads an XML defaults resource: {@code <defaultsMap><entry><key/><value/></entry>...}. */
    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (context == null) return Tasks.forException(new IllegalStateException("no application"));
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            return Tasks.forResult(null);
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Like a network fetch, completes later on the main thread: the "server" (the overrides file)
     * is read when the fetch completes.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            fetchNow();
            result.setResult(null);
        });
        return result.getTask();
    }

    private synchronized void fetchNow() {
        Map<String, String> values = new HashMap<>();
        try (InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(SERVER_SEED)) {
            JSONObject seed = in == null ? new JSONObject() : new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> keys = seed.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, seed.getString(key));
            }
        } catch (IOException | JSONException e) {
            Log.w(TAG, "the server's values are not readable", e);
        }
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (context != null) {
            Map<String, ?> stored = context.getSharedPreferences(OVERRIDES_FILE, Context.MODE_PRIVATE).getAll();
            for (Map.Entry<String, ?> e : stored.entrySet()) {
                values.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        fetched = values;
        Log.d(TAG, "fetched " + values.size() + " values");
    }

    /** Completes with true when a fetch was waiting to be activated. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        fetch(0).addOnCompleteListener(task -> result.setResult(activate().getResult()));
        return result.getTask();
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        switch (getString(key).trim().toLowerCase(Locale.ROOT)) {
            case "true": case "1": case "yes": case "y": case "on":
                return true;
            default:
                return false;
        }
    }
}
