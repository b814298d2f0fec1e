/*
 * Holds an image URI in an observable field, so data-bound views update when the value is set.
 */
package com.soltalin.home.home;

import androidx.databinding.ObservableField;

import com.soltalin.base.old.BaseViewModel;

public class MainServiceItemVM extends BaseViewModel {
    public ObservableField<String> imageUriValue = new ObservableField<>();

    public MainServiceItemVM(String imageUri) {
        imageUriValue.set(imageUri);
    }
}
