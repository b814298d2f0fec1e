/*
 * Declares the data binding type for the support screen layout. It exposes the contact image, the
 * included app bar binding and the open-chat card as public fields, holds the bindable SupportVM,
 * and offers static inflate and bind helpers that create or attach a binding for
 * R.layout.activity_support.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.settings.support.SupportVM;

public abstract class ActivitySupportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final AppBarBinding header;

  @NonNull
  public final CardView openChat;

  /**
   * setSupportVM is abstract; the concrete subclass stores the value here and schedules a rebind.
   */
  @Bindable
  protected SupportVM mSupportVM;

  protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contactImg, AppBarBinding header, CardView openChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactImg = contactImg;
    this.header = header;
    this.openChat = openChat;
  }

  public abstract void setSupportVM(@Nullable SupportVM supportVM);

  @Nullable
  public SupportVM getSupportVM() {
    return mSupportVM;
  }

  /**
   * Uses the default binding component; the result is attached to parent only when attachToParent
   * is true.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast relies on the view having been inflated from
   * activity_support.
   */
  public static ActivitySupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupportBinding)bind(component, view, R.layout.activity_support);
  }
}
