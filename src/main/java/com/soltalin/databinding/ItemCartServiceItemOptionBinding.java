/*
 * Declares the view handles and the bound answer item for one cart option row, plus static
 * factories that inflate item_cart_service_item_option or wrap an existing view of it. The inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which make the actual inflateInternal or bind call. setItem is left to
 * the concrete subclass, and getItem returns whatever value was last stored.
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

public abstract class ItemCartServiceItemOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView labelCurrency;
    @NonNull
    public final android.widget.TextView price;
    @Bindable
    protected com.soltalin.base.old_remote.model.servicecart.entity.SubServiceAnswersInCart mItem;

    protected ItemCartServiceItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelCurrency
        , android.widget.TextView price
    ) {
        // _localFieldCount sizes the tracking of observable fields used in bound expressions; the
        // constructor only stores the two views passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelCurrency = labelCurrency;
        this.price = price;
    }
    public abstract void setItem(@Nullable com.soltalin.base.old_remote.model.servicecart.entity.SubServiceAnswersInCart item);
    @Nullable
    public com.soltalin.base.old_remote.model.servicecart.entity.SubServiceAnswersInCart getItem() {
        return mItem;
    }
    @NonNull
    public static ItemCartServiceItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartServiceItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCartServiceItemOptionBinding>inflateInternal(inflater, R.layout.item_cart_service_item_option, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCartServiceItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCartServiceItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the row is neither attached nor given parent layout
        // parameters, so the caller must add it to a container.
        return androidx.databinding.ViewDataBinding.<ItemCartServiceItemOptionBinding>inflateInternal(inflater, R.layout.item_cart_service_item_option, null, false, component);
    }
    public static ItemCartServiceItemOptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCartServiceItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of this layout for the lookup to yield a binding of this
        // type, which the cast then assumes.
        return (ItemCartServiceItemOptionBinding)bind(component, view, R.layout.item_cart_service_item_option);
    }
}
