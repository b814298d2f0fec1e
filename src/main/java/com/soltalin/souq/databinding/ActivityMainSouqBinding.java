/*
 * Declares the typed view holder for the activity_main_souq layout. It holds one final field for
 * each view that has an id, and two bindable variables: a UserLocation and a MainSouqActivityVM.
 * Every static inflate and bind method resolves R.layout.activity_main_souq through
 * ViewDataBinding and casts the result to this type. A subclass implements the abstract setters,
 * while the getters here return whatever the protected fields last held. The view fields are
 * assigned once in the constructor and never reassigned.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltalin.base.views.location.data.UserLocation;
import com.soltalin.souq.R;
import com.soltalin.souq.home.MainSouqActivityVM;

public abstract class ActivityMainSouqBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnBrands;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout btnViewCart;

  @NonNull
  public final ImageView imageSort;

  @NonNull
  public final androidx.cardview.widget.CardView linearSearch;

  @NonNull
  public final RecyclerView recyclerBrands;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final RecyclerView recyclerProductsSearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText txtSearch;

  /**
   * Backing field for the location variable; it is protected so the subclass setter can write it,
   * and getLocation reads it back.
   */
  @Bindable
  protected UserLocation mLocation;

  /**
   * Backing field for the view model; the subclass setter stores it here and also schedules a
   * rebind.
   */
  @Bindable
  protected MainSouqActivityVM mMainSouqVM;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable slots to reserve for change tracking.
   */
  protected ActivityMainSouqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnBrands, ImageView btnClose, ImageView btnSearch,
      LinearLayout btnViewCart, ImageView imageSort, androidx.cardview.widget.CardView linearSearch,
      RecyclerView recyclerBrands, RecyclerView recyclerCategories, RecyclerView recyclerProducts,
      RecyclerView recyclerProductsSearch, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      EditText txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrands = btnBrands;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.btnViewCart = btnViewCart;
    this.imageSort = imageSort;
    this.linearSearch = linearSearch;
    this.recyclerBrands = recyclerBrands;
    this.recyclerCategories = recyclerCategories;
    this.recyclerProducts = recyclerProducts;
    this.recyclerProductsSearch = recyclerProductsSearch;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtSearch = txtSearch;
  }

  public abstract void setLocation(@Nullable UserLocation location);

  @Nullable
  public UserLocation getLocation() {
    return mLocation;
  }

  public abstract void setMainSouqVM(@Nullable MainSouqActivityVM mainSouqVM);

  @Nullable
  public MainSouqActivityVM getMainSouqVM() {
    return mMainSouqVM;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true, the inflated layout
   * is added to root, following the usual LayoutInflater meaning.
   */
  @NonNull
  public static ActivityMainSouqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSouqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainSouqBinding>inflateInternal(inflater, R.layout.activity_main_souq, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityMainSouqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSouqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainSouqBinding>inflateInternal(inflater, R.layout.activity_main_souq, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMainSouqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainSouqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's hierarchy comes from activity_main_souq; the layout id selects which
    // binding class the library builds.
    return (ActivityMainSouqBinding)bind(component, view, R.layout.activity_main_souq);
  }
}
