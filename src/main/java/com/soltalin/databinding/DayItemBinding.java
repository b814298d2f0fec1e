/*
 * Abstract binding for the day_item layout that holds the DayDate variable the implementation
 * renders. The static inflate and bind methods create or attach an instance, and a subclass must
 * supply setDayDate.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.common.order.cancel.DayDate;

public abstract class DayItemBinding extends ViewDataBinding{
    @NonNull
    public static DayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the component set through DataBindingUtil and defers to the overload that
        // inflates day_item into root with the given attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DayItemBinding>inflateInternal(inflater, com.soltalin.R.layout.day_item, root, attachToRoot, component);
    }
    @NonNull
    public static DayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied to the root view.
        return androidx.databinding.ViewDataBinding.<DayItemBinding>inflateInternal(inflater, com.soltalin.R.layout.day_item, null, false, component);
    }
    public static DayItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DayItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view is expected to hold the day_item layout.
        return (DayItemBinding) bind(component, view, com.soltalin.R.layout.day_item);
    }
    /**
     * Read by getDayDate and by the implementation's executeBindings; in the shown code only
     * setDayDate in DayItemBindingImpl assigns it.
     */
    @Bindable
    protected DayDate mDayDate;
    protected DayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDayDate(@Nullable DayDate DayDate);
    @Nullable
    public DayDate getDayDate() {
        return mDayDate;
    }
}
