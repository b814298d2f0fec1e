/*
 * Concrete binding for new_item_location. The constructor maps the tree into six slots, hands the
 * views to the base class and schedules a first rebind. setLocation stores the value, sets a dirty
 * bit and requests a rebind; executeBindings takes and clears the bits under the lock, reads name,
 * description and selected state from UserLocation, and writes the texts, the radio button and, on
 * API 21 and later, the icon tint. The dirty bits are shared between callers and the rebind pass,
 * so each access to them is synchronized on this.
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
import com.soltalin.base.views.location.data.UserLocation;

public class NewItemLocationBindingImpl extends NewItemLocationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only constraintLayout2 has an id without a binding expression and takes slot 5; slots 0 to 4
    // come from the layout's binding tags.
    sViewsWithIds.put(R.id.constraintLayout2, 5);
  }

  /**
   * Pending change bits, guarded by synchronized(this): 0x1 means location changed and 0x2 means
   * refresh everything.
   */
  private long mDirtyFlags = -1L;

  public NewItemLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: card, the icon, the two text views, the radio button and constraintLayout2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private NewItemLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
        (android.widget.RadioButton) bindings[4],
        (ImageView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[2]);
    // Clears the tags by which the bound views were found, now that they are held in fields.
    this.card.setTag(null);
    this.isLocationSelected.setTag(null);
    this.locationIcon.setTag(null);
    this.txtAddress.setTag(null);
    this.txtName.setTag(null);
    setRootTag(root);
    // Sets the 0x2 bit so the first pass fills the views even before a location is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Sets a variable by its BR id; other ids are ignored and return false.
    if (BR.location == variableId) {
      setLocation((UserLocation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLocation(@Nullable UserLocation Location) {
    this.mLocation = Location;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.location);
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
        // Copy and clear inside the lock, so a setLocation during this pass causes a further pass
        // instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String locationLocationDescription = null;
    int locationIconTintColor = 0;
    java.lang.String locationLocationName = null;
    com.soltalin.base.views.location.data.UserLocation location = mLocation;
    boolean locationDidSelected = false;

    // 0x3 covers a location change (0x1) or a full refresh (0x2).
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null location both texts become null, didSelected stays false and the icon gets
        // the gray_300 tint.
        if (location != null) {
            // read location.locationDescription
            locationLocationDescription = location.getLocationDescription();
            // read location.didSelected
            locationDidSelected = location.getDidSelected();
            // read location.locationName
            locationLocationName = location.getLocationName();
        }
        // For example, didSelected true checks the radio button and tints the icon with
        // colorPrimary; false unchecks it and uses gray_300.
        if((dirtyFlags & 0x3L) != 0) {
            if(locationDidSelected) {
                    dirtyFlags |= 0x28L;
            }
            else {
                    dirtyFlags |= 0x14L;
            }
        }


        // read locationDidSelected ? @color/colorPrimary : @color/gray_300
        locationIconTintColor = locationDidSelected ? getColorFromResource(locationIcon, R.color.colorPrimary) : getColorFromResource(locationIcon, R.color.gray_300);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isLocationSelected, locationDidSelected);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, locationLocationDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, locationLocationName);
        // setImageTintList exists only from API 21, so older devices keep the icon untinted while
        // the texts and checked state are still written.
        if (getBuildSdkInt() >= 21) {
            this.locationIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(locationIconTintColor));
        }
    }
  }
}
