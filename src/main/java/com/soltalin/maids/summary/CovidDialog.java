/*
 * Shows a bottom sheet that opens fully expanded and, when its agree button is tapped, tells an
 * optional listener and then closes. The listener comes only through the one-argument constructor.
 * A copy created through the no-argument constructor, which is the one the fragment manager uses
 * when it recreates fragments, has no listener and simply closes on agree.
 */
package com.soltalin.maids.summary;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.soltalin.maids.databinding.DialogCovidBinding;

public class CovidDialog extends BottomSheetDialogFragment {

    /**
     * Stays null unless the one-argument constructor ran, so the click handler checks it before
     * calling.
     */
    private Listener listener;

    private DialogCovidBinding binding;

    public CovidDialog() {
    }

    public CovidDialog(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet container is looked up when the dialog is shown, because by then its content
        // is in the dialog window.
        dialog.setOnShowListener(dialogInterface -> {
            FrameLayout bottomSheet = dialog.findViewById(
                    com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // With collapse skipped, dragging the sheet down hides it instead of stopping at a
            // peek height.
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DialogCovidBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener runs before dismiss, so it is called while the fragment is still attached.
        binding.agree.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }

    public interface Listener {

        void onConfirm();
    }

}
