/*
 * Declares the typed binding for the item_service_order layout. It exposes the layout's views as
 * final fields and holds two bindable variables, an order and an item view model, whose setters an
 * implementing subclass supplies. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or the inherited bind call with that layout's resource. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.old.GeneralItemVM;
import com.soltalin.base.old_remote.model.order.appointment.entity.SimpleOrder;

public abstract class ItemServiceOrderBinding extends ViewDataBinding {

    /**
     * The implementation reads this when it fills the text views; change it through setOrder so a
     * rebind is scheduled.
     */
    @Bindable
    protected SimpleOrder mOrder;

    /**
     * Source of the image URI LiveData; change it through setVm so the observer moves to the new
     * view model's LiveData.
     */
    @Bindable
    protected GeneralItemVM mVm;

    @NonNull
    public final ConstraintLayout cardView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView orderDateTv;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final TextView orderNumberLabel;

    @NonNull
    public final TextView orderTimeTv;

    @NonNull
    public final ImageView serviceImage;

    @NonNull
    public final TextView serviceName;

    @NonNull
    public final TextView status;

    /**
     * The views arrive already found by the subclass; _localFieldCount is how many observables the
     * subclass may watch.
     */
    protected ItemServiceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout cardView
            , View divider
            , TextView orderDateTv
            , TextView orderNumber
            , TextView orderNumberLabel
            , TextView orderTimeTv
            , ImageView serviceImage
            , TextView serviceName
            , TextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.divider = divider;
        this.orderDateTv = orderDateTv;
        this.orderNumber = orderNumber;
        this.orderNumberLabel = orderNumberLabel;
        this.orderTimeTv = orderTimeTv;
        this.serviceImage = serviceImage;
        this.serviceName = serviceName;
        this.status = status;
    }

    public SimpleOrder getOrder() {
        return mOrder;
    }

    public GeneralItemVM getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the new view is not added to
     * it.
     */
    public static ItemServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemServiceOrderBinding) ViewDataBinding.inflateInternal(inflater, com.soltalin.R.layout.item_service_order, root, attachToRoot, bindingComponent);
    }

    public static ItemServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return (ItemServiceOrderBinding) ViewDataBinding.inflateInternal(inflater, com.soltalin.R.layout.item_service_order, null, false, bindingComponent);
    }

    public static ItemServiceOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from item_service_order instead of inflating a
        // new one.
        return (ItemServiceOrderBinding) bind(bindingComponent, view, com.soltalin.R.layout.item_service_order);
    }

    /**
     * The implementation stores the view model, marks the image path dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable GeneralItemVM Vm);

    public abstract void setOrder(@Nullable com.soltalin.base.old_remote.model.order.appointment.entity.SimpleOrder Order);
}
