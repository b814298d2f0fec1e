/*
 * Gives typed access to the close and search buttons, the search card, the results RecyclerView
 * and the search text field of activity_services_search. It also holds a bindable UserLocation.
 * The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that call inflateInternal with R.layout.activity_services_search. The bind overloads
 * do the same for an already inflated view. The subclass implements setLocation, and getLocation
 * reads back whatever that setter stored.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.views.location.data.UserLocation;

public abstract class ActivityServicesSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final CardView linearSearch;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  @NonNull
  public final EditText txtSearch;

  /**
   * Written only through the subclass's setLocation. It stays null until that setter is called.
   */
  @Bindable
  protected UserLocation mLocation;

  /**
   * The views are located by the subclass and passed in. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityServicesSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ImageView btnSearch, CardView linearSearch,
      RecyclerView serviceRecyclerView, EditText txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.linearSearch = linearSearch;
    this.serviceRecyclerView = serviceRecyclerView;
    this.txtSearch = txtSearch;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the location updates any
   * view.
   */
  public abstract void setLocation(@Nullable UserLocation location);

  @Nullable
  public UserLocation getLocation() {
    return mLocation;
  }

  @NonNull
  public static ActivityServicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. A null root gives no parent
    // layout parameters.
    return ViewDataBinding.<ActivityServicesSearchBinding>inflateInternal(inflater, R.layout.activity_services_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServicesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default DataBindingComponent to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServicesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ActivityServicesSearchBinding>inflateInternal(inflater, R.layout.activity_services_search, null, false, component);
  }

  public static ActivityServicesSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicesSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_services_search layout for the cast binding to
    // match its views.
    return (ActivityServicesSearchBinding)bind(component, view, R.layout.activity_services_search);
  }
}
