/*
 * Concrete binding for content_error that turns three variables into view state. isLoading shows a
 * FrameLayout and hasError shows a LinearLayout; either one shows the root container.
 * errorMessage, or a fallback string, fills the error text. Each setter stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the views that depend on what changed.
 */
package com.soltalin.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltalin.base.BR;
import com.soltalin.base.R;
import com.soltalin.base.common.config.BindingAdaptersKt;

public class ContentErrorBindingImpl extends ContentErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only views without expressions need entries here. They take slots 4 to 6, after the root and
    // the bound views in slots 0 to 3, for 7 slots in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.txt_try_again, 6);
  }
  @NonNull
  private final FrameLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView2;

  public ContentErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ContentErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.btnBack.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.txtError.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is a bit beyond the three variable bits. The masks 0x9, 0xa, 0xc and 0xd all include
        // it, so after invalidateAll every bound view is refreshed.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.hasError == variableId) {
      setHasError((Boolean) variable);
    }
    else if (BR.errorMessage == variableId) {
      setErrorMessage((String) variable);
    }
    else if (BR.isLoading == variableId) {
      setIsLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHasError(@Nullable Boolean HasError) {
    this.mHasError = HasError;
    synchronized(this) {
      // Bit 0x1 marks hasError, 0x2 marks errorMessage and 0x4 marks isLoading. OR keeps the bits
      // from earlier setters that have not been bound yet.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.hasError);
    super.requestRebind();
  }

  @Override
  public void setErrorMessage(@Nullable String ErrorMessage) {
    this.mErrorMessage = ErrorMessage;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.errorMessage);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(@Nullable Boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock, so a setter that runs during the update marks a
      // new rebind and its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean hasError_ = mHasError;
    String errorMessage_ = mErrorMessage;
    Boolean isLoading_ = mIsLoading;
    boolean hasErrorUnboxed = false;
    boolean errorMessageIsNotNull = false;
    boolean isLoadingUnboxed = false;
    boolean isLoadingOrHasError = false;
    String txtErrorText = null;

    if ((dirtyFlags & 0x9L) != 0) {
        hasErrorUnboxed = ViewDataBinding.safeUnbox(hasError_);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        errorMessageIsNotNull = errorMessage_ != null;
    }
    // The branch bits 0x20 and 0x10 record whether isLoading unboxed to true or false; null counts
    // as false.
    if ((dirtyFlags & 0xdL) != 0) {
        isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoading_);
        if (isLoadingUnboxed) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // a missing message falls back to the "no data" text
        txtErrorText = errorMessageIsNotNull ? errorMessage_
                : txtError.getResources().getString(R.string.there_is_no_data);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // hasError is needed for the back button even when only isLoading changed
        hasErrorUnboxed = ViewDataBinding.safeUnbox(hasError_);
    }
    // Example: only setIsLoading(false) is pending, so the dirty value is 0x4. Mask 0x9 misses and
    // hasErrorUnboxed stays false until the 0x10 branch reads hasError again. If hasError is true,
    // the root container stays visible.
    if ((dirtyFlags & 0xdL) != 0) {
        isLoadingOrHasError = isLoadingUnboxed ? true : hasErrorUnboxed;
    }
    if ((dirtyFlags & 0xdL) != 0) {
        BindingAdaptersKt.visibleIf(this.btnBack, isLoadingOrHasError);
    }
    // Mask 0xc fires only for isLoading or full invalidation, so a hasError change leaves the
    // FrameLayout alone.
    if ((dirtyFlags & 0xcL) != 0) {
        BindingAdaptersKt.visibleIf(this.mboundView1, isLoadingUnboxed);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        BindingAdaptersKt.visibleIf(this.mboundView2, hasErrorUnboxed);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.txtError, txtErrorText);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /**
   * Starts with all bits set, so hasPendingBindings is true before the constructor's invalidateAll
   * narrows the value to 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
