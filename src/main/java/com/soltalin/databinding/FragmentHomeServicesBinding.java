/*
 * Looks up the views of fragment_home_services by id and holds them in final fields, without data
 * binding. inflate always inflates unattached and then optionally adds the root to parent, and
 * both inflate paths end in bind. bind searches for the ten required views in a fixed order, and
 * the first absent view stops the search and raises NullPointerException naming its id. Only when
 * all ten are found is the binding built, with the root cast to LinearLayout.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderViewPager;
import com.soltalin.R;

/**
 * Holds the views of the fragment_home_services layout: the Compose header, sections and dialog
 * hosts, the offer slider and the no-service view.
 */
public final class FragmentHomeServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeAddress;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ComposeView dialogs;

  @NonNull
  public final ComposeView header;

  @NonNull
  public final LinearLayout linearAdvertisements;

  @NonNull
  public final LinearLayout linearNoServices;

  @NonNull
  public final ComposeView mainServices;

  @NonNull
  public final ComposeView mostRequestedServices;

  @NonNull
  public final ComposeView newServices;

  @NonNull
  public final CardSliderViewPager viewPager;

  private FragmentHomeServicesBinding(@NonNull LinearLayout rootView,
      @NonNull Button changeAddress,
      @NonNull NestedScrollView content,
      @NonNull ComposeView dialogs,
      @NonNull ComposeView header,
      @NonNull LinearLayout linearAdvertisements,
      @NonNull LinearLayout linearNoServices,
      @NonNull ComposeView mainServices,
      @NonNull ComposeView mostRequestedServices,
      @NonNull ComposeView newServices,
      @NonNull CardSliderViewPager viewPager) {
    this.rootView = rootView;
    this.changeAddress = changeAddress;
    this.content = content;
    this.dialogs = dialogs;
    this.header = header;
    this.linearAdvertisements = linearAdvertisements;
    this.linearNoServices = linearNoServices;
    this.mainServices = mainServices;
    this.mostRequestedServices = mostRequestedServices;
    this.newServices = newServices;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated layout rather than parent, so bind
    // receives the right root; attaching happens below instead.
    View root = inflater.inflate(R.layout.fragment_home_services, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, and a null result jumps past the return to the throw
    // below. For example, with change_address present but content absent, the jump leaves id equal
    // to R.id.content.
    missingId: {
      id = R.id.change_address;
      // The generic lookup's type is inferred from the variable, so a view of another class under
      // this id fails here with ClassCastException.
      Button changeAddress = ViewBindings.findChildViewById(rootView, id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialogs;
      ComposeView dialogs = ViewBindings.findChildViewById(rootView, id);
      if (dialogs == null) {
        break missingId;
      }

      id = R.id.header;
      ComposeView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linear_advertisements;
      LinearLayout linearAdvertisements = ViewBindings.findChildViewById(rootView, id);
      if (linearAdvertisements == null) {
        break missingId;
      }

      id = R.id.linear_no_services;
      LinearLayout linearNoServices = ViewBindings.findChildViewById(rootView, id);
      if (linearNoServices == null) {
        break missingId;
      }

      id = R.id.main_services;
      ComposeView mainServices = ViewBindings.findChildViewById(rootView, id);
      if (mainServices == null) {
        break missingId;
      }

      id = R.id.most_requested_services;
      ComposeView mostRequestedServices = ViewBindings.findChildViewById(rootView, id);
      if (mostRequestedServices == null) {
        break missingId;
      }

      id = R.id.new_services;
      ComposeView newServices = ViewBindings.findChildViewById(rootView, id);
      if (newServices == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CardSliderViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException even when every child is found.
      return new FragmentHomeServicesBinding((LinearLayout) rootView, changeAddress, content, dialogs, header, linearAdvertisements, linearNoServices, mainServices, mostRequestedServices, newServices, viewPager);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a package:type/entry string, such as one ending in id/content, and
    // that string is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
