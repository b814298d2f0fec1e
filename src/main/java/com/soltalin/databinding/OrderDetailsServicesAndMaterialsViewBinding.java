/*
 * Abstract data-binding holder for the order's services and materials section: three cards, three
 * title texts and three RecyclerViews, plus one bindable LiveData of OrderDetails. A concrete
 * subclass implements setOrder and fills the view fields through the protected constructor. Every
 * static inflate and bind overload resolves to R.layout.order_details_services_and_materials_view,
 * and the forms without a component pass DataBindingUtil's default component.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.order.appointment.entity.OrderDetails;

public abstract class OrderDetailsServicesAndMaterialsViewBinding extends ViewDataBinding {
  /**
   * Cards and titles pair up by list: cardServices with txtServices, cardMaterialDetails with
   * txtMaterialDetails, and cardAdditionalDetails with txtAdditionalDetails. The subclass shows or
   * hides each pair together.
   */
  @NonNull
  public final RelativeLayout cardAdditionalDetails;

  @NonNull
  public final RelativeLayout cardMaterialDetails;

  @NonNull
  public final RelativeLayout cardServices;

  /**
   * The RecyclerViews are exposed so callers can attach adapters; the binding itself writes
   * nothing to them.
   */
  @NonNull
  public final RecyclerView recyclerViewAdditionalMaterial;

  @NonNull
  public final RecyclerView recyclerViewAdditionalService;

  @NonNull
  public final RecyclerView recyclerViewService;

  @NonNull
  public final TextView txtAdditionalDetails;

  @NonNull
  public final TextView txtMaterialDetails;

  @NonNull
  public final TextView txtServices;

  /**
   * Written by the subclass setter and read by its executeBindings through getValue.
   */
  @Bindable
  protected LiveData<OrderDetails> mOrder;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and here the
   * subclass passes 1.
   */
  protected OrderDetailsServicesAndMaterialsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardAdditionalDetails,
      RelativeLayout cardMaterialDetails, RelativeLayout cardServices,
      RecyclerView recyclerViewAdditionalMaterial, RecyclerView recyclerViewAdditionalService,
      RecyclerView recyclerViewService, TextView txtAdditionalDetails, TextView txtMaterialDetails,
      TextView txtServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdditionalDetails = cardAdditionalDetails;
    this.cardMaterialDetails = cardMaterialDetails;
    this.cardServices = cardServices;
    this.recyclerViewAdditionalMaterial = recyclerViewAdditionalMaterial;
    this.recyclerViewAdditionalService = recyclerViewAdditionalService;
    this.recyclerViewService = recyclerViewService;
    this.txtAdditionalDetails = txtAdditionalDetails;
    this.txtMaterialDetails = txtMaterialDetails;
    this.txtServices = txtServices;
  }

  public abstract void setOrder(@Nullable LiveData<OrderDetails> order);

  @Nullable
  public LiveData<OrderDetails> getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderDetailsServicesAndMaterialsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsServicesAndMaterialsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded unchanged, and inflateInternal returns the binding created for
    // this layout.
    return ViewDataBinding.<OrderDetailsServicesAndMaterialsViewBinding>inflateInternal(inflater, R.layout.order_details_services_and_materials_view, parent, attachToParent, component);
  }

  @NonNull
  public static OrderDetailsServicesAndMaterialsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsServicesAndMaterialsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsServicesAndMaterialsViewBinding>inflateInternal(inflater, R.layout.order_details_services_and_materials_view, null, false, component);
  }

  @NonNull
  public static OrderDetailsServicesAndMaterialsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsServicesAndMaterialsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (OrderDetailsServicesAndMaterialsViewBinding)bind(component, view, R.layout.order_details_services_and_materials_view);
  }
}
