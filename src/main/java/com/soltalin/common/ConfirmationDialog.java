/*
 * Shows a modal message dialog and reports the user's choice through a listener, as CONFIRMED (1)
 * or CANCELED (0). The static view method builds the fragment and stores the message and canCancel
 * twice: in fields and in the arguments bundle. It then shows the dialog at once. onCreateView
 * reads the bundle back into the fields, inflates the data-binding layout and hands off to
 * initBinding, which sets the text and wires the two buttons. The fields must be filled before
 * initBinding runs, because it reads them to fill the layout.
 */
package com.soltalin.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.soltalin.base.common.listner.GeneralCallListener;
import com.soltalin.base.old.BaseDialog;
import com.soltalin.databinding.DialogConfirmationBinding;

public class ConfirmationDialog extends BaseDialog {

    public static final Integer CONFIRMED = 1;
    public static final Integer CANCELED = 0;
    public Activity activity;
    private DialogConfirmationBinding binding;
    private GeneralCallListener<Integer> generalCallListener;
    private String message = "";
    private boolean canCancel = false;
    /**
     * The base context must be a FragmentActivity or the cast throws ClassCastException. The
     * dialog is shown with no tag, and the instance returned is the one being shown.
     */
    public static ConfirmationDialog view(Context base, String message, boolean canCancel, GeneralCallListener<Integer> generalCallListener) {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog();
        confirmationDialog.message = message;
        confirmationDialog.canCancel = canCancel;
        confirmationDialog.generalCallListener = generalCallListener;
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putBoolean("canCancel", canCancel);
        confirmationDialog.setArguments(args);
        // Back presses and outside taps never dismiss the dialog, whatever canCancel says;
        // canCancel only decides whether the cancel button is visible.
        confirmationDialog.setCancelable(false);
        confirmationDialog.show(((FragmentActivity) base).getSupportFragmentManager(), null);
        return confirmationDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        try {
            // A fully transparent background inset by 40 pixels on every side. If getting the
            // dialog or its window fails, the trace is printed and the default background stays.
            ColorDrawable colorDrawable = new ColorDrawable(0);
            InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 40);
            getDialog().getWindow().setBackgroundDrawable(insetDrawable);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The bundle wins over the fields, so values set in view and values restored later agree.
        // Missing keys fall back to an empty message and no cancel button.
        if (getArguments() != null) {
            message = getArguments().getString("message", "");
            canCancel = getArguments().getBoolean("canCancel", false);
        }
        binding = DialogConfirmationBinding.inflate(inflater, container, false);
        initBinding();
        return binding.getRoot();
    }


    private void initBinding() {
        binding.setMessage(message);
        binding.setLifecycleOwner(requireActivity());
        binding.line.getLayoutParams().width = getScreenWidthOrHeight(requireActivity(), true);
        // INVISIBLE rather than GONE keeps the cancel card's space reserved in the layout even
        // when it is hidden.
        binding.cardCancel.setVisibility(canCancel ? View.VISIBLE : View.INVISIBLE);
        binding.btnCancel.setOnClickListener(v -> {
            // The listener is told first, then the dialog closes. A null listener (after the
            // dialog is recreated) is skipped.
            if (generalCallListener != null) {
                generalCallListener.onClick(CANCELED);
            }
            dismiss();
        });
        // Same order as the cancel button: the listener gets CONFIRMED first, then the dialog
        // closes.
        binding.btnOk.setOnClickListener(v -> {
            if (generalCallListener != null) {
                generalCallListener.onClick(CONFIRMED);
            }
            dismiss();
        });

    }


}
