/*
 * Base fragment that sets up a progress dialog and the app session in onCreate. It handles
 * progress and snackbar events and logs its subclass name to Crashlytics on every start.
 */
package com.soltalin.base.old;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.soltalin.base.common.preference.AppSession;
import com.soltalin.base.common.util.CustomSnackbar;
import com.soltalin.base.common.util.MyProgressDialog;

public class BaseFragment extends Fragment {
    public MyProgressDialog myProgressDialog;
    /**
     * Public here, unlike the protected session in the activity and dialog bases.
     */
    public AppSession session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myProgressDialog = new MyProgressDialog(requireContext());
        session = AppSession.getInstance(requireActivity());
    }

    /**
     * Handles progress and snackbar events
     */

    protected void handleEvent(Event e) {
        // Unhandled keys do nothing. SNACK_BAR requires an Event.UserMessage value, or it throws
        // IllegalArgumentException.
        switch (e.key) {
            case PROGRESS_SHOW:
                myProgressDialog.showDialog();
                break;
            case PROGRESS_HIDE:
                myProgressDialog.dismissDialog();
                break;
            case SNACK_BAR:
                if (e.value instanceof Event.UserMessage)
                    CustomSnackbar.getInstance().showSnackbar(getActivity(), ((Event.UserMessage) e.value).getMessage(getContext()), ((Event.UserMessage) e.value).positive);
                else
                    throw new IllegalArgumentException("SNACK_BAR event must be used with Event.UserMessage");
                break;

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        FirebaseCrashlytics.getInstance().log(getClass().getSimpleName());
    }
}
