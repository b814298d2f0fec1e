/*
 * Wallet top-up amount dialog. view() creates it, stores the listener and shows it on the
 * activity's fragment manager. onCreateView wires the two buttons, and charge() validates the
 * trimmed text before handing it to the listener or marking the field with an error.
 */
package com.soltalin.wallet.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.soltalin.R;
import com.soltalin.base.common.listner.GeneralCallListener;
import com.soltalin.base.old.BaseDialog;
import com.soltalin.databinding.DialogChargeBalanceBinding;

/**
 * Asks for the amount to charge the wallet with. A positive amount goes to the listener and the
 * dialog closes; cancel only closes it.
 */
public class ChargeBalanceDialog extends BaseDialog {

    private DialogChargeBalanceBinding binding;
    /**
     * Set only by view(). If the dialog is recreated from saved state this field is null, and
     * charge then just dismisses.
     */
    private GeneralCallListener<String> generalCallListener;

    /**
     * base must be a FragmentActivity, or the cast throws ClassCastException.
     */
    public static ChargeBalanceDialog view(Context base, GeneralCallListener<String> generalCallListener) {
        ChargeBalanceDialog chargeBalanceDialog = new ChargeBalanceDialog();
        chargeBalanceDialog.generalCallListener = generalCallListener;
        chargeBalanceDialog.show(((FragmentActivity) base).getSupportFragmentManager(), null);
        return chargeBalanceDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogChargeBalanceBinding.inflate(inflater, container, false);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnCharge.setOnClickListener(v -> charge());
        return binding.getRoot();
    }

    private void charge() {
        // The listener receives this trimmed text as typed, not the parsed number; for example, "
        // 12.5 " is passed on as "12.5".
        String amount = binding.txtAmount.getText().toString().trim();
        try {
            // "0" and "-3" fail the comparison, and empty or non-numeric text throws
            // NumberFormatException. Both cases fall through to the error below.
            if (Float.parseFloat(amount) > 0) {
                if (generalCallListener != null) {
                    generalCallListener.onClick(amount);
                }
                dismiss();
                return;
            }
        } catch (NumberFormatException ignored) {
        }
        // Reached only for text that is not a positive number; the dialog stays open.
        binding.txtAmount.setError(getString(R.string.wallet_enter_amount));
    }
}
