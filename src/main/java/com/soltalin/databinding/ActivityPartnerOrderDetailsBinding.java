/*
 * Declares the binding type for activity_partner_order_details. It holds public final references
 * to the app bar include, the location button, three lists, the order texts and the send button,
 * plus the PartnerServiceVM variable the layout binds. A concrete subclass passes these views into
 * the constructor. The static inflate and bind methods, all keyed by the
 * activity_partner_order_details layout id, return that subclass typed as this class.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.service.b2b.PartnerServiceVM;

/**
 * Base binding for activity_partner_order_details: order header texts, the address row, the day and
 * period lists and the send button of a partner order.
 */
public abstract class ActivityPartnerOrderDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar; its variables are set through this reference.
   */
  @NonNull
  public final AppBarBinding bar;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final RecyclerView periodsRecyclerView;

  @NonNull
  public final Button sendRequest;

  @NonNull
  public final TextView txtAddress;

  /**
   * The abstract setter is the only way provided to change this field; getPartnerOrderDetailsVM
   * just reads it and returns null until it is set.
   */
  @Bindable
  protected PartnerServiceVM mPartnerOrderDetailsVM;

  protected ActivityPartnerOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding bar,
      ImageView btnLocation,
      RecyclerView daysRecyclerView,
      RecyclerView detailsRecyclerView,
      TextView merchantName,
      TextView orderNo,
      RecyclerView periodsRecyclerView,
      Button sendRequest,
      TextView txtAddress) {
    // _localFieldCount comes from the subclass and sizes the base class's table of observed
    // fields; the view references are stored after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnLocation = btnLocation;
    this.daysRecyclerView = daysRecyclerView;
    this.detailsRecyclerView = detailsRecyclerView;
    this.merchantName = merchantName;
    this.orderNo = orderNo;
    this.periodsRecyclerView = periodsRecyclerView;
    this.sendRequest = sendRequest;
    this.txtAddress = txtAddress;
  }

  public abstract void setPartnerOrderDetailsVM(@Nullable PartnerServiceVM partnerOrderDetailsVM);

  @Nullable
  public PartnerServiceVM getPartnerOrderDetailsVM() {
    return mPartnerOrderDetailsVM;
  }

  @NonNull
  public static ActivityPartnerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is null unless one was given to
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the caller adds the returned root
    // view itself.
    return ViewDataBinding.<ActivityPartnerOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_partner_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout params and is not
    // attached.
    return ViewDataBinding.<ActivityPartnerOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_partner_order_details, null, false, component);
  }

  public static ActivityPartnerOrderDetailsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_partner_order_details layout for this cast to hold.
    return (ActivityPartnerOrderDetailsBinding)bind(component, view, R.layout.activity_partner_order_details);
  }
}
