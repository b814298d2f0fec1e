/*
 * Binds the location-type dialog: it fills view fields, attaches six click listeners and sends
 * each click to the current LocationTypeDialog. mapBindings fills a 10-slot array from the root
 * view and the sViewsWithIds table, and the private constructor casts the slots into fields and
 * builds one callback per clickable view with a source id from 1 to 6. mDirtyFlags records pending
 * work under the instance lock: setFragment sets 0x1 and invalidateAll sets 0x2. executeBindings
 * takes the flags, clears them and attaches listeners only when 0x2 is set.
 * _internalCallbackOnClick reads mFragment when the click happens, so clicks made while it is null
 * do nothing.
 */
package com.soltalin.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.BR;
import com.soltalin.base.R;

public class DialogLocationTypeBindingImpl extends DialogLocationTypeBinding implements com.soltalin.base.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: txt_address to 7, txt_name to 8, line to 9.
     * Slots 0 to 6 hold the root and the views that carry bindings, found without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_address, 7);
        sViewsWithIds.put(R.id.txt_name, 8);
        sViewsWithIds.put(R.id.line, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The radio buttons in slots 1 to 4 have no public field. A click on each one reports type 1
     * to 4 to the fragment.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public DialogLocationTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of slots: 0 to 6 found through bindings, plus the table entries 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogLocationTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            );
        // Resets the tag of each view that carries bindings, so after setup its tag is null.
        this.btnClose.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil lookup on that
        // view finds it.
        setRootTag(root);
        // listeners
        mCallback10 = new com.soltalin.base.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.soltalin.base.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.soltalin.base.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.soltalin.base.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.soltalin.base.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.soltalin.base.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind flag, so the first executeBindings attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is replaced. executeBindings acts
                // only on 0x2, so dropping 0x1 changes nothing it does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags
        // before the constructor's invalidateAll.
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
        // Only BR.fragment is accepted. Any other id returns false to show the variable is not
        // part of this layout. A non-null value of another type throws ClassCastException at the
        // cast.
        if (BR.fragment == variableId) {
            setFragment((com.soltalin.base.views.location.LocationTypeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.soltalin.base.views.location.LocationTypeDialog Fragment) {
        // Null is accepted; later clicks then find no fragment and are ignored.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the fragment changed.
        // requestRebind then schedules executeBindings, but with only 0x1 set it attaches nothing.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no field
        // change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock. A setFragment or invalidateAll that
        // arrives during the pass then raises flags for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.views.location.LocationTypeDialog Fragment = mFragment;
        // Example: after only setFragment the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is
        // reattached. Listeners are attached when invalidateAll has set 0x2, and the constructor
        // does this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnClose.setOnClickListener(mCallback10);
            this.btnSave.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor. An id not in the switch
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Fragment
                com.soltalin.base.views.location.LocationTypeDialog Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;
                // Fragment.onTypeClicked(1)
                boolean FragmentOnTypeClicked1CallbackargsIntFragment = false;



                // If the fragment is null the call is skipped, so a click before setFragment, or
                // after it was set to null, is ignored.
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    FragmentOnTypeClicked1CallbackargsIntFragment = true;
                }
                if (FragmentOnTypeClicked1CallbackargsIntFragment) {



                    // The radio button in slot 1 reports type 1. Cases 2 to 4 repeat this pattern
                    // for types 2 to 4.
                    Fragment.onTypeClicked(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Fragment
                com.soltalin.base.views.location.LocationTypeDialog Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;
                // Fragment.onTypeClicked(2)
                boolean FragmentOnTypeClicked2CallbackargsIntFragment = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    FragmentOnTypeClicked2CallbackargsIntFragment = true;
                }
                if (FragmentOnTypeClicked2CallbackargsIntFragment) {



                    Fragment.onTypeClicked(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Fragment
                com.soltalin.base.views.location.LocationTypeDialog Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;
                // Fragment.onTypeClicked(3)
                boolean FragmentOnTypeClicked3CallbackargsIntFragment = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    FragmentOnTypeClicked3CallbackargsIntFragment = true;
                }
                if (FragmentOnTypeClicked3CallbackargsIntFragment) {



                    Fragment.onTypeClicked(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Fragment
                com.soltalin.base.views.location.LocationTypeDialog Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;
                // Fragment.onTypeClicked(4)
                boolean FragmentOnTypeClicked4CallbackargsIntFragment = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    FragmentOnTypeClicked4CallbackargsIntFragment = true;
                }
                if (FragmentOnTypeClicked4CallbackargsIntFragment) {



                    Fragment.onTypeClicked(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Fragment
                com.soltalin.base.views.location.LocationTypeDialog Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;
                // Fragment.saveLocation()
                boolean FragmentSaveLocationCallbackReturn = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    FragmentSaveLocationCallbackReturn = true;
                }
                if (FragmentSaveLocationCallbackReturn) {



                    // The btnSave button in slot 5 leads here.
                    Fragment.saveLocation();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Fragment
                com.soltalin.base.views.location.LocationTypeDialog Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;
                // Fragment.close()
                boolean FragmentCloseCallbackReturn = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    FragmentCloseCallbackReturn = true;
                }
                if (FragmentCloseCallbackReturn) {



                    // The btnClose image in slot 6 leads here.
                    Fragment.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
