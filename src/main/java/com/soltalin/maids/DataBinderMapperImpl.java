/*
 * Tells the data binding library which generated binding class to build for each of nine layouts
 * in this module. getDataBinder turns a layout resource id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the expected "layout/<name>_0"
 * string, and constructs the matching binding. getLayoutId maps such a tag back to a resource id,
 * convertBrIdToString maps this module's property indices to names, and collectDependencies lists
 * the mappers of other modules to consult as well. All tables are static, filled once when their
 * class loads, and only read afterwards.
 */
package com.soltalin.maids;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltalin.maids.databinding.ActivityOrderMaidVisitDetailsBindingImpl;
import com.soltalin.maids.databinding.DialogOrderMaidVisitsBindingImpl;
import com.soltalin.maids.databinding.FragmentMaidSubServiceBindingImpl;
import com.soltalin.maids.databinding.FragmentMaidSummaryBindingImpl;
import com.soltalin.maids.databinding.ItemMaidSubServiceBindingImpl;
import com.soltalin.maids.databinding.ItemMaidVisitBindingImpl;
import com.soltalin.maids.databinding.ItemMaidVisitListBindingImpl;
import com.soltalin.maids.databinding.ItemMaidVisitServiceBindingImpl;
import com.soltalin.maids.databinding.ItemMainServiceInDateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYORDERMAIDVISITDETAILS = 1;

  private static final int LAYOUT_DIALOGORDERMAIDVISITS = 2;

  private static final int LAYOUT_FRAGMENTMAIDSUBSERVICE = 3;

  private static final int LAYOUT_FRAGMENTMAIDSUMMARY = 4;

  private static final int LAYOUT_ITEMMAIDSUBSERVICE = 5;

  private static final int LAYOUT_ITEMMAIDVISIT = 6;

  private static final int LAYOUT_ITEMMAIDVISITLIST = 7;

  private static final int LAYOUT_ITEMMAIDVISITSERVICE = 8;

  private static final int LAYOUT_ITEMMAINSERVICEINDATE = 9;

  /**
   * Capacity 9 matches the nine layouts registered below; each key is a resource id and each value
   * a local index.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_maid_visit_details, LAYOUT_ACTIVITYORDERMAIDVISITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_maid_visits, LAYOUT_DIALOGORDERMAIDVISITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maid_sub_service, LAYOUT_FRAGMENTMAIDSUBSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maid_summary, LAYOUT_FRAGMENTMAIDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maid_sub_service, LAYOUT_ITEMMAIDSUBSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maid_visit, LAYOUT_ITEMMAIDVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maid_visit_list, LAYOUT_ITEMMAIDVISITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_maid_visit_service, LAYOUT_ITEMMAIDVISITSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_service_in_date, LAYOUT_ITEMMAINSERVICEINDATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module yields 0 here, skips the switch and ends in the null return,
    // letting the library ask other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated tag identifies which layout variant was inflated, so a view without one
      // cannot be matched and is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its "_0" tag; any other tag raises IllegalArgumentException quoting
      // what was received. For example, item_maid_visit inflated with tag
      // "layout/item_maid_visit_0" yields an ItemMaidVisitBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORDERMAIDVISITDETAILS: {
          if("layout/activity_order_maid_visit_details_0".equals(tag)) {
            return new ActivityOrderMaidVisitDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_maid_visit_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERMAIDVISITS: {
          if("layout/dialog_order_maid_visits_0".equals(tag)) {
            return new DialogOrderMaidVisitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_maid_visits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIDSUBSERVICE: {
          if("layout/fragment_maid_sub_service_0".equals(tag)) {
            return new FragmentMaidSubServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maid_sub_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIDSUMMARY: {
          if("layout/fragment_maid_summary_0".equals(tag)) {
            return new FragmentMaidSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maid_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAIDSUBSERVICE: {
          if("layout/item_maid_sub_service_0".equals(tag)) {
            return new ItemMaidSubServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_maid_sub_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAIDVISIT: {
          if("layout/item_maid_visit_0".equals(tag)) {
            return new ItemMaidVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_maid_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAIDVISITLIST: {
          if("layout/item_maid_visit_list_0".equals(tag)) {
            return new ItemMaidVisitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_maid_visit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAIDVISITSERVICE: {
          if("layout/item_maid_visit_service_0".equals(tag)) {
            return new ItemMaidVisitServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_maid_visit_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINSERVICEINDATE: {
          if("layout/item_main_service_in_date_0".equals(tag)) {
            return new ItemMainServiceInDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_service_in_date is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this module, since every known case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked; with a tag present, or for an
    // unknown layout, the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the library's marker for no layout;
    // "layout/fragment_maid_summary_0" gives R.layout.fragment_maid_summary.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys outside 0 to 16, so callers get null for an unknown
    // index.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new instances of the three dependent mappers; capacity 3 matches them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.soltalin.auth.DataBinderMapperImpl());
    result.add(new com.soltalin.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so its table is built the first time sKeys is used rather than when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Indices 0 to 16 follow alphabetical order and belong to this table alone; deliveryDay is 1
     * here but 13 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "deliveryDay");
      sKeys.put(2, "errorMessage");
      sKeys.put(3, "fragment");
      sKeys.put(4, "hasError");
      sKeys.put(5, "isLoading");
      sKeys.put(6, "item");
      sKeys.put(7, "location");
      sKeys.put(8, "position");
      sKeys.put(9, "record");
      sKeys.put(10, "sp");
      sKeys.put(11, "status");
      sKeys.put(12, "text");
      sKeys.put(13, "timePeriod");
      sKeys.put(14, "title");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "vm");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each "layout/<name>_0" tag maps to its layout
   * resource id, nine entries in all.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_order_maid_visit_details_0", com.soltalin.R.layout.activity_order_maid_visit_details);
      sKeys.put("layout/dialog_order_maid_visits_0", com.soltalin.R.layout.dialog_order_maid_visits);
      sKeys.put("layout/fragment_maid_sub_service_0", com.soltalin.R.layout.fragment_maid_sub_service);
      sKeys.put("layout/fragment_maid_summary_0", com.soltalin.R.layout.fragment_maid_summary);
      sKeys.put("layout/item_maid_sub_service_0", com.soltalin.R.layout.item_maid_sub_service);
      sKeys.put("layout/item_maid_visit_0", com.soltalin.R.layout.item_maid_visit);
      sKeys.put("layout/item_maid_visit_list_0", com.soltalin.R.layout.item_maid_visit_list);
      sKeys.put("layout/item_maid_visit_service_0", com.soltalin.R.layout.item_maid_visit_service);
      sKeys.put("layout/item_main_service_in_date_0", com.soltalin.R.layout.item_main_service_in_date);
    }
  }
}
