/*
 * Fills one feature row: the ProductSpecification supplies the value and body texts, and the view
 * model's isEvenLine observable chooses the row background. Each setter or observable change ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then clears the bits and refreshes
 * only the views whose bits are set. Bit 0x1 is isEvenLine, 0x2 the view model, 0x4 the feature
 * and 0x8 a full refresh, so mask 0xb drives the background and 0xc the texts.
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

public class ItemProductFeatureBindingImpl extends ItemProductFeatureBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views carry an id without a binding, so mapBindings fills exactly three slots, one
        // per bound view.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemProductFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the isEvenLine observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x8. It falls in both masks tested in executeBindings, so the
     * background and the texts are both rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Applies BR.productFeatureVM or BR.feature; any other id returns false and sets nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productFeatureVM == variableId) {
            setProductFeatureVM((com.soltalin.souq.details.feature.ProductFeatureVM) variable);
        }
        else if (BR.feature == variableId) {
            setFeature((com.soltalin.base.old_remote.model.product.entiity.ProductSpecification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2, so the background is recomputed and the isEvenLine registration moves to the new
     * view model's observable.
     */
    @Override
    public void setProductFeatureVM(@Nullable com.soltalin.souq.details.feature.ProductFeatureVM ProductFeatureVM) {
        this.mProductFeatureVM = ProductFeatureVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productFeatureVM);
        super.requestRebind();
    }
    /**
     * Marks 0x4, which refreshes only the two texts and leaves the background alone.
     */
    @Override
    public void setFeature(@Nullable com.soltalin.base.old_remote.model.product.entiity.ProductSpecification Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.feature);
        super.requestRebind();
    }

    /**
     * Local field 0 is the isEvenLine observable registered in executeBindings, and no other id
     * exists.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductFeatureVMIsEvenLine((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all change, which ObservableBoolean sends on set, marks bit 0x1; returning true
     * asks for a rebind.
     */
    private boolean onChangeProductFeatureVMIsEvenLine(androidx.databinding.ObservableBoolean ProductFeatureVMIsEvenLine, int fieldId) {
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
        // Snapshot and clear in one locked step, so a change during the pass schedules another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean productFeatureVMIsEvenLine = null;
        int productFeatureVMIsEvenLineViewBgGRAYColor200ViewBgColor = 0;
        com.soltalin.souq.details.feature.ProductFeatureVM productFeatureVM = mProductFeatureVM;
        boolean productFeatureVMIsEvenLine1 = false;
        java.lang.String featureGeneralBody = null;
        com.soltalin.base.old_remote.model.product.entiity.ProductSpecification feature = mFeature;
        java.lang.String featureGeneralValue = null;

        // Runs for isEvenLine, the view model or a full refresh. With no view model the observable
        // stays null, the flag reads false and the row gets gray_200.
        if ((dirtyFlags & 0xbL) != 0) {



                if (productFeatureVM != null) {
                    // read ProductFeatureVM.isEvenLine
                    productFeatureVMIsEvenLine = productFeatureVM.isEvenLine;
                }
            // Registers the current view model's observable as local field 0, so later toggles
            // reach onFieldChange.
            updateRegistration(0, productFeatureVMIsEvenLine);


                if (productFeatureVMIsEvenLine != null) {
                    // read ProductFeatureVM.isEvenLine.get()
                    productFeatureVMIsEvenLine1 = productFeatureVMIsEvenLine.get();
                }
            // Records the branch taken. For example, isEvenLine true sets 0x20 and gives
            // background_color; false sets 0x10 and gives gray_200.
            if((dirtyFlags & 0xbL) != 0) {
                if(productFeatureVMIsEvenLine1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ProductFeatureVM.isEvenLine.get() ? @color/background_color : @color/gray_200
                productFeatureVMIsEvenLineViewBgGRAYColor200ViewBgColor = productFeatureVMIsEvenLine1 ? getColorFromResource(mboundView0, (R.color.background_color)) : getColorFromResource(mboundView0, (R.color.gray_200));
        }
        // The texts need only the feature bit or a full refresh; a null feature leaves both
        // strings null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (feature != null) {
                    // read Feature.generalBody
                    featureGeneralBody = feature.getGeneralBody();
                    // read Feature.generalValue
                    featureGeneralValue = feature.getGeneralValue();
                }
        }

        // The resolved color int is wrapped in a drawable before it is set as the root background.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(productFeatureVMIsEvenLineViewBgGRAYColor200ViewBgColor));
        }
        // mboundView1 shows generalValue and mboundView2 shows generalBody.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, featureGeneralValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, featureGeneralBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productFeatureVM.isEvenLine
        flag 1 (0x2L): productFeatureVM
        flag 2 (0x4L): feature
        flag 3 (0x8L): null
    flag mapping end*/
}
