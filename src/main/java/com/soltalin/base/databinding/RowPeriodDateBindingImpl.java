/*
 * Keeps a day row in step with its GeneralDay through three dirty bits: 0x2 when setDeliveryDay
 * stores a new day, 0x1 when that day's isSelected ObservableBoolean changes, and 0x4 when
 * everything is invalidated. executeBindings reads and clears the bits, re-registers the observer
 * on the current day's flag, and updates only what the bits call for. Colors and background are
 * rewritten on any bit, but the three texts only on 0x2 or 0x4. Views are reached through binding
 * tags since no ids are listed, and the row root doubles as btnBack.
 */
package com.soltalin.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.BR;
import com.soltalin.base.R;

/**
 * Binds a GeneralDay: day name, day of month and month, plus the selected look (white text on the
 * selected background, gray_700 on the unselected one).
 */
public class RowPeriodDateBindingImpl extends RowPeriodDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups: all four views come from binding tags, filling slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowPeriodDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowPeriodDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the isSelected observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that the lookup relied on, for each of the four bound views.
        this.btnBack.setTag(null);
        this.date.setTag(null);
        this.month.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all is bit 0x4, above the two field bits, and both masks in
                // executeBindings include it.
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
        if (BR.deliveryDay == variableId) {
            setDeliveryDay((com.soltalin.base.old_remote.model.timing.entity.GeneralDay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryDay(@Nullable com.soltalin.base.old_remote.model.timing.entity.GeneralDay DeliveryDay) {
        // The field is stored before 0x2 is set, so the next pass reads the new day; the observer
        // on the old day's flag is dropped only in that pass.
        this.mDeliveryDay = DeliveryDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deliveryDay);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryDayIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryDayIsSelected(androidx.databinding.ObservableBoolean DeliveryDayIsSelected, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so setting the flag marks 0x1, and
        // the true return schedules a rebind; other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a null day: unselected, with no text.
        boolean deliveryDayIsSelectedGet = false;
        androidx.databinding.ObservableBoolean deliveryDayIsSelected = null;
        android.graphics.drawable.Drawable deliveryDayIsSelectedBackground = null;
        int deliveryDayIsSelectedTextColor = 0;
        java.lang.String deliveryDayDay = null;
        java.lang.String deliveryDayDate = null;
        java.lang.String deliveryDayMonth = null;
        com.soltalin.base.old_remote.model.timing.entity.GeneralDay deliveryDay = mDeliveryDay;

        // Example: the flag flips on a day already shown, so the flags are 0x1. Since 0x1 & 0x7 is
        // nonzero, colors and background are recomputed; since 0x1 & 0x6 is zero, the texts are
        // neither read nor written.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x7: the selected flag changed, a new day was set, or everything is invalid. A
            // missing day counts as unselected.
            if (deliveryDay != null) {
                // read deliveryDay.isSelected
                deliveryDayIsSelected = deliveryDay.getIsSelected();
            }
            // Registering null drops the observer of the previous day.
            updateRegistration(0, deliveryDayIsSelected);

            // A day whose isSelected object is null is also treated as unselected.
            if (deliveryDayIsSelected != null) {
                // read deliveryDay.isSelected.get()
                deliveryDayIsSelectedGet = deliveryDayIsSelected.get();
            }
            // read deliveryDay.isSelected.get() ? @color/white : @color/gray_700
            deliveryDayIsSelectedTextColor = deliveryDayIsSelectedGet ? getColorFromResource(mboundView1, R.color.white) : getColorFromResource(mboundView1, R.color.gray_700);
            // read deliveryDay.isSelected.get() ? @drawable/layout_multi_select_selected : @drawable/layout_multi_select_unselected
            deliveryDayIsSelectedBackground = deliveryDayIsSelectedGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnBack.getContext(), R.drawable.layout_multi_select_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnBack.getContext(), R.drawable.layout_multi_select_unselected);

            // Only a new day or a full invalidation rereads the strings; a selection change alone
            // leaves the shown text in place.
            if ((dirtyFlags & 0x6L) != 0) {
                if (deliveryDay != null) {
                    // read deliveryDay.day
                    deliveryDayDay = deliveryDay.getDay();
                    // read deliveryDay.date
                    deliveryDayDate = deliveryDay.getDate();
                    // read deliveryDay.month
                    deliveryDayMonth = deliveryDay.getMonth();
                }
            }
        }
        // Uses the same mask as the computation above, so the values written here are the ones
        // just computed; the day name, date and month all share one color.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnBack, deliveryDayIsSelectedBackground);
            this.date.setTextColor(deliveryDayIsSelectedTextColor);
            this.mboundView1.setTextColor(deliveryDayIsSelectedTextColor);
            this.month.setTextColor(deliveryDayIsSelectedTextColor);
        }
        // The strings stay null when the day is null, and null is what reaches setText.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, deliveryDayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deliveryDayDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, deliveryDayMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryDay.isSelected
        flag 1 (0x2L): deliveryDay
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
