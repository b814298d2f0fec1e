/*
 * Holds a category image URL in an observable field for the home category layout, and loads URLs
 * into image views with Glide.
 */
package com.soltalin.souq.category;

import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.soltalin.base.old.BaseViewModel;

public class CategoryItemVM extends BaseViewModel {
    public ObservableField<String> imageUriValue;

    public CategoryItemVM(String imageUrl) {
        imageUriValue = new ObservableField<>();
        imageUriValue.set(imageUrl);
    }

    /**
     * A null or empty URL is skipped, so the image view keeps whatever it already shows.
     */
    public static void loadImage(ImageView imageView, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(imageView.getContext()).load(imageUrl).into(imageView);
        }
    }

}
