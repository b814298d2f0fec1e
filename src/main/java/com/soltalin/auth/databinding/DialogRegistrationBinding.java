/*
 * Abstract data binding for the dialog_registration layout. It holds the eleven views as final
 * fields, which the DialogRegistrationBindingImpl constructor fills. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with the layout id. inflateInternal goes through
 * DataBindingUtil and the module mappers: the root's tag selects the concrete class. The bind
 * overloads work the same way for a view that has already been inflated.
 */
package com.soltalin.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.auth.R;

/**
 * The registration / profile sheet: header with cancel, title and skip, the name, phone and email
 * cards, and the register button. back is the root, used as the snackbar anchor.
 */
public abstract class DialogRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final CardView cardEmail;

  @NonNull
  public final CardView cardName;

  @NonNull
  public final CardView cardPhone;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * DialogRegistrationBindingImpl passes 0.
   */
  protected DialogRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, ImageView btnCancel, AppCompatButton btnRegister, TextView btnSkip,
      CardView cardEmail, CardView cardName, CardView cardPhone, EditText txtEmail,
      EditText txtName, EditText txtPhone, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCancel = btnCancel;
    this.btnRegister = btnRegister;
    this.btnSkip = btnSkip;
    this.cardEmail = cardEmail;
    this.cardName = cardName;
    this.cardPhone = cardPhone;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The mapper receives this layout id. Because the root carries the tag
    // layout/dialog_registration_0, the auth mapper answers with a DialogRegistrationBindingImpl.
    // Any other tag throws IllegalArgumentException.
    return ViewDataBinding.<DialogRegistrationBinding>inflateInternal(inflater, R.layout.dialog_registration, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument overload, with a null root and no attaching.
    return ViewDataBinding.<DialogRegistrationBinding>inflateInternal(inflater, R.layout.dialog_registration, null, false, component);
  }

  @NonNull
  public static DialogRegistrationBinding bind(@NonNull View view) {
    // Pairs the view with the default component before resolving the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (DialogRegistrationBinding)bind(component, view, R.layout.dialog_registration);
  }
}
