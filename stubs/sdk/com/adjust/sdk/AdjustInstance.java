// Stand-in for the Adjust SDK (not served here): no network; events and deep links go to Android's Log, the adid is a UUID made once per process.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.UUID;

public class AdjustInstance {

    private static final String TAG = "Adjust";
    private final String adid = UUID.randomUUID().toString();

    public void trackEvent(AdjustEvent event) {
        Log.i(TAG, "event " + event);
    }

    public String getAdid() {
        return adid;
    }

    public void appWillOpenUrl(Uri url, Context context) {
        Log.i(TAG, "deep link " + url);
    }

    /** Attribution comes from Adjust's servers, which are not reached here, so there is none. */
    public AdjustAttribution getAttribution() {
        return null;
    }
}
