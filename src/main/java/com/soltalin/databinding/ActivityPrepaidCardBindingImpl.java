/*
 * Connects the prepaid card layout to a PrepaidCardVM, the included header and a click relay on
 * the recharge button. The constructor maps four views, makes the header a child binding, builds
 * mCallback1 with source id 1 and schedules a full pass. Setters and header changes OR bits into
 * mDirtyFlags. executeBindings takes the mask under the lock, gives the model to the header on bit
 * 0x2 or 0x4, attaches the click listener only on 0x4, and then flushes the header.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

/**
 * Binds activity_prepaid_card to PrepaidCardVM. The recharge button calls onClickPrepaidCard
 * through _internalCallbackOnClick, and the view model is passed on to the app bar.
 */
public class ActivityPrepaidCardBindingImpl extends ActivityPrepaidCardBinding implements com.soltalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the recharge button, 2 the app_bar include, 3 the code field.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_code_edit_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;

    public ActivityPrepaidCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots; the button and the root are mapped by position even
        // though only the code field appears in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrepaidCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included header.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.soltalin.base.databinding.AppBarBinding) bindings[2]
            );
        // Makes the header a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button is kept privately at slot 1, because only its click listener is bound.
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.soltalin.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is the only bit that attaches the click listener.
                mDirtyFlags = 0x4L;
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the id of the prepaidCardVM variable.
        if (38 == variableId) {
            setPrepaidCardVM((com.soltalin.wallet.prepaid.PrepaidCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrepaidCardVM(@Nullable com.soltalin.wallet.prepaid.PrepaidCardVM PrepaidCardVM) {
        this.mPrepaidCardVM = PrepaidCardVM;
        synchronized(this) {
            // Only the model bit is set, so the next pass updates the header but does not
            // re-attach the listener.
            mDirtyFlags |= 0x2L;
        }
        // 38 matches the id tested in setVariable.
        notifyPropertyChanged(38);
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
                // Local field 0 is the header.
                return onChangeHeader((com.soltalin.base.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.soltalin.base.databinding.AppBarBinding Header, int fieldId) {
        // Only the catch-all field id 0 sets the header bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during the pass schedules a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.wallet.prepaid.PrepaidCardVM prepaidCardVM = mPrepaidCardVM;
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, with mask 0x2 after setPrepaidCardVM: 0x2 & 0x6 is nonzero, so the
            // header gets the new model, while 0x2 & 0x4 is zero, so the listener is left alone.
            this.header.setViewModel(prepaidCardVM);
        }
        // The listener reads mPrepaidCardVM at click time, so it is attached once, on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Runs on every pass, so a header-only change (0x1) is still flushed.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.soltalin.wallet.prepaid.PrepaidCardVM prepaidCardVM = mPrepaidCardVM;
        // prepaidCardVM != null
        boolean prepaidCardVMJavaLangObjectNull = false;

        // A click before any view model is set does nothing.
        prepaidCardVMJavaLangObjectNull = (prepaidCardVM) != (null);
        if (prepaidCardVMJavaLangObjectNull) {

            prepaidCardVM.onClickPrepaidCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): prepaidCardVM
        flag 2 (0x4L): null
    flag mapping end*/
}
