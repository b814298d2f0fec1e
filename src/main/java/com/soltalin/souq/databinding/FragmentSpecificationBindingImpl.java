/*
 * Keeps the description TextView in step with specificationsVM.contentOfBody through three dirty
 * bits. Bit 0x1 is set when the observed field notifies, 0x2 when setSpecificationsVM runs, and
 * 0x4 on invalidateAll. executeBindings tests all three with mask 0x7, rereads the field from the
 * current view model, moves the single field registration to it and sets the text. setProduct only
 * stores its value, so the product does not cause a pass on its own.
 */
package com.soltalin.souq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltalin.souq.BR;
import com.soltalin.souq.R;

/**
 * Shows specificationsVM.contentOfBody in the description; the product variable is only stored.
 */
public class FragmentSpecificationBindingImpl extends FragmentSpecificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The description, slot 1, is absent here because it is found through its layout tag,
        // which the constructor clears; the recycler and player take slots 2 and 3.
        sViewsWithIds.put(R.id.overview_recycler_view, 2);
        sViewsWithIds.put(R.id.video_player, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSpecificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, description, recycler and player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSpecificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: registration slot 0 holds the contentOfBody field watched in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
            );
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so a full invalidation still refreshes the
                // description.
                mDirtyFlags = 0x4L;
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
        // Unknown ids fall through to false, so the caller can tell the variable was not taken.
        if (BR.specificationsVM == variableId) {
            setSpecificationsVM((com.soltalin.souq.details.overview.GeneralOverviewVM) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.soltalin.base.old_remote.model.product.entiity.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecificationsVM(@Nullable com.soltalin.souq.details.overview.GeneralOverviewVM SpecificationsVM) {
        this.mSpecificationsVM = SpecificationsVM;
        synchronized(this) {
            // OR keeps a pending body bit; notifyPropertyChanged informs listeners on this binding
            // and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.specificationsVM);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable com.soltalin.base.old_remote.model.product.entiity.Product Product) {
        this.mProduct = Product;
        // No expression of this layout reads it, so it marks nothing dirty.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the slot passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSpecificationsVMContentOfBody((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpecificationsVMContentOfBody(androidx.databinding.ObservableField<java.lang.String> SpecificationsVMContentOfBody, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new body value lands here and sets bit
        // 0x1; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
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
        // The view model is read once, outside the lock, and used for the whole pass.
        com.soltalin.souq.details.overview.GeneralOverviewVM specificationsVM = mSpecificationsVM;
        androidx.databinding.ObservableField<java.lang.String> specificationsVMContentOfBody = null;
        java.lang.String specificationsVMContentOfBodyGet = null;

        // 0x7: the body changed, a new view model, or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            if (specificationsVM != null) {
                // read specificationsVM.contentOfBody
                specificationsVMContentOfBody = specificationsVM.contentOfBody;
            }
            // Called even when the field is null: a null removes the listener from the previous
            // view model's field, so a replaced view model stops triggering rebinds.
            updateRegistration(0, specificationsVMContentOfBody);
            if (specificationsVMContentOfBody != null) {
                // read specificationsVM.contentOfBody.get()
                specificationsVMContentOfBodyGet = specificationsVMContentOfBody.get();
            }
        }
        // Example: a pass after setSpecificationsVM(null) has flags 0x2, and 0x2 & 0x7 is
        // non-zero; the field and text stay null, so the description is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, specificationsVMContentOfBodyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): specificationsVM.contentOfBody
        flag 1 (0x2L): specificationsVM
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
