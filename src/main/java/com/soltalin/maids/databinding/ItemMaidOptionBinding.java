/*
 * Binds one option row: a LinearLayout root holding a checkbox, description, name, notes list,
 * price and savings. inflate always inflates item_maid_option unattached, adds it to the parent on
 * request, then calls bind. bind finds the six children by id in a fixed order and either returns
 * a fully filled binding or throws for the first missing one.
 */
package com.soltalin.maids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.maids.R;

/**
 * One maid option: name, description, hourly price and saving, its notes and the selection mark.
 */
public final class ItemMaidOptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView notes;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView savings;

  /**
   * Private, so instances exist only after bind found all six views.
   */
  private ItemMaidOptionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox,
      @NonNull TextView description,
      @NonNull TextView name,
      @NonNull RecyclerView notes,
      @NonNull TextView price,
      @NonNull TextView savings) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.description = description;
    this.name = name;
    this.notes = notes;
    this.price = price;
    this.savings = savings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaidOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout params are not set from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaidOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the root is the layout's own view; it is added by hand.
    View root = inflater.inflate(R.layout.item_maid_option, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaidOptionBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the message after the block names the failed one.
    int id;
    // A missing child breaks out to the throw, with id naming the failed lookup.
    missingId: {
      // Order is checkbox, description, name, notes, price, savings; if name and price were both
      // missing, the message would name name.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notes;
      RecyclerView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.savings;
      TextView savings = ViewBindings.findChildViewById(rootView, id);
      if (savings == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ItemMaidOptionBinding((LinearLayout) rootView, checkbox, description, name, notes, price, savings);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
