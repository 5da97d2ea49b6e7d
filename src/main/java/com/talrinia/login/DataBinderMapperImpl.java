/*
 * Resolves this module's data binding lookups: layout resource ids and root-view tag strings map
 * to binding classes, and binding-variable ids map to their names. A layout id is first turned
 * into a local constant from 1 to 25 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on
 * that constant, checks the root view's tag and constructs the matching binding. getLayoutId goes
 * the other way, from a tag string to a LayoutRes id through LayoutTagIds, and convertBrIdToString
 * reads names from BrIdNames. The constants, the lookup table, the switch cases and the tag map
 * must all list the same layouts, or the tag-to-binding round trip breaks.
 */
package com.talrinia.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutRes;

import app.databinding.ForgotPasswordContentBinding;
import app.databinding.LoginFormContentBinding;
import app.databinding.ConstraintFormBindingImpl;
import app.databinding.FormBindingImpl;
import app.databinding.UserProfileBindingImpl;
import app.databinding.SignUpFormBinding;
import app.databinding.RegisterFormBindingImpl;
import app.databinding.PhoneFormBindingImpl;
import com.ixrotor.main.databinding.LoginOptionsBinding;
import app.databinding.ErrorStateBindingImpl;
import app.databinding.ItemCardBinding;
import app.databinding.BottomsheetDeleteAccountConfirmationBinding;
import app.databinding.BottomsheetPasswordVerificationBinding;
import app.databinding.SingleTextBinding;
import app.databinding.LoginListContentBinding;
import app.databinding.PhoneEditTextBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.ItemHeaderBindingImpl;
import app.databinding.CheckableItemBindingImpl;
import app.databinding.SelectableItemBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarWithBackBindingImpl;
import app.databinding.ToolbarWithSubtitleBindingImpl;
import app.databinding.ToolbarWithTitleBindingImpl;
import app.databinding.UserRolesDialogBinding;

/**
 * Keeps no instance state, only static tables, so every instance of this mapper answers every
 * query identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run consecutively from 1 to 25 because getDataBinder treats a lookup result of 0 as
   * "not a layout of this module"; a constant of 0 would make its layout unreachable. Each value
   * must be unique, since the switch in getDataBinder has exactly one case per value.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDREVISIONONE = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYLOGINREVISIONONE = 4;

  private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 5;

  private static final int LAYOUT_ACTIVITYPROFILESETTINGSREVISIONONE = 6;

  private static final int LAYOUT_ACTIVITYREGISTER = 7;

  private static final int LAYOUT_ACTIVITYREGISTERREVISIONONE = 8;

  private static final int LAYOUT_ACTIVITYSOCIALLOGIN = 9;

  private static final int LAYOUT_BOTTOMSHEETENABLENOTIFICATION = 10;

  private static final int LAYOUT_BOTTOMSHEETPROFILEUPDATED = 11;

  private static final int LAYOUT_BOTTOMSHEETDELETEACCOUNTCONFIRMATION = 12;

  private static final int LAYOUT_BOTTOMSHEETPASSWORDVERIFICATION = 13;

  private static final int LAYOUT_BOTTOMSHEETTOP = 14;

  private static final int LAYOUT_FRAGMENTUSERROLE = 15;

  private static final int LAYOUT_PHONEEDITTEXTCOMPONENT = 16;

  private static final int LAYOUT_ROLEHEADING = 17;

  private static final int LAYOUT_ROLEHEADINGV1 = 18;

  private static final int LAYOUT_ROLEITEM = 19;

  private static final int LAYOUT_ROLEITEMV1 = 20;

  private static final int LAYOUT_TOOLBARWITHBACKREV1 = 21;

  private static final int LAYOUT_TOOLBARWITHCROSSBTN = 22;

  private static final int LAYOUT_TOOLBARWITHTITLE = 23;

  private static final int LAYOUT_TOOLBARWITHTITLEANDBACKBTNLOWERCASE = 24;

  private static final int LAYOUT_USERROLESDIALOG = 25;

  /**
   * Keyed by LayoutRes id and valued by the local constants above; the capacity of 25 equals the
   * number of puts below. SparseIntArray.get returns 0 for a missing key, which is the value
   * getDataBinder tests for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled once during class initialization, before any method can read it. If two LayoutRes
    // fields held the same value, the later put would replace the earlier one, and the first
    // layout would be dispatched to the second layout's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activityForgotPassword, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activityForgotPasswordRevisionOne, LAYOUT_ACTIVITYFORGOTPASSWORDREVISIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activityLogin, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activityLoginRevisionOne, LAYOUT_ACTIVITYLOGINREVISIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activityProfileSettings, LAYOUT_ACTIVITYPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activityProfileSettingsRevisionOne, LAYOUT_ACTIVITYPROFILESETTINGSREVISIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activityRegister, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activityRegisterRevisionOne, LAYOUT_ACTIVITYREGISTERREVISIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activitySocialLogin, LAYOUT_ACTIVITYSOCIALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.bottomSheetEnableNotification, LAYOUT_BOTTOMSHEETENABLENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.bottomSheetProfileUpdated, LAYOUT_BOTTOMSHEETPROFILEUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.bottomsheetDeleteAccountConfirmation, LAYOUT_BOTTOMSHEETDELETEACCOUNTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.bottomsheetPasswordVerification, LAYOUT_BOTTOMSHEETPASSWORDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.bottomsheetTop, LAYOUT_BOTTOMSHEETTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.fragmentUserRole, LAYOUT_FRAGMENTUSERROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.phoneEditTextComponent, LAYOUT_PHONEEDITTEXTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.roleHeading, LAYOUT_ROLEHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.roleHeadingV1, LAYOUT_ROLEHEADINGV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.roleItem, LAYOUT_ROLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.roleItemV1, LAYOUT_ROLEITEMV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.toolbarWithBackRev1, LAYOUT_TOOLBARWITHBACKREV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.toolbarWithCrossBtn, LAYOUT_TOOLBARWITHCROSSBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.toolbarWithTitle, LAYOUT_TOOLBARWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.toolbarWithTitleAndBackBtnLowerCase, LAYOUT_TOOLBARWITHTITLEANDBACKBTNLOWERCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.userRolesDialog, LAYOUT_USERROLESDIALOG);
  }

  /**
   * Builds a new list on every call, sized exactly for its three entries: the base adapters mapper
   * from the data binding library and the mappers of two other modules. These cover layouts and
   * variable ids this mapper does not know, so the runtime can resolve them alongside this
   * module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.common.DataBinderMapperImpl());
    result.add(new com.talrinia.networking.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. Example: a layoutId of
   * LayoutRes.roleItem maps to 19, the view's tag must equal "layout/role_item_0", and a
   * CheckableItemBindingImpl wrapping that view is returned. An id that is missing from the table
   * yields 0 and skips straight to the final null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids that belong to this module reach the tag check; for any other id the view is never
    // read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to any layout, so it is rejected here with a
      // RuntimeException before the switch runs, rather than with the IllegalArgumentException
      // that the cases throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. The comparison calls equals on the literal, so a
      // tag that is not a String simply fails to match instead of throwing a ClassCastException.
      // Any other tag, including the tag of a different layout, throws IllegalArgumentException
      // naming the expected layout and echoing the tag received. No case falls through, because
      // each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ForgotPasswordContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORDREVISIONONE: {
          if ("layout/activity_forgot_password_revision_one_0".equals(tag)) {
            return new LoginFormContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password_revision_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ConstraintFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINREVISIONONE: {
          if ("layout/activity_login_revision_one_0".equals(tag)) {
            return new FormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_revision_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESETTINGS: {
          if ("layout/activity_profile_settings_0".equals(tag)) {
            return new UserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESETTINGSREVISIONONE: {
          if ("layout/activity_profile_settings_revision_one_0".equals(tag)) {
            return new SignUpFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_settings_revision_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERREVISIONONE: {
          if ("layout/activity_register_revision_one_0".equals(tag)) {
            return new PhoneFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_revision_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALLOGIN: {
          if ("layout/activity_social_login_0".equals(tag)) {
            return new LoginOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETENABLENOTIFICATION: {
          if ("layout/bottom_sheet_enable_notification_0".equals(tag)) {
            return new ErrorStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_enable_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPROFILEUPDATED: {
          if ("layout/bottom_sheet_profile_updated_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_profile_updated is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDELETEACCOUNTCONFIRMATION: {
          if ("layout/bottomsheet_delete_account_confirmation_0".equals(tag)) {
            return new BottomsheetDeleteAccountConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_delete_account_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPASSWORDVERIFICATION: {
          if ("layout/bottomsheet_password_verification_0".equals(tag)) {
            return new BottomsheetPasswordVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_password_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTOP: {
          if ("layout/bottomsheet_top_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERROLE: {
          if ("layout/fragment_user_role_0".equals(tag)) {
            return new LoginListContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_role is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEEDITTEXTCOMPONENT: {
          if ("layout/phone_edit_text_component_0".equals(tag)) {
            return new PhoneEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_edit_text_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEHEADING: {
          if ("layout/role_heading_0".equals(tag)) {
            return new SingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEHEADINGV1: {
          if ("layout/role_heading_v1_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_heading_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEITEM: {
          if ("layout/role_item_0".equals(tag)) {
            return new CheckableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for role_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLEITEMV1: {
          if ("layout/role_item_v1_0".equals(tag)) {
            return new SelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for role_item_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHBACKREV1: {
          // The tag keeps the double underscore of the layout name. The match is exact, so this
          // literal must agree character for character with its entry in LayoutTagIds.
          if ("layout/toolbar_with_back__rev_1_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_back__rev_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHCROSSBTN: {
          if ("layout/toolbar_with_cross_btn_0".equals(tag)) {
            return new ToolbarWithBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_cross_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHTITLE: {
          if ("layout/toolbar_with_title_0".equals(tag)) {
            return new ToolbarWithSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWITHTITLEANDBACKBTNLOWERCASE: {
          if ("layout/toolbar_with_title_and_back_btn_lower_case_0".equals(tag)) {
            return new ToolbarWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_with_title_and_back_btn_lower_case is invalid. Received: " + tag);
        }
        case  LAYOUT_USERROLESDIALOG: {
          if ("layout/user_roles_dialog_0".equals(tag)) {
            return new UserRolesDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_roles_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids unknown to this module: all 25 local constants have a case, and every
    // case returns or throws. Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its LayoutRes id. A null tag and an
   * unrecognized tag both give 0, the same absent value the layout table uses. The first call
   * triggers initialization of LayoutTagIds, so the tag map is built only when it is first needed.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing tag comes back as null. The value may be unboxed
    // only after the null check; calling intValue on it directly would throw NullPointerException.
    Integer tmpVal = LayoutTagIds.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Variant for layouts whose root spans several views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any indexing, so views[0] is never read when the
    // array has no element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Mirrors the single-view overload: a layout id of this module whose first view carries no
      // tag is rejected with RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks the id up in BrIdNames, which is initialized on the first call. Ids outside 0 to 93
   * return null, because SparseArray.get yields null for keys it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brNamesById.get(localId);
  }

  /**
   * Holds the binding-variable names in a nested class. Because Java initializes a nested class on
   * first use, the 94 names are built only when convertBrIdToString is first called, not when the
   * mapper is loaded.
   */
  private static class BrIdNames {
    /**
     * The capacity of 94 covers keys 0 through 93 exactly. Ids follow the ASCII order of the
     * names: "fNameErrorString" (18) precedes "favourite" (19), and "titleText" (83) precedes
     * "titlebs" (84), because uppercase letters sort before lowercase.
     */
    static final SparseArray<String> brNamesById = new SparseArray<String>(94);

    static {
      // Id 0 is paired with the name "_all", so convertBrIdToString(0) returns that string rather
      // than null.
      brNamesById.put(0, "_all");
      brNamesById.put(1, "adLatitude");
      brNamesById.put(2, "adLongitude");
      brNamesById.put(3, "adTypeInfo");
      brNamesById.put(4, "apiStatus");
      brNamesById.put(5, "area");
      brNamesById.put(6, "areaMax");
      brNamesById.put(7, "areaMin");
      brNamesById.put(8, "baths");
      brNamesById.put(9, "checked");
      brNamesById.put(10, "confirmPassword");
      brNamesById.put(11, "confirmPasswordErrorString");
      brNamesById.put(12, "deposit");
      brNamesById.put(13, "detailAvailable");
      brNamesById.put(14, "email");
      brNamesById.put(15, "emailErrorString");
      brNamesById.put(16, "errorResponse");
      brNamesById.put(17, "errorViewVisibility");
      brNamesById.put(18, "fNameErrorString");
      brNamesById.put(19, "favourite");
      brNamesById.put(20, "featureValue");
      brNamesById.put(21, "featuresCount");
      brNamesById.put(22, "featuresList");
      brNamesById.put(23, "fieldType");
      brNamesById.put(24, "firstName");
      brNamesById.put(25, "firstNameErrorString");
      brNamesById.put(26, "floorPlans");
      brNamesById.put(27, "heading");
      brNamesById.put(28, "icon");
      brNamesById.put(29, "imagesCount");
      brNamesById.put(30, "inDraft");
      brNamesById.put(31, "isError");
      brNamesById.put(32, "isFavourite");
      brNamesById.put(33, "isLoggedIn");
      brNamesById.put(34, "isRecommenderEnabled");
      brNamesById.put(35, "isShowNegativeButton");
      brNamesById.put(36, "lNameErrorString");
      brNamesById.put(37, "languageEnum");
      brNamesById.put(38, "lastNameErrorString");
      brNamesById.put(39, "location");
      brNamesById.put(40, "locationList");
      brNamesById.put(41, "locationTextLang1");
      brNamesById.put(42, "locationTextLang2");
      brNamesById.put(43, "message");
      brNamesById.put(44, "mobile");
      brNamesById.put(45, "mobileErrorString");
      brNamesById.put(46, "model");
      brNamesById.put(47, "name");
      brNamesById.put(48, "nameErrorString");
      brNamesById.put(49, "needAnAccountString");
      brNamesById.put(50, "negativeButtonTitle");
      brNamesById.put(51, "neighbourhoodList");
      brNamesById.put(52, "parentId");
      brNamesById.put(53, "password");
      brNamesById.put(54, "passwordErrorString");
      brNamesById.put(55, "permitNumber");
      brNamesById.put(56, "phone");
      brNamesById.put(57, "phoneErrorString");
      brNamesById.put(58, "phoneNumber");
      brNamesById.put(59, "phoneNumberErrorString");
      brNamesById.put(60, "positiveButtonTitle");
      brNamesById.put(61, "price");
      brNamesById.put(62, "priceMax");
      brNamesById.put(63, "priceMin");
      brNamesById.put(64, "product");
      brNamesById.put(65, "propertyVisibility");
      brNamesById.put(66, "purpose");
      brNamesById.put(67, "purposeId");
      brNamesById.put(68, "retryListener");
      brNamesById.put(69, "role");
      brNamesById.put(70, "roleErrorString");
      brNamesById.put(71, "roleId");
      brNamesById.put(72, "roleTitle");
      brNamesById.put(73, "searchName");
      brNamesById.put(74, "selectedCity");
      brNamesById.put(75, "selectedLanguage");
      brNamesById.put(76, "selectedRoleId");
      brNamesById.put(77, "shouldShowSearchByIdOnCurrentFragment");
      brNamesById.put(78, "spinAdapterArea");
      brNamesById.put(79, "spinAdapterCurrency");
      brNamesById.put(80, "spinAdapterLanguage");
      brNamesById.put(81, "text");
      brNamesById.put(82, "title");
      brNamesById.put(83, "titleText");
      brNamesById.put(84, "titlebs");
      brNamesById.put(85, "trucheckEnabled");
      brNamesById.put(86, "typeId");
      brNamesById.put(87, "typeParentId");
      brNamesById.put(88, "userDataInfo");
      brNamesById.put(89, "userRoleAdapter");
      brNamesById.put(90, "value");
      brNamesById.put(91, "videoUrl");
      brNamesById.put(92, "viewModel");
      brNamesById.put(93, "vm");
    }
  }

  /**
   * Holds the tag-to-layout map in a nested class, which Java initializes only on first use. The
   * map is therefore built when getLayoutId first runs with a non-null tag, because that is the
   * first access to layoutIdsByTag.
   */
  private static class LayoutTagIds {
    /**
     * The 25 tags here must equal the strings compared in getDataBinder, and each value must be a
     * key of INTERNAL_LAYOUT_ID_LOOKUP. With both rules kept, getLayoutId followed by
     * getDataBinder succeeds for any root view that carries one of these tags.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(25);

    static {
      // Each tag is the layout name with the prefix "layout/" and the suffix "_0". A repeated tag
      // would overwrite the earlier HashMap entry, and the earlier layout would become unreachable
      // by tag.
      layoutIdsByTag.put("layout/activity_forgot_password_0", LayoutRes.activityForgotPassword);
      layoutIdsByTag.put("layout/activity_forgot_password_revision_one_0", LayoutRes.activityForgotPasswordRevisionOne);
      layoutIdsByTag.put("layout/activity_login_0", LayoutRes.activityLogin);
      layoutIdsByTag.put("layout/activity_login_revision_one_0", LayoutRes.activityLoginRevisionOne);
      layoutIdsByTag.put("layout/activity_profile_settings_0", LayoutRes.activityProfileSettings);
      layoutIdsByTag.put("layout/activity_profile_settings_revision_one_0", LayoutRes.activityProfileSettingsRevisionOne);
      layoutIdsByTag.put("layout/activity_register_0", LayoutRes.activityRegister);
      layoutIdsByTag.put("layout/activity_register_revision_one_0", LayoutRes.activityRegisterRevisionOne);
      layoutIdsByTag.put("layout/activity_social_login_0", LayoutRes.activitySocialLogin);
      layoutIdsByTag.put("layout/bottom_sheet_enable_notification_0", LayoutRes.bottomSheetEnableNotification);
      layoutIdsByTag.put("layout/bottom_sheet_profile_updated_0", LayoutRes.bottomSheetProfileUpdated);
      layoutIdsByTag.put("layout/bottomsheet_delete_account_confirmation_0", LayoutRes.bottomsheetDeleteAccountConfirmation);
      layoutIdsByTag.put("layout/bottomsheet_password_verification_0", LayoutRes.bottomsheetPasswordVerification);
      layoutIdsByTag.put("layout/bottomsheet_top_0", LayoutRes.bottomsheetTop);
      layoutIdsByTag.put("layout/fragment_user_role_0", LayoutRes.fragmentUserRole);
      layoutIdsByTag.put("layout/phone_edit_text_component_0", LayoutRes.phoneEditTextComponent);
      layoutIdsByTag.put("layout/role_heading_0", LayoutRes.roleHeading);
      layoutIdsByTag.put("layout/role_heading_v1_0", LayoutRes.roleHeadingV1);
      layoutIdsByTag.put("layout/role_item_0", LayoutRes.roleItem);
      layoutIdsByTag.put("layout/role_item_v1_0", LayoutRes.roleItemV1);
      layoutIdsByTag.put("layout/toolbar_with_back__rev_1_0", LayoutRes.toolbarWithBackRev1);
      layoutIdsByTag.put("layout/toolbar_with_cross_btn_0", LayoutRes.toolbarWithCrossBtn);
      layoutIdsByTag.put("layout/toolbar_with_title_0", LayoutRes.toolbarWithTitle);
      layoutIdsByTag.put("layout/toolbar_with_title_and_back_btn_lower_case_0", LayoutRes.toolbarWithTitleAndBackBtnLowerCase);
      layoutIdsByTag.put("layout/user_roles_dialog_0", LayoutRes.userRolesDialog);
    }
  }
}
