/*
 * Gives static inflate and bind entry points for the dialog_tamayouz_customer layout. The binding
 * exposes no view fields and no variables, only what ViewDataBinding itself provides, such as
 * getRoot. Overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated ones, which call into ViewDataBinding with the layout id.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.R;

/**
 * Binding for dialog_tamayouz_customer. No class reads its views or sets a variable, so it keeps only
 * the root.
 */
public abstract class DialogTamayouzCustomerBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes 0 local fields because nothing is
   * observed.
   */
  protected DialogTamayouzCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only takes layout parameters
   * from it.
   */
  @NonNull
  public static DialogTamayouzCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTamayouzCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTamayouzCustomerBinding>inflateInternal(inflater, R.layout.dialog_tamayouz_customer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTamayouzCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTamayouzCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTamayouzCustomerBinding>inflateInternal(inflater, R.layout.dialog_tamayouz_customer, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static DialogTamayouzCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTamayouzCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (DialogTamayouzCustomerBinding)bind(component, view, R.layout.dialog_tamayouz_customer);
  }
}
