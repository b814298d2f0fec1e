/*
 * Binds one product item view: it pushes the product's title, prices, install and delivery texts,
 * image and quantity into the row's views, and hides rows whose amounts are zero. Setting the
 * product, or a change to the product's observable quantity, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits and refreshes only the
 * views each bit covers. Bit 0x1 tracks the quantity, 0x2 the product and 0x4 a full refresh; the
 * full refresh also applies the one-time strike-through on mboundView6. The quantity observable is
 * registered again on every pass that reaches it, so listening follows whichever product is
 * current.
 */
package com.soltalin.souq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltalin.souq.BR;
import com.soltalin.souq.R;

public class ItemProductCheckoutBindingImpl extends ItemProductCheckoutBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 13 to 16 in the array
        // mapBindings fills, after the bound views in slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_edit, 13);
        sViewsWithIds.put(R.id.delete_product, 14);
        sViewsWithIds.put(R.id.plus_btn, 15);
        sViewsWithIds.put(R.id.minus_btn, 16);
    }
    /**
     * The root layout sits in slot 0; each numbered TextView or LinearLayout field below holds the
     * view at the matching slot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and returns 17 view slots, one per bound or
     * id-carrying view; the private constructor then casts these into fields.
     */
    public ItemProductCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemProductCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable local field for the quantity and hands the ImageViews from slots
        // 13, 14, 1, 16 and 15 to the parent constructor in the order it takes them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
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
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, setting only the full-refresh bit 0x4. Every
     * mask tested in executeBindings includes it or is derived from it, so the next pass rewrites
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, that is, between a change and the executeBindings pass that
     * clears it.
     */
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
     * Routes a variable by its BR id. Only BR.product is applied; any other id returns false so
     * the caller knows nothing was set, and a value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.soltalin.base.old_remote.model.product.entiity.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the product and marks bit 0x2 under the same lock executeBindings uses. It then
     * notifies observers of this binding and schedules a rebind; no view changes until
     * executeBindings runs.
     */
    @Override
    public void setProduct(@Nullable com.soltalin.base.old_remote.model.product.entiity.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    /**
     * Local field 0 is the product quantity registered in executeBindings, and no other id exists,
     * so any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductQuantity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all notification, which ObservableField sends on set, marks bit 0x1; returning
     * true asks the base class to schedule a rebind.
     */
    private boolean onChangeProductQuantity(androidx.databinding.ObservableField<java.lang.Integer> ProductQuantity, int fieldId) {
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
        // Copies and zeroes the flags in one locked step. A change that arrives while views are
        // being updated therefore sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productWithoutDiscountPriceString = null;
        boolean productImportPriceZero = false;
        androidx.databinding.ObservableField<java.lang.Integer> productQuantity = null;
        boolean productInstallPriceZero = false;
        java.lang.Integer productQuantityGet = null;
        java.lang.String productGeneralTitle = null;
        int productImportPriceZeroViewGONEViewVISIBLE = 0;
        java.lang.String productQuantityGetString = null;
        java.lang.String quantityLabel = null;
        boolean productDiscountZero = false;
        int productDiscountZeroViewGONEViewVISIBLE = 0;
        boolean productWithoutInstallOne = false;
        int productWithoutInstallOneViewGONEViewVISIBLE = 0;
        int productInstallPriceZeroViewGONEViewVISIBLE = 0;
        float productInstallPrice = 0.0f;
        java.lang.Double productWithoutDiscountPrice = null;
        int productDiscount = 0;
        java.lang.String productMainImageUrl = null;
        float productImportPrice = 0.0f;
        int productWithoutInstall = 0;
        // Reads mProduct once, so the whole pass works on one product even if setProduct runs
        // meanwhile.
        com.soltalin.base.old_remote.model.product.entiity.Product Product = mProduct;
        java.lang.Double productCostWithoutInstall = null;
        java.lang.String productCostWithoutInstallString = null;
        java.lang.String productImportPriceString = null;
        java.lang.String productInstallPriceString = null;
        java.lang.String deliveryText = null;
        java.lang.String installText = null;

        // Any of the three bits needs the quantity texts; product fields are read only for a
        // product change or a full refresh (0x6).
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With no product every number stays 0. Both free texts then show, mboundView10,
                // mboundView12, mboundView6 and mboundView7 hide, and mboundView8 stays visible
                // because withoutInstall is not 1.
                if (Product != null) {
                    // read Product.importPrice
                    productImportPrice = Product.getImportPrice();
                    // read Product.discount
                    productDiscount = Product.getDiscount();
                    // read Product.withoutInstall
                    productWithoutInstall = Product.getWithoutInstall();
                    // read Product.withoutDiscountPrice
                    productWithoutDiscountPrice = Product.getWithoutDiscountPrice();
                    // read Product.mainImageUrl
                    productMainImageUrl = Product.getMainImageUrl();
                    // read Product.installPrice
                    productInstallPrice = Product.getInstallPrice();
                    // read Product.costWithoutInstall
                    productCostWithoutInstall = Product.getCostWithoutInstall();
                    // read Product.generalTitle
                    productGeneralTitle = Product.getGeneralTitle();
                }
                // read Product.importPrice == 0.0f
                productImportPriceZero = (productImportPrice) == (0.0f);
                // read Product.discount == 0
                productDiscountZero = (productDiscount) == (0);
                // read Product.withoutInstall == 1
                productWithoutInstallOne = (productWithoutInstall) == (1);
                // read Product.withoutDiscountPrice + " "
                productWithoutDiscountPriceString = (productWithoutDiscountPrice) + (" ");
                // read Product.installPrice == 0.0f
                productInstallPriceZero = (productInstallPrice) == (0.0f);
                // read "" + Product.costWithoutInstall
                productCostWithoutInstallString = ("") + (productCostWithoutInstall);
                // Marks which branch each test took. For example, an importPrice of 25.0f is
                // non-zero, sets 0x80 and 0x800, and 0x800 later builds the text "25.0 ". An
                // importPrice of 0.0f sets 0x100 and 0x1000 instead, and the free-delivery string
                // is used.
                if((dirtyFlags & 0x6L) != 0) {
                    if(productImportPriceZero) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(productDiscountZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(productWithoutInstallOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Likewise, a non-zero installPrice sets 0x8, which gates building its price text
                // further down; zero sets 0x10 and 0x400.
                if((dirtyFlags & 0x6L) != 0) {
                    if(productInstallPriceZero) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read Product.installPrice == 0.0f ? View.GONE : View.VISIBLE
                productInstallPriceZeroViewGONEViewVISIBLE = productInstallPriceZero ? View.GONE : View.VISIBLE;
                // read Product.importPrice == 0.0f ? View.GONE : View.VISIBLE
                productImportPriceZeroViewGONEViewVISIBLE = productImportPriceZero ? View.GONE : View.VISIBLE;
                // read Product.discount == 0 ? View.GONE : View.VISIBLE
                productDiscountZeroViewGONEViewVISIBLE = productDiscountZero ? View.GONE : View.VISIBLE;
                // read Product.withoutInstall == 1 ? View.GONE : View.VISIBLE
                productWithoutInstallOneViewGONEViewVISIBLE = productWithoutInstallOne ? View.GONE : View.VISIBLE;
            }

                // Read even when only the quantity bit is set, because the product owns the
                // observable; a new product therefore rebinds the quantity too.
                if (Product != null) {
                    // read Product.quantity
                    productQuantity = Product.getQuantity();
                }
            // Registers the current product's observable as local field 0, so its later changes
            // reach onFieldChange.
            updateRegistration(0, productQuantity);

                // With a quantity of 3 this yields "3 " for mboundView4, and for mboundView3 the
                // quantity resource string followed by " (3)".
                if (productQuantity != null) {
                    // read Product.quantity.get()
                    productQuantityGet = productQuantity.get();
                }

                // read Product.quantity.get() + " "
                productQuantityGetString = (productQuantityGet) + (" ");
                // read @string/quantity + " (" + Product.quantity.get() + ")"
                quantityLabel = ((mboundView3.getResources().getString(R.string.quantity)) + (" (") + (productQuantityGet)) + (")");
        }
        // Built only for a non-zero import price, because a zero price shows the free-delivery
        // resource string instead.
        if ((dirtyFlags & 0x800L) != 0) {
                // read Product.importPrice + " "
            productImportPriceString = (productImportPrice) + (" ");
        }
        // Built only for a non-zero install price, because a zero price shows the free-install
        // resource string instead.
        if ((dirtyFlags & 0x8L) != 0) {
                // read Product.installPrice + " "
            productInstallPriceString = (productInstallPrice) + (" ");
        }
        // Picks the resource string for a zero price and the formatted price otherwise; the
        // strings are resolved through views in this layout.
        if ((dirtyFlags & 0x6L) != 0) {
                // read Product.installPrice == 0.0f ? @string/free_install : Product.installPrice + " "
                installText = productInstallPriceZero ? mboundView9.getResources().getString(R.string.free_install) : productInstallPriceString;
                // read Product.importPrice == 0.0f ? @string/free_delivery : Product.importPrice + " "
                deliveryText = productImportPriceZero ? mboundView11.getResources().getString(R.string.free_delivery) : productImportPriceString;
        }

        // Product-driven updates: image, title and price texts, plus visibility tied to install
        // price, import price, discount and withoutInstall. mboundView6 and mboundView7 both
        // follow the discount.
        if ((dirtyFlags & 0x6L) != 0) {

            com.soltalin.souq.category.CategoryItemVM.loadImage(this.img, productMainImageUrl);
            this.mboundView10.setVisibility(productInstallPriceZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, deliveryText);
            this.mboundView12.setVisibility(productImportPriceZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productGeneralTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productCostWithoutInstallString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productWithoutDiscountPriceString);
            this.mboundView6.setVisibility(productDiscountZeroViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(productDiscountZeroViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(productWithoutInstallOneViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, installText);
        }
        // Quantity texts refresh on any of the three bits, so a quantity change alone leaves the
        // product views above untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, quantityLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productQuantityGetString);
        }
        // Only a full refresh applies the strike-through, since it depends on no variable; it runs
        // after construction and after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.soltalin.base.old.BaseViewModel.strikeThrough(this.mboundView6, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product.quantity
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
