/*
 * Holds one service choice read from JSON as an id and a title, with a selection flag kept in a
 * data-binding ObservableBoolean for bound views.
 */
package com.soltalin.base.old_remote.model.offer.entity;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceOffer {

    @SerializedName("id")
    @Expose
    private int serviceId;
    @SerializedName("title")
    @Expose
    private String title;

    private transient ObservableBoolean isSelected = new ObservableBoolean(false);

    public ServiceOffer(int serviceId, String title) {
        this.serviceId = serviceId;
        this.title = title;
        // Replaces the default, so an instance made through this constructor starts selected.
        isSelected = new ObservableBoolean(true);
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ObservableBoolean getIsSelected() {
        // The field is transient and the class has no no-argument constructor, so an instance not
        // made by that constructor may hold null here. In that case it is created unselected on
        // first read.
        if (isSelected == null) isSelected = new ObservableBoolean(false);
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        if (this.isSelected == null) this.isSelected = new ObservableBoolean(isSelected);
        else this.isSelected.set(isSelected);
    }
}
