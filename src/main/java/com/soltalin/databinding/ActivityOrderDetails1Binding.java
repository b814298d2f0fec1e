/*
 * Declares the data-binding type for the activity_order_details1 layout. It keeps nine final
 * fields, mixing plain views with the included sub-bindings bar, linearInvoice, services and
 * spInfo, plus a bindable OrderDetailsViewModel whose setter a concrete subclass implements. Every
 * static inflate and bind method resolves to the library's inflateInternal or bind for
 * R.layout.activity_order_details1. When no component is given, DataBindingUtil's default
 * component is used.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.base.databinding.ContentOrderTotalsBinding;
import com.soltalin.service.order.details.OrderDetailsViewModel;

public abstract class ActivityOrderDetails1Binding extends ViewDataBinding {

  /**
   * Included layouts appear as their own binding objects, so their inner views are reached through
   * these fields.
   */
  @NonNull
  public final AppBarBinding bar;

  @NonNull
  public final AppCompatButton btnChatWithSoltalin;

  @NonNull
  public final AppCompatButton btnRequestWarranty;

  @NonNull
  public final CardView cardTotals;

  @NonNull
  public final ComposeView horizontalStepper;

  @NonNull
  public final ContentOrderTotalsBinding linearInvoice;

  @NonNull
  public final OrderDetailsServicesAndMaterialsViewBinding services;

  @NonNull
  public final SpInfoViewBinding spInfo;

  @NonNull
  public final AppCompatButton userCancelOrderBtn;

  /**
   * Set through the subclass's setViewModel; getViewModel returns it unchanged, and it is null
   * before any view model is set.
   */
  @Bindable
  protected OrderDetailsViewModel mViewModel;

  /**
   * The arguments are views and include bindings the subclass has already resolved.
   * _localFieldCount tells the base class how many observable slots to keep.
   */
  protected ActivityOrderDetails1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding bar, AppCompatButton btnChatWithSoltalin,
      AppCompatButton btnRequestWarranty, CardView cardTotals, ComposeView horizontalStepper,
      ContentOrderTotalsBinding linearInvoice, OrderDetailsServicesAndMaterialsViewBinding services,
      SpInfoViewBinding spInfo, AppCompatButton userCancelOrderBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnChatWithSoltalin = btnChatWithSoltalin;
    this.btnRequestWarranty = btnRequestWarranty;
    this.cardTotals = cardTotals;
    this.horizontalStepper = horizontalStepper;
    this.linearInvoice = linearInvoice;
    this.services = services;
    this.spInfo = spInfo;
    this.userCancelOrderBtn = userCancelOrderBtn;
  }

  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the binding component explicitly; the other overloads pass
   * DataBindingUtil.getDefaultComponent() to them.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetails1Binding>inflateInternal(inflater, R.layout.activity_order_details1, 
                 root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container's layout params are applied.
   */
  @NonNull
  public static ActivityOrderDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetails1Binding>inflateInternal(inflater, R.layout.activity_order_details1, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_order_details1 layout; the result is cast to
   * this type.
   */
  public static ActivityOrderDetails1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetails1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetails1Binding)bind(component, view, R.layout.activity_order_details1);
  }
}
