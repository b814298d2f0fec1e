/*
 * Shows a snackbar for an HTTP result. A 400 shows the server's msg field, a 200 shows the body
 * text as given, and any other code shows the generic something_went_wrong string.
 */
package com.soltalin.base.old_remote.config;

import android.app.Activity;

import com.soltalin.base.R;
import com.soltalin.base.common.events.FirebaseManager;
import com.soltalin.base.common.util.SnackBar;

import org.json.JSONObject;

import java.net.HttpURLConnection;

public class APIErrorHandler {

    private static final APIErrorHandler ourInstance = new APIErrorHandler();

    public static APIErrorHandler getInstance() {
        return ourInstance;
    }

    private APIErrorHandler() {
    }

    public void errorHandler(Activity act, int errorCode, String body) {
        switch (errorCode) {
            case HttpURLConnection.HTTP_BAD_REQUEST:
                // Only the 400 case passes false as the last showSnackbar argument; the 200 case
                // passes true.
                SnackBar.getInstance().showSnackbar(act, messageParsing(act, body), false);
                break;
            case HttpURLConnection.HTTP_OK:
                SnackBar.getInstance().showSnackbar(act, body, true);
                break;
            default:
                SnackBar.getInstance().showSnackbar(act, act.getString(R.string.something_went_wrong), false);
                break;
        }
    }

    /**
     * Returns the msg value of a JSON body. Any exception while parsing is printed and recorded in
     * Crashlytics. A body that parses but lacks msg falls back to the generic text without being
     * recorded.
     */
    private String messageParsing(Activity act, String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.has("msg"))
                return jsonObject.getString("msg");
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseManager.getInstance().getFirebaseCrashlytics().recordException(e);
            return act.getString(R.string.something_went_wrong);
        }

        return act.getString(R.string.something_went_wrong);
    }
}
