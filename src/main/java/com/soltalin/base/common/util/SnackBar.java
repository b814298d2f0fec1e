package com.soltalin.base.common.util;

import android.app.Activity;

/**
 * The name APIErrorHandler uses; it shows the same snackbar as CustomSnackbar.
 */
public class SnackBar {

    private static final SnackBar instance = new SnackBar();

    public static SnackBar getInstance() {
        return instance;
    }

    private SnackBar() {
    }

    public void showSnackbar(Activity activity, String message, boolean positive) {
        CustomSnackbar.getInstance().showSnackbar(activity, message, positive);
    }
}
