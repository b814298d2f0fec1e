/*
 * Turns an inflated view into its generated binding class for the 22 layouts listed here. A layout
 * resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local id; getDataBinder
 * switches on that id, checks that the root view's tag is the exact string expected for that
 * layout and builds the matching BindingImpl. getLayoutId works the other way, from a tag string
 * to a resource id, and convertBrIdToString turns an id into a property name through a nested
 * table. Unknown layouts and ids yield null or 0, and collectDependencies names three further
 * mappers for other packages.
 */
package com.soltalin.souq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltalin.souq.databinding.ActivityCartBindingImpl;
import com.soltalin.souq.databinding.ActivityMainSouqBindingImpl;
import com.soltalin.souq.databinding.ActivityProductDetailsBindingImpl;
import com.soltalin.souq.databinding.ActivitySouqOrderDetailsBindingImpl;
import com.soltalin.souq.databinding.DialogOrderStatusBindingImpl;
import com.soltalin.souq.databinding.DialogSortByBindingImpl;
import com.soltalin.souq.databinding.FragmentOverviewBindingImpl;
import com.soltalin.souq.databinding.FragmentSpecificationBindingImpl;
import com.soltalin.souq.databinding.ItemHomeBrandBindingImpl;
import com.soltalin.souq.databinding.ItemHomeCategoryBindingImpl;
import com.soltalin.souq.databinding.ItemOrderInvoiceDetailBindingImpl;
import com.soltalin.souq.databinding.ItemOrderedProductsBindingImpl;
import com.soltalin.souq.databinding.ItemProductBindingImpl;
import com.soltalin.souq.databinding.ItemProductCheckoutBindingImpl;
import com.soltalin.souq.databinding.ItemProductFeatureBindingImpl;
import com.soltalin.souq.databinding.ItemProductOverviewBindingImpl;
import com.soltalin.souq.databinding.ItemServiceCategoryBindingImpl;
import com.soltalin.souq.databinding.ItemSingleProductBindingImpl;
import com.soltalin.souq.databinding.ItemSouqOrderBindingImpl;
import com.soltalin.souq.databinding.ItemSouqOrderProductBindingImpl;
import com.soltalin.souq.databinding.ItemSouqProductBindingImpl;
import com.soltalin.souq.databinding.ItemSouqProductSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 22 without gaps, and none may be 0, because SparseIntArray.get returns
   * 0 for a layout it does not hold and getDataBinder reads 0 as not one of these.
   */
  private static final int LAYOUT_ACTIVITYCART = 1;

  private static final int LAYOUT_ACTIVITYMAINSOUQ = 2;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 3;

  private static final int LAYOUT_ACTIVITYSOUQORDERDETAILS = 4;

  private static final int LAYOUT_DIALOGORDERSTATUS = 5;

  private static final int LAYOUT_DIALOGSORTBY = 6;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 7;

  private static final int LAYOUT_FRAGMENTSPECIFICATION = 8;

  private static final int LAYOUT_ITEMHOMEBRAND = 9;

  private static final int LAYOUT_ITEMHOMECATEGORY = 10;

  private static final int LAYOUT_ITEMORDERINVOICEDETAIL = 11;

  private static final int LAYOUT_ITEMORDEREDPRODUCTS = 12;

  private static final int LAYOUT_ITEMPRODUCT = 13;

  private static final int LAYOUT_ITEMPRODUCTCHECKOUT = 14;

  private static final int LAYOUT_ITEMPRODUCTFEATURE = 15;

  private static final int LAYOUT_ITEMPRODUCTOVERVIEW = 16;

  private static final int LAYOUT_ITEMSERVICECATEGORY = 17;

  private static final int LAYOUT_ITEMSINGLEPRODUCT = 18;

  private static final int LAYOUT_ITEMSOUQORDER = 19;

  private static final int LAYOUT_ITEMSOUQORDERPRODUCT = 20;

  private static final int LAYOUT_ITEMSOUQPRODUCT = 21;

  private static final int LAYOUT_ITEMSOUQPRODUCTSEARCH = 22;

  /**
   * Keyed by layout resource id and valued by the local ids above; the initial capacity of 22
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Adding a layout means adding its constant, an entry here, a case in getDataBinder, an import
    // and a tag entry in InnerLayoutIdLookup; otherwise lookups for it yield null or 0 in one
    // direction or the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.activity_main_souq, LAYOUT_ACTIVITYMAINSOUQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.activity_souq_order_details, LAYOUT_ACTIVITYSOUQORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.dialog_order_status, LAYOUT_DIALOGORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.dialog_sort_by, LAYOUT_DIALOGSORTBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.fragment_specification, LAYOUT_FRAGMENTSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.item_home_brand, LAYOUT_ITEMHOMEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.item_order_invoice_detail, LAYOUT_ITEMORDERINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.item_ordered_products, LAYOUT_ITEMORDEREDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.item_product_checkout, LAYOUT_ITEMPRODUCTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.item_product_feature, LAYOUT_ITEMPRODUCTFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.item_product_overview, LAYOUT_ITEMPRODUCTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.item_service_category, LAYOUT_ITEMSERVICECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.item_single_product, LAYOUT_ITEMSINGLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.item_souq_order, LAYOUT_ITEMSOUQORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.item_souq_order_product, LAYOUT_ITEMSOUQORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.item_souq_product, LAYOUT_ITEMSOUQPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltalin.souq.R.layout.item_souq_product_search, LAYOUT_ITEMSOUQPRODUCTSEARCH);
  }

  /**
   * Builds the binding for a single root view. Example: given R.layout.item_product and a view
   * tagged "layout/item_product_0", the lookup yields 13 and the LAYOUT_ITEMPRODUCT case returns a
   * new ItemProductBindingImpl; the same layout with any other tag throws an
   * IllegalArgumentException that names the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local id, so the switch below can use the fixed
    // constants as case labels.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id is not in the table, so the method skips straight to
    // returning null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is what ties the view to its layout, so a known layout with an untagged root is
      // rejected rather than treated as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        // The exception type differs from the mismatch cases below: an untagged view raises
        // RuntimeException, a wrongly tagged one IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only one exact tag string, and a different tag for a known layout throws
      // instead of falling back to null, so the caller sees the mismatch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINSOUQ: {
          if ("layout/activity_main_souq_0".equals(tag)) {
            return new ActivityMainSouqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_souq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUQORDERDETAILS: {
          if ("layout/activity_souq_order_details_0".equals(tag)) {
            return new ActivitySouqOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_souq_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERSTATUS: {
          if ("layout/dialog_order_status_0".equals(tag)) {
            return new DialogOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORTBY: {
          if ("layout/dialog_sort_by_0".equals(tag)) {
            return new DialogSortByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sort_by is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEW: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new FragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIFICATION: {
          if ("layout/fragment_specification_0".equals(tag)) {
            return new FragmentSpecificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_specification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBRAND: {
          if ("layout/item_home_brand_0".equals(tag)) {
            return new ItemHomeBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECATEGORY: {
          if ("layout/item_home_category_0".equals(tag)) {
            return new ItemHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINVOICEDETAIL: {
          if ("layout/item_order_invoice_detail_0".equals(tag)) {
            return new ItemOrderInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDEREDPRODUCTS: {
          if ("layout/item_ordered_products_0".equals(tag)) {
            return new ItemOrderedProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ordered_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCHECKOUT: {
          if ("layout/item_product_checkout_0".equals(tag)) {
            return new ItemProductCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTFEATURE: {
          if ("layout/item_product_feature_0".equals(tag)) {
            return new ItemProductFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTOVERVIEW: {
          if ("layout/item_product_overview_0".equals(tag)) {
            return new ItemProductOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICECATEGORY: {
          if ("layout/item_service_category_0".equals(tag)) {
            return new ItemServiceCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEPRODUCT: {
          if ("layout/item_single_product_0".equals(tag)) {
            return new ItemSingleProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUQORDER: {
          if ("layout/item_souq_order_0".equals(tag)) {
            return new ItemSouqOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_souq_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUQORDERPRODUCT: {
          if ("layout/item_souq_order_product_0".equals(tag)) {
            return new ItemSouqOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_souq_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUQPRODUCT: {
          if ("layout/item_souq_product_0".equals(tag)) {
            return new ItemSouqProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_souq_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOUQPRODUCTSEARCH: {
          if ("layout/item_souq_product_search_0".equals(tag)) {
            return new ItemSouqProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_souq_product_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside the lookup, because every case in the switch either returns
    // or throws; the null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for bindings that span several root views, where only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is read; the tags of the remaining views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout this method only insists that the first
      // view is tagged and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag such as "layout/dialog_sort_by_0" to
   * R.layout.dialog_sort_by. A null or unknown tag gives 0, and the Integer is unboxed only when
   * an entry was found, so a missing key never causes a NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup: 0 gives "_all", 3 gives "cartVM", and an id with no entry,
   * such as 32, gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, sized for its three entries, so bindings for layouts outside
   * this table can be looked up through those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the data binding library's own base adapters mapper; the other two are
    // the mappers in the com.soltalin.auth and com.soltalin.base packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.soltalin.auth.DataBinderMapperImpl());
    result.add(new com.soltalin.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class defers filling it until convertBrIdToString first reads
   * sKeys, since the JVM initializes a class only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 31, each naming one property; the initial capacity of 32 matches the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // After "_all" at 0, entries follow alphabetical name order from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "brand");
      sKeys.put(2, "cart");
      sKeys.put(3, "cartVM");
      sKeys.put(4, "categoryItemVM");
      sKeys.put(5, "deliveryDay");
      sKeys.put(6, "errorMessage");
      sKeys.put(7, "feature");
      sKeys.put(8, "fragment");
      sKeys.put(9, "hasError");
      sKeys.put(10, "isLoading");
      sKeys.put(11, "item");
      sKeys.put(12, "leftItemData");
      sKeys.put(13, "location");
      sKeys.put(14, "mainService");
      sKeys.put(15, "mainSouqVM");
      sKeys.put(16, "order");
      sKeys.put(17, "orderDetailItem");
      sKeys.put(18, "orderDetailItemVM");
      sKeys.put(19, "position");
      sKeys.put(20, "product");
      sKeys.put(21, "productDetailsVM");
      sKeys.put(22, "productFeatureVM");
      sKeys.put(23, "productItemVM");
      sKeys.put(24, "rightItemData");
      sKeys.put(25, "specificationsVM");
      sKeys.put(26, "status");
      sKeys.put(27, "text");
      sKeys.put(28, "timePeriod");
      sKeys.put(29, "title");
      sKeys.put(30, "viewModel");
      sKeys.put(31, "vm");
    }
  }

  /**
   * Also filled only on first use, here by getLayoutId. It must hold the same 22 tags that
   * getDataBinder compares against, each paired with the resource id whose lookup entry leads to
   * that case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_cart_0", com.soltalin.souq.R.layout.activity_cart);
      sKeys.put("layout/activity_main_souq_0", com.soltalin.souq.R.layout.activity_main_souq);
      sKeys.put("layout/activity_product_details_0", com.soltalin.souq.R.layout.activity_product_details);
      sKeys.put("layout/activity_souq_order_details_0", com.soltalin.souq.R.layout.activity_souq_order_details);
      sKeys.put("layout/dialog_order_status_0", com.soltalin.souq.R.layout.dialog_order_status);
      sKeys.put("layout/dialog_sort_by_0", com.soltalin.souq.R.layout.dialog_sort_by);
      sKeys.put("layout/fragment_overview_0", com.soltalin.souq.R.layout.fragment_overview);
      sKeys.put("layout/fragment_specification_0", com.soltalin.souq.R.layout.fragment_specification);
      sKeys.put("layout/item_home_brand_0", com.soltalin.souq.R.layout.item_home_brand);
      sKeys.put("layout/item_home_category_0", com.soltalin.souq.R.layout.item_home_category);
      sKeys.put("layout/item_order_invoice_detail_0", com.soltalin.souq.R.layout.item_order_invoice_detail);
      sKeys.put("layout/item_ordered_products_0", com.soltalin.souq.R.layout.item_ordered_products);
      sKeys.put("layout/item_product_0", com.soltalin.souq.R.layout.item_product);
      sKeys.put("layout/item_product_checkout_0", com.soltalin.souq.R.layout.item_product_checkout);
      sKeys.put("layout/item_product_feature_0", com.soltalin.souq.R.layout.item_product_feature);
      sKeys.put("layout/item_product_overview_0", com.soltalin.souq.R.layout.item_product_overview);
      sKeys.put("layout/item_service_category_0", com.soltalin.souq.R.layout.item_service_category);
      sKeys.put("layout/item_single_product_0", com.soltalin.souq.R.layout.item_single_product);
      sKeys.put("layout/item_souq_order_0", com.soltalin.souq.R.layout.item_souq_order);
      sKeys.put("layout/item_souq_order_product_0", com.soltalin.souq.R.layout.item_souq_order_product);
      sKeys.put("layout/item_souq_product_0", com.soltalin.souq.R.layout.item_souq_product);
      sKeys.put("layout/item_souq_product_search_0", com.soltalin.souq.R.layout.item_souq_product_search);
    }
  }
}
