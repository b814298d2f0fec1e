/*
 * Renders one selectable day entry: the DayDate's date goes into a TextView, and its isSelected
 * flag picks white text on a selected background or gray text on an unselected one. Setting the
 * variable or changing either observable only marks bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and refreshes only the affected views. isSelected
 * is watched in listener slot 0 and date in slot 1, and both are registered again each time they
 * are read.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalin.R;

public class DayItemBindingImpl extends DayItemBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id: the root and the date TextView fill the two binding slots, and
        // mapBindings finds both.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView dateView;

    /**
     * Bits: 0x1 isSelected, 0x2 date, 0x4 the DayDate variable, 0x8 invalidateAll. The -1 start
     * value is overwritten with 0x8 by the constructor.
     */
    private long mDirtyFlags = -1L;

    public DayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observable read from DayDate.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (android.widget.TextView) bindings[1];
        this.dateView.setTag(null);
        setRootTag(root);
        // Forces a first pass that shows the unselected style and null text until a DayDate is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 is the id for the DayDate variable and matches the notifyPropertyChanged call below.
        // Any other id leaves the binding unchanged and returns false.
        if (12 == variableId) {
            setDayDate((com.soltalin.common.order.cancel.DayDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDayDate(@Nullable com.soltalin.common.order.cancel.DayDate DayDate) {
        this.mDayDate = DayDate;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new DayDate refreshes style and text and
            // moves both listeners to its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is isSelected and 1 is date. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDayDateIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDayDateDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDayDateIsSelected(androidx.databinding.ObservableBoolean DayDateIsSelected, int fieldId) {
        // Only fieldId 0, the observable's own value, marks isSelected dirty; the date handler
        // below applies the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayDateDate(androidx.databinding.ObservableField<java.lang.String> DayDateDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes made during this pass set new
        // bits and are bound on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dayDateDateGet = null;
        boolean dayDateIsSelectedGet = false;
        android.graphics.drawable.Drawable dayDateIsSelectedAppCompatResourcesGetDrawableRootLayoutContextCo = null;
        androidx.databinding.ObservableBoolean dayDateIsSelected = null;
        int dayDateIsSelectedDateViewAndroidColorGrayColorWhite = 0;
        com.soltalin.common.order.cancel.DayDate dayDate = mDayDate;
        androidx.databinding.ObservableField<java.lang.String> dayDateDate = null;

        // Example: toggling isSelected sets 0x1. Mask 0xd matches and 0xe does not, so only the
        // background and text color are reapplied and the date text is left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                        // isSelected is read through getIsSelected() while date is read as a
                        // field. With a null DayDate both stay null and the style falls back to
                        // unselected.
                        if (dayDate != null) {
                            // read dayDate.isSelected
                            dayDateIsSelected = dayDate.getIsSelected();
                        }
                        updateRegistration(0, dayDateIsSelected);


                        if (dayDateIsSelected != null) {
                            // read dayDate.isSelected.get()
                            dayDateIsSelectedGet = dayDateIsSelected.get();
                        }
                    // getColorFromResource resolves the color through dateView's context, and both
                    // drawables come from rootLayout's context.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(dayDateIsSelectedGet) {
                                dirtyFlags |= 0xa0L;
                        }
                        else {
                                dirtyFlags |= 0x50L;
                        }
                    }
                        // read dayDateIsSelectedGet ? @color/white : @color/gray_700
                        dayDateIsSelectedDateViewAndroidColorGrayColorWhite = dayDateIsSelectedGet ? getColorFromResource(dateView, R.color.white) : getColorFromResource(dateView, R.color.gray_700);
                        // read dayDateIsSelectedGet ? @drawable/layout_multi_select_selected : @drawable/layout_multi_select_unselected
                        dayDateIsSelectedAppCompatResourcesGetDrawableRootLayoutContextCo = dayDateIsSelectedGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.layout_multi_select_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.layout_multi_select_unselected);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                        if (dayDate != null) {
                            // read dayDate.date
                            dayDateDate = dayDate.date;
                        }
                        // Passing null unregisters the previous date listener when the DayDate has
                        // been cleared.
                        updateRegistration(1, dayDateDate);


                        if (dayDateDate != null) {
                            // read dayDate.date.get()
                            dayDateDateGet = dayDateDate.get();
                        }
            }
        }
        // Background and text color are always set together, since both derive from the same
        // isSelected value.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, dayDateIsSelectedAppCompatResourcesGetDrawableRootLayoutContextCo);
            this.dateView.setTextColor(dayDateIsSelectedDateViewAndroidColorGrayColorWhite);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null date, whether from a null DayDate or a null observable, is passed to setText
            // as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dayDateDateGet);
        }
    }
}
