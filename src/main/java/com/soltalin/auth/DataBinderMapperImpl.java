package com.soltalin.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltalin.auth.databinding.DialogRegistrationBindingImpl;
import com.soltalin.auth.databinding.DialogRegistrationOtpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the auth module's data-binding layouts to their binding classes, and layout tags back to
 * layout resource ids. The delete-account layouts are plain view bindings and are not listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGREGISTRATION = 1;

  private static final int LAYOUT_DIALOGREGISTRATIONOTP = 2;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not a
   * layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_registration, LAYOUT_DIALOGREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_registration_otp, LAYOUT_DIALOGREGISTRATIONOTP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout returns null, so another mapper can handle it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGREGISTRATION: {
          if ("layout/dialog_registration_0".equals(tag)) {
            return new DialogRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTRATIONOTP: {
          if ("layout/dialog_registration_otp_0".equals(tag)) {
            return new DialogRegistrationOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_registration_otp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a merge root, so there is never a multi-view binding.
    if(views == null || views.length == 0) {
      return null;
    }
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The auth screens build on the base module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.soltalin.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The auth layouts declare no variables of their own; the names are the base module's, which this
   * module sees through its dependency.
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_registration_0", R.layout.dialog_registration);
      sKeys.put("layout/dialog_registration_otp_0", R.layout.dialog_registration_otp);
    }
  }
}
