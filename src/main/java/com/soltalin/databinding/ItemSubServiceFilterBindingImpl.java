/*
 * Shows a SubService's name in a card and colours the card and the text by the service's
 * ObservableBoolean isSelected. When selected, the card is colorPrimary and the text is white;
 * otherwise the card is gray_1002 and the text is colorPrimary. isSelected is registered as local
 * field 0, so toggling it sets bit 0x1 and recolours the card without setService being called
 * again. executeBindings recomputes the colours when any of bits 0x1, 0x2 or 0x4 is set, and
 * resets the name only for 0x2 or 0x4.
 */
package com.soltalin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalin.R;

public class ItemSubServiceFilterBindingImpl extends ItemSubServiceFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both views carry expressions, so no id-only map is needed; mapBindings fills 2 slots, the
    // card at 0 and the name text at 1.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.cardview.widget.CardView card;
  @NonNull
  private final android.widget.TextView nameText;

  public ItemSubServiceFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSubServiceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.card = (androidx.cardview.widget.CardView) bindings[0];
    this.card.setTag(null);
    this.nameText = (android.widget.TextView) bindings[1];
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both 0x7 and 0x6, so the first pass sets the colours and the name.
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
    // 48 matches the id setService passes to notifyPropertyChanged; any other id returns false.
    if (48 == variableId) {
      setService((com.soltalin.base.old_remote.model.sub_service.entity.SubService) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setService(@Nullable com.soltalin.base.old_remote.model.sub_service.entity.SubService Service) {
    this.mService = Service;
    synchronized(this) {
      // 0x2 lies in both masks, so a new service redoes the colours and the name.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeServiceIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeServiceIsSelected(androidx.databinding.ObservableBoolean ServiceIsSelected, int fieldId) {
    // ObservableBoolean.set reports fieldId 0 to its listeners, so a toggle marks bit 0x1 and
    // returns true to request a rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.soltalin.base.old_remote.model.sub_service.entity.SubService service = mService;
    int serviceIsSelectedCardViewColorAndroidColorColorPrimaryCardViewColorAndroidColorGray1002 = 0;
    int serviceIsSelectedNameTextViewAndroidColorWhiteNameTextViewAndroidColorColorPrimary = 0;
    java.lang.String serviceName = null;
    boolean serviceIsSelected = false;
    androidx.databinding.ObservableBoolean serviceIsSelectedIsSelected = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (service != null) {
          // read service.isSelected
          serviceIsSelectedIsSelected = service.getIsSelected();
        }
        // Registering at slot 0 on every pass makes the listener follow the current service's
        // observable and drops it when the service or the observable is null.
        updateRegistration(0, serviceIsSelectedIsSelected);


        // A null service or observable leaves serviceIsSelected false, so the unselected colours
        // are shown.
        if (serviceIsSelectedIsSelected != null) {
          // read service.isSelected.get()
          serviceIsSelected = serviceIsSelectedIsSelected.get();
        }
        // The bits set here lie outside masks 0x7 and 0x6, so they do not change which views are
        // updated below.
        if((dirtyFlags & 0x7L) != 0) {
          if(serviceIsSelected) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x8L;
          }
        }


        // read serviceIsSelected ? @color/colorPrimary : @color/gray_1002
        serviceIsSelectedCardViewColorAndroidColorColorPrimaryCardViewColorAndroidColorGray1002 = ((serviceIsSelected) ? (getColorFromResource(card, R.color.colorPrimary)) : (getColorFromResource(card, R.color.gray_1002)));
        // read serviceIsSelected ? @color/white : @color/colorPrimary
        serviceIsSelectedNameTextViewAndroidColorWhiteNameTextViewAndroidColorColorPrimary = ((serviceIsSelected) ? (getColorFromResource(nameText, R.color.white)) : (getColorFromResource(nameText, R.color.colorPrimary)));


        // Example: a toggle alone gives 0x1, which fails 0x6, so the name is neither read nor
        // written and the text keeps its value.
        if ((dirtyFlags & 0x6L) != 0 && service != null) {
          // read service.name
          serviceName = service.getName();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // getColorFromResource resolves each colour through the given view's context.
        this.card.setCardBackgroundColor(serviceIsSelectedCardViewColorAndroidColorColorPrimaryCardViewColorAndroidColorGray1002);
        this.nameText.setTextColor(serviceIsSelectedNameTextViewAndroidColorWhiteNameTextViewAndroidColorColorPrimary);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, serviceName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): service.isSelected
      flag 1 (0x2L): service
      flag 2 (0x4L): null
      flags 3-6 (0x8L-0x40L): branches of service.isSelected.get()
    flag mapping end*/
}
