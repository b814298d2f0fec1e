/*
 * Declares the typed view fields and the SubServicesVM variable for the activity_sub_services2
 * layout, with static factories that inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one. Those call ViewDataBinding.inflateInternal or bind with R.layout.activity_sub_services2 and
 * return the generated subclass. The constructor only stores views that the subclass has already
 * found and cast. Setting the variable is left to the subclass, which marks its own bindings
 * dirty.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.soltalin.R;
import com.soltalin.service.subservice.SubServicesVM;

public abstract class ActivitySubServices2Binding extends ViewDataBinding {
    @NonNull
    public final Toolbar animToolbar;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final LinearLayout btnViewCart2;
    @NonNull
    public final TextView cartPrice;
    @NonNull
    public final CardView cartView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView description;
    @NonNull
    public final View overlayImage;
    @NonNull
    public final RecyclerView recyclerViewValues;
    @NonNull
    public final RecyclerView subServicesRecyclerView;
    @Bindable
    protected SubServicesVM mSubServicesVM;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the views must be
     * passed in this parameter order, because each one is stored straight into the field of the
     * same name.
     */
    protected ActivitySubServices2Binding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar animToolbar, AppBarLayout appbar, LinearLayout btnViewCart2, TextView cartPrice, CardView cartView, CollapsingToolbarLayout collapsingToolbar, TextView description, View overlayImage, RecyclerView recyclerViewValues, RecyclerView subServicesRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animToolbar = animToolbar;
        this.appbar = appbar;
        this.btnViewCart2 = btnViewCart2;
        this.cartPrice = cartPrice;
        this.cartView = cartView;
        this.collapsingToolbar = collapsingToolbar;
        this.description = description;
        this.overlayImage = overlayImage;
        this.recyclerViewValues = recyclerViewValues;
        this.subServicesRecyclerView = subServicesRecyclerView;
    }

    /**
     * Abstract so that the implementation can store the value, set its dirty bit and request a
     * rebind in one step.
     */
    public abstract void setSubServicesVM(@Nullable SubServicesVM subServicesVM);

    @Nullable
    public SubServicesVM getSubServicesVM() {
        return mSubServicesVM;
    }

    @NonNull
    public static ActivitySubServices2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root is only used
        // for its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubServices2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubServices2Binding>inflateInternal(inflater, R.layout.activity_sub_services2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubServices2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubServices2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false leaves the new view unattached, so the caller must add
        // binding.getRoot() to a parent itself.
        return ViewDataBinding.<ActivitySubServices2Binding>inflateInternal(inflater, R.layout.activity_sub_services2, null, false, component);
    }

    public static ActivitySubServices2Binding bind(@NonNull View view) {
        // Takes a view already inflated from this layout and returns its binding, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubServices2Binding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from activity_sub_services2.
        return (ActivitySubServices2Binding) bind(component, view, R.layout.activity_sub_services2);
    }
}
