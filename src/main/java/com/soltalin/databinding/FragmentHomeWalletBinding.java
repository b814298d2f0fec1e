/*
 * Binds the fragment_home_wallet layout by holding direct references to its app bar, balance text,
 * collapsing toolbar and transaction list, plus the WalletFragmentVM that the layout reads from.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with the same layout id,
 * and DataBindingUtil's default component is used when no component is passed. The view fields are
 * fixed once in the constructor. The view model changes only through the abstract setWalletVM, and
 * the concrete override decides how the views refresh.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.soltalin.R;
import com.soltalin.wallet.home.WalletFragmentVM;

public abstract class FragmentHomeWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView balance;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final RecyclerView transactionRecyclerView;

  /**
   * Current view model: it stays null until setWalletVM runs, and getWalletVM returns it
   * unchanged.
   */
  @Bindable
  protected WalletFragmentVM mWalletVM;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * FragmentHomeWalletBindingImpl passes 1.
   */
  protected FragmentHomeWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView balance, CollapsingToolbarLayout toolbarLayout,
      RecyclerView transactionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.balance = balance;
    this.toolbarLayout = toolbarLayout;
    this.transactionRecyclerView = transactionRecyclerView;
  }

  public abstract void setWalletVM(@Nullable WalletFragmentVM walletVM);

  @Nullable
  public WalletFragmentVM getWalletVM() {
    return mWalletVM;
  }

  @NonNull
  public static FragmentHomeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root supplies layout params but the view is not
    // added to it.
    return ViewDataBinding.<FragmentHomeWalletBinding>inflateInternal(inflater, R.layout.fragment_home_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout params.
    return ViewDataBinding.<FragmentHomeWalletBinding>inflateInternal(inflater, R.layout.fragment_home_wallet, null, false, component);
  }

  @NonNull
  public static FragmentHomeWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an optional DataBindingComponent.
   * @deprecated use {@link DataBindingUtil#bind(View, Object)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomeWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up for this layout id, and the cast narrows
    // it to this layout's type.
    return (FragmentHomeWalletBinding)bind(component, view, R.layout.fragment_home_wallet);
  }
}
