/*
 * Pushes a SubService's name and note into two TextViews and passes the view model's imageUriValue
 * string to ServiceOrderVM.loadImage for an ImageView. The setters and the LiveData observer OR
 * bits into mDirtyFlags and request a rebind. executeBindings later copies and clears the flags
 * under the lock and updates only the views whose inputs changed. The LiveData is registered as
 * local field 0, so a new URI posted to it sets bit 0x1 and causes a rebind without any setter
 * being called.
 */
package com.soltalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

public class ItemSubServiceBindingImpl extends ItemSubServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views have ids but no expressions; each number is the view's slot in the array that
    // mapBindings fills, matching the indices cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 4);
    sViewsWithIds.put(R.id.arrow_image, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.ImageView serviceImage;
  @NonNull
  private final android.widget.TextView noteText;

  public ItemSubServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 7-slot array: slots 0 to 3 hold the views tagged for expressions (root,
    // image, name, note), and slots 4 to 6 hold the id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemSubServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Removes the marker tag mapBindings used to find this view, freeing the tag for app code.
    this.rootLayout.setTag(null);
    this.serviceImage = (android.widget.ImageView) bindings[1];
    this.serviceImage.setTag(null);
    this.noteText = (android.widget.TextView) bindings[3];
    this.noteText.setTag(null);
    this.serviceName.setTag(null);
    setRootTag(root);
    // Without this first full invalidation the views would stay empty until some variable was set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is included in both masks used in executeBindings (0xa and 0xd), so one pass
        // refreshes the text and the image.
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
    // 57 and 70 are the same ids the setters pass to notifyPropertyChanged; any other id returns
    // false so the caller knows the variable is not part of this layout.
    if (57 == variableId) {
      setSubService((com.soltalin.base.old_remote.model.sub_service.entity.SubService) variable);
    }
    else if (70 == variableId) {
      setViewModel((com.soltalin.base.old.GeneralItemVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSubService(@Nullable com.soltalin.base.old_remote.model.sub_service.entity.SubService SubService) {
    this.mSubService = SubService;
    synchronized(this) {
      // Bit 0x2 is only in mask 0xa, so a new SubService redoes the name and note but not the
      // image.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.soltalin.base.old.GeneralItemVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in mask 0xd, so the LiveData registration moves to the new view model and the
      // image is reloaded.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the imageUriValue LiveData registered in executeBindings.
        return onChangeViewModelImageUriValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelImageUriValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelImageUriValue, int fieldId) {
    // fieldId 0 is the catch-all id reported for a LiveData value change; returning true makes the
    // base class schedule a rebind.
    if (fieldId == 0) {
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
      // Copying and resetting under the same lock the setters use means a change that arrives
      // during binding sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelImageUriValueGet = null;
    java.lang.String subServiceNote = null;
    com.soltalin.base.old_remote.model.sub_service.entity.SubService subService = mSubService;
    java.lang.String subServiceName = null;
    com.soltalin.base.old.GeneralItemVM viewModel = mViewModel;

    if ((dirtyFlags & 0xaL) != 0) {



        // With a null SubService both strings stay null, and setText(null) clears the TextViews.
        if (subService != null) {
          // read subService.name
          subServiceName = subService.getName();
          // read subService.note
          subServiceNote = subService.getNote();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {



        // read viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // read viewModel != null ? viewModel.imageUriValue : null
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelImageUriValue = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModelImageUriValue = viewModel.imageUriValue;
        }
        // Re-registering slot 0 each time moves the observer from an old LiveData to the current
        // one, or drops it when the view model is null.
        updateLiveDataRegistration(0, viewModelImageUriValue);


        if (viewModelImageUriValue != null) {
          // read viewModel.imageUriValue.getValue()
          viewModelImageUriValueGet = viewModelImageUriValue.getValue();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Example: a new URI alone sets 0x1, which passes 0xd but not 0xa, so only the image is
        // reloaded and the text is left as it is.
        com.soltalin.service.order.list.ServiceOrderVM.loadImage(this.serviceImage, viewModelImageUriValueGet);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, subServiceNote);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, subServiceName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.imageUriValue
      flag 1 (0x2L): subService
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
