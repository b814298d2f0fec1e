/*
 * Holds typed references to the views of the activity_send_gift layout (two text inputs, an image,
 * a text view and the included app bar's own binding), plus a bindable SendGiftVM slot. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take one, and those call inflateInternal with R.layout.activity_send_gift. The
 * bind overloads follow the same route for a view that is already inflated. The subclass supplies
 * setSendGiftVM and the actual binding work, so callers inflate first and then set the view model.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.wallet.gift.SendGiftVM;

public abstract class ActivitySendGiftBinding extends ViewDataBinding {
  @NonNull
  public final EditText amount;

  @NonNull
  public final AppBarBinding header;

  @NonNull
  public final EditText mobileTxt;

  @NonNull
  public final ImageView passwordImg;

  @NonNull
  public final TextView sendGift;

  /**
   * Written by the subclass's setter and returned as-is by getSendGiftVM, so it stays null until a
   * model is set.
   */
  @Bindable
  protected SendGiftVM mSendGiftVM;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells ViewDataBinding how
   * many local fields this binding observes.
   */
  protected ActivitySendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amount, AppBarBinding header, EditText mobileTxt, ImageView passwordImg,
      TextView sendGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.header = header;
    this.mobileTxt = mobileTxt;
    this.passwordImg = passwordImg;
    this.sendGift = sendGift;
  }

  public abstract void setSendGiftVM(@Nullable SendGiftVM sendGiftVM);

  @Nullable
  public SendGiftVM getSendGiftVM() {
    return mSendGiftVM;
  }

  @NonNull
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ActivitySendGiftBinding>inflateInternal(inflater, R.layout.activity_send_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivitySendGiftBinding>inflateInternal(inflater, R.layout.activity_send_gift, null, false, component);
  }

  public static ActivitySendGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_send_gift layout for the cast binding to
    // match its views.
    return (ActivitySendGiftBinding)bind(component, view, R.layout.activity_send_gift);
  }
}
