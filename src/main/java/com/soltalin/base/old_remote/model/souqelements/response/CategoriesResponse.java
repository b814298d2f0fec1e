/*
 * Gson model of the category list reply, holding a status code and the list of Category items,
 * each of which creates its selection flag on first read; nothing here is changed after parsing.
 */
package com.soltalin.base.old_remote.model.souqelements.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltalin.base.old_remote.model.souqelements.entity.Category;

import java.util.List;

/**
 * categories stays null when the key is absent, and statusCode reads 0.
 */
public class CategoriesResponse {

    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    @SerializedName("categories")
    @Expose
    private List<Category> categories;

    public int getStatusCode() {
        return statusCode;
    }

    public List<Category> getCategories() {
        return categories;
    }
}
