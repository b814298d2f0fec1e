/*
 * Wraps the root LinearLayout of fragment_main_maids with direct fields for its footer, next
 * button, time-line list, total text and total row. Callers get an instance from inflate or bind.
 * bind looks each view up by id under the root and either returns a fully filled binding or
 * throws, so once built every field is non-null. It holds no variables and runs no binding passes.
 */
package com.soltalin.maids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltalin.maids.R;

/**
 * The maid order flow: the step time line, the nested maids_nav_host and the footer with the total
 * and the next button.
 */
public final class FragmentMainMaidsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final RecyclerView timeLine;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout totalLayout;

  /**
   * Private, so instances come only from bind, after all five views were found.
   */
  private FragmentMainMaidsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footer,
      @NonNull AppCompatButton nextBtn,
      @NonNull RecyclerView timeLine,
      @NonNull TextView total,
      @NonNull LinearLayout totalLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.nextBtn = nextBtn;
    this.timeLine = timeLine;
    this.total = total;
    this.totalLayout = totalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMaidsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params are not set from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMaidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the root is the layout's own view; it is added by hand.
    View root = inflater.inflate(R.layout.fragment_main_maids, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMaidsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message after the block names the lookup that failed.
    int id;
    // A missing child breaks out to the throw, with id naming the failed lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if footer and total were both
      // absent, the message would name footer.
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.time_line;
      RecyclerView timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_layout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded.
      return new FragmentMainMaidsBinding((LinearLayout) rootView, footer, nextBtn, timeLine, total, totalLayout);
    }
    // getResourceName yields the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
