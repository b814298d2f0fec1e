/*
 * Holds direct handles to three text views of item_contact_date (day name, day number and month)
 * with no bound variable, so callers set their contents themselves. Static factories inflate the
 * layout or bind an existing view of it. The overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated ones, which do the work.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

public abstract class ItemContactDateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dayName;
    @NonNull
    public final android.widget.TextView dayNumber;
    @NonNull
    public final android.widget.TextView month;

    protected ItemContactDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dayName
        , android.widget.TextView dayNumber
        , android.widget.TextView month
    ) {
        // With no data variables, the fields are plain view references assigned once and never
        // rebound.
        super(_bindingComponent, _root, _localFieldCount);
        this.dayName = dayName;
        this.dayNumber = dayNumber;
        this.month = month;
    }
    @NonNull
    public static ItemContactDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContactDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemContactDateBinding>inflateInternal(inflater, R.layout.item_contact_date, root, attachToRoot, component);
    }
    @NonNull
    public static ItemContactDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContactDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached row that the caller must add to a container.
        return androidx.databinding.ViewDataBinding.<ItemContactDateBinding>inflateInternal(inflater, R.layout.item_contact_date, null, false, component);
    }
    public static ItemContactDateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemContactDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_contact_date; the lookup result is cast to this type.
        return (ItemContactDateBinding)bind(component, view, R.layout.item_contact_date);
    }
}
