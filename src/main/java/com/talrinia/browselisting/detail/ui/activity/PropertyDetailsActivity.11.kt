package com.talrinia.browselisting.detail.ui.activity

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.QuickMessageListener
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.browselisting.listing.ui.adapter.AreaAndBuildingGuidesAdapter
import com.talrinia.browselisting.parser.PropertyInfoParser
import com.talrinia.browselisting.ui.HTMLExpandableTextView
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.interfaces.ParentScrollListener
import com.talrinia.common.model.Agent
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.ExpandableTextView
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.StringUtils
import java.util.Locale

/**
 * This class for showing property details like title, description, price, property specs, amenities
 *
 * In this activity, we are showing all property details. This class has various listeners
 * for the media slider, floor plans, connectivity and quick messages.
 * The main purpose of this class is to utilize all of DetailActivityViewModelBase data and show it to
 * the user.
 */
open class PropertyDetailsActivity<VM : DetailActivityViewModelBase>
    : BaseActivity<VM, ViewDataBinding>(), PhotoAndVideoSliderAdapter.OnClickListener, ParentScrollListener, FloorPlanImageFragment.OnFloorPlanSliderImageClickListener, ConnectivityReceiver.ConnectivityReceiverListener, QuickMessageListener {


    var ibPrevious: ImageButton? = null
    var ibNext: ImageButton? = null
    var ivFavorite: ImageButton? = null
    var ivPropertyDetailTruCheck: ImageView? = null
    var tvPropertyDetailImageCount: TextView? = null
    var tvPropertyDetailVideoCount: TextView? = null

    var tvPropertyNotAvailable: TextView? = null
    var tvPropertyType: TextView? = null
    var tvPurpose: TextView? = null
    var tvBeds: TextView? = null
    var tvBaths: TextView? = null
    var tvTypeValue: TextView? = null
    var tvTitle: TextView? = null
    var tvDescription: ExpandableTextView? = null
    var tvDescriptionHTML: HTMLExpandableTextView? = null
    var tvAgentName: TextView? = null
    var tvAgencyBottomName: TextView? = null
    var tvDedNumber: TextView? = null
    var tvReraNumber: TextView? = null
    var tvPermitNumber: TextView? = null
    var tvReferenceNoValue: TextView? = null
    var tvReferenceNumber: TextView? = null
    var btnViewFloorPlans: TextView? = null
    var btnViewVideos: TextView? = null
    var btnViewVirtual: TextView? = null
    var llPropertyType: LinearLayout? = null
    var llPropertyReference: LinearLayout? = null
    var llAddress: LinearLayout? = null
    var tvFeatureTitle: TextView? = null
    var clContactPerson: RelativeLayout? = null
    var rlFeaturedAmenities: RelativeLayout? = null
    var vMapsSection: View? = null
    var tv_status:TextView? =null


    var rgPlanDimension: RadioGroup? = null
    var rb3dLive: RadioButton? = null
    var rb3d: RadioButton? = null
    var rb2d: RadioButton? = null
    var rvAreaAndBuildingGuides: RecyclerView? = null

    private lateinit var areaAndBuildingGuidesAdapter: AreaAndBuildingGuidesAdapter
    /**
     * Never reassigned, so every adapter created in setPropertyInfoOnViews reads these same
     * entries.
     */
    private val list: MutableList<AreaAndBuildingGuides> = ArrayList()


    /**
     * Every view field is nullable, and each is updated through a safe call. A layout without a
     * given view simply skips that step.
     */
    protected open fun setPropertyInfoOnViews(info: PropertyInfo?) {

        // Keeps any AdInfo already set, so repeat calls never replace it. Otherwise the one passed
        // in the intent under "AdInfo" wins, and parsing info is the fallback. This runs before
        // the null check, so an AdInfo is set even when info is null.
        if (viewModel!!.getAdInfo() == null) {

            viewModel!!.setAdInfo(
                intent.getParcelableExtra<AdInfo>("AdInfo")
                    ?: PropertyInfoParser.parsePropertyInfoToUIModel(
                        info,
                        this,
                        viewModel!!.isMyProperty()
                    )
            )
        }

        // With no info, only the AdInfo step above has run and every view keeps its current state.
        if (info == null) {
            return
        }

        // block tells whether property is available or not
        if (tvPropertyNotAvailable != null) {
            // The banner shows only when the active flag is present and the property is not
            // active. When the flag is null the banner stays hidden, whatever isActiveProperty
            // holds.
            tvPropertyNotAvailable!!.visibility = if (viewModel!!.getPropertyInfo()?.active != null) (if (viewModel!!.getPropertyInfo() != null && viewModel!!.getPropertyInfo()?.isActiveProperty == true) View.GONE else View.VISIBLE) else View.GONE
        }
        // block show/hide previous and next image button
        ibPrevious?.visibility = if (info.photoCount + info.videoCount <= 1) View.GONE else View.VISIBLE
        ibNext?.visibility = if (info.photoCount + info.videoCount <= 1) View.GONE else View.VISIBLE

        // block Property detailt image/video count
        tvPropertyDetailImageCount?.text = StringUtils.formatNumberInLocale(info.photoCount)
        tvPropertyDetailImageCount?.visibility = if (info.photoCount > 0) View.VISIBLE else View.GONE
        tvPropertyDetailVideoCount?.text = StringUtils.formatNumberInLocale(info.videoCount)
        tvPropertyDetailVideoCount?.visibility = if (info.videoCount > 0) View.VISIBLE else View.GONE

        // block property configurations
        ivPropertyDetailTruCheck?.setBackgroundResource(if(info.isVerified)R.drawable.white_round_selector_detail else  R.drawable.black_round_selector_trucheck_detail )
        ivPropertyDetailTruCheck?.setImageResource(if (info.isVerified) R.drawable.ic_trucheck_listing else R.drawable.ic_checked_listing)
        // Shown for verified listings and for unverified ones that are eligible. The background
        // and icon above only distinguish verified from not.
        ivPropertyDetailTruCheck?.visibility = if (info.isVerified || info.propertyVerification?.isEligible == true) View.VISIBLE else View.GONE
        if (viewModel!!.showGroupedIcons()) {
            ivFavorite?.setImageResource(if (info.isFavourite) R.drawable.ic_fav_group else R.drawable.ic_unfav_group)
        } else {
            ivFavorite?.setImageResource(if (info.isFavourite) R.drawable.ic_heart_filled else R.drawable.ic_heart_empty)
        }

        // block show property type
        tvPropertyType?.text = if (info.propertyTypeInfo != null) info.propertyTypeInfo!!.getTitle(Configuration.getLanguageEnum(viewModel?.getPreferenceHandler())) else " "

        // block properrty Purpose
        tvPurpose?.text = if (info?.purpose != null) PurposeEnum.getTitleFromRefernce(info.purpose, this) else " "

        // block properrty price
        setPriceText(info)

        setRentalFrequency(info)

        // block properrty beds info
        tvBeds?.text = if (info.rooms <= 0 && viewModel!!.showStudioLogic(info)) getString(R.string.STR_STUDIO) else StringUtils.formatNumberInLocale(info.rooms) + " " + resources.getQuantityString(R.plurals.numberOfBeds, info.rooms, info.rooms)
        // Visible for any non-zero count. Zero shows only when the property's own
        // showStudioLogic() is true, which is a different check from the view model's one above.
        tvBeds?.visibility = if (info.rooms == 0 && info.showStudioLogic() || info.rooms != 0) View.VISIBLE else View.GONE
        // block properrty baths info
        tvBaths?.text = StringUtils.formatNumberInLocale(info.baths) + " " + resources.getQuantityString(R.plurals.numberOfBaths, info.baths, info.baths)
        // Only exactly zero hides the baths.
        tvBaths?.visibility = if (info.baths == 0) View.GONE else View.VISIBLE

        // block properrty Area info
        initAreaUnitInfo()

        // hide address view if there is not address available at all
        llAddress?.visibility = if (info.location != null) View.VISIBLE else View.GONE

        // block properrty address field information
        setAddressOnView(info)

        // block floor plan view if available
        btnViewFloorPlans?.visibility = if (info.hasFloorPlans()) View.VISIBLE else View.GONE

        // block vieo and virtual view if available
        btnViewVideos?.visibility = if (info.videos != null && info.videoCount > 0) View.VISIBLE else View.GONE

        btnViewVirtual?.visibility = if (info.panoramas != null && info.panoramaCount > 0) View.VISIBLE else View.GONE

        // update the view title and description alignment if the views are available in the view of the concrete class.

        tvTitle?.text = info?.title ?: ""
        // set the description alignment, If description available then it should be Alignment.ALIGN_NORMAL(start) OR Alignment.ALIGN_CENTER (middle)
        tvDescription?.gravity = if (info.description != null) Gravity.START else Gravity.CENTER
        tvDescriptionHTML?.gravity = if (info.description != null) Gravity.START else Gravity.CENTER
        llPropertyType?.visibility = if (info.category == null) View.GONE else View.VISIBLE
        tvTypeValue?.text = if (info.propertyTypeInfo != null) info.propertyTypeInfo!!.getTitle(Configuration.getLanguageEnum(viewModel?.getPreferenceHandler())) else ""
        tvTypeValue?.visibility = if (info.propertyTypeInfo != null) View.VISIBLE else View.GONE
        // The container and the value share one visibility so they never disagree.
        llPropertyReference?.visibility = viewModel!!.getReferenceValueVisibility()
        tvReferenceNoValue?.text = viewModel!!.getReferenceValueText(this)
        tvReferenceNoValue?.visibility = viewModel!!.getReferenceValueVisibility()
        // The 3D-live button takes one weight unit. Dropping the sum to 2 when it is hidden lets
        // the two remaining buttons fill the group. The same remote-config flag also drives its
        // checked state and visibility below.
        rgPlanDimension?.weightSum = if (viewModel!!.firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")) 3f else 2f
        // The size is given in raw pixels from the dimension resource, using the larger size for
        // right-to-left languages.
        rb3dLive?.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (Configuration.isRTL(viewModel!!.getPreferenceHandler())) resources.getDimension(R.dimen._13ssp) else resources.getDimension(R.dimen._11ssp))
        rb3dLive?.isChecked = viewModel!!.firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")
        rb3dLive?.visibility = if (viewModel!!.firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")) View.VISIBLE else View.GONE
        rb3d?.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (Configuration.isRTL(viewModel!!.getPreferenceHandler())) resources.getDimension(R.dimen._13ssp) else resources.getDimension(R.dimen._11ssp))
        rb3d?.isChecked = viewModel!!.getDefaultCheckedStateRb3d()
        rb2d?.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (Configuration.isRTL(viewModel!!.getPreferenceHandler())) resources.getDimension(R.dimen._13ssp) else resources.getDimension(R.dimen._11ssp))

        // block amenities field/view
        rlFeaturedAmenities?.visibility = if ((!info.isDetailAvailable && info.amenities.size == 0) || (info.isDetailAvailable && info.amenities.size > 0)) View.VISIBLE else View.GONE
        tvFeatureTitle?.visibility = if (info.amenities != null && info.amenities.size > 0) View.VISIBLE else View.GONE

        // block contact name field/view
        if (resources.getBoolean(R.bool.is_show_agent_name)
            && StringUtils.isNotEmpty(viewModel!!.getContactNameText(info.contactName, info.agency))
            && !viewModel!!.isMyProperty()
            || resources.getBoolean(R.bool.is_show_agent_detail_my_property)) {
            clContactPerson?.visibility = View.VISIBLE
        } else {
            clContactPerson?.visibility = View.GONE
        }
        setContactName(info)
        setAgencyLogo(info)

        // set agency name to agent name tv
        tvAgentName?.text = info.agency?.name

         // set vivible agency is null or not

        if (info.agency != null && StringUtils.isNotEmpty(info.agency?.name)) {
            tvAgentName?.visibility = View.VISIBLE
        } else {
            tvAgentName?.visibility = View.GONE
        }


                tvDedNumber?.text = info.getDEDLicenseText(this)
                tvDedNumber?.visibility = if (StringUtils.isNotEmpty(info.getDEDLicenseText(this))) View.VISIBLE else View.GONE
                tvReraNumber?.text = info.getReraLicenseText(this)
                tvReraNumber?.visibility = if (StringUtils.isNotEmpty(info.getReraLicenseText(this))) View.VISIBLE else View.GONE
                tvPermitNumber?.text = info.getPermitNoText(this)
                tvPermitNumber?.visibility = if ( StringUtils.isNotEmptyOrNULL(info.getPermitNoText(this))) View.VISIBLE else View.GONE
                tvReferenceNumber?.setText(info.getReferenceNumberText(this))
                tvReferenceNumber?.visibility =
                    if (StringUtils.isNotEmpty(info.getReferenceNumberText(this))) View.VISIBLE else View.GONE


        tvAgencyBottomName?.apply {
            this.text = viewModel!!.getContactNameText(info.contactName, info?.agency)
            // Re-applies the same text as a spannable, colouring the contactName part with
            // text_color_3.
            StringUtils.setSpannableString(this, viewModel!!.getContactNameText(info.contactName, info?.agency),
                    info.contactName, resources.getColor(R.color.text_color_3), true, null, 0F, false, null, null, 0, 0)
            val agent: Agent? = info.agent
            // Shown only when no agent image is in use: the agent is missing, has no image, or is
            // not flagged as an image agent.
            this.visibility = if (resources.getBoolean(R.bool.is_show_agent_name)
                && StringUtils.isNotEmpty(viewModel!!.getContactNameText(info.contactName, info?.agency))
                && (agent == null || agent.userImage == null || !agent.isAgentImage)) View.VISIBLE else View.GONE
        }
        tv_status?.apply {
            var propertyStatusBaseHelper = viewModel!!.getPropertyStatusBaseHelper()
            var status = propertyStatusBaseHelper?.getPropertyStatusBackground(this@PropertyDetailsActivity,info.status,info.propertyVisibility,info.reviewListing,info.reviewStatus)
            this.background = status
            var statusText= propertyStatusBaseHelper?.getPropertyStatusStr(this@PropertyDetailsActivity,info.status,info.propertyVisibility,info.reviewListing,info.reviewStatus)
            // Uses the device's default locale, so case mapping follows the current language.
            statusText = statusText?.toUpperCase(Locale.getDefault())
            tv_status?.text =statusText

            // Always made visible once a TextView exists, even if the helper is null and the text
            // ends up null.
            tv_status?.visibility =  View.VISIBLE

            var color = propertyStatusBaseHelper?.getPropertyStatusColor(this@PropertyDetailsActivity,info.status,info.propertyVisibility,info.reviewListing,info.reviewStatus)
            color?.let {
                tv_status?.setTextColor(it)
            }

        }


        //  block show maps section
        vMapsSection?.visibility = if (!viewModel!!.isMyProperty()) View.VISIBLE else View.GONE


        // Runs on the main thread about 100 ms later, after this method has returned. If binding
        // or its root is null, none of these four steps run.
        binding?.root?.postDelayed({

            setGoogleMap()
            setGoogleSnapshot()
            setAmenitiesRecyclerView()
            setLayoutChanges()

        }, 100)

        // A new adapter is built on every call with info, each wrapping the same list. Because it
        // is lateinit, reading the adapter before the first such call throws.
        areaAndBuildingGuidesAdapter = AreaAndBuildingGuidesAdapter(list,
            object : AreaAndBuildingGuidesAdapter.OnGuidesClickListener {
                override fun onClick(url: String?, title: String?) {
                    openGuidesWebView(url, title)
                }

            }
        )

        rvAreaAndBuildingGuides?.apply {
            layoutManager = LinearLayoutManager(
                this@PropertyDetailsActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = areaAndBuildingGuidesAdapter
        }
    }

}
