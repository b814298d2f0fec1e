/*
 * Binds a Category to a tab made of a LinearLayout root and one TextView. The text view shows
 * generalName and takes its background drawable and text color from mainService.isSelected.
 * setMainService or setVariable stores the category, sets a dirty bit and schedules a pass.
 * executeBindings later copies and clears the bits under the object's lock and updates only what
 * those bits cover. The isSelected ObservableBoolean is registered as local field 0, so a change
 * to it marks bit 0x1 through onFieldChange and refreshes the look without touching the text.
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
 * One category tab: the category name, white on the selected background when the category is
 * selected (mainService.isSelected, observed), gray_600 on the unselected one otherwise.
 */
public class ItemServiceCategoryBindingImpl extends ItemServiceCategoryBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id, so
     * mapBindings locates the two views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemServiceCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array, index 0 for the root and index 1 for the text view,
        // which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemServiceCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which holds the isSelected observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark the view for mapping; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the tab even before a category is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x4. Because 0x4 falls inside both the 0x7 and 0x6
                // masks, the next pass redoes both the selection look and the name.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only mainService is recognised; any other id returns false and stores nothing.
        if (BR.mainService == variableId) {
            // The cast is unchecked, so a non-Category value throws ClassCastException here.
            setMainService((com.soltalin.base.old_remote.model.souqelements.entity.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainService(@Nullable com.soltalin.base.old_remote.model.souqelements.entity.Category MainService) {
        this.mMainService = MainService;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new category refreshes the name (0x6) and the
            // selection look (0x7).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainService);
        // Only schedules executeBindings; it does not run it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that updateRegistration(0, ...) fills in executeBindings.
                return onChangeMainServiceIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainServiceIsSelected(androidx.databinding.ObservableBoolean MainServiceIsSelected, int fieldId) {
        // Only a whole-field change counts. Any other field id returns false and causes no rebind.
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
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old_remote.model.souqelements.entity.Category mainService = mMainService;
        androidx.databinding.ObservableBoolean mainServiceIsSelected = null;
        boolean mainServiceIsSelectedGet = false;
        android.graphics.drawable.Drawable mainServiceIsSelectedBackground = null;
        int mainServiceIsSelectedTextColor = 0;
        java.lang.String mainServiceGeneralName = null;

        // Bits 0x1, 0x2 and 0x4 all reach this block. For example, if only isSelected flipped,
        // dirtyFlags is 0x1: the drawable and color are recomputed, but the 0x6 test below fails
        // and the text is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (mainService != null) {
                // read mainService.isSelected
                mainServiceIsSelected = mainService.getIsSelected();
            }
            // Runs on every pass in this block. It moves the listener to the current category's
            // observable, or removes it when there is none, so a category that was replaced no
            // longer triggers rebinds.
            updateRegistration(0, mainServiceIsSelected);
            if (mainServiceIsSelected != null) {
                // read mainService.isSelected.get()
                mainServiceIsSelectedGet = mainServiceIsSelected.get();
            }
            // With no category or no observable the flag stays false, so the unselected drawable
            // and gray_600 are applied.
            mainServiceIsSelectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(),
                    mainServiceIsSelectedGet ? R.drawable.layout_order_selected : R.drawable.layout_order_unselected);
            mainServiceIsSelectedTextColor = getColorFromResource(mboundView1,
                    mainServiceIsSelectedGet ? R.color.white : R.color.gray_600);
            // generalName is read only when the category itself changed or everything was
            // invalidated; a selection change alone skips it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (mainService != null) {
                    // read mainService.generalName
                    mainServiceGeneralName = mainService.getGeneralName();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mainServiceIsSelectedBackground);
            this.mboundView1.setTextColor(mainServiceIsSelectedTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mainServiceGeneralName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainService.isSelected
        flag 1 (0x2L): mainService
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
