/*
 * Declares the data binding type for the user agreement screen. The included app bar binding and a
 * RecyclerView are public fields, and the bindable UserAgreementVM is held for the concrete
 * subclass. Static inflate and bind helpers create or attach a binding for
 * R.layout.activity_user_agreement.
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
import androidx.recyclerview.widget.RecyclerView;

import com.soltalin.R;
import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.settings.useragreement.UserAgreementVM;

public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * setUserAgreementVM is abstract; the concrete subclass stores the VM here and
   * getUserAgreementVM returns it, null until one is set.
   */
  @Bindable
  protected UserAgreementVM mUserAgreementVM;

  /**
   * Receives views already mapped from the layout; the subclass passes its count of observed
   * fields.
   */
  protected ActivityUserAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public abstract void setUserAgreementVM(@Nullable UserAgreementVM userAgreementVM);

  @Nullable
  public UserAgreementVM getUserAgreementVM() {
    return mUserAgreementVM;
  }

  /**
   * Uses the default binding component; the root joins parent only when attachToParent is true.
   */
  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, null, false, component);
  }

  public static ActivityUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view; the cast relies on the view having been inflated from
   * activity_user_agreement.
   */
  @Deprecated
  public static ActivityUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserAgreementBinding)bind(component, view, R.layout.activity_user_agreement);
  }
}
