/*
 * Binds activity_ad.xml as an ActivityAdBinding. A static table maps 88 view ids to slots 1 to 88,
 * and mapBindings fills an 89-slot array by walking the root's view tree. The private constructor
 * casts slots 1 through 31 and passes them in order to the superclass. Slot 16 is an included
 * contact-numbers layout and gets its own binding. A dirty-flag long tracks pending rebinds:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it and binds nothing,
 * because the layout declares no variables.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

/**
 * The binding that the mapper makes for activity_ad.xml: it finds the layout's views by their ids and
 * hands them to ActivityAdBinding.
 */
public class AdPostFragmentBinding extends ActivityAdBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once, when the class loads. Each id's slot number is its index in the array handed to
     * the constructor. For example, R.id.scrollview maps to 6, so bindings[6] holds the
     * NestedScrollView, and R.id.view_contact_numbers maps to 16.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // SparseIntArray keeps int keys and int values without boxing them, which suits resource
        // ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_bottom_view, 1);
        sViewsWithIds.put(R.id.fl_ad_images, 2);
        sViewsWithIds.put(R.id.fl_post_success, 3);
        sViewsWithIds.put(R.id.layout_available_subscriptions, 4);
        sViewsWithIds.put(R.id.parent_layout, 5);
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.sub_view_type, 7);
        sViewsWithIds.put(R.id.tag_divider, 8);
        sViewsWithIds.put(R.id.tv_olx_label, 9);
        sViewsWithIds.put(R.id.view_ad_description, 10);
        sViewsWithIds.put(R.id.view_ad_title, 11);
        sViewsWithIds.put(R.id.view_baths, 12);
        sViewsWithIds.put(R.id.view_beds, 13);
        sViewsWithIds.put(R.id.view_bottom, 14);
        sViewsWithIds.put(R.id.view_contact_email, 15);
        sViewsWithIds.put(R.id.view_contact_numbers, 16);
        sViewsWithIds.put(R.id.view_features, 17);
        sViewsWithIds.put(R.id.view_floor_area, 18);
        sViewsWithIds.put(R.id.view_floor_number, 19);
        sViewsWithIds.put(R.id.view_fully_furnished, 20);
        sViewsWithIds.put(R.id.view_land_area, 21);
        sViewsWithIds.put(R.id.view_loader, 22);
        sViewsWithIds.put(R.id.view_location, 23);
        sViewsWithIds.put(R.id.view_price, 24);
        sViewsWithIds.put(R.id.view_purpose, 25);
        sViewsWithIds.put(R.id.view_rent_frequency, 26);
        sViewsWithIds.put(R.id.view_show_price, 27);
        sViewsWithIds.put(R.id.view_toolbar, 28);
        sViewsWithIds.put(R.id.view_type, 29);
        sViewsWithIds.put(R.id.view_type_foreclosure, 30);
        sViewsWithIds.put(R.id.view_type_is_preselling, 31);
        sViewsWithIds.put(R.id.baseProgressbar, 32);
        sViewsWithIds.put(R.id.btn_action_listing_upselling, 33);
        sViewsWithIds.put(R.id.btn_highlight_feature_initiate, 34);
        sViewsWithIds.put(R.id.btn_my_properties, 35);
        sViewsWithIds.put(R.id.btn_post_ad_again, 36);
        sViewsWithIds.put(R.id.cb_section_bath_title, 37);
        sViewsWithIds.put(R.id.cb_section_bed_title, 38);
        sViewsWithIds.put(R.id.cb_section_description, 39);
        sViewsWithIds.put(R.id.cb_section_floor, 40);
        sViewsWithIds.put(R.id.cb_section_fully_furnished, 41);
        sViewsWithIds.put(R.id.cb_section_property_title, 42);
        sViewsWithIds.put(R.id.cb_section_sub_type_title, 43);
        sViewsWithIds.put(R.id.cb_section_title, 44);
        sViewsWithIds.put(R.id.chkEnableAutoRenew, 45);
        sViewsWithIds.put(R.id.chkHighlight, 46);
        sViewsWithIds.put(R.id.chp_grp_sub_ad_type, 47);
        sViewsWithIds.put(R.id.descriptionHint, 48);
        sViewsWithIds.put(R.id.et_price, 49);
        sViewsWithIds.put(R.id.et_property_description, 50);
        sViewsWithIds.put(R.id.et_property_title, 51);
        sViewsWithIds.put(R.id.et_section_land_area, 52);
        sViewsWithIds.put(R.id.et_section_property_description, 53);
        sViewsWithIds.put(R.id.et_section_property_floor, 54);
        sViewsWithIds.put(R.id.groupAutoRenew, 55);
        sViewsWithIds.put(R.id.ivAutoRenewalToolTip, 56);
        sViewsWithIds.put(R.id.ivSectionLandAreaSize, 57);
        sViewsWithIds.put(R.id.iv_close, 58);
        sViewsWithIds.put(R.id.iv_highlight_products_lam, 59);
        sViewsWithIds.put(R.id.iv_highlight_products_olx, 60);
        sViewsWithIds.put(R.id.iv_section_location, 61);
        sViewsWithIds.put(R.id.laSubscriptionHighlight, 62);
        sViewsWithIds.put(R.id.ll_actions, 63);
        sViewsWithIds.put(R.id.recycler_baths, 64);
        sViewsWithIds.put(R.id.recycler_beds, 65);
        sViewsWithIds.put(R.id.rgFullyFurnished, 66);
        sViewsWithIds.put(R.id.rgRentFrequency, 67);
        sViewsWithIds.put(R.id.rg_foreclosure, 68);
        sViewsWithIds.put(R.id.rg_is_preselling, 69);
        sViewsWithIds.put(R.id.sub_property_type_container, 70);
        sViewsWithIds.put(R.id.success_root_layout, 71);
        sViewsWithIds.put(R.id.switchHidePrice, 72);
        sViewsWithIds.put(R.id.tvAvailableHighlights, 73);
        sViewsWithIds.put(R.id.tvAvailableListings, 74);
        sViewsWithIds.put(R.id.tvDefaultAreaUnit, 75);
        sViewsWithIds.put(R.id.tvHighlightDuration, 76);
        sViewsWithIds.put(R.id.tvListingPackageName, 77);
        sViewsWithIds.put(R.id.tv_error_view_baths, 78);
        sViewsWithIds.put(R.id.tv_error_view_beds, 79);
        sViewsWithIds.put(R.id.tv_error_view_description, 80);
        sViewsWithIds.put(R.id.tv_error_view_floor, 81);
        sViewsWithIds.put(R.id.tv_error_view_fully_furnished, 82);
        sViewsWithIds.put(R.id.tv_error_view_land_area, 83);
        sViewsWithIds.put(R.id.tv_error_view_price_default, 84);
        sViewsWithIds.put(R.id.tv_error_view_sub_ad_type, 85);
        sViewsWithIds.put(R.id.tv_error_view_title, 86);
        sViewsWithIds.put(R.id.tv_section_property_floor, 87);
        sViewsWithIds.put(R.id.v_click_consumer, 88);
    }

    /**
     * Nonzero means a rebind is pending. The constructor's invalidateAll turns the starting -1
     * into 1, and executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;

    public AdPostFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 89 is root slot 0 plus the 88 mapped ids. An id with no view in the inflated layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }

    /**
     * Gets the filled array from the public constructor. Chaining through this(...) lets
     * mapBindings run first, so its result can be handed to super(...), which must be the first
     * call in a constructor.
     */
    private AdPostFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's type: slots 1 to 3 must be FrameLayouts, slot 5 a
        // LinearLayout, slot 6 a NestedScrollView and slot 9 a TextView, and the rest pass as
        // plain Views. A view of another type throws ClassCastException here. Slot 16 is the root
        // of an included layout, so it goes through LayoutAdContactNumbersBinding.bind, or becomes
        // null when no view was found.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (View) bindings[4]
            , (LinearLayout) bindings[5]
            , (NestedScrollView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , bindings[16] != null ? LayoutAdContactNumbersBinding.bind((View) bindings[16]) : null
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[22]
            , (View) bindings[23]
            , (View) bindings[24]
            , (View) bindings[25]
            , (View) bindings[26]
            , (View) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            , (View) bindings[30]
            , (View) bindings[31]);
        // Tags the root so DataBindingUtil can return this binding when asked about the view
        // later.
        setRootTag(root);
        // Must come after setRootTag and the super call, because it schedules the first pass on a
        // fully built binding.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, then requests a rebind. Any nonzero value
     * counts as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every id is rejected with false, because this layout accepts no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * The local field count passed to super is 0, so no observable is watched and there is never a
     * change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags ends the pending state that invalidateAll began. Nothing else runs, since
     * no view takes a bound value.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
