/*
 * Concrete binding for item_order_status. The constructor maps the inflated tree into seven slots,
 * hands the views to the base class and schedules a first rebind. setStatus records the value,
 * sets a dirty bit and requests a rebind; executeBindings then takes and clears the dirty bits
 * under the lock, reads details and status text from StatusData, and writes both texts plus the
 * details visibility. The dirty bits are shared between callers and the rebind pass, which is why
 * every access to them is synchronized on this.
 */
package com.soltalin.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.BR;
import com.soltalin.base.R;
import com.soltalin.base.old.StatusData;

public class ItemOrderStatusBindingImpl extends ItemOrderStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression get slots 3 to 6; slots 0 to 2 (root,
    // txtStatus, txtDetails) are filled from the binding tags in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line_top, 3);
    sViewsWithIds.put(R.id.line_bottom, 4);
    sViewsWithIds.put(R.id.backImageStatus, 5);
    sViewsWithIds.put(R.id.image_status, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Pending change bits, guarded by synchronized(this): 0x1 means status changed and 0x4 means
   * refresh everything.
   */
  private long mDirtyFlags = -1L;

  public ItemOrderStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count: the root, the two bound text views and the four id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemOrderStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[5],
        (ImageView) bindings[6],
        (TextView) bindings[4],
        (TextView) bindings[3],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags by which the bound views were found, now that they are held in fields.
    this.mboundView0.setTag(null);
    this.txtDetails.setTag(null);
    this.txtStatus.setTag(null);
    setRootTag(root);
    // Sets only the 0x4 bit, so the first executeBindings fills the views even if setStatus is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Sets a variable by its BR id; any other id leaves the binding untouched and returns false.
    if (BR.status == variableId) {
      setStatus((StatusData) variable);
    }
    else if (BR.position == variableId) {
      setPosition((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatus(@Nullable StatusData Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers of this binding, then schedules executeBindings instead of
    // writing the views here.
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Boolean Position) {
    this.mPosition = Position;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copy and clear inside the lock, so a setStatus arriving during this pass sets a fresh
        // bit and causes another pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int txtStatusStatusStatus = 0;
    java.lang.String statusDetails = null;
    java.lang.String statusStatus = null;
    com.soltalin.base.old.StatusData status = mStatus;
    boolean androidxDatabindingViewDataBindingSafeUnboxTxtDetailsIsEmpty = false;

    // 0x5 covers a status change (0x1) or a full refresh (0x4).
    if ((dirtyFlags & 0x5L) != 0) {



        if (status != null) {
            // read status.details
            statusDetails = status.getDetails();
            // read status.status
            statusStatus = status.getStatus();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(status.details.isEmpty())
        androidxDatabindingViewDataBindingSafeUnboxTxtDetailsIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(statusDetails != null ? statusDetails.isEmpty() : null);
        // From the line above: details "" gives isEmpty true, so txtDetails becomes GONE; details
        // "Paid" gives VISIBLE; null details or a null status gives null, which safeUnbox turns
        // into false, so the view stays VISIBLE.
        if((dirtyFlags & 0x5L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxTxtDetailsIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(status.details.isEmpty()) ? View.GONE : View.VISIBLE
        txtStatusStatusStatus = androidxDatabindingViewDataBindingSafeUnboxTxtDetailsIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null StatusData both texts are set to null and txtDetails stays visible.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDetails, statusDetails);
        this.txtDetails.setVisibility(txtStatusStatusStatus);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, statusStatus);
    }
  }
}
