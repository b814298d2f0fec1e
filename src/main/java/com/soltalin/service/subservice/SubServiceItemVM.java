/*
 * Holds image URIs for a sub-service's selected and unselected states as LiveData, which
 * setImageUri sets together so observers see a matching pair.
 */
package com.soltalin.service.subservice;

import androidx.lifecycle.MutableLiveData;

import com.soltalin.base.old.BaseViewModel;

public class SubServiceItemVM extends BaseViewModel {
    public MutableLiveData<String> unselectedImageUriValue = new MutableLiveData<>();
    public MutableLiveData<String> selectedImageUriValue = new MutableLiveData<>();

    public void setImageUri(String selected, String unSelected) {
        this.selectedImageUriValue.setValue(selected);
        unselectedImageUriValue.setValue(unSelected);
    }
}
