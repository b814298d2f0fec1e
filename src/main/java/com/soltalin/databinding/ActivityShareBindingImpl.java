/*
 * Keeps the share screen's code text, share button and included header in step with a ShareVM.
 * setShareVM and the change callbacks from the header and from shareVM.codeValue set bits in
 * mDirtyFlags. executeBindings re-reads the model, re-registers the observed codeValue field and
 * writes its text. On a model change or a full pass, it also updates the header and the share
 * button's listener. Clicks reach ShareVM.shareClicked through one reused OnClickListenerImpl that
 * holds the current model.
 */
package com.soltalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.settings.share.ShareVM;

/**
 * Shows shareVM.codeValue, sends share clicks to shareVM.shareClicked and hands the view model to
 * the included app bar.
 */
public class ActivityShareBindingImpl extends ActivityShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the code text, 2 the share button, 3 the included app bar
        // and 4 the copy button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {3},
            new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_copy, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mShareVMShareClickedAndroidViewViewOnClickListener;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots; only the copy button is located through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 the header, 1 shareVM.codeValue.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.soltalin.base.databinding.AppBarBinding) bindings[3]
            );
        // editTxt carries a binding expression, so its tag is cleared along with the root's and
        // the share button's.
        this.editTxt.setTag(null);
        // Makes the header a child binding, so its rebind requests pass through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both the 0xe and 0xc masks, so the next pass rewrites the
                // text, the listener and the header.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts even when this binding's mask is zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the id of the shareVM variable; any other id returns false.
        if (52 == variableId) {
            setShareVM((ShareVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareVM(@Nullable ShareVM ShareVM) {
        this.mShareVM = ShareVM;
        synchronized(this) {
            // 0x4 matches both masks, so a new model refreshes the text, the listener and the
            // header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.soltalin.base.databinding.AppBarBinding) object, fieldId);
            case 1 :
                // Local field 1 is whichever codeValue executeBindings last registered; its
                // changes arrive here.
                return onChangeShareVMCodeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.soltalin.base.databinding.AppBarBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareVMCodeValue(androidx.databinding.ObservableField<java.lang.String> ShareVMCodeValue, int fieldId) {
        // Only the catch-all id 0 marks the text dirty; that is the id ObservableField sends when
        // its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareVM shareVM = mShareVM;
        androidx.databinding.ObservableField<java.lang.String> shareVMCodeValue = null;
        java.lang.String shareVMCodeValueGet = null;
        OnClickListenerImpl shareVMShareClickedAndroidViewViewOnClickListener = null;

        // 0xe is the code value (0x2), a new view model (0x4) or a full invalidate (0x8). A
        // header-only change (0x1) skips straight to executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {


                if (shareVM != null) {
                    // read shareVM.codeValue
                    shareVMCodeValue = shareVM.codeValue;
                }
                // Runs on every such pass, even with null, so that local field 1 always tracks the
                // current model's codeValue and its later changes reach onChangeShareVMCodeValue.
                updateRegistration(1, shareVMCodeValue);


                // A null model or a null field leaves the text null, which clears editTxt.
                if (shareVMCodeValue != null) {
                    // read shareVM.codeValue.get()
                    shareVMCodeValueGet = shareVMCodeValue.get();
                }
            // 0xc: the listener and the header follow the view model only.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null VM the listener stays null, so the click handler is removed.
                    if (shareVM != null) {
                        // read shareVM::shareClicked
                        shareVMShareClickedAndroidViewViewOnClickListener = (mShareVMShareClickedAndroidViewViewOnClickListener == null) ? (mShareVMShareClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mShareVMShareClickedAndroidViewViewOnClickListener;
                        // The single listener instance is re-pointed at the current model instead
                        // of being replaced; this branch only runs with a non-null model, so
                        // setValue returns the instance.
                        shareVMShareClickedAndroidViewViewOnClickListener = shareVMShareClickedAndroidViewViewOnClickListener.setValue(shareVM);
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // For example, setting codeValue alone gives mask 0x2: 0x2 & 0xe is nonzero, so the
            // text updates, while 0x2 & 0xc is zero, so the listener and header are untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTxt, shareVMCodeValueGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setViewModel(shareVM);
            this.mboundView2.setOnClickListener(shareVMShareClickedAndroidViewViewOnClickListener);
        }
        // Runs on every pass, so a header-only change (0x1) is still flushed.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ShareVM value;
        public OnClickListenerImpl setValue(ShareVM value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener,
            // where it removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // attaches it after setValue was given a non-null model.
            this.value.shareClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): shareVM.codeValue
        flag 2 (0x4L): shareVM
        flag 3 (0x8L): null
    flag mapping end*/
}
