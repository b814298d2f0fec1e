/*
 * Binds the user agreement screen: it maps the inflated layout into a root LinearLayout, an
 * included app bar binding kept in header, and a RecyclerView, then hands the UserAgreementVM set
 * on it to that app bar as its view model. Setters and header changes record bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits, and passes
 * the model on only when the model bit or the invalidate-all bit is set. Invalidation,
 * pending-binding checks and the lifecycle owner are also passed to header so the included layout
 * stays in step.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUserAgreementBindingImpl extends ActivityUserAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one included layout: app_bar goes into bindings slot 1, and the
        // RecyclerView is found by its id into slot 2, which gives the 3 slots that mapBindings
        // fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {com.soltalin.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltalin.R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUserAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields; field 0 is header, whose changes
        // come back through onFieldChange.
        super(bindingComponent, root, 1
            , (com.soltalin.base.databinding.AppBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links header to this binding as its container before the first invalidateAll, so header
        // is driven from this binding's rebind passes.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the invalidate-all bit, and the 0x6 mask in
                // executeBindings treats it like a model change.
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
        // Pending work in header also counts, so a caller waiting for bindings to settle sees the
        // app bar's state as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 68 is accepted; any other id leaves the binding unchanged and returns
        // false, telling the caller the variable is not part of this layout.
        if (68 == variableId) {
            setUserAgreementVM((com.soltalin.settings.useragreement.UserAgreementVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAgreementVM(@Nullable com.soltalin.settings.useragreement.UserAgreementVM UserAgreementVM) {
        this.mUserAgreementVM = UserAgreementVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // header gets the same owner so lifecycle-aware observables inside the app bar follow the
        // same lifecycle.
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
        // Only field id 0 marks header dirty with bit 0x1 and returns true to ask for a rebind;
        // other ids are ignored.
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
            // Copying and clearing in one locked step keeps any bit set by another thread during
            // binding for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.settings.useragreement.UserAgreementVM userAgreementVM = mUserAgreementVM;
        // 0x6 is model bit 0x2 plus invalidate-all 0x4. After setUserAgreementVM the flags are
        // 0x2, so header receives the new model; after only a header change (0x1) this step is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setViewModel(userAgreementVM);
        }
        // Runs header's own pending bindings now so the app bar reflects the model in the same
        // pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): userAgreementVM
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
