package com.soltalin.base.common.util;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.soltalin.base.R;

/**
 * Shows a long snackbar, green for a positive message and red otherwise. A null view or activity
 * shows nothing.
 */
public class CustomSnackbar {

    private static final CustomSnackbar instance = new CustomSnackbar();

    public static CustomSnackbar getInstance() {
        return instance;
    }

    private CustomSnackbar() {
    }

    /**
     * Anchored to the activity's content view.
     */
    public void showSnackbar(Activity activity, String message, boolean positive) {
        if (activity == null) return;
        showSnackbar(activity.findViewById(android.R.id.content), message, positive);
    }

    public void showSnackbar(View view, String message, boolean positive) {
        if (view == null) return;
        Snackbar snackbar = Snackbar.make(view, String.valueOf(message), Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(
                ContextCompat.getColor(view.getContext(), positive ? R.color.green : R.color.red));
        snackbar.show();
    }
}
