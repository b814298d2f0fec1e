/*
 * Holds typed references to the views of the fragment_maid_summary layout, plus the bindable sp
 * variable. How sp reaches the views is left to a subclass that implements setSp. Every static
 * inflate and bind method goes through the ViewDataBinding base class, which inflates or looks up
 * the layout by id and returns the binding registered for it. The overloads without a component
 * pass DataBindingUtil's default component. Callers keep the returned binding and call setSp to
 * fill the provider views.
 */
package com.soltalin.maids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.base.old_remote.model.order.appointment.entity.SPInfo;
import com.soltalin.maids.R;

/**
 * The maid order summary: location, visit dates, the provider (sp), the chosen services and the
 * totals, with the terms link and the place-order button.
 */
public abstract class FragmentMaidSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConditions;

  @NonNull
  public final AppCompatButton btnPlaceOrder;

  @NonNull
  public final TextView btnProvider;

  @NonNull
  public final RecyclerView dates;

  @NonNull
  public final RecyclerView recyclerViewServices;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtLocationAddress;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtTotalWithoutVat2;

  @NonNull
  public final TextView txtVat;

  /**
   * Written by the subclass's setSp and read back by getSp; it stays null until a provider is set.
   */
  @Bindable
  protected SPInfo mSp;

  /**
   * Called by a subclass once it has found the views. The base class takes the component, the root
   * view and the count of observable fields it tracks, and each view argument is stored as given
   * in its public field.
   */
  protected FragmentMaidSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConditions, AppCompatButton btnPlaceOrder, TextView btnProvider,
      RecyclerView dates, RecyclerView recyclerViewServices, TextView txtGrandTotal,
      TextView txtLocationAddress, TextView txtLocationName, TextView txtTotalWithoutVat2,
      TextView txtVat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConditions = btnConditions;
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnProvider = btnProvider;
    this.dates = dates;
    this.recyclerViewServices = recyclerViewServices;
    this.txtGrandTotal = txtGrandTotal;
    this.txtLocationAddress = txtLocationAddress;
    this.txtLocationName = txtLocationName;
    this.txtTotalWithoutVat2 = txtTotalWithoutVat2;
    this.txtVat = txtVat;
  }

  /**
   * The implementation in this document stores the value in mSp, marks it dirty and requests a
   * rebind; null is accepted and hides the rating bar on the next pass.
   */
  public abstract void setSp(@Nullable SPInfo sp);

  @Nullable
  public SPInfo getSp() {
    return mSp;
  }

  @NonNull
  public static FragmentMaidSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component; attachToRoot true also adds
    // the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaidSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating through the base class with this layout id gives back the binding for that layout
    // rather than a bare view tree.
    return ViewDataBinding.<FragmentMaidSummaryBinding>inflateInternal(inflater, R.layout.fragment_maid_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaidSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaidSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaidSummaryBinding>inflateInternal(inflater, R.layout.fragment_maid_summary, null, false, component);
  }

  @NonNull
  public static FragmentMaidSummaryBinding bind(@NonNull View view) {
    // The view must come from fragment_maid_summary, since the lookup is made by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaidSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (FragmentMaidSummaryBinding)bind(component, view, R.layout.fragment_maid_summary);
  }
}
