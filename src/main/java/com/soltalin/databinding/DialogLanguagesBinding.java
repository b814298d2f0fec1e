/*
 * Declares the three text views of dialog_languages and the static entry points that yield a
 * binding for that layout. The inflate overloads all reach inflateInternal with
 * R.layout.dialog_languages, and the bind overloads reach ViewDataBinding.bind with it. When no
 * component is given, they default to DataBindingUtil.getDefaultComponent(). The views reach the
 * fields only through the protected constructor, which the concrete subclass calls.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

/**
 * Binding for dialog_languages: the two language rows and a cancel button.
 */
public abstract class DialogLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView txtArabic;

  @NonNull
  public final TextView txtEnglish;

  protected DialogLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView txtArabic,
      TextView txtEnglish) {
    // The parent receives the root and the number of observed fields; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.txtArabic = txtArabic;
    this.txtEnglish = txtEnglish;
  }

  @NonNull
  public static DialogLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through, and only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLanguagesBinding>inflateInternal(inflater, R.layout.dialog_languages, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attachment, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<DialogLanguagesBinding>inflateInternal(inflater, R.layout.dialog_languages, null, false, component);
  }

  public static DialogLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_languages layout for this cast to hold.
    return (DialogLanguagesBinding)bind(component, view, R.layout.dialog_languages);
  }
}
