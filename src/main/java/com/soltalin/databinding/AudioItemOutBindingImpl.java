/*
 * Keeps an audio item layout in step with its AudioItemVM view model: a SeekBar shows progress
 * against a maximum, and an ImageView shows a play or pause icon and forwards clicks to the
 * model's playClick. Setting the model or changing one of its observables only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values to the views. The model's three observables each sit in
 * their own listener slot (0 maxVal, 1 isPlay, 2 progress), and each is registered again every
 * time it is read.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.soltalin.R;

public class AudioItemOutBindingImpl extends AudioItemOutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to their index in the bindings
        // array. Indices 0 to 2 (the root, the icon and the SeekBar) are located by mapBindings
        // without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_layout, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.play_audio_lay, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private com.soltalin.databinding.AudioItemOutBindingImpl.OnClickListenerImpl mAudioItemVMPlayClickAndroidViewViewOnClickListener;

    /**
     * Bit layout: 0x1 maxVal, 0x2 isPlay, 0x4 progress, 0x8 the AudioItemVM variable, 0x10
     * invalidateAll. Starting at -1 sets every bit until the constructor's invalidateAll replaces
     * the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public AudioItemOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots, from index 0 for the root to index 6 for the progress
        // bar, and the private constructor reads each view back by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AudioItemOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three observable slots used by updateRegistration and
        // onFieldChange. Slot 2, the SeekBar, and slot 1, the ImageView, are the views that
        // receive bound values.
        super(bindingComponent, root, 3, (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags on the bound views and the root are cleared here, after mapBindings has already
        // resolved them into the bindings array.
        this.progressBar2.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailVideoIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes initial values even before a
        // view model is set: max 0, progress 0, the play icon and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags rather than ORing them: 0x10 alone matches every mask tested in
        // executeBindings, so this one bit forces a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the -1 start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding uses for the AudioItemVM variable, the same id passed to
        // notifyPropertyChanged. A value of any other type throws ClassCastException at the cast.
        if (3 == variableId) {
            setAudioItemVM((com.soltalin.support.chat.AudioItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAudioItemVM(@Nullable com.soltalin.support.chat.AudioItemVM AudioItemVM) {
        // Bit 0x8 is in every mask executeBindings tests, so a new model refreshes max, progress,
        // icon and click listener together and moves all three listeners to the new model's
        // observables.
        this.mAudioItemVM = AudioItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 maxVal, 1 isPlay, 2 progress.
        // Returning true tells the base class to schedule a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAudioItemVMMaxVal((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAudioItemVMIsPlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAudioItemVMProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioItemVMMaxVal(androidx.databinding.ObservableField<java.lang.Integer> AudioItemVMMaxVal, int fieldId) {
        // fieldId 0 is the notification for the observable's whole value; any other property id is
        // ignored and causes no rebind. The isPlay and progress handlers follow the same rule with
        // bits 0x2 and 0x4.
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
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxAudioItemVMMaxVal = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxAudioItemVMIsPlay = false;
        android.graphics.drawable.Drawable audioItemVMIsPlayAppCompatResourcesGetDrawableThumbnailVideoIconContextCom = null;
        com.soltalin.support.chat.AudioItemVM audioItemVM = mAudioItemVM;
        int androidxDatabindingViewDataBindingSafeUnboxAudioItemVMProgress = 0;
        androidx.databinding.ObservableField<java.lang.Integer> audioItemVMMaxVal = null;
        com.soltalin.databinding.AudioItemOutBindingImpl.OnClickListenerImpl audioItemVMPlayClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> audioItemVMProgress = null;
        androidx.databinding.ObservableBoolean audioItemVMIsPlay = null;

        // Example: a progress-only change leaves dirtyFlags at 0x4. The masks 0x19, 0x1a and 0x18
        // all miss it, so only the 0x1c block reads progress and only setProgress runs below.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                        // With a null view model the observable stays null, updateRegistration(0,
                        // null) drops the previous listener, and the unboxed max stays 0.
                        if (audioItemVM != null) {
                            // read audioItemVM.maxVal
                            audioItemVMMaxVal = audioItemVM.maxVal;
                        }
                        updateRegistration(0, audioItemVMMaxVal);


                        // safeUnbox turns a null Integer into 0 instead of throwing.
                        if (audioItemVMMaxVal != null) {
                            // read audioItemVM.maxVal.get()
                            androidxDatabindingViewDataBindingSafeUnboxAudioItemVMMaxVal = androidx.databinding.ViewDataBinding.safeUnbox(audioItemVMMaxVal.get());
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (audioItemVM != null) {
                            // read audioItemVM.isPlay
                            audioItemVMIsPlay = audioItemVM.isPlay;
                        }
                        updateRegistration(1, audioItemVMIsPlay);


                        // isPlay false, including the case of a null model or observable, selects
                        // ic_play; true selects ic_pause. Each drawable is loaded from the icon's
                        // own context.
                        if (audioItemVMIsPlay != null) {
                            // read audioItemVM.isPlay.get()
                            androidxDatabindingViewDataBindingSafeUnboxAudioItemVMIsPlay = audioItemVMIsPlay.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxAudioItemVMIsPlay) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read androidxDatabindingViewDataBindingSafeUnboxAudioItemVMIsPlay ? @drawable/ic_pause : @drawable/ic_play
                        audioItemVMIsPlayAppCompatResourcesGetDrawableThumbnailVideoIconContextCom = androidxDatabindingViewDataBindingSafeUnboxAudioItemVMIsPlay ? androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnailVideoIcon.getContext(), R.drawable.ic_pause) : androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnailVideoIcon.getContext(), R.drawable.ic_play);
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    // A single OnClickListenerImpl is created on first use and reused across
                    // rebinds with the current model. A null model leaves the local listener null,
                    // so the icon's click listener is cleared below.
                    if (audioItemVM != null) {
                        // read (audioItemVM::playClick)
                        audioItemVMPlayClickAndroidViewViewOnClickListener = ((mAudioItemVMPlayClickAndroidViewViewOnClickListener == null) ? (mAudioItemVMPlayClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAudioItemVMPlayClickAndroidViewViewOnClickListener).setValue(audioItemVM);
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (audioItemVM != null) {
                            // read audioItemVM.progress
                            audioItemVMProgress = audioItemVM.progress;
                        }
                        // Registering in slot 2 means a later change to progress reaches
                        // onFieldChange case 2 and sets bit 0x4.
                        updateRegistration(2, audioItemVMProgress);


                        if (audioItemVMProgress != null) {
                            // read audioItemVM.progress.get()
                            androidxDatabindingViewDataBindingSafeUnboxAudioItemVMProgress = androidx.databinding.ViewDataBinding.safeUnbox(audioItemVMProgress.get());
                        }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Max is applied before progress because a SeekBar clamps progress to its current
            // maximum. With the default max of 100, a new progress of 150 under a new max of 200
            // would otherwise be cut to 100.
            this.progressBar2.setMax(androidxDatabindingViewDataBindingSafeUnboxAudioItemVMMaxVal);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            SeekBarBindingAdapter.setProgress(this.progressBar2, androidxDatabindingViewDataBindingSafeUnboxAudioItemVMProgress);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only for bits 0x8 or 0x10, since the listener depends on the model itself and
            // not on any of its observables.
            this.thumbnailVideoIcon.setOnClickListener(audioItemVMPlayClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thumbnailVideoIcon, audioItemVMIsPlayAppCompatResourcesGetDrawableThumbnailVideoIconContextCom);
        }
    }
    /**
     * Turns a click into a call to playClick on the model stored by setValue; executeBindings
     * keeps one instance per binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.soltalin.support.chat.AudioItemVM value;
        public OnClickListenerImpl setValue(com.soltalin.support.chat.AudioItemVM value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all, rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.playClick(view);
        }
    }
}
