/*
 * Declares the fragment_specification binding: three view fields (the description TextView, the
 * overview RecyclerView and a YouTubePlayerView) plus two bindable variables. The setters are
 * abstract so the concrete class can decide which dirty bits a new value marks, while the getters
 * just return the last value stored. The static inflate and bind overloads route through
 * ViewDataBinding with the layout id, using the default component unless one is passed.
 */
package com.soltalin.souq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.soltalin.base.old_remote.model.product.entiity.Product;
import com.soltalin.souq.R;
import com.soltalin.souq.details.overview.GeneralOverviewVM;

/**
 * The overview tab of a product: the overview list, a video player and the body text of the chosen
 * overview, which follows specificationsVM.contentOfBody.
 */
public abstract class FragmentSpecificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView overviewRecyclerView;

  @NonNull
  public final YouTubePlayerView videoPlayer;

  @Bindable
  protected GeneralOverviewVM mSpecificationsVM;

  /**
   * Matched in setVariable through BR.product.
   */
  @Bindable
  protected Product mProduct;

  protected FragmentSpecificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, RecyclerView overviewRecyclerView, YouTubePlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.overviewRecyclerView = overviewRecyclerView;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Implementations store the value and may schedule a rebind; the getter below does neither.
   */
  public abstract void setSpecificationsVM(@Nullable GeneralOverviewVM specificationsVM);

  @Nullable
  public GeneralOverviewVM getSpecificationsVM() {
    return mSpecificationsVM;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static FragmentSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_specification and returns the binding ViewDataBinding builds for
    // it, attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSpecificationBinding>inflateInternal(inflater, R.layout.fragment_specification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the view comes back detached.
    return ViewDataBinding.<FragmentSpecificationBinding>inflateInternal(inflater, R.layout.fragment_specification, null, false, component);
  }

  @NonNull
  public static FragmentSpecificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view, or makes one through the mappers.
    return (FragmentSpecificationBinding)bind(component, view, R.layout.fragment_specification);
  }
}
