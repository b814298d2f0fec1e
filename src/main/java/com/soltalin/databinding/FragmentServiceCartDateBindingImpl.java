/*
 * Concrete binding for the cart date layout, which nests the content_period layout. It fills nine
 * slots, registers the included binding as a child, and forwards invalidation, pending-binding
 * checks and the lifecycle owner to that child. setServiceCartDateVM only stores the view model,
 * with no dirty bit or rebind request. executeBindings reads nothing from the view model; its only
 * work is clearing the flags and running the child's pending bindings.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

public class FragmentServiceCartDateBindingImpl extends FragmentServiceCartDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 9 slots. The include sits inside the view in slot 1, is found by the tag
        // content_period, is stored in slot 2, and is inflated from R.layout.content_period.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"content_period"},
            new int[] {2},
            new int[] {R.layout.content_period});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression take slots 3 to 8, and slot 0 is the root.
        sViewsWithIds.put(R.id.day_lbl, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.linearTotals, 5);
        sViewsWithIds.put(R.id.txtTotalPrice, 6);
        sViewsWithIds.put(R.id.txtTotalPriceCurrency, 7);
        sViewsWithIds.put(R.id.btnNext, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentServiceCartDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentServiceCartDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.soltalin.base.databinding.ContentPeriodBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.linearPeriod);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and invalidates the included binding as
        // well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so the whole tree rebinds together.
        this.linearPeriod.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's own pending work.
        if (linearPeriod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the id routed to setServiceCartDateVM; any other id returns false.
        if (49 == variableId) {
            setServiceCartDateVM((com.soltalin.service.cart.date.ServiceCartDateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceCartDateVM(@Nullable com.soltalin.service.cart.date.ServiceCartDateVM ServiceCartDateVM) {
        this.mServiceCartDateVM = ServiceCartDateVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout observing under the same lifecycle owner as this binding.
        this.linearPeriod.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 holds the included binding. A change with field id 0 sets bit 0x1
                // and returns true to signal that this binding is affected.
                return onChangeLinearPeriod((com.soltalin.base.databinding.ContentPeriodBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearPeriod(com.soltalin.base.databinding.ContentPeriodBinding LinearPeriod, int fieldId) {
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
        synchronized(this) {
            // The flags are cleared without being read, since no view here has an expression of
            // its own.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(linearPeriod);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
