/*
 * Data binding base for the first maid step, exposing the RecyclerView of sub-services. The
 * inflate and bind overloads all pass fragment_maid_sub_service to ViewDataBinding, which creates
 * the concrete binding for that layout. Callers therefore work only with this abstract type.
 * Overloads without a component use DataBindingUtil's default component, and the overloads that
 * take one are deprecated.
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
 * The first maid step: the list of maid sub-services.
 */
public abstract class FragmentMaidSubServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subServicesRecyclerView;

  /**
   * The implementation passes zero for _localFieldCount because it tracks no observable fields.
   */
  protected FragmentMaidSubServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView subServicesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subServicesRecyclerView = subServicesRecyclerView;
  }

  @NonNull
  public static FragmentMaidSubServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Parent and attach flag go to inflateInternal unchanged. With attachToRoot false, a non-null
    // root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaidSubServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaidSubServiceBinding>inflateInternal(inflater, R.layout.fragment_maid_sub_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaidSubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaidSubServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the inflated root must be added to a view tree by the caller.
    return ViewDataBinding.<FragmentMaidSubServiceBinding>inflateInternal(inflater, R.layout.fragment_maid_sub_service, null, false, component);
  }

  @NonNull
  public static FragmentMaidSubServiceBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_maid_sub_service root through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaidSubServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (FragmentMaidSubServiceBinding)bind(component, view, R.layout.fragment_maid_sub_service);
  }
}
