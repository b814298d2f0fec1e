/*
 * Declares the typed view holder for the camera screen layout. Fields expose the capture button,
 * gallery text, pay card, camera switch image, preview texture and the included app bar binding.
 * No bindable variables are declared, so the layout is used for view lookup and the app bar only.
 * The inflate and bind overloads without a component argument pass the default binding component
 * to the deprecated overloads. Those call inflateInternal or bind with the camera layout resource.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.base.databinding.AppBarBinding;
import com.soltalin.common.utility.AutoFitTextureView;

public abstract class ActivityCameraManagerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTakepicture;

  @NonNull
  public final TextView openGallery;

  @NonNull
  public final CardView payBtn;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final AutoFitTextureView texture;

  @NonNull
  public final AppBarBinding title;

  /**
   * Receives the views already located by the subclass. _localFieldCount sets how many observable
   * slots the base class tracks.
   */
  protected ActivityCameraManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTakepicture, TextView openGallery, CardView payBtn,
      ImageView switchCamera, AutoFitTextureView texture, AppBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakepicture = btnTakepicture;
    this.openGallery = openGallery;
    this.payBtn = payBtn;
    this.switchCamera = switchCamera;
    this.texture = texture;
    this.title = title;
  }

  /**
   * Inflates the camera layout with the default component. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityCameraManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivityCameraManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraManagerBinding>inflateInternal(inflater, R.layout.activity_camera_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters reach the root view.
   */
  @NonNull
  public static ActivityCameraManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivityCameraManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraManagerBinding>inflateInternal(inflater, R.layout.activity_camera_manager, null, false, component);
  }

  /**
   * Binds to a view already inflated from the camera layout. The view must be that layout's root.
   */
  public static ActivityCameraManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  public static ActivityCameraManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraManagerBinding)bind(component, view, R.layout.activity_camera_manager);
  }
}
