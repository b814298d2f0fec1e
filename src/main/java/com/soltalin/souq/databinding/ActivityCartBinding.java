/*
 * Holds typed references to the activity_cart views that have ids, plus the two layout variables,
 * and offers the static ways to inflate the layout or bind an existing view. Setting a variable is
 * left to the concrete binding, which stores it in mCartVM or mCart and schedules a rebind. The
 * getters just return the stored value, which is null until set. Every factory ends in
 * ViewDataBinding with the same layout id, so the object returned is whichever binding data
 * binding maps to that layout.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.base.old_remote.model.cart.response.UserCartResponse;
import com.soltalin.souq.R;
import com.soltalin.souq.cart.CartVM;

/**
 * The souq cart screen. cartVM drives the clicks (location, delivery period, terms, checkout) and the
 * empty state; cart supplies the totals. title is the included app bar.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyCode;

  @NonNull
  public final EditText couponCodeInput;

  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final TextView locationDesc;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final RecyclerView productsRecyclerView;

  /**
   * A binding of the included app bar layout rather than a view, so it has bindings and a view
   * model of its own.
   */
  @NonNull
  public final AppBarBinding title;

  /**
   * Written only by the concrete setter; null until setCartVM runs.
   */
  @Bindable
  protected CartVM mCartVM;

  @Bindable
  protected UserCartResponse mCart;

  /**
   * _localFieldCount is how many observable fields the concrete binding can watch; the views are
   * the ones that binding found for this layout.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyCode, EditText couponCodeInput, RecyclerView daysRecyclerView,
      TextView locationDesc, ImageView locationImageView, TextView locationName,
      RecyclerView productsRecyclerView, AppBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCode = applyCode;
    this.couponCodeInput = couponCodeInput;
    this.daysRecyclerView = daysRecyclerView;
    this.locationDesc = locationDesc;
    this.locationImageView = locationImageView;
    this.locationName = locationName;
    this.productsRecyclerView = productsRecyclerView;
    this.title = title;
  }

  public abstract void setCartVM(@Nullable CartVM cartVM);

  @Nullable
  public CartVM getCartVM() {
    return mCartVM;
  }

  public abstract void setCart(@Nullable UserCartResponse cart);

  @Nullable
  public UserCartResponse getCart() {
    return mCart;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root only supplies
   * layout params and the caller adds the view.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass its own DataBindingComponent; the overloads without one pass the default.
   */
  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater gives the root view no layout params until it is attached
    // somewhere.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  /**
   * Meant for a view inflated from activity_cart.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
