/*
 * Binds one order-product row: an image comes from a view model's live image URI, and three text
 * views come from a product's title, cart quantity and total price. Setters and the live-data
 * callback only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and refreshes only the view groups whose mask matches. Bit
 * 0x1 marks an image URI change, 0x2 a new vm, 0x4 a new product and 0x8 a full refresh. So the
 * image group runs on mask 0xb and the text group on mask 0xc.
 */
package com.soltalin.souq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.souq.BR;
import com.soltalin.souq.R;

public class ItemSouqOrderProductBindingImpl extends ItemSouqOrderProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id linearLayout in slot 5 of the six slots that mapBindings fills;
        // the constructor reads it from there as the third base-class view.
        sViewsWithIds.put(R.id.linearLayout, 5);
    }
    // views
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;

    public ItemSouqOrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSouqOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0 is the image URI live data, registered in
        // executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags that mapBindings read to place each view in its slot.
        this.btnBack.setTag(null);
        this.imageView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 alone is enough because both masks in
                // executeBindings (0xb and 0xc) contain it, so every view group refreshes.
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
        // Any id other than vm or product falls through and returns false, and no state changes.
        if (BR.vm == variableId) {
            // A value that is not a GeneralItemVM makes this cast throw ClassCastException; null
            // passes through.
            setVm((com.soltalin.base.old.GeneralItemVM) variable);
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
    public void setVm(@Nullable com.soltalin.base.old.GeneralItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 reruns only the image group (mask 0xb). That group re-reads vm.imageUriValue
            // and moves the live-data observation to the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.soltalin.base.old_remote.model.product.entiity.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x4 reruns only the text group (mask 0xc); the image stays as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUriValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageUriValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmImageUriValue, int fieldId) {
        // Only the whole-value notification is handled. Returning true tells the base class a
        // rebind is needed, and bit 0x1 limits that rebind to the image group.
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
            // Snapshot and clear happen under the lock, so a setter called during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmImageUriValue = null;
        java.lang.String vmImageUriValueGetValue = null;
        com.soltalin.base.old.GeneralItemVM vm = mVm;
        java.lang.String productGeneralTitle = null;
        java.lang.String productQuantityJavaLangObjectNullProductQuantityEmptyString = null;
        float productTotalPrice = 0f;
        java.lang.String productTotalPriceJavaLangObjectNullProductTotalPriceEmptyString = null;
        int productQtyInCart = 0;
        com.soltalin.base.old_remote.model.product.entiity.Product product = mProduct;

        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.imageUriValue
                    vmImageUriValue = vm.imageUriValue;
                }
                // Re-registers slot 0 each time the image group runs, so the observed live data
                // always belongs to the current vm; with a null vm, null is passed.
                updateLiveDataRegistration(0, vmImageUriValue);


                if (vmImageUriValue != null) {
                    // read vm.imageUriValue.getValue()
                    vmImageUriValueGetValue = vmImageUriValue.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null product the defaults stay: title null, price 0f and quantity 0. The
                // two number texts then become "0.0" and "0".
                if (product != null) {
                    // read product.totalPrice
                    productTotalPrice = product.getTotalPrice();
                    // read product.qtyInCart
                    productQtyInCart = product.getQtyInCart();
                    // read product.generalTitle
                    productGeneralTitle = product.getGeneralTitle();
                }


                // read "" + product.totalPrice
                productTotalPriceJavaLangObjectNullProductTotalPriceEmptyString = ("") + (productTotalPrice);
                // read "" + product.qtyInCart
                productQuantityJavaLangObjectNullProductQuantityEmptyString = ("") + (productQtyInCart);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // loadImage receives null when vm is null or its live value is null.
            com.soltalin.souq.category.CategoryItemVM.loadImage(this.imageView, vmImageUriValueGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productGeneralTitle);
            // Example: qtyInCart 3 and totalPrice 12.5f give "3" in mboundView3 and "12.5" in
            // mboundView4, through plain string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productQuantityJavaLangObjectNullProductQuantityEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productTotalPriceJavaLangObjectNullProductTotalPriceEmptyString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.imageUriValue
        flag 1 (0x2L): vm
        flag 2 (0x4L): product
        flag 3 (0x8L): null
        flag mapping end*/
}
