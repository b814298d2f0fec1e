/*
 * Base dialog fragment that creates a progress dialog and the app session in onCreate. It routes
 * progress and snackbar events to them and logs its class name to Crashlytics on each start.
 * getScreenWidthOrHeight is a static helper that reads display size from any activity.
 */
package com.soltalin.base.old;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.common.util.MyProgressDialog;

public class BaseDialog extends DialogFragment {
    public MyProgressDialog myProgressDialog;
    protected AppSession session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myProgressDialog = new MyProgressDialog(requireContext());
        session = AppSession.getInstance(requireActivity());
    }

    /**
     * Handles progress and snackbar events
     */

    public void handleEvent(Event e) {
        // Keys without a case, including ACTIVITY_FINISHER, are ignored. A SNACK_BAR event without
        // an Event.UserMessage value throws.
        switch (e.key) {
            case PROGRESS_SHOW:
                myProgressDialog.showDialog();
                break;
            case PROGRESS_HIDE:
                myProgressDialog.dismissDialog();
                break;
            case SNACK_BAR:
                if (e.value instanceof Event.UserMessage)
                    CustomSnackbar.getInstance().showSnackbar(getView(), ((Event.UserMessage) e.value).getMessage(getContext()), ((Event.UserMessage) e.value).positive);
                else
                    throw new IllegalArgumentException("SNACK_BAR event must be used with Event.UserMessage");
                break;
        }
    }

    /**
     * Static, so it can be called without a dialog instance. It returns pixels from the activity's
     * default display.
     */
    public static int getScreenWidthOrHeight(Activity activity, boolean isWidth) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return isWidth ? outMetrics.widthPixels : outMetrics.heightPixels;
    }

    @Override
    public void onStart() {
        super.onStart();
        FirebaseCrashlytics.getInstance().log(getClass().getSimpleName());
    }
}
