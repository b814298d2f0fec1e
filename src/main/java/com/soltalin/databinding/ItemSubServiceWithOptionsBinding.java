/*
 * Abstract binding for the item_sub_service_with_options layout that exposes the root
 * LinearLayout, a RecyclerView and a title TextView as final fields. It declares no bindable
 * variables, so it only gives typed access to these views. Callers fill the list and the title
 * themselves after getting the binding from inflate or bind, both of which use
 * R.layout.item_sub_service_with_options.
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

import com.soltalin.R;

public abstract class ItemSubServiceWithOptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Receives the views already taken from the subclass's bindings array; the subclass passes a
   * field count of 0 because it observes nothing.
   */
  protected ItemSubServiceWithOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, RecyclerView optionsRecyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.optionsRecyclerView = optionsRecyclerView;
    this.title = title;
  }

  @NonNull
  public static ItemSubServiceWithOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubServiceWithOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubServiceWithOptionsBinding>inflateInternal(inflater, R.layout.item_sub_service_with_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubServiceWithOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubServiceWithOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubServiceWithOptionsBinding>inflateInternal(inflater, R.layout.item_sub_service_with_options, null, false, component);
  }

  @NonNull
  public static ItemSubServiceWithOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubServiceWithOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of an item_sub_service_with_options layout.
    return (ItemSubServiceWithOptionsBinding)bind(component, view, R.layout.item_sub_service_with_options);
  }
}
