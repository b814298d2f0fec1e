/*
 * Base bottom-sheet fragment that creates a progress dialog and the app session in onCreate and
 * applies the floating bottom-sheet style. handleEvent turns progress and snackbar events into
 * dialog and snackbar calls. showSnackbar records failures in Crashlytics, and onStart logs each
 * start there.
 */
package com.soltalin.base.old;

import android.os.Bundle;
import android.util.DisplayMetrics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.soltalin.base.R;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.common.util.MyProgressDialog;

public class BaseBottomDialog extends BottomSheetDialogFragment {
    public MyProgressDialog myProgressDialog;
    protected AppSession session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myProgressDialog = new MyProgressDialog(requireContext());
        // The style is set in onCreate, before the dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.floatingBottomSheetDialog);
        session = AppSession.getInstance(requireActivity());
    }

    /**
     * Handles progress and snackbar events
     */

    public void handleEvent(Event e) {
        // There is no ACTIVITY_FINISHER case, so that key and any other unhandled key do nothing
        // here.
        switch (e.key) {
            case PROGRESS_SHOW:
                myProgressDialog.showDialog();
                break;
            case PROGRESS_HIDE:
                myProgressDialog.dismissDialog();
                break;
            case SNACK_BAR:
                if (e.value instanceof Event.UserMessage)
                    showSnackbar(((Event.UserMessage) e.value).getMessage(getContext()), ((Event.UserMessage) e.value).positive);
                else
                    throw new IllegalArgumentException("SNACK_BAR event must be used with Event.UserMessage");
                break;
        }
    }

    /**
     * Returns the default display's size in pixels, as seen through the host activity.
     */
    public int getWindowWidthOrHeight(boolean isWidth) {
        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return isWidth ? metrics.widthPixels : metrics.heightPixels;
    }

    protected void showSnackbar(String message, boolean state) {
        try {
            // The snackbar is anchored to the dialog window's decor view. Outside the dialog's
            // lifetime getDialog() is null, and the resulting exception is recorded rather than
            // thrown.
            CustomSnackbar.getInstance().showSnackbar(getDialog().getWindow().getDecorView(), message, state);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs the concrete subclass name on every start, so crash reports show which sheet was
        // visible.
        FirebaseCrashlytics.getInstance().log(getClass().getSimpleName());
    }
}
