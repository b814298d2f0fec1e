/*
 * Declares the typed handle to the activity_order_details layout. Public final fields expose its
 * views and included bindings, and mViewModel holds the bound view model for subclasses. Static
 * inflate and bind methods create an instance through the data binding runtime. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. Those call inflateInternal or bind with
 * R.layout.activity_order_details, and a subclass provides setViewModel and the binding logic.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.soltalin.R;
import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.base.databinding.ContentOrderTotalsBinding;
import com.soltalin.service.order.details.OrderDetailsViewModel;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarBinding bar;

    @NonNull
    public final MaterialButton btnChatWithSoltalin;

    @NonNull
    public final AppCompatButton btnRequestWarranty;

    @NonNull
    public final RelativeLayout cardTotals;

    @NonNull
    public final ComposeView horizontalStepper;

    @NonNull
    public final ContentOrderTotalsBinding linearInvoice;

    @NonNull
    public final OrderDetailsServicesAndMaterialsViewBinding services;

    /**
     * May be null: a binding for it exists only when the sp_info view is present in the inflated
     * layout.
     */
    @Nullable
    public final SpInfoViewBinding spInfo;

    @NonNull
    public final AppCompatButton updateAccount;

    @NonNull
    public final TextView updateAccountLabel;

    @NonNull
    public final AppCompatButton userCancelOrderBtn;

    @Bindable
    protected OrderDetailsViewModel mViewModel;

    /**
     * Only stores the references the subclass hands over. _localFieldCount tells the base class
     * how many observer slots to reserve.
     */
    protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarBinding bar, MaterialButton btnChatWithSoltalin, AppCompatButton btnRequestWarranty,
        RelativeLayout cardTotals, ComposeView horizontalStepper, ContentOrderTotalsBinding linearInvoice,
        OrderDetailsServicesAndMaterialsViewBinding services, SpInfoViewBinding spInfo,
        AppCompatButton updateAccount, TextView updateAccountLabel, AppCompatButton userCancelOrderBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.btnChatWithSoltalin = btnChatWithSoltalin;
        this.btnRequestWarranty = btnRequestWarranty;
        this.cardTotals = cardTotals;
        this.horizontalStepper = horizontalStepper;
        this.linearInvoice = linearInvoice;
        this.services = services;
        this.spInfo = spInfo;
        this.updateAccount = updateAccount;
        this.updateAccountLabel = updateAccountLabel;
        this.userCancelOrderBtn = userCancelOrderBtn;
    }

    /**
     * The subclass implementation stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

    @Nullable
    public OrderDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Attaches to root only when attachToRoot is true. root may be null, and then the view gets no
     * layout params from a parent.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the runtime mapping this layout id to a subclass of this type.
        return (ActivityOrderDetailsBinding)ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller places the root view itself.
        return (ActivityOrderDetailsBinding)ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_order_details; the cast holds only for views
     * from that layout.
     */
    public static ActivityOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
    }
}
