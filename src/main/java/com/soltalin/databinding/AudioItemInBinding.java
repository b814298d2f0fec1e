/*
 * Declares the shared shape of the incoming audio message row: public fields for the card, message
 * container, play area, the two progress views and the play icon, plus the AudioItemVM variable
 * that a concrete binding pushes into them. Every static inflate and bind helper resolves to the
 * audio_item_in layout. The overloads without a component use the default component from
 * DataBindingUtil.
 */
package com.soltalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.support.chat.AudioItemVM;

public abstract class AudioItemInBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final FrameLayout playAudioLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar progressBar2;

  @NonNull
  public final ImageView thumbnailVideoIcon;

  /**
   * Bindable so that a change of model can be announced to observers; only subclasses write it,
   * through setAudioItemVM.
   */
  @Bindable
  protected AudioItemVM mAudioItemVM;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected AudioItemInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RelativeLayout messageLayout, FrameLayout playAudioLay,
      ProgressBar progressBar, SeekBar progressBar2, ImageView thumbnailVideoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.messageLayout = messageLayout;
    this.playAudioLay = playAudioLay;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.thumbnailVideoIcon = thumbnailVideoIcon;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; getAudioItemVM only
   * returns the stored value.
   */
  public abstract void setAudioItemVM(@Nullable AudioItemVM audioItemVM);

  @Nullable
  public AudioItemVM getAudioItemVM() {
    return mAudioItemVM;
  }

  @NonNull
  public static AudioItemInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioItemInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated row is
    // not added to it.
    return ViewDataBinding.<AudioItemInBinding>inflateInternal(inflater, R.layout.audio_item_in, root, attachToRoot, component);
  }

  @NonNull
  public static AudioItemInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioItemInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioItemInBinding>inflateInternal(inflater, R.layout.audio_item_in, null, false, component);
  }

  public static AudioItemInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioItemInBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the audio_item_in layout id for this view, and the
    // result is cast to this type.
    return (AudioItemInBinding)bind(component, view, R.layout.audio_item_in);
  }
}
