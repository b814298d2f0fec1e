/*
 * Declares the typed binding for the dialog_cancel_order layout, exposing eleven of its views as
 * final fields. These are three lists, the containers that group them, a message text, and the
 * action texts and buttons. It declares no bindable variables, so it only hands out views, which a
 * subclass supplies through the protected constructor. Inflate overloads create the layout and
 * bind overloads wrap an existing view. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.soltalin.R;

/**
 * Binding for dialog_cancel_order: reason list, new date picker, contact options and buttons.
 */
public abstract class DialogCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextView chat;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final LinearLayout mainCancelLayout;

  @NonNull
  public final LinearLayout newDateLayout;

  @NonNull
  public final TextView noCancelMessage;

  @NonNull
  public final RecyclerView periodsRecyclerView;

  @NonNull
  public final RecyclerView reasonsRecyclerView;

  /**
   * The parameters are in alphabetical order of field name, not in layout order, so each argument
   * has to be matched to its name.
   */
  protected DialogCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      MaterialButton btnSend,
      TextView chat,
      LinearLayout contactLayout,
      TextView contactUs,
      RecyclerView daysRecyclerView,
      LinearLayout mainCancelLayout,
      LinearLayout newDateLayout,
      TextView noCancelMessage,
      RecyclerView periodsRecyclerView,
      RecyclerView reasonsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.chat = chat;
    this.contactLayout = contactLayout;
    this.contactUs = contactUs;
    this.daysRecyclerView = daysRecyclerView;
    this.mainCancelLayout = mainCancelLayout;
    this.newDateLayout = newDateLayout;
    this.noCancelMessage = noCancelMessage;
    this.periodsRecyclerView = periodsRecyclerView;
    this.reasonsRecyclerView = reasonsRecyclerView;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument tells inflateInternal which binding type to return for
    // R.layout.dialog_cancel_order.
    return ViewDataBinding.<DialogCancelOrderBinding>inflateInternal(inflater, R.layout.dialog_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCancelOrderBinding>inflateInternal(inflater, R.layout.dialog_cancel_order, null, false, component);
  }

  /**
   * Uses the default component, so a DataBindingComponent set through DataBindingUtil also applies
   * here.
   */
  public static DialogCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_cancel_order layout for this cast to hold.
    return (DialogCancelOrderBinding)bind(component, view, R.layout.dialog_cancel_order);
  }
}
