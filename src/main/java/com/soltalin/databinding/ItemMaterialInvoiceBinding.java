/*
 * Abstract base for a data-bound invoice row. It exposes the invoice LinearLayout and the
 * serviceName TextView, plus a bindable item and position that subclasses set through the abstract
 * setters. Every static inflate and bind helper uses the item_material_invoice layout with
 * ViewDataBinding, passing DataBindingUtil's default component when the caller gives none, and
 * casts the result to this type.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.order.material.entity.MaterialInInvoice;

public abstract class ItemMaterialInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout invoice;
    @NonNull
    public final TextView serviceName;

    @Bindable
    protected MaterialInInvoice mItem;
    @Bindable
    protected int mPosition;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views are the
     * ones the subclass resolves from the layout.
     */
    protected ItemMaterialInvoiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout invoice, TextView serviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoice = invoice;
        this.serviceName = serviceName;
    }
    public abstract void setItem(@Nullable MaterialInInvoice item);
    @Nullable
    public MaterialInInvoice getItem() {
        return mItem;
    }
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }
    @NonNull
    public static ItemMaterialInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMaterialInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The component is handed to inflateInternal, which creates the binding for the
        // item_material_invoice layout.
        return ViewDataBinding.<ItemMaterialInvoiceBinding>inflateInternal(inflater, R.layout.item_material_invoice, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMaterialInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMaterialInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMaterialInvoiceBinding>inflateInternal(inflater, R.layout.item_material_invoice, null, false, component);
    }
    @NonNull
    public static ItemMaterialInvoiceBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMaterialInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_material_invoice.
        return (ItemMaterialInvoiceBinding)bind(component, view, R.layout.item_material_invoice);
    }
}
