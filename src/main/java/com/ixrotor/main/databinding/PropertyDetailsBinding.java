/*
 * Binds the property details screen layout. It gathers 99 view slots under one root and passes
 * them to its superclass, then fills a fixed set of icons, backgrounds, texts, gravity and
 * visibilities from resources. Five included layouts are kept as child bindings. A whole-object
 * change in any of them sets one bit of mDirtyFlags through onFieldChange. invalidateAll sets the
 * rebind bit 0x20 and invalidates every child. The next executeBindings then applies the resource
 * values and runs each child's pending bindings.
 */
package com.ixrotor.main.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talrinia.locations.R;

/**
 * Extends ActivityPropertyDetailsNewBinding, which declares the view fields assigned in the
 * private constructor. This class decides how those views are found, which child bindings it
 * observes, and what values they receive.
 */
public class PropertyDetailsBinding extends ActivityPropertyDetailsNewBinding  {

    /**
     * Describes which slots hold included layouts. For each parent slot it lists the include name,
     * the slot that receives the child binding, and the layout resource that is inflated.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that are found by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 99 must equal the slot count passed to mapBindings in the public
        // constructor, since both describe the same slot array (indices 0 to 98).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(99);
        // The view in slot 0 holds one include of layout_error. Its binding is stored in slot 20
        // and later becomes constraintError, observed as local field 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {20},
            new int[] {com.talrinia.locations.R.layout.layout_error});
        // The view in slot 1 holds one include whose binding lands in slot 16. That binding is
        // passed to the superclass as the PropertyDetailsIconsBinding argument.
        sIncludes.setIncludes(1, 
            new String[] {"property_details_icons"},
            new int[] {16},
            new int[] {com.lamudi.gamoraid.R.layout.property_details_icons});
        // The view in slot 10 includes the same layout three times. Each include gets its own
        // binding in slots 17, 18 and 19, which are cast to IconTitleBindingBase in the order 18,
        // 19, 17 in the super call.
        sIncludes.setIncludes(10, 
            new String[] {"property_details_section_button_layout", "property_details_section_button_layout", "property_details_section_button_layout"},
            new int[] {17, 18, 19},
            new int[] {com.lamudi.gamoraid.R.layout.property_details_section_button_layout, com.lamudi.gamoraid.R.layout.property_details_section_button_layout, com.lamudi.gamoraid.R.layout.property_details_section_button_layout});
        // Covers slots 13 to 15 and 21 to 98; slots 16 to 20 are filled by the includes above. The
        // ids come from several modules' R classes, and each key must be distinct because a
        // repeated id would overwrite the earlier slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.lyt_report_property, 13);
        sViewsWithIds.put(com.talrinia.networking.R.id.loader, 14);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.image_slider_loader, 15);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.appbar, 21);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.htab_collapse_toolbar, 22);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.view_pager, 23);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ib_previous, 24);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ib_next, 25);
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 26);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rl_top_bar, 27);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_edit_property, 28);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ib_share, 29);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.btn_dots_menu, 30);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.cb_fav, 31);
        sViewsWithIds.put(com.talrinia.locations.R.id.progress_bar_title, 32);
        sViewsWithIds.put(com.talrinia.networking.R.id.title_tv_tb, 33);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.cl_content, 34);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ns_details, 35);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rl_address_price, 36);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_type_purpose, 37);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_type, 38);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_purpose, 39);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rl_price, 40);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_price, 41);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_rental_frequency, 42);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rl_title, 43);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_details_label, 44);
        sViewsWithIds.put(com.talrinia.networking.R.id.tv_title, 45);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_beds_bath, 46);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.v_address_divider, 47);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_address, 48);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_address, 49);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.v_address_divider2, 50);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.flPropertyActionHolder, 51);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rl_details, 52);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_details_table, 53);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_property_type, 54);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_type_label, 55);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_type_value, 56);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_property_price, 57);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_price_label, 58);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_property_beds, 59);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_beds_label, 60);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_beds_value, 61);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_property_baths, 62);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_baths_label, 63);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.bath_value_tv, 64);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_property_area, 65);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_area_label, 66);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_area_value, 67);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_property_purpose, 68);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_purpose_label, 69);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_purpose_value, 70);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_property_location, 71);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_location_label, 72);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_location_value, 73);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_description_label, 74);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_description_html, 75);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_description, 76);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rl_featured_amenities, 77);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.v_description_divider, 78);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.txt_feature_title, 79);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rl_feature_main, 80);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.fl_property_amenities, 81);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.top_divider, 82);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.cl_linked_floor_plan_section, 83);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.linked_floor_plan_guideline_left, 84);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.linked_floor_plan_guideline_right, 85);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.linked_floor_plan_pager_guideline_left, 86);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.linked_floor_plan_pager_guideline_right, 87);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_lbl_floor_plans, 88);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rg_plan_dimension, 89);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rb_3d_live, 90);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rb_3d, 91);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rb_2d, 92);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.linked_floor_plan_view_pager, 93);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.linked_floor_plan_divider, 94);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rl_featured_properties, 95);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.fl_recommended_properties, 96);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.view_divider_2, 97);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_lead_buttons, 98);
    }

    /**
     * Walks the root view once with mapBindings, using both static tables, to fill a 99-element
     * slot array. It then delegates to the private constructor that casts the slots.
     */
    public PropertyDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the slot count and must match the IncludedLayouts capacity and the
        // highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 99, sIncludes, sViewsWithIds));
    }
    /**
     * The receiving bindings array is indexed by slot. The superclass takes views in its own
     * parameter order, so each cast below pairs a slot with a parameter position.
     */
    private PropertyDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field ids this binding observes, matching cases 0 to 4 in
        // onFieldChange and flag bits 0x1 to 0x10. Every cast must match the view type at that
        // slot in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (com.ixrotor.main.databinding.LayoutErrorBinding) bindings[20]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[81]
            , (android.widget.FrameLayout) bindings[96]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[22]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[29]
            , (android.view.View) bindings[15]
            , (com.ixrotor.main.databinding.IconTitleBindingBase) bindings[18]
            , (com.ixrotor.main.databinding.IconTitleBindingBase) bindings[19]
            , (com.ixrotor.main.databinding.IconTitleBindingBase) bindings[17]
            , (android.view.View) bindings[94]
            , (androidx.constraintlayout.widget.Guideline) bindings[84]
            , (androidx.constraintlayout.widget.Guideline) bindings[85]
            , (androidx.constraintlayout.widget.Guideline) bindings[86]
            , (androidx.constraintlayout.widget.Guideline) bindings[87]
            , (androidx.viewpager.widget.ViewPager) bindings[93]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (android.widget.ProgressBar) bindings[32]
            , (com.ixrotor.main.databinding.PropertyDetailsIconsBinding) bindings[16]
            , (android.widget.RadioButton) bindings[92]
            , (android.widget.RadioButton) bindings[91]
            , (android.widget.RadioButton) bindings[90]
            , (android.widget.RadioGroup) bindings[89]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.FrameLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[82]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (com.talrinia.common.ui.ExpandableTextView) bindings[76]
            , (com.talrinia.browselisting.ui.HTMLExpandableTextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[79]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[97]
            , (com.talrinia.common.ui.VideoWebViewPager) bindings[23]
            );
        // Registers each included binding as a child, so its change notifications arrive in
        // onFieldChange and its rebinds follow this parent.
        this.setContainedBinding(this.constraintError);
        // Clears the tags of views located by binding tag, so those tags are not read as bindings
        // again once their slots are filled.
        this.flBlankView.setTag(null);
        this.ibCancel.setTag(null);
        this.setContainedBinding(layoutCommuteSection);
        this.setContainedBinding(layoutLocationNearbySection);
        this.setContainedBinding(layoutMapsSection);
        this.locationIcon.setTag(null);
        this.setContainedBinding(this.propertyDetailIcon);
        this.rlBottomDetails.setTag(null);
        this.rlMain.setTag(null);
        this.rlSectionButtons.setTag(null);
        this.rlViewPager.setTag(null);
        this.toolbarGradient.setTag(null);
        this.tvArea.setTag(null);
        this.tvBaths.setTag(null);
        this.tvBeds.setTag(null);
        this.tvFloorPlanImageCount.setTag(null);
        this.tvPriceValue.setTag(null);
        // Tags the root with this binding so that it can later be looked up from the root view.
        setRootTag(root);
        // Runs last, after all fields and child registrations exist, so that the first binding
        // pass has every view and child available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces any child-change bits with the single
                // rebind bit 0x20, which is the only bit that triggers the resource block in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        propertyDetailIcon.invalidateAll();
        layoutMapsSection.invalidateAll();
        layoutCommuteSection.invalidateAll();
        layoutLocationNearbySection.invalidateAll();
        constraintError.invalidateAll();
        // Schedules executeBindings rather than running it now, so repeated invalidations before
        // the next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        if (constraintError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintError((com.ixrotor.main.databinding.LayoutErrorBinding) object, fieldId);
            case 1 :
                return onChangePropertyDetailIcon((com.ixrotor.main.databinding.PropertyDetailsIconsBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCommuteSection((com.ixrotor.main.databinding.IconTitleBindingBase) object, fieldId);
            case 3 :
                return onChangeLayoutMapsSection((com.ixrotor.main.databinding.IconTitleBindingBase) object, fieldId);
            case 4 :
                return onChangeLayoutLocationNearbySection((com.ixrotor.main.databinding.IconTitleBindingBase) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for BR._all
    private boolean onChangeConstraintError(com.ixrotor.main.databinding.LayoutErrorBinding ConstraintError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeConstraintError, but for the icons child on bit 0x2.
     */
    private boolean onChangePropertyDetailIcon(com.ixrotor.main.databinding.PropertyDetailsIconsBinding PropertyDetailIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the commute section child on bit 0x4.
     */
    private boolean onChangeLayoutCommuteSection(com.ixrotor.main.databinding.IconTitleBindingBase LayoutCommuteSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the maps section child on bit 0x8.
     */
    private boolean onChangeLayoutMapsSection(com.ixrotor.main.databinding.IconTitleBindingBase LayoutMapsSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the location nearby section child on bit 0x10.
     */
    private boolean onChangeLayoutLocationNearbySection(com.ixrotor.main.databinding.IconTitleBindingBase LayoutLocationNearbySection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        propertyDetailIcon.setLifecycleOwner(lifecycleOwner);
        layoutMapsSection.setLifecycleOwner(lifecycleOwner);
        layoutCommuteSection.setLifecycleOwner(lifecycleOwner);
        layoutLocationNearbySection.setLifecycleOwner(lifecycleOwner);
        constraintError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked example: right after invalidateAll the flags are 0x20, so dirtyRebind is 0x20. If
        // the flags hold only 0x4 from a commute section change, dirtyRebind is 0.
        long dirtyRebind = dirtyFlags & 0x20L;
        if (dirtyRebind != 0) {
            // Reads the right-to-left boolean resource through the price view's Resources, so the
            // value follows that view's current configuration.
            boolean isRightToLeft = this.tvPriceValue.getResources().getBoolean(R.bool.is_right_to_left);
            if (dirtyRebind != 0) {
                // With flags 0x20, a right-to-left configuration gives 0xA0 and any other gives
                // 0x60. Bit 0x20 stays set either way, so the block below still runs.
                dirtyFlags |= isRightToLeft ? 0x80L : 0x40L;
            }
        }

        // Runs only after invalidateAll, because child changes set bits 0x1 to 0x10 and never
        // 0x20. These values come from resources alone and do not change between ordinary child
        // notifications.
        if ((dirtyFlags & 0x20L) != 0) {
            ImageButton ibCancel = this.ibCancel;
            // Drawables are resolved with AppCompatResources so vector drawables load on older
            // platform versions as well.
            ImageViewBindingAdapter.setImageDrawable(ibCancel, AppCompatResources.getDrawable(ibCancel.getContext(), R.drawable.ic_back_white));
            // Sets the commute child's variables before executeBindingsOn runs for it below, so
            // its own pass sees the new color, description, icon, title and visibility together.
            layoutCommuteSection.setBgcolor(ViewDataBinding.getColorFromResource(getRoot(), com.lamudi.gamoraid.R.color.commute_bg_color));
            layoutCommuteSection.setDesc(getRoot().getResources().getString(com.lamudi.gamoraid.R.string.commute_description));
            layoutCommuteSection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.lamudi.gamoraid.R.drawable.ic_commute_24));
            layoutCommuteSection.setTitle(getRoot().getResources().getString(com.lamudi.gamoraid.R.string.COMMUTE_TITLE));
            // 8 is View.GONE, so the commute section starts hidden and takes no layout space until
            // other code changes its visibility.
            layoutCommuteSection.setVisibility(8);
            // The nearby section is configured from the same kinds of resources: background color,
            // description, icon, title and GONE visibility.
            layoutLocationNearbySection.setBgcolor(ViewDataBinding.getColorFromResource(getRoot(), com.lamudi.gamoraid.R.color.near_by_bg_color));
            layoutLocationNearbySection.setDesc(getRoot().getResources().getString(com.lamudi.gamoraid.R.string.nearby_description));
            layoutLocationNearbySection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.lamudi.gamoraid.R.drawable.ic_location_nearby_24));
            layoutLocationNearbySection.setTitle(getRoot().getResources().getString(com.lamudi.gamoraid.R.string.NAERBY_TITLE));
            layoutLocationNearbySection.setVisibility(8);
            // The maps section reuses the nearby color, description and icon, and differs only in
            // its title string.
            layoutMapsSection.setBgcolor(ViewDataBinding.getColorFromResource(getRoot(), com.lamudi.gamoraid.R.color.near_by_bg_color));
            layoutMapsSection.setDesc(getRoot().getResources().getString(com.lamudi.gamoraid.R.string.nearby_description));
            layoutMapsSection.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.lamudi.gamoraid.R.drawable.ic_location_nearby_24));
            layoutMapsSection.setTitle(getRoot().getResources().getString(com.lamudi.gamoraid.R.string.STR_LOC_NEARBY));
            layoutMapsSection.setVisibility(8);
            // The following views are the ones whose tags were cleared in the constructor, and
            // they receive fixed drawables.
            ImageView locationIcon = this.locationIcon;
            ImageViewBindingAdapter.setImageDrawable(locationIcon, AppCompatResources.getDrawable(locationIcon.getContext(), com.lamudi.gamoraid.R.drawable.ic_location_on));
            View toolbarGradient = this.toolbarGradient;
            ViewBindingAdapter.setBackground(toolbarGradient, AppCompatResources.getDrawable(toolbarGradient.getContext(), com.lamudi.gamoraid.R.drawable.detail_toolbar_bg));
            TextView tvArea = this.tvArea;
            // The area, baths, beds and floor plan count labels each get a leading drawable via
            // setDrawableStart. In right-to-left layouts that drawable appears on the right side.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(tvArea, AppCompatResources.getDrawable(tvArea.getContext(), com.lamudi.gamoraid.R.drawable.ic_area_sq));
            TextView tvBaths = this.tvBaths;
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(tvBaths, AppCompatResources.getDrawable(tvBaths.getContext(), com.lamudi.gamoraid.R.drawable.ic_bath));
            TextView tvBeds = this.tvBeds;
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(tvBeds, AppCompatResources.getDrawable(tvBeds.getContext(), com.lamudi.gamoraid.R.drawable.ic_beds));
            TextView tvFloorPlanImageCount = this.tvFloorPlanImageCount;
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(tvFloorPlanImageCount, AppCompatResources.getDrawable(tvFloorPlanImageCount.getContext(), com.lamudi.gamoraid.R.drawable.ic_floor_plan_white));
            // The price label's alignment depends on the layout direction resource read at the
            // time of the pass.
            TextView tvPriceValue = this.tvPriceValue;
            // right gravity for right-to-left layouts, left gravity otherwise
            tvPriceValue.setGravity(tvPriceValue.getResources().getBoolean(R.bool.is_right_to_left) ? 5 : 3);
        }

        // Runs each child's pending bindings after this binding's own values are set. The children
        // are visited in a fixed order, and constraintError comes last.
        executeBindingsOn(propertyDetailIcon);
        executeBindingsOn(layoutMapsSection);
        executeBindingsOn(layoutCommuteSection);
        executeBindingsOn(layoutLocationNearbySection);
        executeBindingsOn(constraintError);
    }
    /**
     * Shared flag word, read and written in the synchronized blocks above. It starts as -1, but
     * the constructor's call to invalidateAll overwrites it with 0x20 before any pass.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): constraintError
        flag 1 (0x2L): propertyDetailIcon
        flag 2 (0x4L): layoutCommuteSection
        flag 3 (0x8L): layoutMapsSection
        flag 4 (0x10L): layoutLocationNearbySection
        flag 5 (0x20L): null
    flag mapping end*/
}
