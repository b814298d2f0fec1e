/*
 * Implements the summary binding for fragment_maid_summary. The constructor gathers the views into
 * a 14-slot array, passes the ten id views to the parent class and keeps four views for itself:
 * the scroll root, the photo, the name and the rating bar. Changes are tracked in a dirty-flag bit
 * set: setSp and invalidateAll set bits and ask for a rebind. executeBindings takes and clears the
 * bits under the object lock, then writes the provider's photo, name and rating into the kept
 * views. No observable fields are tracked, so only setting sp or invalidating starts a new pass.
 */
package com.soltalin.maids.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltalin.maids.BR;
import com.soltalin.maids.R;

/**
 * Binds the provider card from sp: photo, name, and the rating bar, hidden for a rating of 1 or less.
 */
public class FragmentMaidSummaryBindingImpl extends FragmentMaidSummaryBinding {

    /**
     * This layout has no included layouts, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 4 to 13 go to the parent's
        // fields, and slots 0 to 3 are the views this class binds itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_conditions, 4);
        sViewsWithIds.put(R.id.btn_place_order, 5);
        sViewsWithIds.put(R.id.btn_provider, 6);
        sViewsWithIds.put(R.id.dates, 7);
        sViewsWithIds.put(R.id.recyclerViewServices, 8);
        sViewsWithIds.put(R.id.txt_grand_total, 9);
        sViewsWithIds.put(R.id.txt_location_address, 10);
        sViewsWithIds.put(R.id.txt_location_name, 11);
        sViewsWithIds.put(R.id.txt_total_without_vat2, 12);
        sViewsWithIds.put(R.id.txt_vat, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RatingBar mboundView3;

    public FragmentMaidSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a 14-slot array: ten id entries above plus four bound
        // views, 10 + 4 = 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMaidSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag each bound view carried when it was found, so the tag does not stay on
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        // Marks the root as owned by this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Forces a first pass so the views reflect sp, which is still null here, hiding the rating
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-all bit, and the field starts as
                // all ones before this first call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setSp or invalidateAll, means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the sp variable id is handled; any other id returns false and changes nothing.
        if (BR.sp == variableId) {
            setSp((com.soltalin.base.old_remote.model.order.appointment.entity.SPInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSp(@Nullable com.soltalin.base.old_remote.model.order.appointment.entity.SPInfo Sp) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 reads the new
        // value.
        this.mSp = Sp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about sp first; the rebind request follows, and the pass
        // reads only the latest mSp.
        notifyPropertyChanged(BR.sp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setSp that lands during a pass
            // sets the bit again and gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old_remote.model.order.appointment.entity.SPInfo sp = mSp;
        java.lang.String spProfile_image = null;
        java.lang.String spName = null;
        float spRating = 0f;
        int spRatingVisibility = 0;

        // The mask 0x3 covers both the sp bit (0x1) and the invalidate-all bit (0x2). With sp
        // null, image and name stay null and rating stays 0, so the bar is hidden. A rating of 1.0
        // also hides it, while 1.5 shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (sp != null) {
                // read sp.profile_image
                spProfile_image = sp.getProfile_image();
                // read sp.name
                spName = sp.getName();
                // read sp.rating
                spRating = sp.getRating();
            }
            // read sp.rating <= 1.0f ? View.GONE : View.VISIBLE
            spRatingVisibility = spRating <= 1.0f ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written from the locals above in a fixed order: photo through
        // BaseViewModel.loadImage, then the name, then the bar's visibility and finally its
        // rating, which is set even when the bar is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            com.soltalin.base.old.BaseViewModel.loadImage(this.mboundView1, spProfile_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, spName);
            this.mboundView3.setVisibility(spRatingVisibility);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, spRating);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sp
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
