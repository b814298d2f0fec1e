/*
 * Declares the typed view holder for the account screen layout. Each public field is one view of
 * that layout, and the included app bar is held as its own AppBarBinding. Two bindable variables,
 * a UserInfo and an AccountVM, are stored here with getters. Their setters are abstract so that
 * the concrete binding can also flag its views for refresh. The static inflate and bind overloads
 * without a component argument pass the default binding component to the deprecated overloads.
 * Those in turn call inflateInternal or bind with the account layout resource, so the layout id
 * used to build the binding is fixed here.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.soltalin.R;
import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.base.old_remote.model.user.entity.UserInfo;
import com.soltalin.settings.account.AccountVM;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final TextView editTxt;

  @NonNull
  public final TextView email;

  @NonNull
  public final CardView emailCardView;

  @NonNull
  public final ImageView emailImg;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView nameCardView;

  @NonNull
  public final CardView phoneCardView;

  @NonNull
  public final ImageView phoneImg;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final AppBarBinding title;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The subclass assigns this in setUserInfo, which also sets a dirty flag and requests a rebind.
   * Writing the field any other way would not refresh the bound texts.
   */
  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Assigned in the subclass's setAccountVM. Changing it there re-reads every observable and
   * rebuilds every listener on the next pass.
   */
  @Bindable
  protected AccountVM mAccountVM;

  /**
   * Receives every view already located by the subclass. _localFieldCount tells the base class how
   * many observable slots to keep for change listeners.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete, TextView editTxt, TextView email, CardView emailCardView,
      ImageView emailImg, LinearLayout emailLayout, TextView name, CardView nameCardView,
      CardView phoneCardView, ImageView phoneImg, LinearLayout phoneLayout, TextView phoneValue,
      AppBarBinding title, ImageView userImg, LinearLayout userInfoLayout, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.editTxt = editTxt;
    this.email = email;
    this.emailCardView = emailCardView;
    this.emailImg = emailImg;
    this.emailLayout = emailLayout;
    this.name = name;
    this.nameCardView = nameCardView;
    this.phoneCardView = phoneCardView;
    this.phoneImg = phoneImg;
    this.phoneLayout = phoneLayout;
    this.phoneValue = phoneValue;
    this.title = title;
    this.userImg = userImg;
    this.userInfoLayout = userInfoLayout;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is allowed and yields null texts
   * on the next pass.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setAccountVM(@Nullable AccountVM accountVM);

  @Nullable
  public AccountVM getAccountVM() {
    return mAccountVM;
  }

  /**
   * Inflates the account layout with the default binding component. When attachToRoot is false,
   * root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the root view.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from the account layout, using the default
   * component. The view must be that layout's root.
   */
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
