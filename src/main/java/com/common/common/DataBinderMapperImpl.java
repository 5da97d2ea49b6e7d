/*
 * Lets the data binding runtime turn a layout resource id, or a view's layout tag, into a
 * generated binding for this module's layouts. getDataBinder looks the id up in layoutIdMap,
 * requires the root view's tag to be the exact string for that layout, and constructs the binding;
 * a wrong tag throws. getLayoutId goes the other way, from tag string to resource id, through
 * LayoutTagLookup. convertBrIdToString maps numeric binding ids to property names through
 * BrNameLookup, and collectDependencies names one further mapper. The layout tables must agree:
 * each layout appears once in layoutIdMap, once as a switch case and once in LayoutTagLookup.
 */
package com.common.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resourceids.LayoutIds2;

import layout.binding.ActionDialogBinding;
import layout.binding.ActivityMapsBinding;
import layout.binding.ActivityStaticViewBinding;
import layout.binding.ActivityWebContentBinding;
import layout.binding.CheckBoxItemBinding;
import layout.binding.ConfirmationDialogBinding;
import layout.binding.DialogBottomMessageBinding;
import layout.binding.GuidesWebviewBinding;
import layout.binding.DialogBottomSheetListBinding;
import layout.binding.DialogePropSortBinding;
import layout.binding.ErrorStateBinding;
import layout.binding.NotificationAccountDeletedBinding;
import layout.binding.ProgressBarBinding;
import layout.binding.ProgressbarSmallBinding;
import layout.binding.ProgressbarTransparentBgBinding;
import layout.binding.PropertyItemBinding;
import layout.binding.RadioButtonItemBinding;
import layout.binding.RowItemPhotoVideoSliderRevision1Binding;
import layout.binding.RowItemPhotosVideoSliderBinding;
import layout.binding.SearchToolbarBinding;
import layout.binding.SimpleSpinnerItemBinding;
import layout.binding.SpinnerItemViewBinding;
import layout.binding.VirtualTourPreviewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to local indices 1 to 23 and builds the matching binding
 * after checking the view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * SparseIntArray.get returns 0 for a missing key, so indices start at 1 and 0 means "not a
	 * layout of this mapper". The capacity matches the 23 entries.
	 */
	private static final SparseIntArray layoutIdMap = new SparseIntArray(23);

	static {
		// Indices here must match the case labels in getDataBinder one for one. A layout added
		// here without a case falls through the switch, and the method returns null.
		layoutIdMap.put(LayoutIds2.action_dialog, 1);
		layoutIdMap.put(LayoutIds2.activity_maps, 2);
		layoutIdMap.put(LayoutIds2.activity_static_view, 3);
		layoutIdMap.put(LayoutIds2.activity_web_content, 4);
		layoutIdMap.put(LayoutIds2.confirmation_dialog, 5);
		layoutIdMap.put(LayoutIds2.dialog_bottom_message, 6);
		layoutIdMap.put(LayoutIds2.dialog_bottom_sheet_list, 7);
		layoutIdMap.put(LayoutIds2.dialoge_prop_sort, 8);
		// From this entry through index 13, the layout name and the binding class differ
		// (item_country builds PropertyItemBinding, and so on). The switch, not the names, decides
		// which class is built.
		layoutIdMap.put(LayoutIds2.item_country, 9);
		layoutIdMap.put(LayoutIds2.item_scheme, 10);
		layoutIdMap.put(LayoutIds2.layout_bottom_sheet_item, 11);
		layoutIdMap.put(LayoutIds2.layout_error, 12);
		layoutIdMap.put(LayoutIds2.layout_toolbar, 13);
		layoutIdMap.put(LayoutIds2.notification_account_deleted, 14);
		layoutIdMap.put(LayoutIds2.progressbar, 15);
		layoutIdMap.put(LayoutIds2.progressbar_small, 16);
		layoutIdMap.put(LayoutIds2.progressbar_transparent_bg, 17);
		layoutIdMap.put(LayoutIds2.row_item_photo_video_slider_revision_1, 18);
		layoutIdMap.put(LayoutIds2.row_item_photos_video_slider, 19);
		layoutIdMap.put(LayoutIds2.simple_spinner_item, 20);
		layoutIdMap.put(LayoutIds2.spinner_item_view, 21);
		layoutIdMap.put(LayoutIds2.virtual_tour_preview, 22);
		// guides_webview takes 23 after the alphabetical run. A new layout would take 24 and need
		// a matching case.
		layoutIdMap.put(LayoutIds2.guides_webview, 23);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Capacity 1 fits the single dependency added below.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		// A new instance is created on every call.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// A layout id that is not in the map reads as 0, skips the whole block, and the method
		// returns null.
		int localizedLayoutId = layoutIdMap.get(layoutId);
		if (localizedLayoutId > 0) {
			// The tag is checked only for this mapper's layouts. A view without a tag is rejected
			// with a RuntimeException before any case runs.
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Each case accepts only the exact tag "layout/<name>_0" for its own layout. Because
			// the comparison uses equals on the string, a tag that is not a String never matches.
			// Anything else throws IllegalArgumentException with the received tag.
			switch (localizedLayoutId) {
				case 1: {
					// Example: the action_dialog id maps to 1, and a view tagged
					// "layout/action_dialog_0" gets an ActionDialogBinding. A view tagged
					// "layout/activity_maps_0" throws here, even though that tag is valid for case
					// 2.
					if ("layout/action_dialog_0".equals(tag)) {
						return new ActionDialogBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for action_dialog is invalid. Received: " + tag);
				}
				case 2: {
					if ("layout/activity_maps_0".equals(tag)) {
						return new ActivityMapsBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
				}
				case 3: {
					if ("layout/activity_static_view_0".equals(tag)) {
						return new ActivityStaticViewBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_static_view is invalid. Received: " + tag);
				}
				case 4: {
					if ("layout/activity_web_content_0".equals(tag)) {
						return new ActivityWebContentBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_web_content is invalid. Received: " + tag);
				}
				case 5: {
					if ("layout/confirmation_dialog_0".equals(tag)) {
						return new ConfirmationDialogBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for confirmation_dialog is invalid. Received: " + tag);
				}
				case 6: {
					if ("layout/dialog_bottom_message_0".equals(tag)) {
						return new DialogBottomMessageBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_bottom_message is invalid. Received: " + tag);
				}
				case 7: {
					if ("layout/dialog_bottom_sheet_list_0".equals(tag)) {
						return new DialogBottomSheetListBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_bottom_sheet_list is invalid. Received: " + tag);
				}
				case 8: {
					if ("layout/dialoge_prop_sort_0".equals(tag)) {
						return new DialogePropSortBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for dialoge_prop_sort is invalid. Received: " + tag);
				}
				case 9: {
					if ("layout/item_country_0".equals(tag)) {
						// The item_country layout is bound with PropertyItemBinding, while the tag
						// check still uses the layout name.
						return new PropertyItemBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
				}
				case 10: {
					if ("layout/item_scheme_0".equals(tag)) {
						return new RadioButtonItemBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for item_scheme is invalid. Received: " + tag);
				}
				case 11: {
					if ("layout/layout_bottom_sheet_item_0".equals(tag)) {
						return new CheckBoxItemBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_bottom_sheet_item is invalid. Received: " + tag);
				}
				case 12: {
					if ("layout/layout_error_0".equals(tag)) {
						return new ErrorStateBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
				}
				case 13: {
					if ("layout/layout_toolbar_0".equals(tag)) {
						return new SearchToolbarBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
				}
				case 14: {
					if ("layout/notification_account_deleted_0".equals(tag)) {
						return new NotificationAccountDeletedBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for notification_account_deleted is invalid. Received: " + tag);
				}
				case 15: {
					if ("layout/progressbar_0".equals(tag)) {
						return new ProgressBarBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for progressbar is invalid. Received: " + tag);
				}
				case 16: {
					if ("layout/progressbar_small_0".equals(tag)) {
						return new ProgressbarSmallBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for progressbar_small is invalid. Received: " + tag);
				}
				case 17: {
					if ("layout/progressbar_transparent_bg_0".equals(tag)) {
						return new ProgressbarTransparentBgBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for progressbar_transparent_bg is invalid. Received: " + tag);
				}
				case 18: {
					if ("layout/row_item_photo_video_slider_revision_1_0".equals(tag)) {
						return new RowItemPhotoVideoSliderRevision1Binding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for row_item_photo_video_slider_revision_1 is invalid. Received: " + tag);
				}
				case 19: {
					if ("layout/row_item_photos_video_slider_0".equals(tag)) {
						return new RowItemPhotosVideoSliderBinding(component, view);
					}
					throw new IllegalArgumentException(
							"The tag for row_item_photos_video_slider is invalid. Received: " + tag);
				}
				case 20: {
					if ("layout/simple_spinner_item_0".equals(tag)) {
						return new SimpleSpinnerItemBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for simple_spinner_item is invalid. Received: " + tag);
				}
				case 21: {
					if ("layout/spinner_item_view_0".equals(tag)) {
						return new SpinnerItemViewBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for spinner_item_view is invalid. Received: " + tag);
				}
				case 22: {
					if ("layout/virtual_tour_preview_0".equals(tag)) {
						return new VirtualTourPreviewBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for virtual_tour_preview is invalid. Received: " + tag);
				}
				case 23: {
					if ("layout/guides_webview_0".equals(tag)) {
						// Case order need not follow the map's order; each label only has to match
						// an index the map assigns.
						return new GuidesWebviewBinding(component, view);
					}
					throw new IllegalArgumentException("The tag for guides_webview is invalid. Received: " + tag);
				}
			}
		}
		// Reached for ids missing from layoutIdMap, or for an index that has no case.
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		// A null tag and an unknown tag both give 0, the same value layoutIdMap uses for an absent
		// key.
		if (tag == null) {
			return 0;
		}
		// Reverses the switch's tag check: "layout/progressbar_0" returns LayoutIds2.progressbar,
		// which getDataBinder turns back into index 15.
		Integer tmpVal = LayoutTagLookup.layoutTagIds.get(tag);
		// The Integer is unboxed only after the null check, so a missing key cannot cause a
		// NullPointerException here.
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// A null or empty array returns null before any lookup, so views[0] below is always
		// present.
		if (views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutIdMap.get(layoutId);
		if (localizedLayoutId > 0) {
			// Only the first view's tag is inspected, and a missing tag throws just as in the
			// single-view overload.
			final Object tag = views[0].getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// Keys 0 through 70 give a property name; any other id returns null from SparseArray.get.
		return BrNameLookup.brNames.get(localId);
	}

	/**
	 * Java initializes a nested class on first use, so the 71 names are built only when
	 * convertBrIdToString first reads them.
	 */
	private static class BrNameLookup {
		/**
		 * Capacity 71 holds keys 0 to 70 without growing.
		 */
		static final SparseArray<String> brNames = new SparseArray<String>(71);

		static {
			// Id 0 maps to "_all", the data binding name that stands for every property at once.
			brNames.put(0, "_all");
			brNames.put(1, "adLatitude");
			brNames.put(2, "adLongitude");
			brNames.put(3, "adTypeInfo");
			brNames.put(4, "apiStatus");
			brNames.put(5, "area");
			brNames.put(6, "areaMax");
			brNames.put(7, "areaMin");
			brNames.put(8, "baths");
			brNames.put(9, "checked");
			brNames.put(10, "confirmPassword");
			brNames.put(11, "confirmPasswordErrorString");
			brNames.put(12, "deposit");
			brNames.put(13, "detailAvailable");
			brNames.put(14, "email");
			brNames.put(15, "emailErrorString");
			brNames.put(16, "errorResponse");
			brNames.put(17, "errorViewVisibility");
			brNames.put(18, "favourite");
			brNames.put(19, "featureValue");
			brNames.put(20, "featuresCount");
			brNames.put(21, "featuresList");
			brNames.put(22, "firstName");
			brNames.put(23, "firstNameErrorString");
			brNames.put(24, "floorPlans");
			brNames.put(25, "imagesCount");
			brNames.put(26, "inDraft");
			brNames.put(27, "isError");
			brNames.put(28, "isFavourite");
			brNames.put(29, "isShowNegativeButton");
			brNames.put(30, "lastNameErrorString");
			brNames.put(31, "location");
			brNames.put(32, "locationList");
			brNames.put(33, "locationTextLang1");
			brNames.put(34, "locationTextLang2");
			brNames.put(35, "message");
			brNames.put(36, "mobile");
			brNames.put(37, "mobileErrorString");
			brNames.put(38, "name");
			brNames.put(39, "nameErrorString");
			brNames.put(40, "negativeButtonTitle");
			brNames.put(41, "neighbourhoodList");
			brNames.put(42, "parentId");
			brNames.put(43, "password");
			brNames.put(44, "passwordErrorString");
			brNames.put(45, "permitNumber");
			brNames.put(46, "phone");
			brNames.put(47, "phoneErrorString");
			brNames.put(48, "phoneNumber");
			brNames.put(49, "phoneNumberErrorString");
			brNames.put(50, "positiveButtonTitle");
			brNames.put(51, "price");
			brNames.put(52, "priceMax");
			brNames.put(53, "priceMin");
			brNames.put(54, "product");
			brNames.put(55, "propertyVisibility");
			brNames.put(56, "purpose");
			brNames.put(57, "purposeId");
			brNames.put(58, "retryListener");
			brNames.put(59, "role");
			brNames.put(60, "roleErrorString");
			brNames.put(61, "searchName");
			brNames.put(62, "selectedCity");
			brNames.put(63, "shouldShowSearchByIdOnCurrentFragment");
			brNames.put(64, "title");
			brNames.put(65, "trucheckEnabled");
			brNames.put(66, "typeId");
			brNames.put(67, "typeParentId");
			brNames.put(68, "value");
			brNames.put(69, "videoUrl");
			// Keys run from 0 to 70 with no gaps, and the names after "_all" are in alphabetical
			// order.
			brNames.put(70, "vm");
		}
	}

	/**
	 * Also initialized lazily, on the first getLayoutId call with a non-null tag.
	 */
	private static class LayoutTagLookup {
		/**
		 * Holds the same 23 layouts as layoutIdMap, keyed by the tag string the switch expects.
		 */
		static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(23);

		static {
			layoutTagIds.put("layout/action_dialog_0", LayoutIds2.action_dialog);
			layoutTagIds.put("layout/activity_maps_0", LayoutIds2.activity_maps);
			layoutTagIds.put("layout/activity_static_view_0", LayoutIds2.activity_static_view);
			layoutTagIds.put("layout/activity_web_content_0", LayoutIds2.activity_web_content);
			layoutTagIds.put("layout/confirmation_dialog_0", LayoutIds2.confirmation_dialog);
			layoutTagIds.put("layout/dialog_bottom_message_0", LayoutIds2.dialog_bottom_message);
			layoutTagIds.put("layout/dialog_bottom_sheet_list_0", LayoutIds2.dialog_bottom_sheet_list);
			layoutTagIds.put("layout/dialoge_prop_sort_0", LayoutIds2.dialoge_prop_sort);
			layoutTagIds.put("layout/item_country_0", LayoutIds2.item_country);
			layoutTagIds.put("layout/item_scheme_0", LayoutIds2.item_scheme);
			layoutTagIds.put("layout/layout_bottom_sheet_item_0", LayoutIds2.layout_bottom_sheet_item);
			layoutTagIds.put("layout/layout_error_0", LayoutIds2.layout_error);
			layoutTagIds.put("layout/layout_toolbar_0", LayoutIds2.layout_toolbar);
			layoutTagIds.put("layout/notification_account_deleted_0", LayoutIds2.notification_account_deleted);
			layoutTagIds.put("layout/progressbar_0", LayoutIds2.progressbar);
			layoutTagIds.put("layout/progressbar_small_0", LayoutIds2.progressbar_small);
			layoutTagIds.put("layout/progressbar_transparent_bg_0", LayoutIds2.progressbar_transparent_bg);
			layoutTagIds.put("layout/row_item_photo_video_slider_revision_1_0", LayoutIds2.row_item_photo_video_slider_revision_1);
			layoutTagIds.put("layout/row_item_photos_video_slider_0", LayoutIds2.row_item_photos_video_slider);
			layoutTagIds.put("layout/simple_spinner_item_0", LayoutIds2.simple_spinner_item);
			layoutTagIds.put("layout/spinner_item_view_0", LayoutIds2.spinner_item_view);
			layoutTagIds.put("layout/virtual_tour_preview_0", LayoutIds2.virtual_tour_preview);
			// Each key must stay identical to the string compared in getDataBinder, or getLayoutId
			// and getDataBinder will disagree about a layout.
			layoutTagIds.put("layout/guides_webview_0", LayoutIds2.guides_webview);
		}
	}
}
