/*
 * Drives an incoming audio message row from an AudioItemVM. The model's maxVal and progress
 * observables set the SeekBar's range and position, its isPlay observable picks a pause or play
 * drawable for the icon, and its playClick becomes the icon's click handler. The three observables
 * are registered as local fields 0 to 2, so a change in any of them arrives in onFieldChange, sets
 * its own dirty bit and requests a rebind. executeBindings then refreshes only the views whose
 * inputs changed, while the model bit 0x8 and the invalidate-all bit 0x10 refresh all of them.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AudioItemInBindingImpl extends AudioItemInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included. The ids below put the four id-only views in slots 3 to 6, and
        // slots 1 and 2 hold the icon and SeekBar, which carry expressions, for 7 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltalin.R.id.message_layout, 3);
        sViewsWithIds.put(com.soltalin.R.id.cardView, 4);
        sViewsWithIds.put(com.soltalin.R.id.play_audio_lay, 5);
        sViewsWithIds.put(com.soltalin.R.id.progress_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mAudioItemVMPlayClickAndroidViewViewOnClickListener;

    public AudioItemInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AudioItemInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: the maxVal, isPlay and progress observables of the current model.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.progressBar2.setTag(null);
        this.thumbnailVideoIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; every mask in executeBindings includes it, so
                // the next pass rereads all values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id that setAudioItemVM announces; other ids
        // return false.
        if (3 == variableId) {
            setAudioItemVM((com.soltalin.support.chat.AudioItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioItemVM(@Nullable com.soltalin.support.chat.AudioItemVM AudioItemVM) {
        this.mAudioItemVM = AudioItemVM;
        synchronized(this) {
            // Bit 0x8 marks the model itself as changed. Each observable is reached through the
            // model, so every branch in executeBindings includes this bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the updateRegistration slots in executeBindings: 0 maxVal,
                // 1 isPlay, 2 progress.
                return onChangeAudioItemVMMaxVal((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAudioItemVMIsPlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAudioItemVMProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioItemVMMaxVal(androidx.databinding.ObservableField<java.lang.Integer> AudioItemVMMaxVal, int fieldId) {
        // Only field id 0 counts; other ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioItemVMIsPlay(androidx.databinding.ObservableBoolean AudioItemVMIsPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioItemVMProgress(androidx.databinding.ObservableField<java.lang.Integer> AudioItemVMProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps any change that lands during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> audioItemVMMaxVal = null;
        android.graphics.drawable.Drawable audioItemVMIsPlayThumbnailVideoIconAndroidDrawableIcPauseThumbnailVideoIconAndroidDrawableIcPlay = null;
        int androidxDatabindingViewDataBindingSafeUnboxAudioItemVMMaxValGet = 0;
        androidx.databinding.ObservableBoolean audioItemVMIsPlay = null;
        com.soltalin.support.chat.AudioItemVM audioItemVM = mAudioItemVM;
        androidx.databinding.ObservableField<java.lang.Integer> audioItemVMProgress = null;
        boolean audioItemVMIsPlayGet = false;
        int audioItemVMIsPlayIcPauseIcPlay = 0;
        android.content.Context thumbnailVideoIconContext = null;
        int androidxDatabindingViewDataBindingSafeUnboxAudioItemVMProgressGet = 0;
        OnClickListenerImpl audioItemVMPlayClickAndroidViewViewOnClickListener = null;

        // 0x1f covers all five input bits. Each view setter below uses a narrower mask inside it,
        // so with none of these bits set no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is maxVal 0x1, model 0x8 and all 0x10. updateRegistration moves slot 0's
            // observer to the current maxVal field, or drops it when the model or field is null.
            // safeUnbox turns a null Integer into 0, so a missing maxVal gives setMax(0).
            if ((dirtyFlags & 0x19L) != 0) {
                    // read audioItemVM.maxVal
                    audioItemVMMaxVal = (audioItemVM != null) ? audioItemVM.maxVal : null;
                    updateRegistration(0, audioItemVMMaxVal);
                    // read AudioItemVM.maxVal != null ? AudioItemVM.maxVal.get() : null
                    androidxDatabindingViewDataBindingSafeUnboxAudioItemVMMaxValGet = androidx.databinding.ViewDataBinding.safeUnbox(audioItemVMMaxVal != null ? audioItemVMMaxVal.get() : null);
            }
            // 0x1a adds isPlay 0x2 to the model and invalidate-all bits; a null model or field
            // reads as false, so the icon falls back to ic_play.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read audioItemVM.isPlay
                    audioItemVMIsPlay = (audioItemVM != null) ? audioItemVM.isPlay : null;
                    updateRegistration(1, audioItemVMIsPlay);
                    // read audioItemVM.isPlay.get()
                    audioItemVMIsPlayGet = (audioItemVMIsPlay != null) ? audioItemVMIsPlay.get() : false;
                if((dirtyFlags & 0x1aL) != 0) {
                    // True picks ic_pause and false ic_play. The chosen id is then loaded through
                    // AppCompatResources with the icon's own context, so it resolves against that
                    // view's theme.
                    if(audioItemVMIsPlayGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read AudioItemVM.isPlay.get() ? R.drawable.ic_pause : R.drawable.ic_play
                    audioItemVMIsPlayIcPauseIcPlay = ((audioItemVMIsPlayGet) ? (com.soltalin.R.drawable.ic_pause) : (com.soltalin.R.drawable.ic_play));
                    // read thumbnailVideoIcon.getContext()
                    thumbnailVideoIconContext = thumbnailVideoIcon.getContext();
                    // read AppCompatResources.getDrawable(thumbnailVideoIcon.getContext(), AudioItemVM.isPlay.get() ? R.drawable.ic_pause : R.drawable.ic_play)
                    audioItemVMIsPlayThumbnailVideoIconAndroidDrawableIcPauseThumbnailVideoIconAndroidDrawableIcPlay = androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnailVideoIconContext, audioItemVMIsPlayIcPauseIcPlay);
            }
            // 0x18 is model or invalidate-all: the click listener depends only on which model is
            // set, not on its observables.
            if ((dirtyFlags & 0x18L) != 0) {



                    // With a null model no listener is prepared, so the icon's click handler is
                    // set to null below.
                    if (audioItemVM != null) {
                        // read audioItemVM::playClick
                        if (mAudioItemVMPlayClickAndroidViewViewOnClickListener == null) {
                            // One listener object is created per binding and reused; setValue
                            // repoints it at the current model.
                            mAudioItemVMPlayClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        audioItemVMPlayClickAndroidViewViewOnClickListener = mAudioItemVMPlayClickAndroidViewViewOnClickListener.setValue(audioItemVM);
                    }
            }
            // 0x1c is progress 0x4 with the model and invalidate-all bits; a null progress unboxes
            // to 0, putting the SeekBar at its start.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read AudioItemVM.progress
                    audioItemVMProgress = (audioItemVM != null) ? audioItemVM.progress : null;
                    updateRegistration(2, audioItemVMProgress);
                    // read AudioItemVM.progress != null ? AudioItemVM.progress.get() : null
                    androidxDatabindingViewDataBindingSafeUnboxAudioItemVMProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(audioItemVMProgress != null ? audioItemVMProgress.get() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Max is applied before progress, and both masks include 0x8 and 0x10, so on a full
            // rebind the position is set against the new range. For example, maxVal 120 and
            // progress 30 leave the thumb a quarter of the way along, instead of being limited by
            // the bar's previous max.
            this.progressBar2.setMax(androidxDatabindingViewDataBindingSafeUnboxAudioItemVMMaxValGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBar2, androidxDatabindingViewDataBindingSafeUnboxAudioItemVMProgressGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.thumbnailVideoIcon.setOnClickListener(audioItemVMPlayClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thumbnailVideoIcon, audioItemVMIsPlayThumbnailVideoIconAndroidDrawableIcPauseThumbnailVideoIconAndroidDrawableIcPlay);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are sent to; it is reassigned on each rebind that sets a non-null
         * model.
         */
        private com.soltalin.support.chat.AudioItemVM value;
        public OnClickListenerImpl setValue(com.soltalin.support.chat.AudioItemVM value) {
            this.value = value; 
            // Returning null for a null model lets the caller clear the click handler instead of
            // installing one whose onClick would call into a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's playClick.
            this.value.playClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioItemVM.maxVal
        flag 1 (0x2L): audioItemVM.isPlay
        flag 2 (0x4L): audioItemVM.progress
        flag 3 (0x8L): audioItemVM
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): AudioItemVM.isPlay.get() false -> R.drawable.ic_play
        flag 6 (0x40L): AudioItemVM.isPlay.get() true -> R.drawable.ic_pause
    flag mapping end*/
}
