/*
 * Binds the fragment_service_cart_services layout by holding references to its bottom bar, next
 * button, totals row, services list and the two price texts, plus the ServiceCartVM variable. Each
 * static factory resolves to ViewDataBinding.inflateInternal or bind with this layout id, and
 * DataBindingUtil's default component is used when none is passed. The views are fixed in the
 * constructor. The view model changes only through the abstract setCartVM, and the subclass
 * decides whether views refresh.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.service.cart.services.ServiceCartVM;

public abstract class FragmentServiceCartServicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout linearTotals;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceCurrency;

  /**
   * Stays null until setCartVM stores a value, and getCartVM returns it as is.
   */
  @Bindable
  protected ServiceCartVM mCartVM;

  /**
   * Parameter order must match the slot casts that a subclass passes in; _localFieldCount is the
   * number of observables that subclass will register.
   */
  protected FragmentServiceCartServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomView, TextView btnNext, LinearLayout linearTotals,
      RecyclerView servicesRecyclerView, TextView txtTotalPrice, TextView txtTotalPriceCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnNext = btnNext;
    this.linearTotals = linearTotals;
    this.servicesRecyclerView = servicesRecyclerView;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceCurrency = txtTotalPriceCurrency;
  }

  public abstract void setCartVM(@Nullable ServiceCartVM cartVM);

  @Nullable
  public ServiceCartVM getCartVM() {
    return mCartVM;
  }

  @NonNull
  public static FragmentServiceCartServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @NonNull
  @Deprecated
  public static FragmentServiceCartServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root supplies layout params but the view is not
    // added to it.
    return ViewDataBinding.<FragmentServiceCartServicesBinding>inflateInternal(inflater, R.layout.fragment_service_cart_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceCartServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @NonNull
  @Deprecated
  public static FragmentServiceCartServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is detached and has no parent layout params.
    return ViewDataBinding.<FragmentServiceCartServicesBinding>inflateInternal(inflater, R.layout.fragment_service_cart_services, null, false, component);
  }

  @NonNull
  public static FragmentServiceCartServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent.
   * @deprecated use {@link DataBindingUtil#bind(View, Object)}
   */
  @NonNull
  @Deprecated
  public static FragmentServiceCartServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding found for this layout id to this type.
    return (FragmentServiceCartServicesBinding)bind(component, view, R.layout.fragment_service_cart_services);
  }
}
