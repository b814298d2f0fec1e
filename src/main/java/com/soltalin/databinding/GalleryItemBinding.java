/*
 * Gives typed access to the two image views of the gallery_item layout, and offers two ways to get
 * one: inflate the layout, or wrap a root that was already inflated. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.gallery_item. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

/**
 * Binding for gallery_item: a picked image thumbnail with its delete button.
 */
public abstract class GalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView image;

  /**
   * Both views have the type ImageView, so a subclass must pass them in the order deleteImg, then
   * image. Otherwise each field silently holds the other view.
   */
  protected GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteImg,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImg = deleteImg;
    this.image = image;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only shapes the
    // row's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the row unattached, so the caller must add the returned root
    // to a parent itself.
    return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, null, false, component);
  }

  public static GalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a gallery_item layout for this cast to hold.
    return (GalleryItemBinding)bind(component, view, R.layout.gallery_item);
  }
}
