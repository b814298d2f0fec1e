/*
 * Binds one product card. When stock is zero it dims and disables the card. It also shows the
 * title, prices, discount badge, free-installation and import-price markers, loads the main image,
 * and shows the product's observable quantity in a small counter. setProduct and changes to
 * product.quantity set bits in mDirtyFlags; executeBindings takes a snapshot of them and runs a
 * product group on mask 0xa (0x2 product, 0x8 full refresh) and a quantity group on mask 0xb,
 * which adds 0x1 for a quantity change. The strike-through on the old-price text runs only on a
 * full refresh.
 */
package com.soltalin.souq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.souq.BR;
import com.soltalin.souq.R;

public class ItemSouqProductBindingImpl extends ItemSouqProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every view is found by its binding tag and none by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.widget.TextView mboundView9;

    public ItemSouqProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10. The constructor passes 0, 2, 3, 8 and 10 to the
        // base-class views and keeps 1, 4, 5, 6, 7 and 9 in the private mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSouqProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is product.quantity, registered in executeBindings and
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rightImg.setTag(null);
        this.secondProductView.setTag(null);
        this.txtDiscount.setTag(null);
        this.txtFreeInstallation.setTag(null);
        this.unreadMessages.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with exactly 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in masks 0xa, 0xb and 0x8, so a full refresh updates every view and
                // also applies the strike-through, which no other bit triggers.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without changing state; a value of the wrong type makes the
        // cast throw.
        if (BR.product == variableId) {
            setProduct((com.soltalin.base.old_remote.model.product.entiity.Product) variable);
        }
        else if (BR.productItemVM == variableId) {
            setProductItemVM((com.soltalin.souq.common.ProductItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.soltalin.base.old_remote.model.product.entiity.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x2 reruns both the product group and the quantity group, because a new product
            // brings a different quantity field to observe.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setProductItemVM(@Nullable com.soltalin.souq.common.ProductItemVM ProductItemVM) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mProductItemVM = ProductItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, so any other id returns false.
            case 0 :
                return onChangeProductQuantity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductQuantity(androidx.databinding.ObservableField<java.lang.Integer> ProductQuantity, int fieldId) {
        // Only the whole-value notification counts. Bit 0x1 reruns only the quantity group,
        // leaving title, prices and visibility untouched.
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
            // Snapshot and clear happen under the lock, so changes made during binding set fresh
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean productStockEqualsZero = false;
        float productStockEqualsZeroFloat03f10f = 0f;
        int productStockEqualsZeroViewVISIBLEViewGONE = 0;
        int productDiscountLessOrEqualZeroViewGONEViewVISIBLE = 0;
        int productDiscountEqualsZeroViewGONEViewVISIBLE = 0;
        int productNoInstallEqualsZeroViewVISIBLEViewGONE = 0;
        int productImportPriceEqualsZeroViewVISIBLEViewGONE = 0;
        int productQuantityGreaterThanZeroViewVISIBLEViewGONE = 0;
        java.lang.String productGeneralTitle = null;
        java.lang.String productMainImageUrl = null;
        java.lang.String txtDiscountAndroidStringDiscountProductDiscountPercentage = null;
        java.lang.String productWithoutDiscountPriceStringSar = null;
        java.lang.String productCostWithoutInstallStringSar = null;
        java.lang.String productQuantityString = null;
        com.soltalin.base.old_remote.model.product.entiity.Product product = mProduct;

        if ((dirtyFlags & 0xbL) != 0) {

            // Runs for a new product or a full refresh. A quantity-only change skips it, and the
            // mask 0xa view updates further down are skipped too, so these default locals never
            // reach the views.
            if ((dirtyFlags & 0xaL) != 0) {
                int productStock = 0;
                int productDiscount = 0;
                java.lang.Double productWithoutDiscountPrice = null;
                int productNoInstall = 0;
                float productImportPrice = 0f;
                java.lang.Double productCostWithoutInstall = null;

                // A null product keeps the defaults: stock 0, discount 0, noInstall 0, importPrice
                // 0f and null strings and prices. The card is then dimmed, unclickable and marked
                // out of stock.
                if (product != null) {
                    // read product.stock
                    productStock = product.getStock();
                    // read product.discount
                    productDiscount = product.getDiscount();
                    // read product.withoutDiscountPrice
                    productWithoutDiscountPrice = product.getWithoutDiscountPrice();
                    // read product.noInstall
                    productNoInstall = product.getNoInstall();
                    // read product.mainImageUrl
                    productMainImageUrl = product.getMainImageUrl();
                    // read product.generalTitle
                    productGeneralTitle = product.getGeneralTitle();
                    // read product.importPrice
                    productImportPrice = product.getImportPrice();
                    // read product.costWithoutInstall
                    productCostWithoutInstall = product.getCostWithoutInstall();
                }

                // read product.stock == 0
                productStockEqualsZero = (productStock) == (0);
                // read product.discount <= 0
                boolean productDiscountLessOrEqualZero = (productDiscount) <= (0);
                // read product.discount == 0
                boolean productDiscountEqualsZero = (productDiscount) == (0);
                // read product.noInstall == 0
                boolean productNoInstallEqualsZero = (productNoInstall) == (0);
                // read product.importPrice == 0
                boolean productImportPriceEqualsZero = (productImportPrice) == (0f);
            // These bits sit above every mask tested later, so they only record which branch each
            // condition took and change no view update.
            if((dirtyFlags & 0xaL) != 0) {
                if(productStockEqualsZero) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                // The discount badge hides when discount <= 0, but the old-price text hides only
                // when discount is exactly 0. For example, discount -5 hides the badge but still
                // shows the struck-through old price.
                if(productDiscountLessOrEqualZero) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(productDiscountEqualsZero) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(productNoInstallEqualsZero) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                // importPrice is compared with 0f exactly: 0.0f shows mboundView4, while 0.01f
                // hides it.
                if(productImportPriceEqualsZero) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read product.stock == 0 ? View.VISIBLE : View.GONE
                productStockEqualsZeroViewVISIBLEViewGONE = ((productStockEqualsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read product.stock == 0 ? 0.3f : 1f
                productStockEqualsZeroFloat03f10f = ((productStockEqualsZero) ? (0.3f) : (1f));
                // read @string/discount + " " + product.discount + " %"
                txtDiscountAndroidStringDiscountProductDiscountPercentage = txtDiscount.getResources().getString(R.string.discount) + " " + productDiscount + " %";
                // read product.discount <= 0 ? View.GONE : View.VISIBLE
                productDiscountLessOrEqualZeroViewGONEViewVISIBLE = ((productDiscountLessOrEqualZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read product.discount == 0 ? View.GONE : View.VISIBLE
                productDiscountEqualsZeroViewGONEViewVISIBLE = ((productDiscountEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read product.withoutDiscountPrice + " " + @string/sar
                productWithoutDiscountPriceStringSar = productWithoutDiscountPrice + " " + mboundView7.getResources().getString(R.string.sar);
                // read product.noInstall == 0 ? View.VISIBLE : View.GONE
                productNoInstallEqualsZeroViewVISIBLEViewGONE = ((productNoInstallEqualsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read product.importPrice == 0 ? View.VISIBLE : View.GONE
                productImportPriceEqualsZeroViewVISIBLEViewGONE = ((productImportPriceEqualsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read product.costWithoutInstall + " " + @string/sar
                productCostWithoutInstallStringSar = productCostWithoutInstall + " " + mboundView6.getResources().getString(R.string.sar);
            }

                // Runs for 0x1, 0x2 or 0x8. It re-reads product.quantity on every run, since a new
                // product holds a different field object.
                androidx.databinding.ObservableField<java.lang.Integer> productQuantity = null;
                java.lang.Integer productQuantityGet = null;

                if (product != null) {
                    // read product.quantity
                    productQuantity = product.getQuantity();
                }
                // Registering slot 0 on each pass keeps the observation on the current product's
                // quantity field; a null product passes null.
                updateRegistration(0, productQuantity);


                // Example: get() returning 2 gives text "2" and a VISIBLE counter. Returning null
                // gives text "null", and safeUnbox turns the null into 0, so the counter is GONE.
                if (productQuantity != null) {
                    // read product.quantity.get()
                    productQuantityGet = productQuantity.get();
                }


                // read "" + product.quantity.get()
                productQuantityString = ("") + (productQuantityGet);
                // read product.quantity.get() > 0
                boolean productQuantityGreaterThanZero = androidx.databinding.ViewDataBinding.safeUnbox(productQuantityGet) > 0;
            // As above, 0x100 and 0x200 only record the branch taken.
            if((dirtyFlags & 0xbL) != 0) {
                if(productQuantityGreaterThanZero) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read product.quantity.get() > 0 ? View.VISIBLE : View.GONE
                productQuantityGreaterThanZeroViewVISIBLEViewGONE = ((productQuantityGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: stock 5, discount 15 and withoutDiscountPrice 200.0 give alpha 1, a clickable
        // card, the badge "<discount string> 15 %" and "200.0 " plus the sar string. A null price
        // or cost prints as "null" before that string.
        if ((dirtyFlags & 0xaL) != 0) {
                // setAlpha exists from API 11; below that, an out-of-stock card keeps full
                // opacity.
                if (getBuildSdkInt() >= 11) {

                    this.mboundView1.setAlpha(productStockEqualsZeroFloat03f10f);
                }
                this.mboundView4.setVisibility(productImportPriceEqualsZeroViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productGeneralTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productCostWithoutInstallStringSar);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, productWithoutDiscountPriceStringSar);
                this.mboundView7.setVisibility(productDiscountEqualsZeroViewGONEViewVISIBLE);
                this.mboundView9.setVisibility(productStockEqualsZeroViewVISIBLEViewGONE);
                com.soltalin.souq.category.CategoryItemVM.loadImage(this.rightImg, productMainImageUrl);
                // Only stock exactly 0 makes the card unclickable; any other value, even a
                // negative one, keeps it clickable.
                this.secondProductView.setClickable(!productStockEqualsZero);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDiscount, txtDiscountAndroidStringDiscountProductDiscountPercentage);
                this.txtDiscount.setVisibility(productDiscountLessOrEqualZeroViewGONEViewVISIBLE);
                this.txtFreeInstallation.setVisibility(productNoInstallEqualsZeroViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh (the constructor or invalidateAll); setProduct alone never
        // sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

                com.soltalin.base.old.BaseViewModel.strikeThrough(this.mboundView7, true);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Runs on 0x1, 0x2 or 0x8, so a quantity change updates only this counter.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadMessages, productQuantityString);
                this.unreadMessages.setVisibility(productQuantityGreaterThanZeroViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product.quantity
        flag 1 (0x2L): product
        flag 3 (0x8L): null
        flag mapping end*/
}
