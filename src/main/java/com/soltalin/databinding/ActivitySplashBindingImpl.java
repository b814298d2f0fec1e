/*
 * Keeps the splash screen's language picker in step with a SplashVM and sends the picker's two
 * button clicks back to it. A setter or an observed change sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits, subscribes to the current
 * splashVM.showLanguages and turns its value into the picker's visibility. The click listeners are
 * created once in the constructor and attached only on a full rebind. They read the current view
 * model when a click arrives, so swapping the view model needs no new listeners.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

/**
 * Binds activity_splash to SplashVM. The language picker is shown while splashVM.showLanguages is
 * true, and its two buttons call onClickEnglishLang(view, true) and onClickEnglishLang(view, false).
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding implements com.soltalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five slots: 0 the root, 1 the picker, 2 and 3 its buttons, 4 the animation.
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the animation view is found by its id. The other bound views are found through
        // their binding tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.animation_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of slots mapBindings fills, matching the indices 0 to 4 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, splashVM.showLanguages.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag by which mapBindings located this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.soltalin.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given to the two listeners are the sourceId values that
        // _internalCallbackOnClick switches on.
        mCallback2 = new com.soltalin.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit, so the
        // first executeBindings both sets the visibility and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough to redo everything, because
                // each check in executeBindings includes that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the id of the splashVM variable.
        if (55 == variableId) {
            // A value that is not a SplashVM makes this cast throw. Null passes through and hides
            // the picker on the next bind.
            setSplashVM((com.soltalin.splash.SplashVM) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplashVM(@Nullable com.soltalin.splash.SplashVM SplashVM) {
        this.mSplashVM = SplashVM;
        synchronized(this) {
            // Only the view-model bit is set here. The subscription to the new showLanguages is
            // moved later, in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Announces to property observers of this binding that splashVM, id 55, changed.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot in which executeBindings registers
                // splashVM.showLanguages.
                return onChangeSplashVMShowLanguages((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashVMShowLanguages(androidx.databinding.ObservableBoolean SplashVMShowLanguages, int fieldId) {
        // Field id 0 means the whole observable changed, which is what an ObservableBoolean
        // reports when its value is set. Other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the showLanguages bit; returning true lets the base class schedule the
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean splashVMShowLanguages = null;
        boolean splashVMShowLanguagesGet = false;
        int splashVMShowLanguagesGetViewVISIBLEViewGONE = 0;
        com.soltalin.splash.SplashVM splashVM = mSplashVM;

        // 0x7 is showLanguages (0x1), splashVM (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, the observable stays null and its value stays false.
                if (splashVM != null) {
                    // read splashVM.showLanguages
                    splashVMShowLanguages = splashVM.showLanguages;
                }
                // Registers the current observable in local field 0, replacing the one from any
                // previous view model, so changes on the old one no longer dirty this binding.
                updateRegistration(0, splashVMShowLanguages);

                if (splashVMShowLanguages != null) {
                    // read splashVM.showLanguages.get()
                    splashVMShowLanguagesGet = splashVMShowLanguages.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(splashVMShowLanguagesGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read splashVM.showLanguages.get() ? View.VISIBLE : View.GONE
                splashVMShowLanguagesGetViewVISIBLEViewGONE = ((splashVMShowLanguagesGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners read mSplashVM at click time, so they are attached once, on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when showLanguages is set to true, the picker gets View.VISIBLE. A false
            // value or a null view model gives View.GONE, which also frees the picker's layout
            // space.
            this.mboundView1.setVisibility(splashVMShowLanguagesGetViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.soltalin.splash.SplashVM splashVM = mSplashVM;
        // splashVM != null
        boolean splashVMJavaLangObjectNull = false;

        splashVMJavaLangObjectNull = (splashVM) != (null);
        // A click that arrives before any view model is set does nothing.
        if (splashVMJavaLangObjectNull) {

            splashVM.onClickEnglishLang(callbackArg_0, true);
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.soltalin.splash.SplashVM splashVM = mSplashVM;
        // splashVM != null
        boolean splashVMJavaLangObjectNull = false;

        splashVMJavaLangObjectNull = (splashVM) != (null);
        if (splashVMJavaLangObjectNull) {

            splashVM.onClickEnglishLang(callbackArg_0, false);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splashVM.showLanguages
        flag 1 (0x2L): splashVM
        flag 2 (0x4L): null
        flag 3 (0x8L): splashVM.showLanguages.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): splashVM.showLanguages.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
