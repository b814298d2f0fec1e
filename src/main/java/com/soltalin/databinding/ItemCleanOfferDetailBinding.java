/*
 * Declares the single text view and the bound details string for an offer detail row, with static
 * factories that inflate item_clean_offer_detail or wrap an existing view of it. Overloads without
 * a component use DataBindingUtil's default component and forward to the deprecated ones, which do
 * the inflation or lookup. setDetails is implemented by the subclass, and getDetails returns
 * whatever was last stored, possibly null.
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

public abstract class ItemCleanOfferDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView txtDetails;
    @Bindable
    protected String mDetails;

    protected ItemCleanOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView txtDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDetails = txtDetails;
    }
    public abstract void setDetails(@Nullable String details);
    @Nullable
    public String getDetails() {
        return mDetails;
    }
    @NonNull
    public static ItemCleanOfferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCleanOfferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCleanOfferDetailBinding>inflateInternal(inflater, R.layout.item_clean_offer_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCleanOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCleanOfferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the row unattached and without parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemCleanOfferDetailBinding>inflateInternal(inflater, R.layout.item_clean_offer_detail, null, false, component);
    }
    public static ItemCleanOfferDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCleanOfferDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_clean_offer_detail for the cast to this type to hold.
        return (ItemCleanOfferDetailBinding)bind(component, view, R.layout.item_clean_offer_detail);
    }
}
