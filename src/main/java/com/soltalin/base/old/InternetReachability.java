package com.soltalin.base.old;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.soltalin.base.common.base.App;

/**
 * Answers from the system's view of the active network, without any request, so it is safe on
 * the main thread.
 */
public class InternetReachability {

    private static final InternetReachability instance = new InternetReachability();

    public static InternetReachability getInstance() {
        return instance;
    }

    private InternetReachability() {
    }

    /**
     * True when the active network offers internet access.
     */
    public boolean isReachable() {
        ConnectivityManager cm = (ConnectivityManager) App.Companion.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
