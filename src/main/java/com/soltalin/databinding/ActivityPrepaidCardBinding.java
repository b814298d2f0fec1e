/*
 * Declares the prepaid card screen's typed views, the bindable PrepaidCardVM slot and the static
 * factories that inflate or look up the layout. Subclasses fill cardCodeEditText and header
 * through the constructor and implement setPrepaidCardVM. getPrepaidCardVM returns whatever was
 * last stored in mPrepaidCardVM, which is null until a setter runs.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.wallet.prepaid.PrepaidCardVM;

/**
 * Base binding for activity_prepaid_card: the card code field and the PrepaidCardVM that the
 * recharge button calls.
 */
public abstract class ActivityPrepaidCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardCodeEditText;

  @NonNull
  public final AppBarBinding header;

  @Bindable
  protected PrepaidCardVM mPrepaidCardVM;

  protected ActivityPrepaidCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cardCodeEditText,
      AppBarBinding header) {
    // The implementation passes 1 here, for the included header.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCodeEditText = cardCodeEditText;
    this.header = header;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; passing null clears
   * the model.
   */
  public abstract void setPrepaidCardVM(@Nullable PrepaidCardVM prepaidCardVM);

  @Nullable
  public PrepaidCardVM getPrepaidCardVM() {
    return mPrepaidCardVM;
  }

  @NonNull
  public static ActivityPrepaidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrepaidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a component end here or in the parentless variant below, always with
    // R.layout.activity_prepaid_card.
    return ViewDataBinding.<ActivityPrepaidCardBinding>inflateInternal(inflater, R.layout.activity_prepaid_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrepaidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrepaidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityPrepaidCardBinding>inflateInternal(inflater, R.layout.activity_prepaid_card, null, false, component);
  }

  public static ActivityPrepaidCardBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrepaidCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_prepaid_card layout for this cast to hold.
    return (ActivityPrepaidCardBinding)bind(component, view, R.layout.activity_prepaid_card);
  }
}
