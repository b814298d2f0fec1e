package com.soltalin.base.old_remote.model.souqelements.entity;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.common.base.App;
import com.soltalin.base.common.preference.AppSession;

import java.io.Serializable;

/**
 * A souq category. Serializable so it can travel as the "category" intent extra. isSelected is
 * local state for the category lists, not JSON.
 */
public class Category implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String nameEn;

    @Expose
    @SerializedName("name_ar")
    private String nameAr;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    private transient ObservableBoolean isSelected = new ObservableBoolean(false);

    public Category(int id, String nameEn, String nameAr) {
        this.id = id;
        this.nameEn = nameEn;
        this.nameAr = nameAr;
    }

    public int getId() {
        return id;
    }

    public String getNameEn() {
        return nameEn;
    }

    /**
     * The English name when the app language is English, the Arabic name otherwise.
     */
    public String getGeneralName() {
        return AppSession.getInstance(App.Companion.getContext()).isAppLanguageEnglish() ? nameEn : nameAr;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Created on first use, because Gson and Java deserialization skip the field initializer.
     */
    public ObservableBoolean getIsSelected() {
        if (isSelected == null) isSelected = new ObservableBoolean(false);
        return isSelected;
    }

    /**
     * Sets the value on the same observable, so bound rows update.
     */
    public void setIsSelected(boolean isSelected) {
        getIsSelected().set(isSelected);
    }
}
