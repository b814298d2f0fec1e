/*
 * Fills an order card from an OrderedProduct: image, order number, date, grand total, a location
 * text hidden when empty, and five status steps. The steps are confirmed, delivered, on the way,
 * in progress and done, each shown as a bar and a label colored by state. Each status is an
 * ObservableBoolean registered in its own local slot, 0 to 4, so toggling one sets a single dirty
 * bit through onFieldChange and recolors only that step. setOrder marks the whole order dirty.
 * executeBindings snapshots the bits, reads only the values behind them and applies each group of
 * views under the same mask it was read with.
 */
package com.soltalin.souq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.souq.BR;
import com.soltalin.souq.R;

public class ItemOrderedProductsBindingImpl extends ItemOrderedProductsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 16 to 19 have ids but no bound expressions; mapBindings finds them by id and the
     * constructor hands them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_header, 16);
        sViewsWithIds.put(R.id.arrow, 17);
        sViewsWithIds.put(R.id.itemExpandableLayout, 18);
        sViewsWithIds.put(R.id.contact_us, 19);
    }
    /**
     * Indexed by binding slot: 3 order number, 5 date, 6/7 confirmed bar and label, 8/9 delivered,
     * 10/11 on the way, 12/13 in progress, 14/15 done.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.view.View mboundView10;

    /**
     * Bits 0x1 to 0x10 are the five status booleans in slot order, 0x40 is a new order and 0x80 is
     * a full invalidation. The constructor's invalidateAll replaces the all-ones start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderedProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots cover the bound views 0 to 15 and the id-only views 16 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemOrderedProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 local fields, one per status boolean, matching the cases in onFieldChange.
        // View 0, the card, is the root.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate each bound view once it is captured.
        this.cardView.setTag(null);
        this.categoryName.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.price.setTag(null);
        this.productImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask executeBindings uses, so it refreshes all text, image and
                // status views.
                mDirtyFlags = 0x80L;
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
        if (BR.vm == variableId) {
            setVm((com.soltalin.souq.order.list.MyOrderedProductItemVM) variable);
        }
        else if (BR.order == variableId) {
            setOrder((com.soltalin.base.old_remote.model.product.entiity.OrderedProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.soltalin.souq.order.list.MyOrderedProductItemVM Vm) {
        this.mVm = Vm;
    }
    /**
     * The field is written before the bit is set, so the pass triggered by requestRebind reads the
     * new order.
     */
    public void setOrder(@Nullable com.soltalin.base.old_remote.model.product.entiity.OrderedProduct Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x40 is also in every mask, so a new order rereads all fields and moves all five
            // status registrations onto its booleans.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the first argument of each updateRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderIsDelivered((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOrderIsConfirmed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOrderIsSPInTheWay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeOrderIsInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeOrderIsDone((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderIsDelivered(androidx.databinding.ObservableBoolean OrderIsDelivered, int fieldId) {
        // An ObservableBoolean reports set() under BR._all, and returning true makes the caller
        // request a rebind. The other four handlers work the same way with bits 0x2, 0x4, 0x8 and
        // 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderIsConfirmed(androidx.databinding.ObservableBoolean OrderIsConfirmed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderIsSPInTheWay(androidx.databinding.ObservableBoolean OrderIsSPInTheWay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderIsInProgress(androidx.databinding.ObservableBoolean OrderIsInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderIsDone(androidx.databinding.ObservableBoolean OrderIsDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a toggle that arrives during binding
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderMainImageUrl = null;
        java.lang.String orderFormattedDate = null;
        com.soltalin.base.old_remote.model.product.entiity.OrderedProduct order = mOrder;
        boolean orderIsInProgressGet = false;
        java.lang.String orderLocation = null;
        boolean orderIsDeliveredGet = false;
        int orderIsDoneViewColorColorPrimaryViewColorColorGray300 = 0;
        androidx.databinding.ObservableBoolean orderIsInProgress = null;
        androidx.databinding.ObservableBoolean orderIsDelivered = null;
        boolean orderIsDoneGet = false;
        int orderLocationEmptyVisibility = 0;
        int orderIsSPInTheWayViewColorColorPrimaryViewColorColorGray300 = 0;
        java.lang.String orderGrandTotal = null;
        java.lang.String orderOrderNo = null;
        androidx.databinding.ObservableBoolean orderIsConfirmed = null;
        boolean orderIsConfirmedGet = false;
        int orderIsInProgressViewColorColorPrimaryViewColorColorGray300 = 0;
        int orderIsDeliveredViewColorColorPrimaryViewColorColorGray300 = 0;
        int orderIsDeliveredTextViewColorColorPrimaryTextViewColorColorGray300 = 0;
        androidx.databinding.ObservableBoolean orderIsSPInTheWay = null;
        int orderIsConfirmedViewColorColorPrimaryViewColorColorGray300 = 0;
        boolean orderIsSPInTheWayGet = false;
        androidx.databinding.ObservableBoolean orderIsDone = null;
        int orderIsDoneTextViewColorColorPrimaryTextViewColorColorGray300 = 0;
        int orderIsSPInTheWayTextViewColorColorPrimaryTextViewColorColorGray300 = 0;
        int orderIsInProgressTextViewColorColorPrimaryTextViewColorColorGray300 = 0;
        boolean orderLocationEmpty = false;
        int orderIsConfirmedTextViewColorColorPrimaryTextViewColorColorGray300 = 0;

        // 0xdf holds every bit this class sets (0x1 to 0x10, 0x40, 0x80), so any pending change
        // enters this block.
        if ((dirtyFlags & 0xdfL) != 0) {
                // Only a new order or a full invalidation rereads the plain fields, because none
                // of them is observed here.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (order != null) {
                        // read order.mainImageUrl
                        orderMainImageUrl = order.getMainImageUrl();
                        // read order.formattedDate
                        orderFormattedDate = order.getFormattedDate();
                        // read order.location
                        orderLocation = order.getLocation();
                        // read order.grandTotal
                        orderGrandTotal = order.getGrandTotal();
                        // read order.orderNo
                        orderOrderNo = order.getOrderNo();
                    }

                    // read "".equals(order.location)
                    orderLocationEmpty = ("").equals(orderLocation);
                    // Example: a location of "" gives GONE. A null location is not equal to "", so
                    // the view stays VISIBLE with null text. The bits added here mark the chosen
                    // branch in the local copy only and leave mDirtyFlags untouched.
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(orderLocationEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read "".equals(order.location) ? View.GONE : View.VISIBLE
                    orderLocationEmptyVisibility = ((orderLocationEmpty) ? (View.GONE) : (View.VISIBLE));
                }
            // Runs when isDelivered toggled or the order was replaced or invalidated. A null order
            // leaves the boolean null and its value false, so the step shows gray.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (order != null) {
                        // read order.isDelivered
                        orderIsDelivered = order.getIsDelivered();
                    }
                    // Keeps slot 0 watching the current order's isDelivered, dropping the listener
                    // when there is none, so a replaced order's booleans stop marking this card
                    // dirty.
                    updateRegistration(0, orderIsDelivered);


                    if (orderIsDelivered != null) {
                        // read order.isDelivered.get()
                        orderIsDeliveredGet = orderIsDelivered.get();
                    }
                // Each color is resolved from its target view's resources: colorPrimary when true
                // and gray_300 when false, for both the bar (view 8) and the label (view 9).
                if((dirtyFlags & 0xc1L) != 0) {
                    if(orderIsDeliveredGet) {
                            dirtyFlags |= 0x8000800L;
                    }
                    else {
                            dirtyFlags |= 0x4000400L;
                    }
                }


                    // read order.isDelivered.get() ? @color/colorPrimary : @color/gray_300
                    orderIsDeliveredTextViewColorColorPrimaryTextViewColorColorGray300 = ((orderIsDeliveredGet) ? (getColorFromResource(mboundView9, R.color.colorPrimary)) : (getColorFromResource(mboundView9, R.color.gray_300)));


                    // read order.isDelivered.get() ? @color/colorPrimary : @color/gray_300
                    orderIsDeliveredViewColorColorPrimaryViewColorColorGray300 = ((orderIsDeliveredGet) ? (getColorFromResource(mboundView8, R.color.colorPrimary)) : (getColorFromResource(mboundView8, R.color.gray_300)));
            }
            // Same pattern for isConfirmed in slot 1, coloring bar 6 and label 7.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (order != null) {
                        // read order.isConfirmed
                        orderIsConfirmed = order.getIsConfirmed();
                    }
                    updateRegistration(1, orderIsConfirmed);


                    if (orderIsConfirmed != null) {
                        // read order.isConfirmed.get()
                        orderIsConfirmedGet = orderIsConfirmed.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(orderIsConfirmedGet) {
                            dirtyFlags |= 0x22000000L;
                    }
                    else {
                            dirtyFlags |= 0x11000000L;
                    }
                }


                    // read order.isConfirmed.get() ? @color/colorPrimary : @color/gray_300
                    orderIsConfirmedTextViewColorColorPrimaryTextViewColorColorGray300 = ((orderIsConfirmedGet) ? (getColorFromResource(mboundView7, R.color.colorPrimary)) : (getColorFromResource(mboundView7, R.color.gray_300)));


                    // read order.isConfirmed.get() ? @color/colorPrimary : @color/gray_300
                    orderIsConfirmedViewColorColorPrimaryViewColorColorGray300 = ((orderIsConfirmedGet) ? (getColorFromResource(mboundView6, R.color.colorPrimary)) : (getColorFromResource(mboundView6, R.color.gray_300)));
            }
            // Same pattern for isSPInTheWay in slot 2, coloring bar 10 and label 11.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (order != null) {
                        // read order.isSPInTheWay
                        orderIsSPInTheWay = order.getIsSPInTheWay();
                    }
                    updateRegistration(2, orderIsSPInTheWay);


                    if (orderIsSPInTheWay != null) {
                        // read order.isSPInTheWay.get()
                        orderIsSPInTheWayGet = orderIsSPInTheWay.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(orderIsSPInTheWayGet) {
                            dirtyFlags |= 0x2200L;
                    }
                    else {
                            dirtyFlags |= 0x1100L;
                    }
                }


                    // read order.isSPInTheWay.get() ? @color/colorPrimary : @color/gray_300
                    orderIsSPInTheWayViewColorColorPrimaryViewColorColorGray300 = ((orderIsSPInTheWayGet) ? (getColorFromResource(mboundView10, R.color.colorPrimary)) : (getColorFromResource(mboundView10, R.color.gray_300)));


                    // read order.isSPInTheWay.get() ? @color/colorPrimary : @color/gray_300
                    orderIsSPInTheWayTextViewColorColorPrimaryTextViewColorColorGray300 = ((orderIsSPInTheWayGet) ? (getColorFromResource(mboundView11, R.color.colorPrimary)) : (getColorFromResource(mboundView11, R.color.gray_300)));
            }
            // Same pattern for isInProgress in slot 3, coloring bar 12 and label 13.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (order != null) {
                        // read order.isInProgress
                        orderIsInProgress = order.getIsInProgress();
                    }
                    updateRegistration(3, orderIsInProgress);


                    if (orderIsInProgress != null) {
                        // read order.isInProgress.get()
                        orderIsInProgressGet = orderIsInProgress.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(orderIsInProgressGet) {
                            dirtyFlags |= 0x808000L;
                    }
                    else {
                            dirtyFlags |= 0x404000L;
                    }
                }


                    // read order.isInProgress.get() ? @color/colorPrimary : @color/gray_300
                    orderIsInProgressViewColorColorPrimaryViewColorColorGray300 = ((orderIsInProgressGet) ? (getColorFromResource(mboundView12, R.color.colorPrimary)) : (getColorFromResource(mboundView12, R.color.gray_300)));


                    // read order.isInProgress.get() ? @color/colorPrimary : @color/gray_300
                    orderIsInProgressTextViewColorColorPrimaryTextViewColorColorGray300 = ((orderIsInProgressGet) ? (getColorFromResource(mboundView13, R.color.colorPrimary)) : (getColorFromResource(mboundView13, R.color.gray_300)));
            }
            // Same pattern for isDone in slot 4, coloring bar 14 and label 15. Example:
            // order.getIsDone().set(true) sets 0x10. 0x10 & 0xd0 is nonzero but 0x10 & 0xc0 is
            // zero, so only this bar and label turn colorPrimary, and the texts and image stay as
            // they were.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (order != null) {
                        // read order.isDone
                        orderIsDone = order.getIsDone();
                    }
                    updateRegistration(4, orderIsDone);


                    if (orderIsDone != null) {
                        // read order.isDone.get()
                        orderIsDoneGet = orderIsDone.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(orderIsDoneGet) {
                            dirtyFlags |= 0x280000L;
                    }
                    else {
                            dirtyFlags |= 0x140000L;
                    }
                }


                    // read order.isDone.get() ? @color/colorPrimary : @color/gray_300
                    orderIsDoneViewColorColorPrimaryViewColorColorGray300 = ((orderIsDoneGet) ? (getColorFromResource(mboundView14, R.color.colorPrimary)) : (getColorFromResource(mboundView14, R.color.gray_300)));


                    // read order.isDone.get() ? @color/colorPrimary : @color/gray_300
                    orderIsDoneTextViewColorColorPrimaryTextViewColorColorGray300 = ((orderIsDoneGet) ? (getColorFromResource(mboundView15, R.color.colorPrimary)) : (getColorFromResource(mboundView15, R.color.gray_300)));
            }
        }

        // Text and image views change only with the order itself. With a null order every text is
        // null and loadImage receives null.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, orderLocation);
            this.categoryName.setVisibility(orderLocationEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, orderGrandTotal);
            com.soltalin.souq.category.CategoryItemVM.loadImage(this.productImg, orderMainImageUrl);
        }
        // Each apply block uses the same mask as the read block that computed its values, so a
        // color still at its default 0 is never written. convertColorToDrawable turns the resolved
        // color into a ColorDrawable background for the bar.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, androidx.databinding.adapters.Converters.convertColorToDrawable(orderIsSPInTheWayViewColorColorPrimaryViewColorColorGray300));
            this.mboundView11.setTextColor(orderIsSPInTheWayTextViewColorColorPrimaryTextViewColorColorGray300);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, androidx.databinding.adapters.Converters.convertColorToDrawable(orderIsInProgressViewColorColorPrimaryViewColorColorGray300));
            this.mboundView13.setTextColor(orderIsInProgressTextViewColorColorPrimaryTextViewColorColorGray300);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, androidx.databinding.adapters.Converters.convertColorToDrawable(orderIsDoneViewColorColorPrimaryViewColorColorGray300));
            this.mboundView15.setTextColor(orderIsDoneTextViewColorColorPrimaryTextViewColorColorGray300);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(orderIsConfirmedViewColorColorPrimaryViewColorColorGray300));
            this.mboundView7.setTextColor(orderIsConfirmedTextViewColorColorPrimaryTextViewColorColorGray300);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(orderIsDeliveredViewColorColorPrimaryViewColorColorGray300));
            this.mboundView9.setTextColor(orderIsDeliveredTextViewColorColorPrimaryTextViewColorColorGray300);
        }
    }
}
