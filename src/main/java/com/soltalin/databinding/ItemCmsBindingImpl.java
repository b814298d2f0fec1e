/*
 * Shows a CMSObject's title and content in a card's two text views, leaving the icon, arrow, back
 * container and WebView for other code. setItem or setVariable with id 21 stores the item and
 * raises dirty bit 0x1, and invalidateAll raises bit 0x2. executeBindings clears the bits under
 * the lock and rewrites both texts whenever either bit is set.
 */
package com.soltalin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

public class ItemCmsBindingImpl extends ItemCmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four views found by id take slots 3 to 6; the root, title and details are tagged in
     * slots 0 to 2, so mapBindings fills 7 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.arrow_image, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public ItemCmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order: arrowImage 5, btnBack 3, icon 4, txtDetails 2,
        // txtTitle 1, webView 6. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[6]
            );
        // Only the tag-located views have their tags reset; the id-located views keep theirs.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.txtDetails.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass write both texts even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind and replaces any pending bits, which the 0x3 mask
                // in executeBindings makes harmless.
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
        // Only id 21 is handled; other ids return false, and an object that is not a CMSObject
        // fails at the cast.
        boolean variableSet = true;
        // 21 is the binding id of the "item" variable
        if (21 == variableId) {
            setItem((com.soltalin.base.old_remote.model.config.entity.CMSObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.soltalin.base.old_remote.model.config.entity.CMSObject Item) {
        // Null is accepted; both texts are then set to null on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step so an update during binding stays
        // pending for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.soltalin.base.old_remote.model.config.entity.CMSObject item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;

        // With a null item both title and content stay null; otherwise each is read once from the
        // same item.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.content
                        itemContent = item.getContent();
                    }
        }
        // Only the title and details texts are written; the icon, arrow, back container and
        // WebView are not set here.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDetails, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
