/*
 * Binds the fragment_service_cart_date layout by holding references to its next button, day label,
 * footer, totals row and price texts, the binding of an included period layout, and the
 * ServiceCartDateVM variable. Each static factory resolves to ViewDataBinding.inflateInternal or
 * bind with this layout id, and DataBindingUtil's default component is used when none is passed.
 * Views are fixed in the constructor, and the view model is set only through the abstract
 * setServiceCartDateVM.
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
import com.soltalin.base.databinding.ContentPeriodBinding;
import com.soltalin.service.cart.date.ServiceCartDateVM;

public abstract class FragmentServiceCartDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView dayLbl;

  @NonNull
  public final LinearLayout footer;

  /**
   * This is a nested binding rather than a view; the included layout's own views and variables are
   * reached through it.
   */
  @NonNull
  public final ContentPeriodBinding linearPeriod;

  @NonNull
  public final LinearLayout linearTotals;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPriceCurrency;

  /**
   * Stays null until setServiceCartDateVM stores a value, and getServiceCartDateVM returns it
   * unchanged.
   */
  @Bindable
  protected ServiceCartDateVM mServiceCartDateVM;

  /**
   * Argument order must match the slot casts in the subclass constructor, which passes slots 8, 3,
   * 4, 2, 5, 6 and 7 in that order.
   */
  protected FragmentServiceCartDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNext, TextView dayLbl, LinearLayout footer,
      ContentPeriodBinding linearPeriod, LinearLayout linearTotals, TextView txtTotalPrice,
      TextView txtTotalPriceCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.dayLbl = dayLbl;
    this.footer = footer;
    this.linearPeriod = linearPeriod;
    this.linearTotals = linearTotals;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPriceCurrency = txtTotalPriceCurrency;
  }

  public abstract void setServiceCartDateVM(@Nullable ServiceCartDateVM serviceCartDateVM);

  @Nullable
  public ServiceCartDateVM getServiceCartDateVM() {
    return mServiceCartDateVM;
  }

  @NonNull
  public static FragmentServiceCartDateBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentServiceCartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root supplies layout params but the view is not
    // added to it.
    return ViewDataBinding.<FragmentServiceCartDateBinding>inflateInternal(inflater, R.layout.fragment_service_cart_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceCartDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @NonNull
  @Deprecated
  public static FragmentServiceCartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentServiceCartDateBinding>inflateInternal(inflater, R.layout.fragment_service_cart_date, null, false, component);
  }

  @NonNull
  public static FragmentServiceCartDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent.
   * @deprecated use {@link DataBindingUtil#bind(View, Object)}
   */
  @NonNull
  @Deprecated
  public static FragmentServiceCartDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding found for this layout id to this type.
    return (FragmentServiceCartDateBinding)bind(component, view, R.layout.fragment_service_cart_date);
  }
}
