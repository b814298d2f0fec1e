/*
 * Abstract data-binding base for the content_error layout. It exposes a container, two images and
 * two text views, and declares three bindable variables: isLoading, hasError and errorMessage.
 * Their setters are left to the subclass. The getters return the stored boxed values, so they read
 * null until a setter runs. The static inflate and bind overloads route through ViewDataBinding
 * with R.layout.content_error, filling in DataBindingUtil's default component when none is given.
 */
package com.soltalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.R;

public abstract class ContentErrorBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 0, which the implementation uses as the layout root; its visibility
   * follows isLoading or hasError.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTryAgain;

  /**
   * Boxed so an unset value reads as null; the implementation unboxes null to false before using
   * it.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mHasError;

  /**
   * A null message is not shown as empty text; the implementation shows the there_is_no_data
   * string in its place.
   */
  @Bindable
  protected String mErrorMessage;

  protected ContentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, ImageView image, ImageView imageView, TextView txtError,
      TextView txtTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.image = image;
    this.imageView = imageView;
    this.txtError = txtError;
    this.txtTryAgain = txtTryAgain;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setHasError(@Nullable Boolean hasError);

  @Nullable
  public Boolean getHasError() {
    return mHasError;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_error, root, attachToRoot, component)
   * instead
   */
  @NonNull
  @Deprecated
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_error, root, attachToRoot, component);
  }

  @NonNull
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_error, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ContentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_error, null, false, component);
  }

  @NonNull
  public static ContentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ContentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the three-argument ViewDataBinding helper keyed by layout id, so this overload does
    // not call itself.
    return (ContentErrorBinding)bind(component, view, R.layout.content_error);
  }
}
