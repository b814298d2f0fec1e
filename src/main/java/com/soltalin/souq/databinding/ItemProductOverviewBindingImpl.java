/*
 * Shows one ProductSpecification as a row: its generalValue is the text, and its selected state
 * picks the root background drawable and the text color. Only two bits exist, 0x1 for the feature
 * and 0x2 for a full refresh, and either one rebuilds all three view properties together.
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

public class ItemProductOverviewBindingImpl extends ItemProductOverviewBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemProductOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProductOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the selected state comes from a plain getter rather than an
        // observable. Toggling it therefore shows only after setFeature or invalidateAll runs
        // again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-refresh bit 0x2, which the single 0x3 mask in executeBindings covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only BR.feature is applied; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.feature == variableId) {
            setFeature((com.soltalin.base.old_remote.model.product.entiity.ProductSpecification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and schedules a rebind. Passing the same object again is the way to show a
     * changed selected state.
     */
    @Override
    public void setFeature(@Nullable com.soltalin.base.old_remote.model.product.entiity.ProductSpecification Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feature);
        super.requestRebind();
    }

    /**
     * No observables are registered, so every change id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear in one locked step, so a change during the pass schedules another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int featureSelectedViewBgColor = 0;
        android.graphics.drawable.Drawable featureSelectedViewBgDrawable = null;
        com.soltalin.base.old_remote.model.product.entiity.ProductSpecification feature = mFeature;
        java.lang.String featureGeneralValue = null;
        boolean featureSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null feature leaves the text null and selected false, so the row draws as
                // unselected.
                if (feature != null) {
                    // read Feature.generalValue
                    featureGeneralValue = feature.getGeneralValue();
                    // read Feature.selected
                    featureSelected = feature.isSelected();
                }
            // Example: selected true sets 0x8 and 0x20 and picks layout_order_selected with white
            // text; false sets 0x4 and 0x10 and picks layout_order_unselected with gray_700 text.
            if((dirtyFlags & 0x3L) != 0) {
                if(featureSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read Feature.selected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.layout_order_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.layout_order_unselected)
                featureSelectedViewBgDrawable = featureSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.layout_order_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.layout_order_unselected);
                // read Feature.selected ? @color/white : @color/gray_700
                featureSelectedViewBgColor = featureSelected ? getColorFromResource(mboundView1, (R.color.white)) : getColorFromResource(mboundView1, (R.color.gray_700));
        }

        // The background, the text color and the text are always written together in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, featureSelectedViewBgDrawable);
            this.mboundView1.setTextColor(featureSelectedViewBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, featureGeneralValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): null
    flag mapping end*/
}
