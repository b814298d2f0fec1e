/*
 * Fills a product card from the Product held in mItem. The card has a CardView root, a
 * LinearLayout whose alpha drops when stock is 0, an image, and five text views for title, price,
 * old price, discount and the out-of-stock label. setItem or setVariable stores the product, sets
 * bit 0x1 and schedules a pass. executeBindings takes the bits under the lock, computes every
 * value from the product at once and writes all eight views. No field is observed, so changes
 * inside a Product that is already set show only after setItem is called again or everything is
 * invalidated.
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
 * Binds a Product: image, title, price, the struck old price and discount badge when discounted,
 * and the out-of-stock look (dimmed, with its label) when the stock is 0.
 */
public class ItemSingleProductBindingImpl extends ItemSingleProductBinding {

    /**
     * There are no includes and no ids, so all eight views are found through their binding tags.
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
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemSingleProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects 8 mapped views, at indexes 0 to 7, matching the fields assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSingleProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass both fills the card and applies the strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that reaches the strike-through step; setItem sets 0x1
                // and never sets 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // productItemVM is accepted, but its setter changes no view.
        if (BR.productItemVM == variableId) {
            setProductItemVM((com.soltalin.souq.common.ProductItemVM) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.soltalin.base.old_remote.model.product.entiity.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductItemVM(@Nullable com.soltalin.souq.common.ProductItemVM ProductItemVM) {
        this.mProductItemVM = ProductItemVM;
        // No expression of this layout reads it, so it marks nothing dirty.
    }

    /**
     * Sets bit 0x1, which falls inside the 0x3 mask, so every value on the card is recomputed on
     * the next pass.
     */
    @Override
    public void setItem(@Nullable com.soltalin.base.old_remote.model.product.entiity.Product Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old_remote.model.product.entiity.Product item = mItem;
        java.lang.String itemMainImageUrl = null;
        java.lang.String itemGeneralTitle = null;
        java.lang.String itemCostWithoutInstallText = null;
        java.lang.String itemWithoutDiscountPriceText = null;
        java.lang.String itemDiscountText = null;
        int itemDiscountEqualsZeroVisibility = 0;
        int itemDiscountLessOrEqualZeroVisibility = 0;
        int itemStockEqualsZeroVisibility = 0;
        float itemStockEqualsZeroAlpha = 0f;

        // Either bit triggers a full recompute of every view value; nothing is refreshed
        // partially.
        if ((dirtyFlags & 0x3L) != 0) {
            // These defaults apply when item is null. Stock 0 and discount 0 mean a null item gets
            // the dimmed out-of-stock look, with the old price and discount badge hidden.
            int itemStock = 0;
            int itemDiscount = 0;
            java.lang.Double itemCostWithoutInstall = null;
            java.lang.Double itemWithoutDiscountPrice = null;
            if (item != null) {
                // read item.mainImageUrl
                itemMainImageUrl = item.getMainImageUrl();
                // read item.generalTitle
                itemGeneralTitle = item.getGeneralTitle();
                // read item.stock
                itemStock = item.getStock();
                // read item.discount
                itemDiscount = item.getDiscount();
                // read item.costWithoutInstall
                itemCostWithoutInstall = item.getCostWithoutInstall();
                // read item.withoutDiscountPrice
                itemWithoutDiscountPrice = item.getWithoutDiscountPrice();
            }
            // The currency string is looked up once and shared by both price texts. For example, a
            // costWithoutInstall of 50.0 becomes "50.0", then a space, then that string.
            java.lang.String sar = mboundView4.getResources().getString(R.string.sar);
            // read item.costWithoutInstall + " " + @string/sar
            itemCostWithoutInstallText = itemCostWithoutInstall + " " + sar;
            // read item.withoutDiscountPrice + " " + @string/sar
            itemWithoutDiscountPriceText = itemWithoutDiscountPrice + " " + sar;
            // read @string/discount + " " + item.discount + " %"
            itemDiscountText = mboundView6.getResources().getString(R.string.discount) + " " + itemDiscount + " %";
            // read item.discount == 0 ? View.GONE : View.VISIBLE
            itemDiscountEqualsZeroVisibility = itemDiscount == 0 ? android.view.View.GONE : android.view.View.VISIBLE;
            // read item.discount <= 0 ? View.GONE : View.VISIBLE
            itemDiscountLessOrEqualZeroVisibility = itemDiscount <= 0 ? android.view.View.GONE : android.view.View.VISIBLE;
            // read item.stock == 0 ? View.VISIBLE : View.GONE
            itemStockEqualsZeroVisibility = itemStock == 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            // read item.stock == 0 ? 0.3f : 1f
            itemStockEqualsZeroAlpha = itemStock == 0 ? 0.3f : 1f;
        }
        // The two discount visibility rules differ only for a negative discount. With discount -5
        // the old price (== 0 test) is shown but the badge (<= 0 test) is hidden. With 0 both are
        // hidden. With 10 both are shown, and the badge reads the discount label followed by " 10
        // %".
        if ((dirtyFlags & 0x3L) != 0) {
            // setAlpha exists only from API 11, so older platforms keep full opacity.
            if (getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(itemStockEqualsZeroAlpha);
            }
            // The image goes through CategoryItemVM.loadImage, which is passed the URL even when
            // it is null.
            com.soltalin.souq.category.CategoryItemVM.loadImage(this.mboundView2, itemMainImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGeneralTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCostWithoutInstallText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemWithoutDiscountPriceText);
            this.mboundView5.setVisibility(itemDiscountEqualsZeroVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDiscountText);
            this.mboundView6.setVisibility(itemDiscountLessOrEqualZeroVisibility);
            // The out-of-stock label is VISIBLE only when stock is exactly 0; negative stock hides
            // the label and keeps alpha at 1.
            this.mboundView7.setVisibility(itemStockEqualsZeroVisibility);
        }
        // Reached after any invalidateAll, including the one in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            // The old price is struck through once, on the first pass.
            com.soltalin.base.old.BaseViewModel.strikeThrough(this.mboundView5, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
