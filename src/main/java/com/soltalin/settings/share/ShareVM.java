/*
 * Holds the invite code for the share screen and turns the layout's share click into the
 * ACTION_OPEN_SHARE action that ShareActivity observes.
 */
package com.soltalin.settings.share;

import android.view.View;

import androidx.databinding.ObservableField;

import com.soltalin.base.old.BaseViewModel;

public class ShareVM extends BaseViewModel {
    public final static String ACTION_OPEN_SHARE = "openShare";
    public ObservableField<String> codeValue = new ObservableField<>("");

    public void setCode(String code) {
        codeValue.set(code);
    }

    public void shareClicked(View view) {
        action.setValue(ACTION_OPEN_SHARE);
    }
}
