/*
 * Connects a SendGiftVM to the included app bar and to the send button's click listener.
 * Construction maps the layout's six views into an array, passes them to the parent constructor,
 * links the header as a contained binding and marks everything dirty. Setting the model, a header
 * change or invalidateAll each set bits in mDirtyFlags. The first and last of these also request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, and it
 * reapplies the model and listener only when bit 0x2 or 0x4 is set.
 */
package com.soltalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;
import com.soltalin.wallet.gift.SendGiftVM;

public class ActivitySendGiftBindingImpl extends ActivitySendGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size of 6 matches the count passed to mapBindings. The app_bar include is
        // found under view 0 and stored in slot 2, which the constructor casts to header.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {R.layout.app_bar});
        // These ids fill slots 3, 4 and 5, which the constructor casts to passwordImg, amount and
        // mobileTxt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_img, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.mobile_txt, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mSendGiftVMOnClickSendGiftAndroidViewViewOnClickListener;

    public ActivitySendGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySendGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only header is observed, as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (com.soltalin.base.databinding.AppBarBinding) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Links header to this binding as its container. Its bindings are then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags from these views once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.sendGift.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first pass applies the model even if none was ever set. In that
        // case header receives null and the button gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. Bit 0x4 alone still passes the 0x6
                // mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its own bindings rerun on the next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's flags are non-zero or the header reports
            // pending bindings of its own.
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
        // 47 is the same id that setSendGiftVM notifies. Any other id returns false and changes
        // nothing.
        if (47 == variableId) {
            setSendGiftVM((SendGiftVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendGiftVM(@Nullable SendGiftVM SendGiftVM) {
        this.mSendGiftVM = SendGiftVM;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses to read and clear the flags, so
            // this bit cannot be lost between that read and the reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the header observes with the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.soltalin.base.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.soltalin.base.databinding.AppBarBinding Header, int fieldId) {
        // Only fieldId 0 marks the header dirty. Bit 0x1 lies outside the 0x6 mask, so this change
        // alone does not reapply the model or the listener.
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
            // A snapshot is taken and the flags are cleared together. Bits set after this point
            // trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendGiftVM sendGiftVM = mSendGiftVM;
        OnClickListenerImpl sendGiftVMOnClickSendGiftAndroidViewViewOnClickListener = null;

        // The mask 0x6 covers "model set" (0x2) and "full invalidate" (0x4). For example, after
        // setSendGiftVM the flags equal 0x2, and 0x2 & 0x6 = 2, so the binding proceeds.
        if ((dirtyFlags & 0x6L) != 0) {



                if (sendGiftVM != null) {
                    // read sendGiftVM::onClickSendGift
                    sendGiftVMOnClickSendGiftAndroidViewViewOnClickListener = (mSendGiftVMOnClickSendGiftAndroidViewViewOnClickListener == null) ? (mSendGiftVMOnClickSendGiftAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSendGiftVMOnClickSendGiftAndroidViewViewOnClickListener;
                    // setValue returns null for a null model, so the button's listener is removed
                    // in that case.
                    sendGiftVMOnClickSendGiftAndroidViewViewOnClickListener = sendGiftVMOnClickSendGiftAndroidViewViewOnClickListener.setValue(sendGiftVM);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.header.setViewModel(sendGiftVM);
            this.sendGift.setOnClickListener(sendGiftVMOnClickSendGiftAndroidViewViewOnClickListener);
        }
        // Runs the header's pending bindings on every pass, after it has been given the model.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SendGiftVM value;
        /**
         * Returns this only when value is non-null, which lets the caller clear the listener for a
         * null model.
         */
        public OnClickListenerImpl setValue(SendGiftVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model stored by the most recent setValue.
            this.value.onClickSendGift(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): sendGiftVM
        flag 2 (0x4L): null
    flag mapping end*/
}
