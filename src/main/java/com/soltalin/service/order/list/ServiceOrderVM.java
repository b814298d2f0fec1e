/*
 * Holds an order image URI in an observable field for data binding, plus a static helper that
 * loads a URL into an ImageView with Glide.
 */
package com.soltalin.service.order.list;

import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;

public class ServiceOrderVM {

    public ObservableField<String> imageUriValue;

    public ServiceOrderVM(String imageUri) {

        this.imageUriValue = new ObservableField<>();
        this.imageUriValue.set(imageUri);
    }


    public static void loadImage(ImageView view, String imageUrl) {
        Glide.with(view.getContext()).load(imageUrl).into(view);
    }
}
