/*
 * Turns inflated views of this package's layouts into their binding objects. getDataBinder maps a
 * resource layout id to a local constant, checks the root view's tag and builds the matching
 * binding class. getLayoutId runs the other way, from tag string to resource id.
 * convertBrIdToString names property ids from a local table. collectDependencies returns two
 * further mappers for layouts outside this package. The lookup tables are static and are filled
 * when their classes initialize, so they are shared by every instance.
 */
package com.soltalin.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltalin.base.databinding.AppBarBindingImpl;
import com.soltalin.base.databinding.AppRecyclerViewBindingImpl;
import com.soltalin.base.databinding.ContentErrorBindingImpl;
import com.soltalin.base.databinding.ContentOrderTotalsBindingImpl;
import com.soltalin.base.databinding.ContentPeriodBindingImpl;
import com.soltalin.base.databinding.DialogLocationTypeBindingImpl;
import com.soltalin.base.databinding.DialogLocationsBindingImpl;
import com.soltalin.base.databinding.DialogPaymentMethodBindingImpl;
import com.soltalin.base.databinding.DialogPaymentStatusBindingImpl;
import com.soltalin.base.databinding.DialogStcPaymentBindingImpl;
import com.soltalin.base.databinding.DialogTamayouzCustomerBindingImpl;
import com.soltalin.base.databinding.ItemOrderStatusBindingImpl;
import com.soltalin.base.databinding.NewItemLocationBindingImpl;
import com.soltalin.base.databinding.RowHelperErrorBindingImpl;
import com.soltalin.base.databinding.RowHelperOptionBindingImpl;
import com.soltalin.base.databinding.RowPeriodDateBindingImpl;
import com.soltalin.base.databinding.RowPeriodTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers begin at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must mean "not one of ours".
   */
  private static final int LAYOUT_APPBAR = 1;

  private static final int LAYOUT_APPRECYCLERVIEW = 2;

  private static final int LAYOUT_CONTENTERROR = 3;

  private static final int LAYOUT_CONTENTORDERTOTALS = 4;

  private static final int LAYOUT_CONTENTPERIOD = 5;

  private static final int LAYOUT_DIALOGLOCATIONTYPE = 6;

  private static final int LAYOUT_DIALOGLOCATIONS = 7;

  private static final int LAYOUT_DIALOGPAYMENTMETHOD = 8;

  private static final int LAYOUT_DIALOGPAYMENTSTATUS = 9;

  private static final int LAYOUT_DIALOGSTCPAYMENT = 10;

  private static final int LAYOUT_DIALOGTAMAYOUZCUSTOMER = 11;

  private static final int LAYOUT_ITEMORDERSTATUS = 12;

  private static final int LAYOUT_NEWITEMLOCATION = 13;

  private static final int LAYOUT_ROWHELPERERROR = 14;

  private static final int LAYOUT_ROWHELPEROPTION = 15;

  private static final int LAYOUT_ROWPERIODDATE = 16;

  /**
   * The last of 17 local numbers, matching the capacity of the lookup below and the count of
   * switch cases.
   */
  private static final int LAYOUT_ROWPERIODTIME = 17;

  /**
   * Maps resource layout id to local number; the initial capacity of 17 covers every entry, so
   * filling it does not grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Every layout registered here must also have a switch case and an InnerLayoutIdLookup entry,
    // or a lookup for it falls through to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_recycler_view, LAYOUT_APPRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_error, LAYOUT_CONTENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_order_totals, LAYOUT_CONTENTORDERTOTALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_period, LAYOUT_CONTENTPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_type, LAYOUT_DIALOGLOCATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_locations, LAYOUT_DIALOGLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_method, LAYOUT_DIALOGPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_status, LAYOUT_DIALOGPAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stc_payment, LAYOUT_DIALOGSTCPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tamayouz_customer, LAYOUT_DIALOGTAMAYOUZCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status, LAYOUT_ITEMORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_location, LAYOUT_NEWITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_helper_error, LAYOUT_ROWHELPERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_helper_option, LAYOUT_ROWHELPEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_period_date, LAYOUT_ROWPERIODDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_period_time, LAYOUT_ROWPERIODTIME);
  }

  /**
   * Returns a binding for a single-root layout, or null when the layout id is not one of this
   * package's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A foreign id yields 0 and skips to the null return; e.g. R.layout.app_bar yields 1, which
    // selects the app_bar case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root is what marks it as a bound layout; a root with no tag is an error
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string for its layout and throws on any other tag, so a
      // mismatched view never gets the wrong binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_APPBAR: {
          // The tag is compared with equals on a literal, so a null or non-String tag fails the
          // test instead of throwing here.
          if ("layout/app_bar_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          // The error includes the received tag to show which layout variant arrived.
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_APPRECYCLERVIEW: {
          if ("layout/app_recycler_view_0".equals(tag)) {
            return new AppRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTERROR: {
          if ("layout/content_error_0".equals(tag)) {
            return new ContentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTORDERTOTALS: {
          if ("layout/content_order_totals_0".equals(tag)) {
            return new ContentOrderTotalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_order_totals is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPERIOD: {
          if ("layout/content_period_0".equals(tag)) {
            return new ContentPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_period is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONTYPE: {
          if ("layout/dialog_location_type_0".equals(tag)) {
            return new DialogLocationTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONS: {
          if ("layout/dialog_locations_0".equals(tag)) {
            return new DialogLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTMETHOD: {
          if ("layout/dialog_payment_method_0".equals(tag)) {
            return new DialogPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTSTATUS: {
          if ("layout/dialog_payment_status_0".equals(tag)) {
            return new DialogPaymentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_status is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTCPAYMENT: {
          if ("layout/dialog_stc_payment_0".equals(tag)) {
            return new DialogStcPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stc_payment is invalid. Received: " + tag);
        }
        // Same pattern: one exact tag builds DialogTamayouzCustomerBindingImpl, any other tag
        // throws.
        case  LAYOUT_DIALOGTAMAYOUZCUSTOMER: {
          if ("layout/dialog_tamayouz_customer_0".equals(tag)) {
            return new DialogTamayouzCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tamayouz_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSTATUS: {
          if ("layout/item_order_status_0".equals(tag)) {
            return new ItemOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWITEMLOCATION: {
          if ("layout/new_item_location_0".equals(tag)) {
            return new NewItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHELPERERROR: {
          if ("layout/row_helper_error_0".equals(tag)) {
            return new RowHelperErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_helper_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHELPEROPTION: {
          if ("layout/row_helper_option_0".equals(tag)) {
            return new RowHelperOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_helper_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPERIODDATE: {
          if ("layout/row_period_date_0".equals(tag)) {
            return new RowPeriodDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_period_date is invalid. Received: " + tag);
        }
        // The last case; a local number outside 1 to 17 cannot occur, since the lookup holds only
        // those values.
        case  LAYOUT_ROWPERIODTIME: {
          if ("layout/row_period_time_0".equals(tag)) {
            return new RowPeriodTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_period_time is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, which lets a caller try the mappers
    // from collectDependencies.
    return null;
  }

  /**
   * Handles layouts with several root views, using the first root's tag to validate the call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array has no roots to bind, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked; no layout in the switch above has a
    // case here, so a tagged view still leads to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Maps a layout tag back to its resource id, giving 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, e.g. "layout/other_0", and the check turns that
    // into 0 instead of failing on unboxing; "layout/app_bar_0" gives R.layout.app_bar.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a property id using this package's own numbering, not the values in BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 12 gives "viewModel" while 13 or anything
    // above gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding the data binding library's adapter mapper and another
   * package's mapper, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Capacity 2 matches the two mappers added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.beldedor.android.sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is filled only on first access. Its 13 entries, 0 to 12,
   * use local numbers; deliveryDay is 1 here but 13 in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "deliveryDay");
      sKeys.put(2, "errorMessage");
      sKeys.put(3, "fragment");
      sKeys.put(4, "hasError");
      sKeys.put(5, "isLoading");
      sKeys.put(6, "location");
      sKeys.put(7, "position");
      sKeys.put(8, "status");
      sKeys.put(9, "text");
      sKeys.put(10, "timePeriod");
      sKeys.put(11, "title");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Reverse lookup from the "layout/name_0" tag to the resource id; its 17 keys are the same tag
   * strings the switch in getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key's trailing _0 matches the tag checked in getDataBinder, so both places must
      // change together.
      sKeys.put("layout/app_bar_0", com.soltalin.base.R.layout.app_bar);
      sKeys.put("layout/app_recycler_view_0", com.soltalin.base.R.layout.app_recycler_view);
      sKeys.put("layout/content_error_0", com.soltalin.base.R.layout.content_error);
      sKeys.put("layout/content_order_totals_0", com.soltalin.base.R.layout.content_order_totals);
      sKeys.put("layout/content_period_0", com.soltalin.base.R.layout.content_period);
      sKeys.put("layout/dialog_location_type_0", com.soltalin.base.R.layout.dialog_location_type);
      sKeys.put("layout/dialog_locations_0", com.soltalin.base.R.layout.dialog_locations);
      sKeys.put("layout/dialog_payment_method_0", com.soltalin.base.R.layout.dialog_payment_method);
      sKeys.put("layout/dialog_payment_status_0", com.soltalin.base.R.layout.dialog_payment_status);
      sKeys.put("layout/dialog_stc_payment_0", com.soltalin.base.R.layout.dialog_stc_payment);
      sKeys.put("layout/dialog_tamayouz_customer_0", com.soltalin.base.R.layout.dialog_tamayouz_customer);
      sKeys.put("layout/item_order_status_0", com.soltalin.base.R.layout.item_order_status);
      sKeys.put("layout/new_item_location_0", com.soltalin.base.R.layout.new_item_location);
      sKeys.put("layout/row_helper_error_0", com.soltalin.base.R.layout.row_helper_error);
      sKeys.put("layout/row_helper_option_0", com.soltalin.base.R.layout.row_helper_option);
      sKeys.put("layout/row_period_date_0", com.soltalin.base.R.layout.row_period_date);
      sKeys.put("layout/row_period_time_0", com.soltalin.base.R.layout.row_period_time);
    }
  }
}
