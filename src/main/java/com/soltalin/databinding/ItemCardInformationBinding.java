/*
 * Gives typed access to the single info text view of item_card_information. The layout binds no
 * values, so calling code must set the text through info. The inflate overloads differ only in
 * whether a parent and a component are passed, and those without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a root already inflated from this layout
 * instead of inflating again.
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
 * An information card row. It declares no variables; the adapter sets the text.
 */
public abstract class ItemCardInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  /**
   * info arrives already found by its id in the inflated tree. The root LinearLayout is kept only
   * by the concrete class.
   */
  protected ItemCardInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
  }

  @NonNull
  public static ItemCardInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets root shape the new row's layout parameters,
    // which suits inflating rows for a list.
    return ViewDataBinding.<ItemCardInformationBinding>inflateInternal(inflater, R.layout.item_card_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCardInformationBinding>inflateInternal(inflater, R.layout.item_card_information, null, false, component);
  }

  @NonNull
  public static ItemCardInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_card_information layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ItemCardInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardInformationBinding)bind(component, view, R.layout.item_card_information);
  }
}
