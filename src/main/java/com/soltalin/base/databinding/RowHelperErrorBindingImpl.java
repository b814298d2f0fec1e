/*
 * Concrete binding for row_helper_error with no variables. The constructor maps the tree into five
 * slots, passes the views to the base class and requests a first rebind, whose only effect is
 * clearing the dirty bit.
 */
package com.soltalin.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.R;

public class RowHelperErrorBindingImpl extends RowHelperErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Four id-only views take slots 1 to 4; slot 0, the root LinearLayout, is found by its binding
    // tag.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.txt_details, 3);
    sViewsWithIds.put(R.id.btn_action, 4);
  }

  private long mDirtyFlags = -1L;

  public RowHelperErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root plus the four id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowHelperErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[4],
        (android.widget.ImageView) bindings[1],
        (LinearLayout) bindings[0],
        (TextView) bindings[3],
        (TextView) bindings[2]);
    // Clears the root's binding tag now that it is held in the linear field.
    this.linear.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks a pending refresh; it is set here and cleared in executeBindings.
        mDirtyFlags = 0x1L;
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
    // The layout declares no variables, so nothing is stored; the result is true for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write to the views; clearing the bit makes hasPendingBindings return
    // false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
