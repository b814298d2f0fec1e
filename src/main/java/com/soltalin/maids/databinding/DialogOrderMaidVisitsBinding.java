/*
 * Data binding base for the maid order visits sheet, exposing its single RecyclerView. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding, which creates the concrete
 * binding class. Callers therefore hold only this abstract type. Overloads without a component use
 * DataBindingUtil's default component, and the overloads that take a component are deprecated.
 */
package com.soltalin.maids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.maids.R;

/**
 * The visits of a maid order, listed in a bottom sheet.
 */
public abstract class DialogOrderMaidVisitsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The implementation
   * passes zero because it has no variables.
   */
  protected DialogOrderMaidVisitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogOrderMaidVisitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one get the same result as
    // the deprecated overload called with null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderMaidVisitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderMaidVisitsBinding>inflateInternal(inflater, R.layout.dialog_order_maid_visits, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderMaidVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderMaidVisitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no parent layout params and the
    // caller must add it to a view tree.
    return ViewDataBinding.<DialogOrderMaidVisitsBinding>inflateInternal(inflater, R.layout.dialog_order_maid_visits, null, false, component);
  }

  @NonNull
  public static DialogOrderMaidVisitsBinding bind(@NonNull View view) {
    // The view is matched against dialog_order_maid_visits, so it should be the root inflated from
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderMaidVisitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (DialogOrderMaidVisitsBinding)bind(component, view, R.layout.dialog_order_maid_visits);
  }
}
