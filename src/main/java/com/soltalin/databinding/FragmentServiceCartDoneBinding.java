/*
 * Binds the fragment_service_cart_done layout by holding references to its home and my-order
 * buttons and the ServiceCartSummaryVM variable. Each static factory resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id, and DataBindingUtil's default
 * component is used when none is passed. The buttons are fixed in the constructor, and the view
 * model changes only through the abstract setSummaryVM.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.service.cart.summary.ServiceCartSummaryVM;

public abstract class FragmentServiceCartDoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final AppCompatButton btnMyOrder;

  /**
   * Stays null until setSummaryVM stores a value, and getSummaryVM returns it as is.
   */
  @Bindable
  protected ServiceCartSummaryVM mSummaryVM;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes no fields.
   */
  protected FragmentServiceCartDoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnHome, AppCompatButton btnMyOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.btnMyOrder = btnMyOrder;
  }

  public abstract void setSummaryVM(@Nullable ServiceCartSummaryVM summaryVM);

  @Nullable
  public ServiceCartSummaryVM getSummaryVM() {
    return mSummaryVM;
  }

  @NonNull
  public static FragmentServiceCartDoneBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentServiceCartDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root supplies layout params but the view is not
    // added to it.
    return ViewDataBinding.<FragmentServiceCartDoneBinding>inflateInternal(inflater, R.layout.fragment_service_cart_done, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceCartDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @NonNull
  @Deprecated
  public static FragmentServiceCartDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is detached and has no parent layout params.
    return ViewDataBinding.<FragmentServiceCartDoneBinding>inflateInternal(inflater, R.layout.fragment_service_cart_done, null, false, component);
  }

  @NonNull
  public static FragmentServiceCartDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent.
   * @deprecated use {@link DataBindingUtil#bind(View, Object)}
   */
  @NonNull
  @Deprecated
  public static FragmentServiceCartDoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding found for this layout id to this type.
    return (FragmentServiceCartDoneBinding)bind(component, view, R.layout.fragment_service_cart_done);
  }
}
