/*
 * Fills a bottom sheet from four values read once from an SPInfo: an image loaded by Glide from a
 * path, a name, a rating bar and an HTML body rendered as styled text. The constructor copies the
 * values into final fields, and onViewCreated binds them. A null content stops binding before any
 * view is touched.
 */
package com.soltalin.maids.summary;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.soltalin.base.old_remote.model.order.appointment.entity.SPInfo;
import com.soltalin.maids.databinding.DialogMaidCompanyInfoBinding;

/**
 * Shows a provider's image, name, rating and HTML description. The values are copied from SPInfo
 * when the dialog is constructed; a dialog the system recreates has none and closes.
 */
public class MaidCompanyInfoDialog extends BottomSheetDialogFragment {

    private final String imagePath;
    private final String name;
    private final float rating;
    private final String content;

    private DialogMaidCompanyInfoBinding binding;

    /**
     * Passes a fresh SPInfo, so every field gets whatever its getters return for an empty object;
     * onViewCreated depends on content being null in that case.
     */
    public MaidCompanyInfoDialog() {
        this(new SPInfo());
    }

    /**
     * spInfo must be non-null. Its values are read only here, so later changes to the same object
     * do not reach the dialog.
     */
    public MaidCompanyInfoDialog(SPInfo spInfo) {
        this.imagePath = spInfo.getProfile_image();
        this.name = spInfo.getName();
        this.rating = spInfo.getRating();
        this.content = spInfo.getContent();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DialogMaidCompanyInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning right after dismiss keeps the views from being bound with missing values.
        if (content == null) {
            dismiss();
            return;
        }
        Glide.with(requireContext()).load(imagePath).into(binding.image);
        binding.name.setText(name);
        binding.rating.setRating(rating);
        // A rating of 1 or less hides the bar, so 0 and 1.0 hide it while 1.5 shows it.
        binding.rating.setVisibility(rating <= 1 ? View.GONE : View.VISIBLE);
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY, and this two-argument overload needs API 24 or
        // later.
        binding.content.setText(Html.fromHtml(content, 0));
    }
}
