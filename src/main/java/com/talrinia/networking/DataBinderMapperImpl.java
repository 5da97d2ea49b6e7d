/*
 * Answers data binding lookups for this module: layout ids to bindings, tags to layout ids, and
 * property ids to names. It also lists two other mappers as dependencies. Both layout tables,
 * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup, are empty. As a result, getLayoutId returns 0
 * for every tag and both getDataBinder overloads return null for every layout id.
 * convertBrIdToString reads InnerBrLookup, a fixed table from id to name.
 */
package com.talrinia.networking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized 0 and never filled, so get(layoutId) gives SparseIntArray's default of 0 for any key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding the base-adapters mapper first and the
    // com.common.common mapper second.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Only a value above 0 leads into the tag check. The missing-key default of 0 goes straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Fails before any binding is built when a matched view has no tag.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found Integer. A tag absent from sKeys also gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so that index cannot fail below.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for a layout given as several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id with no entry, such as any id of 71 or more. Ids 0 to 70 give names in
    // ASCII order.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * The 71 is only the starting capacity; it equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(71);

    static {
      // Keys follow this table's own numbering, with 1 as adLatitude, whereas the BR constants in
      // this package give adLatitude 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "adLatitude");
      sKeys.put(2, "adLongitude");
      sKeys.put(3, "adTypeInfo");
      sKeys.put(4, "apiStatus");
      sKeys.put(5, "area");
      sKeys.put(6, "areaMax");
      sKeys.put(7, "areaMin");
      sKeys.put(8, "baths");
      sKeys.put(9, "checked");
      sKeys.put(10, "confirmPassword");
      sKeys.put(11, "confirmPasswordErrorString");
      sKeys.put(12, "deposit");
      sKeys.put(13, "detailAvailable");
      sKeys.put(14, "email");
      sKeys.put(15, "emailErrorString");
      sKeys.put(16, "errorResponse");
      sKeys.put(17, "errorViewVisibility");
      sKeys.put(18, "favourite");
      sKeys.put(19, "featureValue");
      sKeys.put(20, "featuresCount");
      sKeys.put(21, "featuresList");
      sKeys.put(22, "firstName");
      sKeys.put(23, "firstNameErrorString");
      sKeys.put(24, "floorPlans");
      sKeys.put(25, "imagesCount");
      sKeys.put(26, "inDraft");
      sKeys.put(27, "isError");
      sKeys.put(28, "isFavourite");
      sKeys.put(29, "isShowNegativeButton");
      sKeys.put(30, "lastNameErrorString");
      sKeys.put(31, "location");
      sKeys.put(32, "locationList");
      sKeys.put(33, "locationTextLang1");
      sKeys.put(34, "locationTextLang2");
      sKeys.put(35, "message");
      sKeys.put(36, "mobile");
      sKeys.put(37, "mobileErrorString");
      sKeys.put(38, "name");
      sKeys.put(39, "nameErrorString");
      sKeys.put(40, "negativeButtonTitle");
      sKeys.put(41, "neighbourhoodList");
      sKeys.put(42, "parentId");
      sKeys.put(43, "password");
      sKeys.put(44, "passwordErrorString");
      sKeys.put(45, "permitNumber");
      sKeys.put(46, "phone");
      sKeys.put(47, "phoneErrorString");
      sKeys.put(48, "phoneNumber");
      sKeys.put(49, "phoneNumberErrorString");
      sKeys.put(50, "positiveButtonTitle");
      sKeys.put(51, "price");
      sKeys.put(52, "priceMax");
      sKeys.put(53, "priceMin");
      sKeys.put(54, "product");
      sKeys.put(55, "propertyVisibility");
      sKeys.put(56, "purpose");
      sKeys.put(57, "purposeId");
      sKeys.put(58, "retryListener");
      sKeys.put(59, "role");
      sKeys.put(60, "roleErrorString");
      sKeys.put(61, "searchName");
      sKeys.put(62, "selectedCity");
      sKeys.put(63, "shouldShowSearchByIdOnCurrentFragment");
      sKeys.put(64, "title");
      sKeys.put(65, "trucheckEnabled");
      sKeys.put(66, "typeId");
      sKeys.put(67, "typeParentId");
      sKeys.put(68, "value");
      sKeys.put(69, "videoUrl");
      sKeys.put(70, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Created empty and never filled here, so getLayoutId finds no tag in it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
