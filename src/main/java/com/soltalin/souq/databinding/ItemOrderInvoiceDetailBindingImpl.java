/*
 * Binds one order line to a row layout made of an image view, a name text, a quantity text and a
 * price text inside a linear layout. Two variables feed it: a view model whose observable image
 * URI drives the image, and a detail item whose name, quantity and price drive the texts. Setters
 * and observable changes set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and touches only the views whose inputs changed. The bit values in the
 * setters, onFieldChange and invalidateAll must therefore stay in step with the masks in
 * executeBindings.
 */
package com.soltalin.souq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltalin.base.common.config.BindingAdaptersKt;
import com.soltalin.base.old_remote.model.offer.entity.OrderDetailItem;
import com.soltalin.souq.BR;
import com.soltalin.souq.R;
import com.soltalin.souq.category.CategoryItemVM;
import com.soltalin.souq.order.list.OrderDetailItemVM;

public class ItemOrderInvoiceDetailBindingImpl extends ItemOrderInvoiceDetailBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all five views
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These are the views at indices 0, 3 and 4 of the bindings array; the image view (1) and the
     * name view (2) are held by the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Bit meanings: 0x1 means the image URI field changed, 0x2 the view model was replaced, 0x4
     * the detail item was replaced and 0x8 a full invalidation. The all-ones start is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots mapBindings fills, matching indices 0 to 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for the view model's image URI field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view, once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.productImg.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that both masks in executeBindings (0xb and 0xc) contain, so
                // it refreshes the image and all texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a generic caller can tell the
        // value was ignored.
        if (BR.orderDetailItemVM == variableId) {
            setOrderDetailItemVM((OrderDetailItemVM) variable);
        }
        else if (BR.orderDetailItem == variableId) {
            setOrderDetailItem((OrderDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls only in mask 0xb, so a new view model reloads the image but leaves the texts
     * alone.
     */
    public void setOrderDetailItemVM(@Nullable OrderDetailItemVM OrderDetailItemVM) {
        this.mOrderDetailItemVM = OrderDetailItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderDetailItemVM);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only in mask 0xc, so a new item rewrites the texts and the quantity visibility
     * but does not reload the image.
     */
    public void setOrderDetailItem(@Nullable OrderDetailItem OrderDetailItem) {
        this.mOrderDetailItem = OrderDetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderDetailItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailItemVMImageUriValue((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDetailItemVMImageUriValue(androidx.databinding.ObservableField<String> OrderDetailItemVMImageUriValue, int fieldId) {
        // ObservableField.set notifies with BR._all, so a changed URI sets 0x1, and returning true
        // makes the caller request a rebind; other property ids are ignored.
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
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailItemVMImageUriValueGet = null;
        OrderDetailItemVM orderDetailItemVM = mOrderDetailItemVM;
        ObservableField<java.lang.String> orderDetailItemVMImageUriValue = null;
        OrderDetailItem orderDetailItem = mOrderDetailItem;
        int orderDetailItemQuantity = 0;
        boolean orderDetailItemQuantityInt0 = false;
        java.lang.String orderDetailItemName = null;
        java.lang.String orderDetailItemPrice = null;
        java.lang.String quantityText = null;
        java.lang.String priceText = null;

        if ((dirtyFlags & 0xbL) != 0) {

                    if (orderDetailItemVM != null) {
                        // read orderDetailItemVM.imageUriValue
                        orderDetailItemVMImageUriValue = orderDetailItemVM.imageUriValue;
                    }
                    // Moves the slot-0 listener onto the current view model's field, or drops it
                    // when there is none, so changes to a replaced model stop marking this binding
                    // dirty.
                    updateRegistration(0, orderDetailItemVMImageUriValue);


                    if (orderDetailItemVMImageUriValue != null) {
                        // read orderDetailItemVM.imageUriValue.get()
                        orderDetailItemVMImageUriValueGet = orderDetailItemVMImageUriValue.get();
                    }
        }
        // With a null item the quantity stays 0, so goneIf gets true and the text is x0, while
        // name and price stay null. Example: quantity 3 and price 25 give x3 and then 25, a space
        // and the R.string.sar text. A null price becomes the text null through string
        // concatenation.
        if ((dirtyFlags & 0xcL) != 0) {

                    if (orderDetailItem != null) {
                        // read orderDetailItem.name
                        orderDetailItemName = orderDetailItem.getName();
                        // read orderDetailItem.quantity
                        orderDetailItemQuantity = orderDetailItem.getQuantity();
                        // read orderDetailItem.price
                        orderDetailItemPrice = orderDetailItem.getPrice();
                    }


                    // read orderDetailItemQuantity == 0
                    orderDetailItemQuantityInt0 = (orderDetailItemQuantity) == (0);


                    // read "x" + orderDetailItemQuantity
                    quantityText = ("x") + (orderDetailItemQuantity);


                    // read orderDetailItemPrice + " " + mboundView4.getResources().getString(R.string.sar)
                    priceText = (orderDetailItemPrice) + (" ") + (mboundView4.getResources().getString(R.string.sar));
        }

        // Uses the same mask as the reads above, so these views change only on a new item or a
        // full invalidation and never receive the default locals.
        if((dirtyFlags & 0xcL) != 0) {

            BindingAdaptersKt.goneIf(this.mboundView3, orderDetailItemQuantityInt0);
            TextViewBindingAdapter.setText(this.mboundView3, quantityText);
            TextViewBindingAdapter.setText(this.mboundView4, priceText);
            TextViewBindingAdapter.setText(this.serviceName, orderDetailItemName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // loadImage receives null when either the view model or its URI is null.
            CategoryItemVM.loadImage(this.productImg, orderDetailItemVMImageUriValueGet);
        }
    }
}
