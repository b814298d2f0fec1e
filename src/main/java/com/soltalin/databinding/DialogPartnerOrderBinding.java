/*
 * Declares the cancel image view, the divider line and the list of dialog_partner_order, plus the
 * static entry points that give a binding for that layout. inflate overloads end in
 * inflateInternal and bind overloads in ViewDataBinding.bind, both with
 * R.layout.dialog_partner_order. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The three view fields are final and set by the protected
 * constructor.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;

/**
 * Binding for dialog_partner_order: close button, divider line and the partner order list.
 */
public abstract class DialogPartnerOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  protected DialogPartnerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel,
      View line,
      RecyclerView recyclerView) {
    // The parent takes the root and the observed-field count; the views stay in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.line = line;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogPartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPartnerOrderBinding>inflateInternal(inflater, R.layout.dialog_partner_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPartnerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartnerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached for the caller to place.
    return ViewDataBinding.<DialogPartnerOrderBinding>inflateInternal(inflater, R.layout.dialog_partner_order, null, false, component);
  }

  public static DialogPartnerOrderBinding bind(@NonNull View view) {
    // The view passed in must already be inflated; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartnerOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_partner_order layout for this cast to hold.
    return (DialogPartnerOrderBinding)bind(component, view, R.layout.dialog_partner_order);
  }
}
