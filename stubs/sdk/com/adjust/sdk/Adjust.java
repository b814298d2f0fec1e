// Stand-in for the Adjust SDK (not served here): static entry points over the default AdjustInstance stand-in.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

public class Adjust {

    private static final AdjustInstance DEFAULT_INSTANCE = new AdjustInstance();

    public static AdjustInstance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void trackEvent(AdjustEvent event) {
        DEFAULT_INSTANCE.trackEvent(event);
    }

    public static String getAdid() {
        return DEFAULT_INSTANCE.getAdid();
    }

    public static void appWillOpenUrl(Uri url, Context context) {
        DEFAULT_INSTANCE.appWillOpenUrl(url, context);
    }
}
