/*
 * Binds the support screen to a SupportVM. The constructor maps the view tree and the included app
 * bar, setSupportVM marks bit 0x2 and requests a rebind, and executeBindings then hands the VM to
 * the app bar binding and wires the contact layout's click to SupportVM.onClickEmailContact. A
 * single reusable OnClickListenerImpl carries the VM into the click handler. App bar changes,
 * lifecycle owner and invalidation are forwarded to the included binding.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.R;

public class ActivitySupportBindingImpl extends ActivitySupportBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 contact layout, 2 the included app_bar, and 3 and 4 the open-chat
        // card and contact image found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open_chat, 3);
        sViewsWithIds.put(R.id.contact_img, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contactLayout;
    // listeners
    private OnClickListenerImpl onClickEmailContactListener;

    public ActivitySupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header binding, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.soltalin.base.databinding.AppBarBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        setContainedBinding(this.header);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactLayout = (android.widget.LinearLayout) bindings[1];
        this.contactLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flags to 0x4, which lies inside the 0x6 mask, so the first pass
        // binds the VM and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 60 is accepted, the same id passed to notifyPropertyChanged in
        // setSupportVM; other ids return false.
        if (60 == variableId) {
            setSupportVM((com.soltalin.settings.support.SupportVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSupportVM(@Nullable com.soltalin.settings.support.SupportVM SupportVM) {
        this.mSupportVM = SupportVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.soltalin.base.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-object change (fieldId 0); that bit is outside the 0x6 mask,
     * so it leads only to executeBindingsOn(header).
     */
    private boolean onChangeHeader(com.soltalin.base.databinding.AppBarBinding Header, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.settings.support.SupportVM supportVM = mSupportVM;
        android.view.View.OnClickListener supportVMOnClickEmailContactAndroidViewViewOnClickListener = null;

        // 0x6 is the VM bit plus the force-all bit; with a null VM the listener stays null, so the
        // contact layout's click listener is cleared.
        if ((dirtyFlags & 0x6L) != 0) {


                // The listener object is created once and reused; setValue points it at the
                // current VM and returns it.
                if (supportVM != null) {
                    // read supportVM::onClickEmailContact
                    supportVMOnClickEmailContactAndroidViewViewOnClickListener = (((onClickEmailContactListener == null) ? (onClickEmailContactListener = new OnClickListenerImpl()) : onClickEmailContactListener).setValue(supportVM));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The app bar binding receives the same VM, null included.
            header.setViewModel(supportVM);
            this.contactLayout.setOnClickListener(supportVMOnClickEmailContactAndroidViewViewOnClickListener);
        }
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.soltalin.settings.support.SupportVM value;
        /**
         * Returns null for a null VM so the caller installs no listener; the layout's listener is
         * therefore cleared whenever value becomes null.
         */
        public OnClickListenerImpl setValue(com.soltalin.settings.support.SupportVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickEmailContact(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): supportVM
        flag 2 (0x4L): null
    flag mapping end*/
}
