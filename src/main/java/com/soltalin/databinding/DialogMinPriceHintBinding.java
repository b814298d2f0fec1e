/*
 * Declares the list and the three action views of dialog_min_price_hint, plus the static entry
 * points that produce a binding for that layout. inflate overloads end in inflateInternal and bind
 * overloads in ViewDataBinding.bind, both with R.layout.dialog_min_price_hint. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The fields are final and set once, through
 * the protected constructor that the concrete subclass calls.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;

/**
 * Binding for dialog_min_price_hint: the services under their minimum price and the three actions.
 */
public abstract class DialogMinPriceHintBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddService;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogMinPriceHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddService,
      TextView btnCancel,
      Button btnPay,
      RecyclerView recyclerView) {
    // Only the root and the observed-field count go to the parent; the four views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddService = btnAddService;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogMinPriceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same arguments as the four-argument overload, plus the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMinPriceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded, and with true the inflated root joins root's children.
    return ViewDataBinding.<DialogMinPriceHintBinding>inflateInternal(inflater, R.layout.dialog_min_price_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMinPriceHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMinPriceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root comes back detached with no parent to supply its layout
    // params.
    return ViewDataBinding.<DialogMinPriceHintBinding>inflateInternal(inflater, R.layout.dialog_min_price_hint, null, false, component);
  }

  public static DialogMinPriceHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMinPriceHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_min_price_hint layout for this cast to hold.
    return (DialogMinPriceHintBinding)bind(component, view, R.layout.dialog_min_price_hint);
  }
}
