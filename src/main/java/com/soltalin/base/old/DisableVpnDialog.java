package com.soltalin.base.old;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.soltalin.base.R;

/**
 * Shown by BaseActivity while a VPN is in use. The app can't be used until the VPN is off: the
 * dialog closes itself when the screen resumes without one, and its button closes the app.
 */
public class DisableVpnDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.disable_vpn_message)
                .setPositiveButton(R.string.close_app, (dialog, which) -> requireActivity().finishAffinity())
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!Utility.isVpnInUse(requireContext()))
            dismissAllowingStateLoss();
    }
}
