/*
 * Declares the typed view fields and the SubServicesVM variable for the activity_sub_services
 * layout, with static factories that inflate or bind it. The title field holds the binding of an
 * included app bar layout as an AppBarBinding rather than a plain view. The default-component
 * overloads forward to the deprecated ones, which use R.layout.activity_sub_services. The
 * constructor only stores what the implementation passes in, and setting the variable is left to
 * that implementation.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.service.subservice.SubServicesVM;

public abstract class ActivitySubServicesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnViewCart2;
    @NonNull
    public final TextView cartPrice;
    @NonNull
    public final CardView cartView;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView labelVat;
    @NonNull
    public final RecyclerView recyclerViewValues;
    @NonNull
    public final RecyclerView subServicesRecyclerView;
    @Nullable
    public final AppBarBinding title;
    @Bindable
    protected SubServicesVM mSubServicesVM;

    /**
     * The arguments are stored one to one into the fields of the same name, so the implementation
     * must pass them in this order.
     */
    protected ActivitySubServicesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnViewCart2, TextView cartPrice, CardView cartView, TextView description, TextView labelVat, RecyclerView recyclerViewValues, RecyclerView subServicesRecyclerView, AppBarBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewCart2 = btnViewCart2;
        this.cartPrice = cartPrice;
        this.cartView = cartView;
        this.description = description;
        this.labelVat = labelVat;
        this.recyclerViewValues = recyclerViewValues;
        this.subServicesRecyclerView = subServicesRecyclerView;
        this.title = title;
    }

    /**
     * The implementation stores the value and schedules a rebind.
     */
    public abstract void setSubServicesVM(@Nullable SubServicesVM subServicesVM);

    @Nullable
    public SubServicesVM getSubServicesVM() {
        return mSubServicesVM;
    }

    @NonNull
    public static ActivitySubServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil; attachToRoot decides whether the new
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubServicesBinding>inflateInternal(inflater, R.layout.activity_sub_services, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and left unattached, so the caller must add its root
        // view itself.
        return ViewDataBinding.<ActivitySubServicesBinding>inflateInternal(inflater, R.layout.activity_sub_services, null, false, component);
    }

    public static ActivitySubServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from activity_sub_services.
        return (ActivitySubServicesBinding) bind(component, view, R.layout.activity_sub_services);
    }
}
