package com.talrinia.browselisting.detail.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.QuickMessageListener
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.browselisting.ui.HTMLExpandableTextView
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.interfaces.ParentScrollListener
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.ui.ExpandableTextView
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter
import com.talrinia.common.ui.VideoWebViewPager
import com.google.android.material.appbar.AppBarLayout

/**
 * Detail screen for one listing, open for subclasses that supply their own view model. Every view
 * reference below is nullable and filled by initiateViews; each use goes through ?. so a layout
 * that lacks an id leaves that reference null and its step is skipped.
 */
open class PropertyDetailsActivity<VM : DetailActivityViewModelBase> :
    BaseActivity<VM, ViewDataBinding>(),
    ParentScrollListener, PhotoAndVideoSliderAdapter.OnClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener, QuickMessageListener,
    FloorPlanImageFragment.OnFloorPlanSliderImageClickListener {
    /**
     * [TextView] references
     */
    private var tvTypeValue: TextView? = null
    private var tvTypeLabel: TextView? = null
    private var tvRentalFrequency: TextView? = null
    private var tv_status: TextView? = null
    private var tvAddress: TextView? = null
    private var tvAgencyBottomName: TextView? = null
    private var tvAgentName: TextView? = null
    private var tvArea: TextView? = null
    private var tvAreaBedBath: TextView? = null
    private var tvBaths: TextView? = null
    private var tvBeds: TextView? = null
    private var tvContactName: TextView? = null
    private var tvDedNumber: TextView? = null
    private var tvFeatureTitle: TextView? = null
    private var tvFloorPlanImageCount: TextView? = null
    private var tvPermitNumber: TextView? = null
    private var tvPrice: TextView? = null
    private var tvPropertyDetailImageCount: TextView? = null
    private var tvPropertyDetailVideoCount: TextView? = null
    private var tvPropertyNotAvailable: TextView? = null
    private var tvPropertyType: TextView? = null
    private var tvPurpose: TextView? = null
    private var tvReferenceNoLabel: TextView? = null
    private var tvReferenceNoValue: TextView? = null
    private var tvReferenceNumber: TextView? = null
    private var tvReraNumber: TextView? = null
    private var tvReviewsCount: TextView? = null
    private var tvTitle: TextView? = null
    private var tvTitleToolbar: TextView? = null
    private var tvDescription: ExpandableTextView? = null
    private var etDescription: ExpandableTextView? = null

    /**
     * HTML Stuff
     */
    private var tvDescriptionHTML: HTMLExpandableTextView? = null

    /**
     * [ImageView] references
     */
    private var ivAgentPhoto: ImageView? = null
    private var ivAgencyLogo: ImageView? = null
    private var ivFavorite: ImageButton? = null
    private var ivPropertyDetailTruCheck: ImageView? = null
    private var ivReviewsArrow: ImageView? = null

    private var ibPrevious: ImageButton? = null
    private var ibNext: ImageButton? = null

    private var btnQuickSend: ImageView? = null
    private var ibCancel: ImageButton? = null
    private var ibShare: ImageButton? = null
    private var btnDotsMenu: ImageButton? = null

    /**
     * [ProgressBar] references
     */
    var pbHeader: ProgressBar? = null

    /**
     * [EditText] references
     */
    private var etQuickMessage: AppCompatEditText? = null
    private var deviderAgentName: View? = null

    /**
     * [RelativeLayout] references
     */
    private var rlMain: RelativeLayout? = null
    private var rlFeaturedProperties: FrameLayout? = null
    private var rlFeaturedAmenities: RelativeLayout? = null
    private var rlAddressPrice: RelativeLayout? = null
    private var rlBottomDetails: RelativeLayout? = null
    private var clContactPerson: RelativeLayout? = null

    /**
     * [LinearLayout] references
     */
    private var llDetailsTable: LinearLayout? = null
    private var llAddress: LinearLayout? = null
    private var llPropertyType: LinearLayout? = null
    private var llPropertyReference: LinearLayout? = null
    private var llAgencyDetail: LinearLayout? = null
    private var llAgentDetail: LinearLayout? = null
    private var llAgentInfoHolder: LinearLayout? = null
    private var llQuickWhatsapp: LinearLayout? = null

    private var btnViewFloorPlans: TextView? = null
    private var btnViewVideos: TextView? = null
    private var btnViewVirtual: TextView? = null
    private var tvPropertyPackage: TextView? = null

    private var appbarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var clContent: ViewGroup? = null
    private var clErrorLayout: ConstraintLayout? = null
    private var clLinkedFloorPlans: ConstraintLayout? = null
    private var flBlankView: FrameLayout? = null
    private var flPropertyFeature: FrameLayout? = null
    private var fragmentContainer: FrameLayout? = null
    private var layoutFloorPlanSection: View? = null
    private var layoutMortguageSection: View? = null
    private var mSearchQueryModel: PropertySearchQueryModel? = null
    var nsDetail: NestedScrollView? = null
    private var quickWhatsappRecycler: RecyclerView? = null
    private var rb2d: RadioButton? = null
    private var rb3d: RadioButton? = null
    private var rb3dLive: RadioButton? = null
    private var rgPlanDimension: RadioGroup? = null
    private var rvAreaAndBuildingGuides: RecyclerView? = null
    private var vCommuteSection: View? = null
    private var vLocationNearbySection: View? = null
    private var vMapsSection: View? = null
    private var vPropertyDetailIconView: View? = null
    private var vToolbarGradient: View? = null
    private var vTrendsIndicesSection: View? = null
    private var viewPager: VideoWebViewPager? = null
    private var vpLinkedFloorPlans: ViewPager? = null
    private val TAG_FEATURE_AMENITIES: String

    /**
     * Requires viewModel.propertyInfo to be set: the !! accesses throw NullPointerException
     * otherwise. The screen is populated fully only when isDetailAvailable is true; otherwise only
     * the lead buttons and the description are filled.
     */
    protected open fun initLivePropertyView() {
        // The photo slider is loaded before the branch, so it appears in both the full and the
        // limited view and is told which one applies.
        loadPhotoSlider(viewModel.propertyInfo!!, viewModel.propertyInfo!!.isDetailAvailable)
        if (resources.getBoolean(R.bool.is_neighbour_hood_enabled)) {
            updateNeighbourhoodSection()
        }
        // A null propertyInfo or a null isDetailAvailable throws here rather than falling into the
        // else branch.
        if (viewModel.propertyInfo?.isDetailAvailable!!) {
            showHideLoader(false)
            viewModel.trackPropertyInteractionForRecommendation()
            // The favourite button needs both the build-level flag and the view model's
            // per-property check; failing either hides it.
            if (resources.getBoolean(R.bool.is_favorite_property_enabled) && viewModel.showFavouriteButtonForThisProperty()) {
                ivFavorite?.visibility = View.VISIBLE
            } else {
                ivFavorite?.visibility = View.GONE
            }
            ibShare?.visibility = View.VISIBLE

            postEventToFeaturedFragment(viewModel.propertyInfo!!)
            postEventToLeadButtonFragmnet(viewModel.propertyInfo!!)
            getTrendsAndIndexes(viewModel.propertyInfo!!)
            setAgentDetails()
            // A null or empty location list skips the guides request entirely.
            if (viewModel.propertyInfo?.location != null && viewModel.propertyInfo?.location!!.isNotEmpty()) {
                // Stays null when the last list entry is null, and the guides request is still
                // made with a null slug.
                var slug: String? = null
                // Guides are looked up for the last (most specific) location
                val location =
                    viewModel.propertyInfo!!.location[viewModel.propertyInfo!!.location.size - 1]
                // For a location list of [country, city, community], the slug of the community
                // entry is used.
                if (location != null) {
                    slug = location.slug
                }
                getAreaAndBuildingGuides(slug)
            }

            // mSearchQueryModel may be null here and is passed through as is.
            postPriceIndexInnerFragmentCallback(viewModel.propertyInfo!!, mSearchQueryModel)
            postSimilarPropertiesInnerFragmentCallback(viewModel.propertyInfo!!, mSearchQueryModel)

            // Runs after every section above has been posted, so this hook sees the fully
            // dispatched state.
            onPropertyViewUpdated(viewModel.propertyInfo)


        } else {
            // In the limited view, lead buttons are posted only when the listing has a phone
            // number.
            if (viewModel.propertyInfo?.phoneNumber != null) {
                postEventToLeadButtonFragmnet(viewModel.propertyInfo!!)
            }
            // post defers the copy until the view is attached to the message queue. The text is
            // copied from etDescription, and the view is made visible even when etDescription is
            // absent.
            tvDescription?.let { v ->
                v.post {
                    etDescription?.let {
                        v.text = it.text
                    }
                    v.visibility = View.VISIBLE
                }
            }
            // Receives the same source text as the plain description; unlike tvDescription, its
            // visibility is not changed here.
            tvDescriptionHTML?.let { v ->
                v.post {
                    etDescription?.let {
                        v.setHtmlContent(
                            it.text, htmlPrefix = false,
                            baseUrl = "https://api.listings.example"
                        )
                    }
                }
            }
        }
    }

    /**
     * The amenities fragment is added only when the layout has the fl_property_amenities
     * container.
     */
    protected open fun initPropertyFeatures() {
        flPropertyFeature = findViewById(R.id.fl_property_amenities)
        flPropertyFeature?.let {
            addFragment(viewModel.propertyFeatureFragment , it, TAG_FEATURE_AMENITIES)
        }
    }

    /**
     * Final so subclasses cannot bypass the container fallback. While no container is set,
     * rlFeaturedProperties is used; if initiateViews has not run yet, both are null and a null
     * container is passed on.
     */
    final override fun initiateFragmentView(fragment: Fragment?, tag: String?, addToStack: Boolean) {
        if (fragmentContainer == null)
            fragmentContainer = rlFeaturedProperties
        initiateFragmentView(fragment, fragmentContainer, tag, addToStack)
    }

    /**
     * Must run before initLivePropertyView and initPropertyFeatures, which only read these
     * references. findViewById returns null for ids absent from the current layout, so subclass
     * layouts may omit sections.
     */
    override fun initiateViews() {
        rlFeaturedProperties = findViewById(R.id.rl_featured_properties)
        clContent = findViewById(R.id.cl_content)

        viewPager = findViewById(R.id.view_pager)
        vpLinkedFloorPlans = findViewById(R.id.linked_floor_plan_view_pager)
        tvRentalFrequency = findViewById(R.id.tv_rental_frequency)
        tv_status = findViewById(R.id.tv_status)
        tvBeds = findViewById(R.id.tv_beds)
        tvBaths = findViewById(R.id.tv_baths)
        tvArea = findViewById(R.id.tv_area)
        tvAddress = findViewById(R.id.tv_address)
        tvTitle = findViewById(R.id.tv_title)
        tvTypeLabel = findViewById(R.id.tv_type_label)
        tvTypeValue = findViewById(R.id.tv_type_value)
        tvReferenceNoLabel = findViewById(R.id.tv_refno_label)
        tvReferenceNoValue = findViewById(R.id.tv_refno_value)
        tvFloorPlanImageCount = findViewById(R.id.tv_floor_plan_image_count)
        tvContactName = findViewById(R.id.tv_contact_name)
        tvReviewsCount = findViewById(R.id.tv_reviews)
        tvAgentName = findViewById(R.id.tv_agent_name)
        tvDedNumber = findViewById(R.id.tv_ded_number)
        tvReraNumber = findViewById(R.id.tv_rera_number)
        tvPermitNumber = findViewById(R.id.tv_permits_number)
        tvReferenceNumber = findViewById(R.id.tv_reference_number)
        tvAgencyBottomName = findViewById(R.id.tv_ageny_bottom_name)
        tvTitleToolbar = findViewById(R.id.title_tv_tb)
        tvAreaBedBath = findViewById(R.id.tv_area_bed_bath)
        ivAgentPhoto = findViewById(R.id.iv_agent_photo)
        ivAgencyLogo = findViewById(R.id.iv_agent_logo)
        etDescription = findViewById(R.id.edt_description)
        pbHeader = findViewById(R.id.progress_bar_title)
        rlMain = findViewById(R.id.rl_main)
        rlFeaturedAmenities = findViewById(R.id.rl_featured_amenities)
        llDetailsTable = findViewById(R.id.ll_details_table)
        ibCancel = findViewById(R.id.ib_cancel)
        ibShare = findViewById(R.id.ib_share)
        ivFavorite = findViewById(R.id.cb_fav)
        ibPrevious = findViewById(R.id.ib_previous)
        ibNext = findViewById(R.id.ib_next)
        appbarLayout = findViewById(R.id.appbar)
        toolbar = findViewById(R.id.toolbar)
        vToolbarGradient = findViewById(R.id.toolbar_gradient)
        nsDetail = findViewById(R.id.ns_details)
        vMapsSection = findViewById(R.id.layout_maps_section)
        vCommuteSection = findViewById(R.id.layout_commute_section)
        vLocationNearbySection = findViewById(R.id.layout_location_nearby_section)
        vTrendsIndicesSection = findViewById(R.id.layout_trend_indices_section)
        layoutMortguageSection = findViewById(R.id.layout_mortgage_section)
        layoutFloorPlanSection = findViewById(R.id.layout_floor_plan_section)
        vPropertyDetailIconView = findViewById(R.id.property_detail_icon)
        flBlankView = findViewById(R.id.fl_blank_view)
        // These three are resolved inside the property_detail_icon view, so the ids only need to
        // exist in that subtree; they stay null when that view is missing.
        tvPropertyDetailVideoCount =
            vPropertyDetailIconView?.findViewById(R.id.tv_video_count)
        tvPropertyDetailImageCount =
            vPropertyDetailIconView?.findViewById(R.id.tv_image_count)
        ivPropertyDetailTruCheck =
            vPropertyDetailIconView?.findViewById(R.id.iv_trucheck)

        clErrorLayout = findViewById(R.id.constraint_error)
        ivReviewsArrow = findViewById(R.id.ivReviewsArrow)

        llAgentInfoHolder = findViewById(R.id.llAgentInfoHolder)
        llAgentDetail = findViewById(R.id.ll_agent_details)
        tvPropertyType = findViewById(R.id.tv_type)
        tvPurpose = findViewById(R.id.tv_purpose)
        tvPrice = findViewById(R.id.tv_price)
        llAddress = findViewById(R.id.ll_address)
        btnViewFloorPlans = findViewById(R.id.btn_view_floorplan)
        btnViewVideos = findViewById(R.id.btn_view_videos)
        btnViewVirtual = findViewById(R.id.btn_view_virtual_tour)
        tvPropertyPackage = findViewById(R.id.tv_product)
        tvDescription = findViewById(R.id.tv_description)

        tvDescriptionHTML = findViewById(R.id.tv_description_html)
        llPropertyType = findViewById(R.id.ll_property_type)
        llPropertyReference = findViewById(R.id.ll_property_reference)
        clLinkedFloorPlans = findViewById(R.id.cl_linked_floor_plan_section)
        // Assigning a reference a second time is harmless: findViewById returns the same view for
        // the same id.
        vpLinkedFloorPlans = findViewById(R.id.linked_floor_plan_view_pager)
        rgPlanDimension = findViewById(R.id.rg_plan_dimension)
        tvFloorPlanImageCount =
            findViewById(R.id.tv_floor_plan_image_count)
        rb2d = findViewById(R.id.rb_2d)
        rb3d = findViewById(R.id.rb_3d)
        rb3dLive = findViewById(R.id.rb_3d_live)

        tvFeatureTitle = findViewById(R.id.txt_feature_title)

        clContactPerson = findViewById(R.id.cl_contact_person)
        deviderAgentName = findViewById(R.id.deviderAgentName)
        btnDotsMenu = findViewById(R.id.btn_dots_menu)
        rlAddressPrice = findViewById(R.id.rl_address_price)
        rlBottomDetails = findViewById(R.id.rl_bottom_details)
        tvPropertyNotAvailable = findViewById(R.id.tv_not_available)
        llAgencyDetail = findViewById(R.id.ll_agency_detail)
        rvAreaAndBuildingGuides = findViewById(R.id.rvAreaAndBuildingGuides)
        quickWhatsappRecycler = findViewById(R.id.hs_quick_message)
        etQuickMessage = findViewById(R.id.et_quick_message)
        btnQuickSend = findViewById(R.id.btn_send)
        llQuickWhatsapp = findViewById(R.id.container_quick_whatsapp)

        // Called after every lookup above, so any of these references it reads are already set.
        initLeadButtons()
    }

}
