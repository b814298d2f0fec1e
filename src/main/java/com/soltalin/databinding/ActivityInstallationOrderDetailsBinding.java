/*
 * Declares the binding API for the installation order details layout: typed view references,
 * nested bindings for included sub-layouts and a bindable OrderDetailsViewModel. Static inflate
 * overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_installation_order_details. Bind overloads cast the result of
 * ViewDataBinding.bind for the same layout. Versions without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and keeps mViewModel
 * current for getViewModel.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.base.databinding.ContentOrderTotalsBinding;
import com.soltalin.service.order.details.OrderDetailsViewModel;

public abstract class ActivityInstallationOrderDetailsBinding extends ViewDataBinding {
  /**
   * bar, linearInvoice, orderDetailsHeader, services and spInfo are bindings of included layouts,
   * so their inner views are reached through these objects rather than through fields here.
   */
  @NonNull
  public final AppBarBinding bar;

  @NonNull
  public final RelativeLayout cardTotals;

  /**
   * ComposeView fields host Jetpack Compose content inside this view hierarchy; their content is
   * set by code that uses the binding, not here.
   */
  @NonNull
  public final ComposeView horizontalStepper;

  @NonNull
  public final ImageView imageServer;

  @NonNull
  public final ContentOrderTotalsBinding linearInvoice;

  @NonNull
  public final ComposeView locationComposeView;

  @NonNull
  public final OrderDetailsHeaderBinding orderDetailsHeader;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final OrderDetailsServicesAndMaterialsViewBinding services;

  @NonNull
  public final SpInfoViewBinding spInfo;

  @NonNull
  public final TextView txtMaterialDetails;

  /**
   * Null until a view model is passed to setViewModel; getViewModel returns it as stored.
   */
  @Bindable
  protected OrderDetailsViewModel mViewModel;

  /**
   * Receives views and nested bindings already located by the subclass; each is stored once and
   * never reassigned.
   */
  protected ActivityInstallationOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding bar, RelativeLayout cardTotals,
      ComposeView horizontalStepper, ImageView imageServer, ContentOrderTotalsBinding linearInvoice,
      ComposeView locationComposeView, OrderDetailsHeaderBinding orderDetailsHeader,
      TextView serviceName, OrderDetailsServicesAndMaterialsViewBinding services,
      SpInfoViewBinding spInfo, TextView txtMaterialDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.cardTotals = cardTotals;
    this.horizontalStepper = horizontalStepper;
    this.imageServer = imageServer;
    this.linearInvoice = linearInvoice;
    this.locationComposeView = locationComposeView;
    this.orderDetailsHeader = orderDetailsHeader;
    this.serviceName = serviceName;
    this.services = services;
    this.spInfo = spInfo;
    this.txtMaterialDetails = txtMaterialDetails;
  }

  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInstallationOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null; otherwise the inflated layout is
    // returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallationOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallationOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_installation_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallationOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallationOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<ActivityInstallationOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_installation_order_details, null, false, component);
  }

  public static ActivityInstallationOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallationOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view; the result is cast
    // to this abstract type.
    return (ActivityInstallationOrderDetailsBinding)bind(component, view, R.layout.activity_installation_order_details);
  }
}
