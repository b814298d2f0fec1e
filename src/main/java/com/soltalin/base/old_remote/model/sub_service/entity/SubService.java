/*
 * Sub-service entry read from JSON, with its name, note, image and logo URLs, page target,
 * warranty flag, visit values and options, plus client-side UI state.
 */
package com.soltalin.base.old_remote.model.sub_service.entity;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.option.entity.Option;
import com.soltalin.base.remote.model.maids.response.MaidOptionsResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubService implements Serializable {

    private int id;
    private String name, note, image_url, page_to;

    @SerializedName("visit_values")
    private List<MaidOptionsResponse.VisitValue> visitValues;

    @SerializedName("logo_url")
    private String logoUrl;

    private boolean warranty_included;
    /**
     * Starts as an empty list, so getOptions is non-null unless the JSON sets it to null or
     * setOptions passes null.
     */
    private List<Option> options = new ArrayList<>();
    private int is_offer;
    /**
     * A public, non-serialized-by-name field the screen can set freely; it starts at 0.
     */
    public int position = 0;
    /**
     * Observable selection flag for data binding, not part of the JSON; the class has an implicit
     * no-argument constructor, so this initializer runs.
     */
    private ObservableBoolean isSelected = new ObservableBoolean(false);

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getImageUrl() {
        return image_url;
    }

    public String getPageTo() {
        return page_to;
    }

    public boolean isWarrantyIncluded() {
        return warranty_included;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public List<Option> getOptions() {
        return options;
    }


    public ObservableBoolean getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the whole observable rather than its value, so any view still bound to the previous
     * instance keeps the old state.
     */
    public void setIsSelected(ObservableBoolean isSelected) {
        this.isSelected = isSelected;
    }

    public List<MaidOptionsResponse.VisitValue> getVisitValues() {
        return visitValues;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
