/*
 * Holds the overview body text in an observable field, so the bound layout updates whenever
 * setContentOfBody changes it; the text starts as an empty string.
 */
package com.soltalin.souq.details.overview;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

public class GeneralOverviewVM {
    Fragment fragment;
    public ObservableField<String> contentOfBody;

    public GeneralOverviewVM(Fragment fragment) {
        this.fragment = fragment;
        contentOfBody = new ObservableField<>("");
    }

    public void setContentOfBody(String contentOfBody) {
        this.contentOfBody.set(contentOfBody);
    }
}
