/*
 * Declares the typed binding for the item_setting layout. It exposes a LinearLayout, an ImageView
 * and a TextView as final fields and has no bindable variables, so callers fill the views
 * directly. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * the inherited bind with that layout's resource. When no component is given, they use
 * DataBindingUtil's default component.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnBack;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView txt;

    /**
     * The views come from the subclass already found; nothing here writes their content.
     */
    protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout btnBack
            , ImageView img
            , TextView txt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.img = img;
        this.txt = txt;
    }

    /**
     * With attachToRoot false, root only supplies layout params.
     */
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSettingBinding) ViewDataBinding.inflateInternal(inflater, com.soltalin.R.layout.item_setting, root, attachToRoot, bindingComponent);
    }

    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller adds the returned view.
        return (ItemSettingBinding) ViewDataBinding.inflateInternal(inflater, com.soltalin.R.layout.item_setting, null, false, bindingComponent);
    }

    public static ItemSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_setting.
        return (ItemSettingBinding) bind(bindingComponent, view, com.soltalin.R.layout.item_setting);
    }
}
