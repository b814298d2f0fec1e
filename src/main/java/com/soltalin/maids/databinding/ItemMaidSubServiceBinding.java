/*
 * Holds references to the views of the item_maid_sub_service card: a background image, an icon, a
 * name and two note texts. Every static inflate and bind method goes through ViewDataBinding with
 * this layout id, and the overloads without a component use DataBindingUtil's default one. The
 * views are public and final, so callers set their content directly; this class declares no
 * variables.
 */
package com.soltalin.maids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.maids.R;

/**
 * One maid sub-service card: background image, icon, name and up to two notes.
 */
public abstract class ItemMaidSubServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note1;

  @NonNull
  public final TextView note2;

  /**
   * Called by a subclass after it has found the views; each view argument is stored as given in
   * its public field.
   */
  protected ItemMaidSubServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ImageView icon, TextView name, TextView note1, TextView note2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.name = name;
    this.note1 = note1;
    this.note2 = note2;
  }

  @NonNull
  public static ItemMaidSubServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component; attachToRoot true adds the
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaidSubServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating through the base class with this layout id returns the card's binding rather than
    // a bare view tree.
    return ViewDataBinding.<ItemMaidSubServiceBinding>inflateInternal(inflater, R.layout.item_maid_sub_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaidSubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaidSubServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root's layout params are not set from a container.
    return ViewDataBinding.<ItemMaidSubServiceBinding>inflateInternal(inflater, R.layout.item_maid_sub_service, null, false, component);
  }

  @NonNull
  public static ItemMaidSubServiceBinding bind(@NonNull View view) {
    // The view must come from item_maid_sub_service, since the lookup is made by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaidSubServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (ItemMaidSubServiceBinding)bind(component, view, R.layout.item_maid_sub_service);
  }
}
