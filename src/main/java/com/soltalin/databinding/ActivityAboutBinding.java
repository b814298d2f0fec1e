/*
 * Declares the binding type for activity_about, which the concrete implementation extends. It
 * holds the included app bar binding and the AboutVM variable, and offers static inflate and bind
 * entry points. Every entry point ends in ViewDataBinding.inflateInternal or bind with the
 * activity_about layout id, and uses the default binding component unless one is passed in. The
 * overloads that take a component are deprecated.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.settings.about.AboutVM;

/**
 * Base binding for activity_about: the app bar include and the AboutVM whose about text and
 * social links the layout binds.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding header;

  /**
   * Changed only through the abstract setAboutVM, where the subclass schedules a rebind.
   * getAboutVM just reads the field and returns null until a model is set.
   */
  @Bindable
  protected AboutVM mAboutVM;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding header) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes the
    // number of observables it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  public abstract void setAboutVM(@Nullable AboutVM aboutVM);

  @Nullable
  public AboutVM getAboutVM() {
    return mAboutVM;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, or
    // null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the inflated view is not added to
    // it.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params and is not
    // attached to anything.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_about view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_about layout for this cast to hold.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
