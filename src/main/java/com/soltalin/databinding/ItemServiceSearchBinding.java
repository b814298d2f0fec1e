/*
 * Declares the typed binding for the item_service_search layout, with one bindable ServiceSearch
 * record and the root LinearLayout as its only exposed view. The static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or the inherited bind with that layout's resource.
 * When no component is given, they use DataBindingUtil's default component. setRecord is left to
 * the implementing subclass, which schedules the rebind.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.old_remote.model.service.entity.ServiceSearch;

public abstract class ItemServiceSearchBinding extends ViewDataBinding {

    /**
     * The implementation reads its name for the row's text; change it through setRecord so the
     * view refreshes.
     */
    @Bindable
    protected ServiceSearch mRecord;

    @NonNull
    public final LinearLayout linearService;

    /**
     * linearService is handed over by the subclass, already found during inflation.
     */
    protected ItemServiceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linearService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearService = linearService;
    }

    public ServiceSearch getRecord() {
        return mRecord;
    }

    /**
     * With attachToRoot false, root only supplies layout params; the view is not added to it.
     */
    public static ItemServiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemServiceSearchBinding) ViewDataBinding.inflateInternal(inflater, com.soltalin.R.layout.item_service_search, root, attachToRoot, bindingComponent);
    }

    public static ItemServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller adds the returned root view.
        return (ItemServiceSearchBinding) ViewDataBinding.inflateInternal(inflater, com.soltalin.R.layout.item_service_search, null, false, bindingComponent);
    }

    public static ItemServiceSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_service_search.
        return (ItemServiceSearchBinding) bind(bindingComponent, view, com.soltalin.R.layout.item_service_search);
    }

    public abstract void setRecord(@Nullable com.soltalin.base.old_remote.model.service.entity.ServiceSearch Record);
}
