/*
 * Declares the shared shape of the outgoing audio message row, with the same views as the incoming
 * row: card, message container, play area, two progress views and the play icon, plus the
 * AudioItemVM that a concrete binding applies to them. Every static inflate and bind helper
 * resolves to the audio_item_out layout. The overloads without a component pass the default
 * component from DataBindingUtil.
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

public abstract class AudioItemOutBinding extends ViewDataBinding {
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
   * Bindable so observers can be told when the model changes; subclasses assign it through
   * setAudioItemVM.
   */
  @Bindable
  protected AudioItemVM mAudioItemVM;

  /**
   * _localFieldCount is the number of observable fields the subclass registers with the base
   * class.
   */
  protected AudioItemOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations keep the model, flag it dirty and schedule a rebind; getAudioItemVM returns
   * what was kept.
   */
  public abstract void setAudioItemVM(@Nullable AudioItemVM audioItemVM);

  @Nullable
  public AudioItemVM getAudioItemVM() {
    return mAudioItemVM;
  }

  @NonNull
  public static AudioItemOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioItemOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the inflated row stays
    // detached from it.
    return ViewDataBinding.<AudioItemOutBinding>inflateInternal(inflater, R.layout.audio_item_out, root, attachToRoot, component);
  }

  @NonNull
  public static AudioItemOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioItemOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioItemOutBinding>inflateInternal(inflater, R.layout.audio_item_out, null, false, component);
  }

  public static AudioItemOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioItemOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this view under the audio_item_out layout id, and the
    // result is cast to this type.
    return (AudioItemOutBinding)bind(component, view, R.layout.audio_item_out);
  }
}
