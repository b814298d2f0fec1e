/*
 * Declares the data binding type for the transactions screen. It exposes the balance text, the
 * included app bar binding and the transaction list as public fields, holds the bindable
 * TransactionsVM, and provides static inflate and bind helpers for R.layout.activity_transactions.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.wallet.transaction.TransactionsVM;

public abstract class ActivityTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final AppBarBinding header;

  @NonNull
  public final RecyclerView transactionRecyclerView;

  /**
   * Written by the concrete subclass in setTransactionsVM, which also schedules the rebind that
   * reads currentBalance from it.
   */
  @Bindable
  protected TransactionsVM mTransactionsVM;

  /**
   * The views arrive already mapped from the inflated layout; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, AppBarBinding header, RecyclerView transactionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.header = header;
    this.transactionRecyclerView = transactionRecyclerView;
  }

  public abstract void setTransactionsVM(@Nullable TransactionsVM transactionsVM);

  @Nullable
  public TransactionsVM getTransactionsVM() {
    return mTransactionsVM;
  }

  /**
   * Every inflate overload ends in one of the two inflateInternal calls with
   * activity_transactions; the forms without a component argument supply the default binding
   * component.
   */
  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionsBinding>inflateInternal(inflater, R.layout.activity_transactions, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add it to
   * a window or container.
   */
  @NonNull
  @Deprecated
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionsBinding>inflateInternal(inflater, R.layout.activity_transactions, null, false, component);
  }

  public static ActivityTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransactionsBinding)bind(component, view, R.layout.activity_transactions);
  }
}
