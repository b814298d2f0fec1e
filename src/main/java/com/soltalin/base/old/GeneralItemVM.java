package com.soltalin.base.old;

import androidx.lifecycle.MutableLiveData;

/**
 * Item view model for a list row whose only bound state is its image URL.
 */
public class GeneralItemVM {

    public MutableLiveData<String> imageUriValue;

    public GeneralItemVM(String imageUrl) {
        // The constructor that takes a value needs no main thread, unlike setValue.
        imageUriValue = new MutableLiveData<>(imageUrl);
    }
}
