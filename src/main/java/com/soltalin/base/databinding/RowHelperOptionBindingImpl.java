/*
 * Binds one helper option row: it finds btn_back, image and txt by id and writes the text variable
 * into txt. setText, called directly or through setVariable with BR.text, stores the string, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings then copies the stored string into txt
 * whenever that bit or the invalidate-all bit 0x2 is set. Nothing is observed, so txt changes only
 * after another setText call or an invalidateAll.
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
 * Shows the text variable in txt.
 */
public class RowHelperOptionBindingImpl extends RowHelperOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Uses slots 1 to 3 because slot 0 is the root; that is why mapBindings is called with 4.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.txt, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowHelperOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowHelperOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot: slot 1 becomes the LinearLayout passed first, slot 2 the ImageView and
        // slot 3 the TextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the 0x3 mask in executeBindings still covers, so the
                // first pass writes the text.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        // The field is stored before the flag is set, so the pass that clears 0x1 sees the new
        // string.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that text changed, then schedules the pass that updates txt.
        notifyPropertyChanged(BR.text);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. A setText landing in between sets 0x1 again, so the
        // next pass simply repeats the write with the same string.
        java.lang.String text = mText;

        // Example: after setText alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so txt
        // receives the string; a null text is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txt, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
