/*
 * View binding for item_multi_visit_maid_time. inflate creates the layout's views, then bind looks
 * up the title TextView and the time_periods RecyclerView under the root and stores them, with the
 * root LinearLayout, in final fields. Both children are required: if either is absent, bind throws
 * a NullPointerException naming the missing id, so a layout edit that drops or renames one fails
 * at bind time rather than on later use.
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
 * The time slots of one selected day on the multi-visit screen.
 */
public final class ItemMultiVisitMaidTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView timePeriods;

  @NonNull
  public final TextView title;

  private ItemMultiVisitMaidTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView timePeriods,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.timePeriods = timePeriods;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiVisitMaidTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiVisitMaidTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the root is the layout's own view; it is added by hand.
    View root = inflater.inflate(R.layout.item_multi_visit_maid_time, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiVisitMaidTimeBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out to the throw, with id naming the failed lookup.
    missingId: {
      // id is set before each lookup so the throw below names the view that was not found;
      // time_periods is checked first, so when both are missing, its name is the one reported.
      id = R.id.time_periods;
      RecyclerView timePeriods = ViewBindings.findChildViewById(rootView, id);
      if (timePeriods == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; bind on any other root type
      // throws ClassCastException.
      return new ItemMultiVisitMaidTimeBinding((LinearLayout) rootView, timePeriods, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
