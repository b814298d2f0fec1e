/*
 * Declares the data-binding type for the activity_main layout. It holds eleven views as final
 * fields plus a bindable MainVM, and leaves setVm and the binding logic to a concrete subclass.
 * Every static inflate and bind factory ends in the library's inflateInternal or bind with
 * R.layout.activity_main, using DataBindingUtil's default component when the caller gives none.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soltalin.R;
import com.soltalin.home.main.MainVM;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout btnViewCart;

  @NonNull
  public final LinearLayout btnViewCart2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cartPrice;

  @NonNull
  public final CardView cartView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCartCount;

  @NonNull
  public final TextView txtVat;

  /**
   * Backing field for getVm, written by the subclass's setVm; null until a view model is set.
   */
  @Bindable
  protected MainVM mVm;

  /**
   * The view arguments come from the subclass's already-resolved bindings array. _localFieldCount
   * is the number of observable slots the subclass tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout btnViewCart, LinearLayout btnViewCart2,
      CardView cardView, TextView cartPrice, CardView cartView, RelativeLayout container,
      BottomNavigationView navView, Toolbar toolbar, TextView txtCartCount, TextView txtVat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnViewCart = btnViewCart;
    this.btnViewCart2 = btnViewCart2;
    this.cardView = cardView;
    this.cartPrice = cartPrice;
    this.cartView = cartView;
    this.container = container;
    this.navView = navView;
    this.toolbar = toolbar;
    this.txtCartCount = txtCartCount;
    this.txtVat = txtVat;
  }

  public abstract void setVm(@Nullable MainVM vm);

  @Nullable
  public MainVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; the returned binding is for the
   * layout's own root view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight to inflateInternal; the non-deprecated overloads
   * supply the default component instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, 
                 root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container's layout params are applied.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main layout; the result is cast to this
   * type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
