/*
 * Declares the binding API for the chat screen layout: five typed view fields, a bindable ChatVM
 * variable and static factories. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_chatting. Each bind overload casts the result of ViewDataBinding.bind for
 * the same layout. Variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setChatVM and keeps
 * mChatVM current, so getChatVM reads the latest value.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.soltalin.R;
import com.soltalin.support.chat.ChatVM;

public abstract class ActivityChattingBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeTicket;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout top;

  /**
   * Written only through setChatVM; it is null until a view model is set, and getChatVM then
   * returns null.
   */
  @Bindable
  protected ChatVM mChatVM;

  /**
   * Receives views already located by the subclass; _localFieldCount sizes the base class's
   * tracking of observable fields.
   */
  protected ActivityChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeTicket, FrameLayout layoutMain, TextView title, Toolbar toolbar,
      AppBarLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTicket = closeTicket;
    this.layoutMain = layoutMain;
    this.title = title;
    this.toolbar = toolbar;
    this.top = top;
  }

  public abstract void setChatVM(@Nullable ChatVM chatVM);

  @Nullable
  public ChatVM getChatVM() {
    return mChatVM;
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChattingBinding>inflateInternal(inflater, R.layout.activity_chatting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChattingBinding>inflateInternal(inflater, R.layout.activity_chatting, null, false, component);
  }

  public static ActivityChattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChattingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view; the result is cast
    // to this type.
    return (ActivityChattingBinding)bind(component, view, R.layout.activity_chatting);
  }
}
