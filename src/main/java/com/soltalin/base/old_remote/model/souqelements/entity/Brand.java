package com.soltalin.base.old_remote.model.souqelements.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.common.base.App;
import com.soltalin.base.common.preference.AppSession;

import java.io.Serializable;

/**
 * A souq brand with English and Arabic names. Serializable because Product holds one.
 */
public class Brand implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("name_ar")
    private String nameAr;

    public Brand(int id, String name, String nameAr) {
        this.id = id;
        this.name = name;
        this.nameAr = nameAr;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameAr() {
        return nameAr;
    }

    /**
     * The English name when the app language is English, the Arabic name otherwise.
     */
    public String getGeneralNameDesc() {
        return AppSession.getInstance(App.Companion.getContext()).isAppLanguageEnglish() ? name : nameAr;
    }
}
