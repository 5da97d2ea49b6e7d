/*
 * Binds the property details screen to views and to eight included layouts, filling every value
 * from resources and none from data. The two static tables tell mapBindings which slot of a
 * 105-entry array each include and each id-bearing view goes into; the constructor casts those
 * slots into the superclass fields and registers the includes as contained. mDirtyFlags is the
 * shared state: bit 0x100 asks for a full rebind, and bits 0x1 to 0x80 mark whole-object changes
 * in single includes. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on the same eight includes.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.BR;
import com.talrinia.browselisting.R;

import androidx.appcompat.content.res.AppCompatResources;

import com.ixrotor.main.databinding.LayoutErrorBinding;

import resourceids.LayoutIds2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

/**
 * Declares no layout variables, so nothing outside this class feeds the bound values; they come
 * from colors, strings, drawables and boolean resources at bind time.
 */
public class ActivityPropertyDetailsNewBindingImpl extends ActivityPropertyDetailsNewBinding  {

    /**
     * Built once per class load and shared by every instance; it describes, per parent slot, which
     * layouts are included and which slots their bindings occupy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices for views the superclass needs as fields but that carry no
     * binding tag of their own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 105 must equal the count passed to mapBindings in the public constructor; slots
        // run from 0 to 104, and 104 is the highest index used in either table.
        sIncludes = new ViewDataBinding.IncludedLayouts(105);
        // Parent slot 1 holds a single include whose binding lands in slot 14; the constructor
        // later casts slot 14 to PropertyDetailsIconsBinding, so the layout here and that cast
        // must agree.
        sIncludes.setIncludes(1, 
            new String[] {"property_details_icons"},
            new int[] {14},
            new int[] {R.layout.property_details_icons});
        // Parent slot 2 holds the error include at slot 21, with its layout id taken from
        // LayoutIds2 rather than this module's R; slot 21 is cast to LayoutErrorBinding in the
        // constructor.
        sIncludes.setIncludes(2, 
            new String[] {"layout_error"},
            new int[] {21},
            new int[] {LayoutIds2.layout_error});
        // Parent slot 9 holds six copies of the same layout in slots 15 to 20; because all six are
        // one type, only their position in the constructor's argument list decides which
        // superclass field each copy becomes, so reordering either list silently swaps sections.
        sIncludes.setIncludes(9, 
            new String[] {"property_details_section_button_layout", "property_details_section_button_layout", "property_details_section_button_layout", "property_details_section_button_layout", "property_details_section_button_layout", "property_details_section_button_layout"},
            new int[] {15, 16, 17, 18, 19, 20},
            new int[] {R.layout.property_details_section_button_layout, R.layout.property_details_section_button_layout, R.layout.property_details_section_button_layout, R.layout.property_details_section_button_layout, R.layout.property_details_section_button_layout, R.layout.property_details_section_button_layout});
        // Slots 0 to 11 are absent from this map; mapBindings finds those views through their
        // binding tags instead, which is why the constructor clears tags on several of them
        // afterward.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 and 13 are the only mapped ids below 22; every other id here takes a slot from
        // 22 up, after the slots reserved for included bindings (14 to 21).
        sViewsWithIds.put(R.id.loader, 12);
        sViewsWithIds.put(R.id.image_slider_loader, 13);
        sViewsWithIds.put(R.id.appbar, 22);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 23);
        sViewsWithIds.put(R.id.view_pager, 24);
        sViewsWithIds.put(R.id.ib_previous, 25);
        sViewsWithIds.put(R.id.ib_next, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.rl_top_bar, 28);
        sViewsWithIds.put(R.id.toolbar_gradient, 29);
        sViewsWithIds.put(R.id.ib_cancel, 30);
        sViewsWithIds.put(R.id.ib_share, 31);
        sViewsWithIds.put(R.id.cb_fav, 32);
        sViewsWithIds.put(R.id.progress_bar_title, 33);
        sViewsWithIds.put(R.id.title_tv_tb, 34);
        sViewsWithIds.put(R.id.ns_details, 35);
        sViewsWithIds.put(R.id.rl_bottom_details, 36);
        sViewsWithIds.put(R.id.tv_not_available, 37);
        sViewsWithIds.put(R.id.rl_address_price, 38);
        sViewsWithIds.put(R.id.ll_type_purpose, 39);
        sViewsWithIds.put(R.id.tv_type, 40);
        sViewsWithIds.put(R.id.tv_purpose, 41);
        sViewsWithIds.put(R.id.rl_price, 42);
        sViewsWithIds.put(R.id.tv_price, 43);
        sViewsWithIds.put(R.id.tv_rental_frequency, 44);
        sViewsWithIds.put(R.id.ll_beds_bath, 45);
        sViewsWithIds.put(R.id.v_address_divider, 46);
        sViewsWithIds.put(R.id.ll_address, 47);
        sViewsWithIds.put(R.id.tv_address, 48);
        sViewsWithIds.put(R.id.v_address_divider2, 49);
        sViewsWithIds.put(R.id.hsv_chips_container, 50);
        sViewsWithIds.put(R.id.ll_chips_container, 51);
        sViewsWithIds.put(R.id.btn_view_floorplan, 52);
        sViewsWithIds.put(R.id.btn_view_virtual_tour, 53);
        sViewsWithIds.put(R.id.btn_view_videos, 54);
        sViewsWithIds.put(R.id.rl_details, 55);
        sViewsWithIds.put(R.id.tv_title, 56);
        sViewsWithIds.put(R.id.tv_description_html, 57);
        sViewsWithIds.put(R.id.tv_description, 58);
        sViewsWithIds.put(R.id.ll_details_table, 59);
        sViewsWithIds.put(R.id.ll_property_type, 60);
        sViewsWithIds.put(R.id.tv_type_label, 61);
        sViewsWithIds.put(R.id.tv_type_value, 62);
        sViewsWithIds.put(R.id.ll_property_reference, 63);
        sViewsWithIds.put(R.id.tv_refno_label, 64);
        sViewsWithIds.put(R.id.cl_linked_floor_plan_section, 65);
        sViewsWithIds.put(R.id.linked_floor_plan_pager_guideline_left, 66);
        sViewsWithIds.put(R.id.linked_floor_plan_pager_guideline_right, 67);
        sViewsWithIds.put(R.id.tv_lbl_floor_plans, 68);
        sViewsWithIds.put(R.id.rg_plan_dimension, 69);
        sViewsWithIds.put(R.id.rb_3d_live, 70);
        sViewsWithIds.put(R.id.rb_3d, 71);
        sViewsWithIds.put(R.id.rb_2d, 72);
        sViewsWithIds.put(R.id.linked_floor_plan_view_pager, 73);
        sViewsWithIds.put(R.id.rl_featured_amenities, 74);
        sViewsWithIds.put(R.id.txt_feature_title, 75);
        sViewsWithIds.put(R.id.rl_feature_main, 76);
        sViewsWithIds.put(R.id.fl_property_amenities, 77);
        sViewsWithIds.put(R.id.top_divider, 78);
        sViewsWithIds.put(R.id.cl_contact_person, 79);
        sViewsWithIds.put(R.id.ll_agency_detail, 80);
        sViewsWithIds.put(R.id.ll_agent_details, 81);
        sViewsWithIds.put(R.id.llAgentInfoHolder, 82);
        sViewsWithIds.put(R.id.iv_agent_photo, 83);
        sViewsWithIds.put(R.id.tv_contact_name, 84);
        sViewsWithIds.put(R.id.tv_reviews, 85);
        sViewsWithIds.put(R.id.ivReviewsArrow, 86);
        sViewsWithIds.put(R.id.btn_update, 87);
        sViewsWithIds.put(R.id.iv_agent_logo, 88);
        sViewsWithIds.put(R.id.tv_agent_name, 89);
        sViewsWithIds.put(R.id.tv_ded_number, 90);
        sViewsWithIds.put(R.id.tv_rera_number, 91);
        sViewsWithIds.put(R.id.tv_permits_number, 92);
        sViewsWithIds.put(R.id.tv_reference_number, 93);
        sViewsWithIds.put(R.id.tv_ageny_bottom_name, 94);
        sViewsWithIds.put(R.id.deviderAgentName, 95);
        sViewsWithIds.put(R.id.listing_provided_divider, 96);
        sViewsWithIds.put(R.id.ll_report_ads, 97);
        sViewsWithIds.put(R.id.listing_report_divider, 98);
        sViewsWithIds.put(R.id.rvAreaAndBuildingGuides, 99);
        sViewsWithIds.put(R.id.rl_featured_properties, 100);
        sViewsWithIds.put(R.id.fl_recommended_properties, 101);
        sViewsWithIds.put(R.id.fl_blank_view, 102);
        sViewsWithIds.put(R.id.view_divider_2, 103);
        sViewsWithIds.put(R.id.ll_lead_buttons, 104);
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with
     * 0x100 before any binding runs. Bits 0x1 to 0x80 each belong to one included binding, in the
     * order of the localFieldId cases in onFieldChange.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once and returns the 105 slots, using sIncludes for
     * included layouts and sViewsWithIds for plain id lookups; any slot it cannot fill stays null
     * and is passed on as such.
     */
    public ActivityPropertyDetailsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; every cast below must match the real view or binding type in
     * that slot, or inflation fails with a ClassCastException.
     */
    private ActivityPropertyDetailsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 8 is the number of observed local fields and matches the eight cases, 0 to 7,
        // handled in onFieldChange; the argument order after it must follow the superclass
        // constructor's parameter order exactly.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.RelativeLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (LayoutErrorBinding) bindings[21]
            , (android.view.View) bindings[95]
            , (android.widget.FrameLayout) bindings[102]
            , (android.widget.FrameLayout) bindings[77]
            , (android.widget.FrameLayout) bindings[101]
            , (android.widget.HorizontalScrollView) bindings[50]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[31]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[86]
            , (com.ixrotor.main.databinding.IconTitleBindingBase) bindings[16]
            , (com.ixrotor.main.databinding.IconTitleBindingBase) bindings[20]
            , (com.ixrotor.main.databinding.IconTitleBindingBase) bindings[17]
            , (com.ixrotor.main.databinding.IconTitleBindingBase) bindings[15]
            , (com.ixrotor.main.databinding.IconTitleBindingBase) bindings[18]
            , (com.ixrotor.main.databinding.IconTitleBindingBase) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[66]
            , (androidx.constraintlayout.widget.Guideline) bindings[67]
            , (androidx.viewpager.widget.ViewPager) bindings[73]
            , (android.view.View) bindings[96]
            , (android.view.View) bindings[98]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (android.widget.ProgressBar) bindings[33]
            , (com.ixrotor.main.databinding.PropertyDetailsIconsBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[72]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[71]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[70]
            , (android.widget.RadioGroup) bindings[69]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.FrameLayout) bindings[100]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[99]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[78]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[90]
            , (com.talrinia.common.ui.ExpandableTextView) bindings[58]
            , (com.talrinia.browselisting.ui.HTMLExpandableTextView) bindings[57]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[103]
            , (com.talrinia.common.ui.VideoWebViewPager) bindings[24]
            );
        // Clearing these tags removes the binding markers that mapBindings used to find the views,
        // so they no longer show up as tag values once binding is set up.
        this.clContent.setTag(null);
        // Registering each include as contained lets this binding hear its whole-object changes
        // through onFieldChange and drive its rebinds from executeBindings.
        setContainedBinding(this.constraintError);
        setContainedBinding(this.layoutCommuteSection);
        setContainedBinding(this.layoutFloorPlanSection);
        setContainedBinding(this.layoutLocationNearbySection);
        setContainedBinding(this.layoutMapsSection);
        setContainedBinding(this.layoutMortgageSection);
        setContainedBinding(this.layoutTrendIndicesSection);
        this.locationIcon.setTag(null);
        setContainedBinding(this.propertyDetailIcon);
        this.rlMain.setTag(null);
        this.rlSectionButtons.setTag(null);
        this.rlViewPager.setTag(null);
        this.tvArea.setTag(null);
        this.tvBaths.setTag(null);
        this.tvBeds.setTag(null);
        this.tvFloorPlanImageCount.setTag(null);
        this.tvRefnoValue.setTag(null);
        this.tvReportAds.setTag(null);
        this.txtProvidedByTitle.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Must run after the fields are assigned, because invalidateAll dereferences all eight
        // include fields and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any include bits already set; executeBindings tests
        // only 0x100, so those bits would not have changed the outcome of the next pass.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Each include is invalidated too, so its own next pass rebinds in full and shows the
        // values this binding is about to set.
        propertyDetailIcon.invalidateAll();
        layoutMapsSection.invalidateAll();
        layoutCommuteSection.invalidateAll();
        layoutLocationNearbySection.invalidateAll();
        layoutMortgageSection.invalidateAll();
        layoutTrendIndicesSection.invalidateAll();
        layoutFloorPlanSection.invalidateAll();
        constraintError.invalidateAll();
        // Schedules executeBindings instead of running it now, so calling this repeatedly before
        // the next frame yields one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the include checks that follow run outside the lock and
        // can see state that changes while they run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first include with pending work, in the same fixed order used elsewhere;
        // returns false only when this binding and all eight includes are clean.
        if (propertyDetailIcon.hasPendingBindings()) {
            return true;
        }
        if (layoutMapsSection.hasPendingBindings()) {
            return true;
        }
        if (layoutCommuteSection.hasPendingBindings()) {
            return true;
        }
        if (layoutLocationNearbySection.hasPendingBindings()) {
            return true;
        }
        if (layoutMortgageSection.hasPendingBindings()) {
            return true;
        }
        if (layoutTrendIndicesSection.hasPendingBindings()) {
            return true;
        }
        if (layoutFloorPlanSection.hasPendingBindings()) {
            return true;
        }
        if (constraintError.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Accepts any variable id and value, stores nothing, and reports true, so callers setting a
     * variable see success while no bound value changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passing the owner to each include gives them the same lifecycle as this binding, for any
     * lifecycle-aware expressions their own layouts contain.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        propertyDetailIcon.setLifecycleOwner(lifecycleOwner);
        layoutMapsSection.setLifecycleOwner(lifecycleOwner);
        layoutCommuteSection.setLifecycleOwner(lifecycleOwner);
        layoutLocationNearbySection.setLifecycleOwner(lifecycleOwner);
        layoutMortgageSection.setLifecycleOwner(lifecycleOwner);
        layoutTrendIndicesSection.setLifecycleOwner(lifecycleOwner);
        layoutFloorPlanSection.setLifecycleOwner(lifecycleOwner);
        constraintError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the include that changed: 0 trend indices, 1 error, 2 floor plan, 3
     * detail icons, 4 commute, 5 maps, 6 mortgage, 7 nearby location. A true result tells the
     * caller a rebind is needed; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTrendIndicesSection((com.ixrotor.main.databinding.IconTitleBindingBase) object, fieldId);
            case 1 :
                return onChangeConstraintError((LayoutErrorBinding) object, fieldId);
            case 2 :
                return onChangeLayoutFloorPlanSection((com.ixrotor.main.databinding.IconTitleBindingBase) object, fieldId);
            case 3 :
                return onChangePropertyDetailIcon((com.ixrotor.main.databinding.PropertyDetailsIconsBinding) object, fieldId);
            case 4 :
                return onChangeLayoutCommuteSection((com.ixrotor.main.databinding.IconTitleBindingBase) object, fieldId);
            case 5 :
                return onChangeLayoutMapsSection((com.ixrotor.main.databinding.IconTitleBindingBase) object, fieldId);
            case 6 :
                return onChangeLayoutMortgageSection((com.ixrotor.main.databinding.IconTitleBindingBase) object, fieldId);
            case 7 :
                return onChangeLayoutLocationNearbySection((com.ixrotor.main.databinding.IconTitleBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a whole-object change; a single-property change returns false and
     * leaves the flags alone. Example: a whole-object change in the trend section gives
     * mDirtyFlags |= 0x1, so hasPendingBindings turns true until the next executeBindings clears
     * it.
     */
    private boolean onChangeLayoutTrendIndicesSection(com.ixrotor.main.databinding.IconTitleBindingBase LayoutTrendIndicesSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Error include, bit 0x2; same rule of reacting only to BR._all.
     */
    private boolean onChangeConstraintError(LayoutErrorBinding ConstraintError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Floor plan include, bit 0x4.
     */
    private boolean onChangeLayoutFloorPlanSection(com.ixrotor.main.databinding.IconTitleBindingBase LayoutFloorPlanSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Detail icons include, bit 0x8, the only include with its own binding type besides the error
     * layout.
     */
    private boolean onChangePropertyDetailIcon(com.ixrotor.main.databinding.PropertyDetailsIconsBinding PropertyDetailIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Commute include, bit 0x10.
     */
    private boolean onChangeLayoutCommuteSection(com.ixrotor.main.databinding.IconTitleBindingBase LayoutCommuteSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps include, bit 0x20.
     */
    private boolean onChangeLayoutMapsSection(com.ixrotor.main.databinding.IconTitleBindingBase LayoutMapsSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mortgage include, bit 0x40.
     */
    private boolean onChangeLayoutMortgageSection(com.ixrotor.main.databinding.IconTitleBindingBase LayoutMortgageSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Nearby location include, bit 0x80, the highest per-include bit; 0x100 and above mean other
     * things.
     */
    private boolean onChangeLayoutLocationNearbySection(com.ixrotor.main.databinding.IconTitleBindingBase LayoutLocationNearbySection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and zeroing the field under one lock means a change reported while binding
        // is under way sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are read only inside blocks that also require 0x100, so the false values
        // are never applied to a view.
        boolean isShowTitleListingProvidedBy = false;
        boolean layoutDirectionLayoutRtl = false;
        if ((dirtyFlags & 0x100L) != 0) {
            // Both booleans come from resources, so configuration qualifiers on those resources,
            // not code, decide the outcome at bind time.
            isShowTitleListingProvidedBy = com.talrinia.browselisting.databinding.ActivityPropertyDetailsNewBindingImpl.this.txtProvidedByTitle.getResources().getBoolean(R.bool.is_show_title_list_provided_by);
            layoutDirectionLayoutRtl = com.talrinia.browselisting.databinding.ActivityPropertyDetailsNewBindingImpl.this.tvRefnoValue.getResources().getBoolean(R.bool.is_right_to_left);
            // Repeats the outer test and is always true here; the chosen branch is recorded as
            // 0x400 or 0x200 on the local copy only. Example: is_show_title_list_provided_by true
            // turns 0x100 into 0x500, and the field itself stays 0 from the snapshot.
            if((dirtyFlags & 0x100L) != 0) {
                if(isShowTitleListingProvidedBy) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Same pattern for direction: is_right_to_left true adds 0x1000, false adds 0x800,
            // again only on the local copy.
            if((dirtyFlags & 0x100L) != 0) {
                if(layoutDirectionLayoutRtl) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // 0x100 is set by invalidateAll and triggers the full rebind of the static values
        if ((dirtyFlags & 0x100L) != 0) {
            // The values applied to the six section buttons take effect when each include binds,
            // which happens in the executeBindingsOn calls at the end of this method.
            this.layoutCommuteSection.setBgcolor(getColorFromResource(getRoot(), R.color.commute_bg_color));
            this.layoutCommuteSection.setDesc(getRoot().getResources().getString(R.string.commute_description));
            this.layoutCommuteSection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_commute_24));
            this.layoutCommuteSection.setTitle(getRoot().getResources().getString(R.string.COMMUTE_TITLE));
            // 8 is View.GONE, so the commute section, like every section button set up in this
            // block, starts hidden and takes up no space until other code shows it.
            this.layoutCommuteSection.setVisibility(8);
            // The floor plan section uses splash_bg_color and the trends bar icon; changing those
            // resources changes this button too.
            this.layoutFloorPlanSection.setBgcolor(getColorFromResource(getRoot(), R.color.splash_bg_color));
            this.layoutFloorPlanSection.setDesc(getRoot().getResources().getString(R.string.STR_FLOOR_PLAN_DESCRIPTION));
            this.layoutFloorPlanSection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_trends_bar_24));
            this.layoutFloorPlanSection.setTitle(getRoot().getResources().getString(R.string.STR_FLOOR_PLAN));
            this.layoutFloorPlanSection.setVisibility(8);
            this.layoutLocationNearbySection.setBgcolor(getColorFromResource(getRoot(), R.color.near_by_bg_color));
            this.layoutLocationNearbySection.setDesc(getRoot().getResources().getString(R.string.nearby_description));
            this.layoutLocationNearbySection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_location_nearby_24));
            this.layoutLocationNearbySection.setTitle(getRoot().getResources().getString(R.string.NAERBY_TITLE));
            this.layoutLocationNearbySection.setVisibility(8);
            // Shares the nearby color, description and icon with the nearby location section and
            // differs from it only by its title string.
            this.layoutMapsSection.setBgcolor(getColorFromResource(getRoot(), R.color.near_by_bg_color));
            this.layoutMapsSection.setDesc(getRoot().getResources().getString(R.string.nearby_description));
            this.layoutMapsSection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_location_nearby_24));
            this.layoutMapsSection.setTitle(getRoot().getResources().getString(R.string.STR_LOC_NEARBY));
            this.layoutMapsSection.setVisibility(8);
            this.layoutMortgageSection.setBgcolor(getColorFromResource(getRoot(), R.color.mortgage_bg_color));
            this.layoutMortgageSection.setDesc(getRoot().getResources().getString(R.string.MORTGAGE_DESCRIPTION));
            this.layoutMortgageSection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mortgage_home_24));
            this.layoutMortgageSection.setTitle(getRoot().getResources().getString(R.string.MORTGAGE_TITLE));
            this.layoutMortgageSection.setVisibility(8);
            // Trend indices uses the same icon as floor plan, so replacing ic_trends_bar_24
            // changes both buttons.
            this.layoutTrendIndicesSection.setBgcolor(getColorFromResource(getRoot(), R.color.trends_bg_color));
            this.layoutTrendIndicesSection.setDesc(getRoot().getResources().getString(R.string.TRENDS_DESCRIPTION));
            this.layoutTrendIndicesSection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_trends_bar_24));
            this.layoutTrendIndicesSection.setTitle(getRoot().getResources().getString(R.string.TRENDS_TITLE));
            this.layoutTrendIndicesSection.setVisibility(8);
            // Loading through AppCompatResources lets vector drawables inflate on older platform
            // versions too.
            ImageViewBindingAdapter.setImageDrawable(this.locationIcon, AppCompatResources.getDrawable(this.locationIcon.getContext(), R.drawable.ic_location_on));
            // Start drawables sit on the leading edge, so they switch sides with the layout
            // direction without any code here.
            TextViewBindingAdapter.setDrawableStart(this.tvArea, AppCompatResources.getDrawable(this.tvArea.getContext(), R.drawable.ic_area_sq));
            TextViewBindingAdapter.setDrawableStart(this.tvBaths, AppCompatResources.getDrawable(this.tvBaths.getContext(), R.drawable.ic_bath));
            TextViewBindingAdapter.setDrawableStart(this.tvBeds, AppCompatResources.getDrawable(this.tvBeds.getContext(), R.drawable.ic_beds));
            TextViewBindingAdapter.setDrawableStart(this.tvFloorPlanImageCount, AppCompatResources.getDrawable(this.tvFloorPlanImageCount.getContext(), R.drawable.ic_floor_plan_white));
            // Gravity uses absolute RIGHT or LEFT picked by the resource boolean, not START or
            // END. Example: is_right_to_left true gives Gravity.RIGHT whatever the device's own
            // layout direction.
            this.tvRefnoValue.setGravity(((layoutDirectionLayoutRtl) ? (android.view.Gravity.RIGHT) : (android.view.Gravity.LEFT)));
            TextViewBindingAdapter.setDrawableStart(this.tvReportAds, AppCompatResources.getDrawable(this.tvReportAds.getContext(), R.drawable.ic_report_ad_flag_24px));
            // GONE rather than INVISIBLE, so when the resource is false the title also releases
            // its space in the layout.
            this.txtProvidedByTitle.setVisibility(((isShowTitleListingProvidedBy) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Runs for every include on every pass, whatever the flags, and after the setters above,
        // so values set in this pass reach the includes' views in that same pass.
        executeBindingsOn(propertyDetailIcon);
        executeBindingsOn(layoutMapsSection);
        executeBindingsOn(layoutCommuteSection);
        executeBindingsOn(layoutLocationNearbySection);
        executeBindingsOn(layoutMortgageSection);
        executeBindingsOn(layoutTrendIndicesSection);
        executeBindingsOn(layoutFloorPlanSection);
        executeBindingsOn(constraintError);
    }
}
