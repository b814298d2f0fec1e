/*
 * Keeps a time slot row in step with its TimePeriod, using the same three-bit scheme as the day
 * row: 0x2 for a new period, 0x1 for a change to its isSelected ObservableBoolean, and 0x4 for
 * invalidate-all. Each pass takes and clears the bits and moves the observer to the current
 * period's flag. It then restyles periodTextView on any bit but rewrites its slots text only on
 * 0x2 or 0x4. The root LinearLayout is in slot 0 and periodTextView in slot 1; both are found by
 * tags, since no ids are mapped.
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
 * Binds a TimePeriod: its slots text, white on the selected background when chosen, gray_600 on
 * the unselected one otherwise.
 */
public class RowPeriodTimeBindingImpl extends RowPeriodTimeBinding {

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

    public RowPeriodTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowPeriodTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the isSelected observer.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag used to find this view, and then the root's tag, before setRootTag stores
        // this binding on the root.
        this.periodTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4; both masks in executeBindings include it, so the first pass
                // reads and writes everything.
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
        if (BR.timePeriod == variableId) {
            setTimePeriod((com.soltalin.base.old_remote.model.timeslot.TimePeriod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimePeriod(@Nullable com.soltalin.base.old_remote.model.timeslot.TimePeriod TimePeriod) {
        // Until the next pass, the observer still watches the previous period's flag, so a change
        // there can mark 0x1 and cause one extra restyle using the new period.
        this.mTimePeriod = TimePeriod;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.timePeriod);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimePeriodIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimePeriodIsSelected(androidx.databinding.ObservableBoolean TimePeriodIsSelected, int fieldId) {
        // ObservableBoolean notifies with BR._all, so any set of the flag marks 0x1, and returning
        // true tells the caller to schedule a pass.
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
        boolean timePeriodIsSelectedGet = false;
        androidx.databinding.ObservableBoolean timePeriodIsSelected = null;
        android.graphics.drawable.Drawable timePeriodIsSelectedBackground = null;
        int timePeriodIsSelectedTextColor = 0;
        java.lang.String timePeriodSlots = null;
        com.soltalin.base.old_remote.model.timeslot.TimePeriod timePeriod = mTimePeriod;

        // Example: setTimePeriod on a selected period makes the flags 0x2. Both 0x2 & 0x7 and 0x2
        // & 0x6 are nonzero, so the row gets white text, the selected background and the new slots
        // text.
        if ((dirtyFlags & 0x7L) != 0) {

            if (timePeriod != null) {
                // read timePeriod.isSelected
                timePeriodIsSelected = timePeriod.getIsSelected();
            }
            // Moves the observer to the current period's flag, or drops it for a null period.
            updateRegistration(0, timePeriodIsSelected);

            // A null period or a null flag leaves timePeriodIsSelectedGet false, which gives
            // gray_600 text and the unselected background.
            if (timePeriodIsSelected != null) {
                // read timePeriod.isSelected.get()
                timePeriodIsSelectedGet = timePeriodIsSelected.get();
            }
            // read timePeriod.isSelected.get() ? @color/white : @color/gray_600
            timePeriodIsSelectedTextColor = timePeriodIsSelectedGet ? getColorFromResource(periodTextView, R.color.white) : getColorFromResource(periodTextView, R.color.gray_600);
            // read timePeriod.isSelected.get() ? @drawable/layout_order_selected : @drawable/layout_order_unselected
            timePeriodIsSelectedBackground = timePeriodIsSelectedGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(periodTextView.getContext(), R.drawable.layout_order_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(periodTextView.getContext(), R.drawable.layout_order_unselected);

            // A flag change alone (0x1) skips this read and keeps the old text.
            if ((dirtyFlags & 0x6L) != 0) {
                if (timePeriod != null) {
                    // read timePeriod.slots
                    timePeriodSlots = timePeriod.getSlots();
                }
            }
        }
        // The background, the color and the text below all go onto periodTextView.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.periodTextView, timePeriodIsSelectedBackground);
            this.periodTextView.setTextColor(timePeriodIsSelectedTextColor);
        }
        // Runs only when the period itself changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodTextView, timePeriodSlots);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timePeriod.isSelected
        flag 1 (0x2L): timePeriod
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
