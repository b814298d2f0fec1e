/*
 * Implements the payment-reject dialog binding by mapping the inflated view tree into fields once.
 * Whenever that state is marked dirty, it copies loading, error and reason-list state from a
 * ReasonModel into the included error layout and the reason list. Setters and the change callback
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of
 * those bits, clears them under the lock, and decides what to refresh. The included error binding
 * is registered as contained, so invalidation, pending checks, the lifecycle owner and each bind
 * pass are forwarded to it.
 */
package com.soltalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

public class DialogPaymentRejectBindingImpl extends DialogPaymentRejectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover every view the binding reaches: slots 0–3 come from layout tags and 4–9
        // from the ids below. Slot 1 is the container holding the included error layout, whose
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"content_error"},
            new int[] {3},
            new int[] {R.layout.content_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.linear_content, 6);
        sViewsWithIds.put(R.id.linear_details, 7);
        sViewsWithIds.put(R.id.txt_details, 8);
        sViewsWithIds.put(R.id.btn_reject, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogPaymentRejectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the ten-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPaymentRejectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included error
        // binding, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.soltalin.base.databinding.ContentErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to find these views while mapping.
        this.linearBack.setTag(null);
        // Registers the included binding so that its changes reach onFieldChange and it is rebound
        // from this binding.
        setContainedBinding(this.linearErrors);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit, so the first bind pass reads the model even if none
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any other pending bits, because the 0x4 bit
                // alone already passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        linearErrors.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, since its bindings run inside this
        // binding's pass.
        if (linearErrors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the generated id of the "model" variable
        if (28 == variableId) {
            // An object of another type throws ClassCastException here; null is accepted and
            // clears the model.
            setModel((com.soltalin.common.order.payment.cancel.ReasonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.soltalin.common.order.payment.cancel.ReasonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's model property before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        linearErrors.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLinearErrors((com.soltalin.base.databinding.ContentErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearErrors(com.soltalin.base.databinding.ContentErrorBinding LinearErrors, int fieldId) {
        // Only field id 0, the include as a whole, marks this binding dirty; any other id returns
        // false and changes nothing.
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
            // Snapshot and reset happen under the lock, so bits set by a setter running meanwhile
            // go to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.common.order.payment.cancel.ReasonModel model = mModel;
        boolean isLoading = false;
        boolean hasError = false;
        int modelReasonsSize = 0;
        java.lang.String modelErrorMessage = null;
        boolean hasReasons = false;
        java.util.List<com.soltalin.common.order.payment.cancel.data.model.Reason> modelReasons = null;

        // 0x6 combines the model and invalidate-all bits. For example, after setModel the flags
        // are 0x2, and 0x2 & 0x6 is nonzero, so the views are refreshed. A change only in the
        // included layout leaves 0x1, which skips both blocks and goes straight to
        // executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every value keeps its default: no message, not loading, no
                // error and no list. A null list also counts as size 0, so hasReasons is false;
                // for example, two reasons give size 2 and true.
                if (model != null) {
                    // read model.isLoading
                    isLoading = model.isLoading();
                    // read model.hasError
                    hasError = model.getHasError();
                    // read model.reasons
                    modelReasons = model.getReasons();
                    // read model.errorMessage
                    modelErrorMessage = model.getErrorMessage();
                }


                // read model.reasons.size()
                modelReasonsSize = ((modelReasons != null) ? modelReasons.size() : 0);


                // read model.reasons.size() > 0
                hasReasons = (modelReasonsSize) > (0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Pushes model state into the included layout's variables; that layout renders them
            // when executeBindingsOn runs below.
            this.linearErrors.setErrorMessage(modelErrorMessage);
            this.linearErrors.setHasError(hasError);
            this.linearErrors.setIsLoading(isLoading);
            com.soltalin.base.common.config.BindingAdaptersKt.visibleIf(this.recyclerView, hasReasons);
        }
        // Runs after this binding's own writes, so the included layout renders the values just set
        // on it, and runs even when this pass skipped them.
        executeBindingsOn(linearErrors);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearErrors
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
