/*
 * Fills the selection-answer row from a Choice: the name goes to txtDetails, and txtPrice gets a
 * price text, a colour and a visibility. Each setter stores its value, sets a dirty bit, notifies
 * observers and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and uses them, plus branch bits it sets itself, to recompute only the affected values. Text and
 * colour change only when the item or everything is dirty, while visibility also follows
 * isPriceHidden.
 */
package com.soltalin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltalin.R;
import com.soltalin.base.old_remote.model.card.entity.Choice;

public class ItemCustomCardSelectionAnswerBindingImpl extends ItemCustomCardSelectionAnswerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only imageView is found by id (slot 3); rootLayout, txtDetails and txtPrice take slots 0 to
    // 2 from the layout's own binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.imageView, 3);
  }

  // dirty flag bits: 0x1 item, 0x2 isPriceHidden, 0x4 invalidate all
  private long mDirtyFlags = -1L;

  public ItemCustomCardSelectionAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCustomCardSelectionAnswerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        ,(ImageView) bindings[3]
        ,(LinearLayout) bindings[0]
        ,(TextView) bindings[1]
        ,(TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.txtDetails.setTag(null);
    this.txtPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both the 0x5 and 0x7 masks, so the next pass redoes every view update.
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
      // 21 is the item id and 20 the isPriceHidden id, matching notifyPropertyChanged in the
      // setters. Id 20 needs a non-null Boolean because it is unboxed, and any other id returns
      // false.
      if (21 == variableId) {
          setItem((Choice) variable);
      }
      else if (20 == variableId) {
          setIsPriceHidden((Boolean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Choice Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setIsPriceHidden(boolean IsPriceHidden) {
    this.mIsPriceHidden = IsPriceHidden;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means a setter called during this pass marks
      // fresh work instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Choice item = mItem;
    boolean isPriceHidden = mIsPriceHidden;
    float itemPrice = 0f;
    boolean itemGift = false;
    boolean itemIsOperationMultiply = false;
    boolean hasPrice = false;
    boolean showGiftPrice = false;
    boolean shouldShowPrice = false;
    String itemName = null;
    int txtPriceTextColor = 0;
    int txtPriceVisibility = 0;
    String singlePriceText = null;
    String perUnitPriceText = null;
    String priceText = null;
    String txtPriceText = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // For an item change or a full refresh: read gift and name, add the gift branch bits (0x40
        // and 0x1000) or the non-gift ones (0x20 and 0x800), and pick light_green for gifts and
        // colorPrimary otherwise.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemGift = item.isGift();
                itemName = item.getName();
            }
            if (itemGift) {
                dirtyFlags |= 0x1040L;
            }
            else {
                dirtyFlags |= 0x820L;
            }
            txtPriceTextColor = getColorFromResource(txtPrice, itemGift ? R.color.light_green : R.color.colorPrimary);
        }
        if (item != null) {
            itemPrice = item.getPrice();
        }
        // A missing item leaves the price at 0, which counts as no price; 0x100 marks a price and
        // 0x80 marks none.
        hasPrice = itemPrice > 0f;
        if (hasPrice) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
    }

    // isPriceHidden matters only when there is no price. Gift is read again here because a pass
    // started by isPriceHidden alone skipped the block above.
    if ((dirtyFlags & 0x80L) != 0) {
        if (item != null) {
            itemGift = item.isGift();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemGift) {
                dirtyFlags |= 0x1040L;
            }
            else {
                dirtyFlags |= 0x820L;
            }
        }
        showGiftPrice = itemGift & !isPriceHidden;
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // Example: price 0, gift, isPriceHidden false gives showGiftPrice true and so VISIBLE; the
        // same with isPriceHidden true gives GONE.
        shouldShowPrice = hasPrice ? true : showGiftPrice;
        if (shouldShowPrice) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
        txtPriceVisibility = shouldShowPrice ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x20L) != 0) {
        if (item != null) {
            itemIsOperationMultiply = item.isOperationMultiply();
        }
        if (itemIsOperationMultiply) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
    }

    // Example: price 15 without multiply gives "15.0", a space and the sar string; with multiply
    // it is " + 15.0 ", the sar string, a space and the per_each_unit string.
    if ((dirtyFlags & 0x18L) != 0) {
        if (item != null) {
            itemPrice = item.getPrice();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            singlePriceText = itemPrice + " " + txtPrice.getResources().getString(R.string.sar);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            perUnitPriceText = " + " + itemPrice + " " + txtPrice.getResources().getString(R.string.sar)
                + " " + txtPrice.getResources().getString(R.string.per_each_unit);
        }
    }

    if ((dirtyFlags & 0x20L) != 0) {
        priceText = itemIsOperationMultiply ? perUnitPriceText : singlePriceText;
    }

    if ((dirtyFlags & 0x5L) != 0) {
        // Gifts show the free string whatever the price; otherwise the text picked in the 0x20
        // branch is used.
        txtPriceText = itemGift ? txtPrice.getResources().getString(R.string.free) : priceText;

        TextViewBindingAdapter.setText(this.txtDetails, itemName);
        TextViewBindingAdapter.setText(this.txtPrice, txtPriceText);
        this.txtPrice.setTextColor(txtPriceTextColor);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.txtPrice.setVisibility(txtPriceVisibility);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
