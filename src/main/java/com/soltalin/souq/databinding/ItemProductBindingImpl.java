/*
 * Binds a pair of products onto the item_product views. The setters for the left and right product
 * store the value, set a dirty bit and request a rebind; executeBindings later reads those bits
 * and recomputes only the affected half of the row. Bit 0x2 marks the right product, 0x4 the left,
 * and 0x8 a full refresh from invalidateAll, so the masks 0xa and 0xc mean "right or all" and
 * "left or all". For each product it derives price texts, a discount label, and stock-driven
 * alpha, clickability and visibility, then writes them to the views.
 */
package com.soltalin.souq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.old.BaseViewModel;
import com.soltalin.souq.BR;
import com.soltalin.souq.R;
import com.soltalin.souq.category.CategoryItemVM;

public class ItemProductBindingImpl extends ItemProductBinding  {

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
    /**
     * Card around the left product; its clickability follows the left product's stock.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView10;
    /**
     * Views 13 to 18 belong to the left product: discount label, title, cost, old price,
     * import-price block and out-of-stock label.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Views 4 to 9 are the right product's counterparts of views 13 to 18, in the same order.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Walks the tree under root once and collects the 19 tagged views, indices 0 to 18, into an
     * array for the private constructor.
     */
    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle;
        // indices 12, 11, 3, 2 and 1 become the public fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // A view's binding tag is needed only so mapBindings can find it, so each tag is cleared
        // once the reference is kept.
        this.img.setTag(null);
        this.leftItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rightImg.setTag(null);
        this.rightItem.setTag(null);
        this.secondProductView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass with the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both masks 0xa and 0xc include it, so the next pass
                // recomputes both products and also applies the strike-through, which no setter
                // triggers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id and returns false for ids this layout does not declare, so
        // the caller can tell the value was ignored. A value of the wrong type fails with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.productItemVM == variableId) {
            setProductItemVM((com.soltalin.souq.common.ProductItemVM) variable);
        }
        else if (BR.rightItemData == variableId) {
            setRightItemData((com.soltalin.base.old_remote.model.product.entiity.Product) variable);
        }
        else if (BR.leftItemData == variableId) {
            setLeftItemData((com.soltalin.base.old_remote.model.product.entiity.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model; no dirty bit is set and no rebind is requested, and
     * executeBindings never reads it.
     */
    public void setProductItemVM(@Nullable com.soltalin.souq.common.ProductItemVM ProductItemVM) {
        this.mProductItemVM = ProductItemVM;
    }
    /**
     * Sets bit 0x2 so the next pass recomputes the right half only, notifies property observers,
     * then schedules a pass; several setter calls before that pass are handled by one pass.
     */
    public void setRightItemData(@Nullable com.soltalin.base.old_remote.model.product.entiity.Product RightItemData) {
        this.mRightItemData = RightItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightItemData);
        super.requestRebind();
    }
    /**
     * Same as setRightItemData but with bit 0x4, which selects the left half.
     */
    public void setLeftItemData(@Nullable com.soltalin.base.old_remote.model.product.entiity.Product LeftItemData) {
        this.mLeftItemData = LeftItemData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.leftItemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a setter called during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each product is read once into a local, so every value below comes from the same pair.
        com.soltalin.base.old_remote.model.product.entiity.Product rightItemData = mRightItemData;
        com.soltalin.base.old_remote.model.product.entiity.Product leftItemData = mLeftItemData;
        java.lang.String rightDiscountText = null;
        int rightDiscountVisibility = 0;
        java.lang.String rightTitle = null;
        java.lang.String rightCost = null;
        java.lang.String rightTitlePrice = null;
        int rightImportPriceVisibility = 0;
        int rightOutOfStockVisibility = 0;
        java.lang.String rightImageUrl = null;
        boolean rightClickable = false;
        float rightAlpha = 0.0f;
        java.lang.String leftDiscountText = null;
        int leftDiscountVisibility = 0;
        java.lang.String leftTitle = null;
        java.lang.String leftCost = null;
        java.lang.String leftTitlePrice = null;
        int leftImportPriceVisibility = 0;
        int leftOutOfStockVisibility = 0;
        java.lang.String leftImageUrl = null;
        boolean leftClickable = false;
        float leftAlpha = 0.0f;

        // Runs when the right product changed or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
                java.lang.Double rightWithoutDiscountPrice = null;
                java.lang.Double rightCostWithoutInstall = null;
                // These defaults stand when rightItemData is null: the empty slot is dimmed to
                // 0.3, cannot be clicked, shows the out-of-stock label and import block, and hides
                // the discount views.
                int rightStock = 0;
                int rightDisc = 0;
                float rightimportPrice = 0.0f;

                if (rightItemData != null) {
                    // read rightItemData.withoutDiscountPrice
                    rightWithoutDiscountPrice = rightItemData.getWithoutDiscountPrice();
                    // read rightItemData.costWithoutInstall
                    rightCostWithoutInstall = rightItemData.getCostWithoutInstall();
                    // read rightItemData.mainImageUrl
                    rightImageUrl = rightItemData.getMainImageUrl();
                    // read rightItemData.stock
                    rightStock = rightItemData.getStock();
                    // read rightItemData.discount
                    rightDisc = rightItemData.getDiscount();
                    // read rightItemData.importPrice
                    rightimportPrice = rightItemData.getImportPrice();
                    // read rightItemData.titleEn
                    rightTitle = rightItemData.getTitleEn();
                }
                // a stock of 0 marks the item as out of stock
                boolean rightOutOfStock = rightStock == 0;
                // A discount of 0 hides both the discount label and the old price; any other value
                // shows both.
                boolean rightNoDiscount = rightDisc == 0;
                // Exact float compare: the import-price block shows only when the import price is
                // exactly 0.0 and is hidden for any other value.
                boolean rightNoImportPrice = rightimportPrice == 0.0f;
                if((dirtyFlags & 0xaL) != 0) {
                    if(rightOutOfStock) {
                            dirtyFlags |= 0xa20L;
                    }
                    else {
                            dirtyFlags |= 0x510L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(rightNoDiscount) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(rightNoImportPrice) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Price texts are the number, a space, then the R.string.sar text; for example,
                // 120.5 gives "120.5 " followed by that string.
                rightTitlePrice = (rightWithoutDiscountPrice + " ") + mboundView7.getResources().getString(R.string.sar);
                rightCost = (rightCostWithoutInstall + " ") + mboundView6.getResources().getString(R.string.sar);
                // Out of stock dims the right item to 0.3 alpha, makes its card unclickable and
                // shows the out-of-stock label; in stock keeps alpha at 1.0.
                rightAlpha = rightOutOfStock ? 0.3f : 1.0f;
                rightClickable = !rightOutOfStock;
                rightOutOfStockVisibility = rightOutOfStock ? View.VISIBLE : View.GONE;
                // With a discount of 15 this yields the R.string.discount text, then " 15 %".
                rightDiscountText = (mboundView4.getResources().getString(R.string.discount) + " " + rightDisc) + " %";
                rightDiscountVisibility = rightNoDiscount ? View.GONE : View.VISIBLE;
                rightImportPriceVisibility = rightNoImportPrice ? View.VISIBLE : View.GONE;
        }
        // Mirror of the right-hand block for the left product, gated on the left bit or a full
        // refresh.
        if ((dirtyFlags & 0xcL) != 0) {
                java.lang.Double leftWithoutDiscountPrice = null;
                java.lang.Double leftCostWithoutInstall = null;
                int leftStock = 0;
                int leftDisc = 0;
                float leftimportPrice = 0.0f;

                // When leftItemData is null, stock and discount stay 0, so the left slot is
                // dimmed, cannot be clicked, and hides its discount views.
                if (leftItemData != null) {
                    // read leftItemData.withoutDiscountPrice
                    leftWithoutDiscountPrice = leftItemData.getWithoutDiscountPrice();
                    // read leftItemData.costWithoutInstall
                    leftCostWithoutInstall = leftItemData.getCostWithoutInstall();
                    // read leftItemData.mainImageUrl
                    leftImageUrl = leftItemData.getMainImageUrl();
                    // read leftItemData.stock
                    leftStock = leftItemData.getStock();
                    // read leftItemData.titleEn
                    leftTitle = leftItemData.getTitleEn();
                    // read leftItemData.discount
                    leftDisc = leftItemData.getDiscount();
                    // read leftItemData.importPrice
                    leftimportPrice = leftItemData.getImportPrice();
                }
                // a stock of 0 marks the item as out of stock
                boolean leftOutOfStock = leftStock == 0;
                boolean leftNoDiscount = leftDisc == 0;
                boolean leftNoImportPrice = leftimportPrice == 0.0f;
                if((dirtyFlags & 0xcL) != 0) {
                    if(leftOutOfStock) {
                            dirtyFlags |= 0xa08000L;
                    }
                    else {
                            dirtyFlags |= 0x504000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(leftNoDiscount) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(leftNoImportPrice) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Same formatting as the right side; for example, a cost of 80.0 becomes "80.0 "
                // plus the currency string.
                leftTitlePrice = (leftWithoutDiscountPrice + " ") + mboundView16.getResources().getString(R.string.sar);
                leftCost = (leftCostWithoutInstall + " ") + mboundView15.getResources().getString(R.string.sar);
                leftClickable = !leftOutOfStock;
                leftAlpha = leftOutOfStock ? 0.3f : 1.0f;
                leftOutOfStockVisibility = leftOutOfStock ? View.VISIBLE : View.GONE;
                leftDiscountText = (mboundView13.getResources().getString(R.string.discount) + " " + leftDisc) + " %";
                leftImportPriceVisibility = leftNoImportPrice ? View.VISIBLE : View.GONE;
                leftDiscountVisibility = leftNoDiscount ? View.GONE : View.VISIBLE;
        }
        // Writes the left values to img, card 10, views 13 to 18 and leftItem; the image URL may
        // be null when no left product is set.
        if ((dirtyFlags & 0xcL) != 0) {
            CategoryItemVM.loadImage(this.img, leftImageUrl);
            this.mboundView10.setClickable(leftClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, leftDiscountText);
            this.mboundView13.setVisibility(leftDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, leftTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, leftCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, leftTitlePrice);
            this.mboundView16.setVisibility(leftDiscountVisibility);
            this.mboundView17.setVisibility(leftImportPriceVisibility);
            this.mboundView18.setVisibility(leftOutOfStockVisibility);
            // View.setAlpha exists only from API 11, so older builds keep full opacity.
            if(getBuildSdkInt() >= 11) {
                this.leftItem.setAlpha(leftAlpha);
            }
        }
        // Only invalidateAll sets 0x8, so the strike-through on the old-price views 16 and 7 is
        // applied on a full refresh and not on each product change.
        if ((dirtyFlags & 0x8L) != 0) {
            BaseViewModel.strikeThrough(this.mboundView16, true);
            BaseViewModel.strikeThrough(this.mboundView7, true);
        }
        // Writes the right values to views 4 to 9, rightImg, the second product card and
        // rightItem.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rightDiscountText);
            this.mboundView4.setVisibility(rightDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rightTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, rightCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rightTitlePrice);
            this.mboundView7.setVisibility(rightDiscountVisibility);
            this.mboundView8.setVisibility(rightImportPriceVisibility);
            this.mboundView9.setVisibility(rightOutOfStockVisibility);
            CategoryItemVM.loadImage(this.rightImg, rightImageUrl);
            this.secondProductView.setClickable(rightClickable);
            if(getBuildSdkInt() >= 11) {
                this.rightItem.setAlpha(rightAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
