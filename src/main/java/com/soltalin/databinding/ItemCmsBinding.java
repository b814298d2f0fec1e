/*
 * Declares handles for a content card row: a title, a details text, an icon, an arrow image, a
 * back container and a WebView. It also holds the bound CMSObject item and static factories for
 * item_cms. Inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which perform the inflation or lookup.
 * setItem is left to the subclass, and getItem returns the stored value.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

public abstract class ItemCmsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final android.widget.LinearLayout btnBack;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView txtDetails;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.webkit.WebView webView;
    @Bindable
    protected com.soltalin.base.old_remote.model.config.entity.CMSObject mItem;

    protected ItemCmsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowImage
        , android.widget.LinearLayout btnBack
        , android.widget.ImageView icon
        , android.widget.TextView txtDetails
        , android.widget.TextView txtTitle
        , android.webkit.WebView webView
    ) {
        // Each view reference is assigned once here and stays fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.btnBack = btnBack;
        this.icon = icon;
        this.txtDetails = txtDetails;
        this.txtTitle = txtTitle;
        this.webView = webView;
    }
    public abstract void setItem(@Nullable com.soltalin.base.old_remote.model.config.entity.CMSObject item);
    @Nullable
    public com.soltalin.base.old_remote.model.config.entity.CMSObject getItem() {
        return mItem;
    }
    @NonNull
    public static ItemCmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the card is added to root; with false, root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCmsBinding>inflateInternal(inflater, R.layout.item_cms, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached card that the caller must place in a
        // container.
        return androidx.databinding.ViewDataBinding.<ItemCmsBinding>inflateInternal(inflater, R.layout.item_cms, null, false, component);
    }
    public static ItemCmsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCmsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of item_cms; the result is cast to this type.
        return (ItemCmsBinding)bind(component, view, R.layout.item_cms);
    }
}
