/*
 * Declares the binding type for a transaction row. It exposes a card view and three text views as
 * fields, stores one bindable Transaction, and offers static factories that inflate
 * item_transaction or bind an already inflated view. The setter is abstract so the concrete
 * binding can mark views dirty and rebind; the getter returns the stored field, which is null
 * until set. Factories without a component forward to overloads that take DataBindingUtil's
 * default component.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.soltalin.R;
import com.soltalin.base.old_remote.model.transaction.entity.Transaction;

public abstract class ItemTransactionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @Bindable
  protected Transaction mTransaction;

  /**
   * The four views arrive already located by the concrete binding and are kept as final fields for
   * direct access.
   */
  protected ItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView materialCardView, TextView textView10, TextView textView6,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialCardView = materialCardView;
    this.textView10 = textView10;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * The concrete binding is responsible for pushing the new transaction's values into the views.
   */
  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the layout's root element are not applied until the row
    // is added to a container.
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, null, false, component);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_transaction instead of inflating a new one.
    return (ItemTransactionBinding)bind(component, view, R.layout.item_transaction);
  }
}
