/*
 * Holds one specification or overview row with English and Arabic body and value texts, a media
 * link and a local selection flag. The getGeneral methods choose the language from AppSession on
 * each call and return trimmed text, with null mapped to an empty string.
 */
package com.soltalin.base.old_remote.model.product.entiity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.common.base.App;
import com.soltalin.base.common.preference.AppSession;

import java.io.Serializable;

public class ProductSpecification implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("body_ar")
    private String bodyAr = "";

    @Expose
    @SerializedName("body")
    private String bodyEn = "";

    @Expose
    private String value = "";

    @Expose
    @SerializedName("value_ar")
    private String valueAr = "";

    @Expose
    @SerializedName("media_link")
    private String mediaLink = "";

    /**
     * Selection state kept only on the object, with no JSON mapping.
     */
    private boolean isSelected = false;

    public ProductSpecification() {
    }

    public String getGeneralValue() {

        if (AppSession.getInstance(App.Companion.getContext()).isAppLanguageEnglish()) // Eng
            return getValue();
        else
            return getValueAr();


    }

    public String getGeneralBody() {

        if (AppSession.getInstance(App.Companion.getContext()).isAppLanguageEnglish()) // Eng
            return getBodyEn();
        else
            return getBodyAr();

    }

    /**
     * Trims surrounding whitespace, so "  Red  " becomes "Red", and turns a null left by parsing
     * into an empty string. The other three text getters follow the same rule.
     */
    public String getBodyEn() {
        if (bodyEn != null)
            return bodyEn.trim();
        else return "";
    }

    public String getBodyAr() {
        if (bodyAr != null)
            return bodyAr.trim();
        else
            return "";
    }

    public String getValue() {
        if (value != null)
            return value.trim();
        else return "";
    }

    public String getValueAr() {
        if (valueAr != null)
            return valueAr.trim();
        else return "";
    }

    /**
     * Returned as stored, without trimming, and may be null if the JSON sets it to null.
     */
    public String getMediaLink() {
        return mediaLink;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
