/*
 * Binds one search-result row from a product: it loads the main image, shows the title and, when
 * stock is zero, dims the row to alpha 0.3 and makes it unclickable. Only setProduct (bit 0x2) and
 * invalidateAll (bit 0x4) mark work. Both fall in mask 0x6, so executeBindings refreshes the four
 * outputs together. No observable fields are tracked, so nothing else triggers a rebind.
 */
package com.soltalin.souq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.souq.BR;

public class ItemSouqProductSearchBindingImpl extends ItemSouqProductSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every view is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.widget.TextView mboundView3;

    public ItemSouqProductSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the outer row, 1 the inner layout that gets the alpha, 2 the image, 3 the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSouqProductSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rightImg.setTag(null);
        this.secondProductView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x6, so the first pass fills every view even if no product
                // is ever set.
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
        // Unknown ids return false and change nothing; a value of the wrong type makes the cast
        // throw.
        if (BR.productItemVM == variableId) {
            setProductItemVM((com.soltalin.souq.common.ProductItemVM) variable);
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
    public void setProductItemVM(@Nullable com.soltalin.souq.common.ProductItemVM ProductItemVM) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mProductItemVM = ProductItemVM;
    }
    @Override
    public void setProduct(@Nullable com.soltalin.base.old_remote.model.product.entiity.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // 0x2 lies inside mask 0x6, so a new product refreshes image, title, alpha and
            // clickability together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setProduct call during binding sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean productStockEqualsZero = false;
        java.lang.String productGeneralTitle = null;
        java.lang.String productMainImageUrl = null;
        float productStockEqualsZeroFloat03f10f = 0f;
        com.soltalin.base.old_remote.model.product.entiity.Product product = mProduct;

        if ((dirtyFlags & 0x6L) != 0) {

                int productStock = 0;

                // A null product keeps stock 0 and null strings, so the row is dimmed and
                // unclickable, with no title and a null image URL.
                if (product != null) {
                    // read product.mainImageUrl
                    productMainImageUrl = product.getMainImageUrl();
                    // read product.stock
                    productStock = product.getStock();
                    // read product.generalTitle
                    productGeneralTitle = product.getGeneralTitle();
                }



                // read (product.stock == 0)
                productStockEqualsZero = (productStock) == (0);
            // These bits lie above mask 0x6 and only record the branch taken; they change no
            // update below.
            if((dirtyFlags & 0x6L) != 0) {
                if(productStockEqualsZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (product.stock == 0) ? 0.3f : 1f
                productStockEqualsZeroFloat03f10f = ((productStockEqualsZero) ? (0.3f) : (1f));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // setAlpha exists from API 11; below that the row keeps full opacity.
                if (getBuildSdkInt() >= 11) {

                    this.mboundView1.setAlpha(productStockEqualsZeroFloat03f10f);
                }

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productGeneralTitle);
                com.soltalin.souq.category.CategoryItemVM.loadImage(this.rightImg, productMainImageUrl);
                // Example: stock 3 gives alpha 1 and a clickable row; stock 0 gives alpha 0.3 and
                // a row that is not clickable.
                this.secondProductView.setClickable(!productStockEqualsZero);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): product
        flag 2 (0x4L): null
        flag mapping end*/
}
