/*
 * Binds one card view: a LinearLayout root holding a choices list and the name and note texts.
 * inflate always inflates item_maid_card unattached, then calls bind. bind finds the three
 * children by id and builds the binding, or throws, naming the first id it could not find.
 */
package com.soltalin.maids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.maids.R;

/**
 * One question card: its name, note and the row of choices.
 */
public final class ItemMaidCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView choices;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  /**
   * Private, so only bind creates instances, after all three views were found.
   */
  private ItemMaidCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView choices,
      @NonNull TextView name,
      @NonNull TextView note) {
    this.rootView = rootView;
    this.choices = choices;
    this.name = name;
    this.note = note;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaidCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout params are not set from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the root is the layout's own view; it is added by hand.
    View root = inflater.inflate(R.layout.item_maid_card, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaidCardBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the message after the block names the view that was missing.
    int id;
    // A missing child breaks out to the throw, with id naming the failed lookup.
    missingId: {
      // Order is choices, name, note; with both name and note missing, the message names name.
      id = R.id.choices;
      RecyclerView choices = ViewBindings.findChildViewById(rootView, id);
      if (choices == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ItemMaidCardBinding((LinearLayout) rootView, choices, name, note);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
