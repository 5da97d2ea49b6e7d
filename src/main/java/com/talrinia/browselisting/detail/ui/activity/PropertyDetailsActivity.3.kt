package com.talrinia.browselisting.detail.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.QuickMessageListener
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.adapter.FloorPlanImageViewPagerAdapter
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.browselisting.ui.HTMLExpandableTextView
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.interfaces.ParentScrollListener
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.FloorPlanImage
import com.talrinia.common.model.FloorPlanModel
import com.talrinia.common.model.Location
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.ui.ExpandableTextView
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter

open class PropertyDetailsActivity<VM : DetailActivityViewModelBase>
    : BaseActivity<VM, ViewDataBinding>(), PhotoAndVideoSliderAdapter.OnClickListener,
    ParentScrollListener, FloorPlanImageFragment.OnFloorPlanSliderImageClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener,
    QuickMessageListener {

    protected open var imageIndex: Int = 0

    private var ivFavorite: ImageButton? = null
    private var ibShare: ImageButton? = null
    private var btnDotsMenu: ImageButton? = null
    private var tvPropertyPackage: TextView? = null
    private var rlAddressPrice: RelativeLayout? = null
    private var rlBottomDetails: RelativeLayout? = null
    private var tvDescription: ExpandableTextView? = null
    private var tvDescriptionHTML: HTMLExpandableTextView? = null
    private var vpLinkedFloorPlans: ViewPager? = null
    private var rgPlanDimension: RadioGroup? = null
    private var tvFloorPlanImageCount: TextView? = null
    private var rb2d: RadioButton? = null
    private var rb3d: RadioButton? = null
    private var rb3dLive: RadioButton? = null
    private var layoutMortguageSection: View? = null
    private var layoutFloorPlanSection: View? = null
    private var vMapsSection: View? = null
    private var vTrendsIndicesSection: View? = null

    private val TAG_RECOMMENDED_PROPERTIES: String = "tag_recommended_properties"
    private var flRecommendedProperties: FrameLayout? = null
    private var mSearchQueryModel: PropertySearchQueryModel? = null
    private var mLinkedFloorPlanImagePagerAdapter: FloorPlanImageViewPagerAdapter? = null

    private val mLinkedFloorPlanImageList = mutableListOf<FloorPlanImage>()
    private val mLinkedFloorPlanModelList = mutableListOf<FloorPlanModel>()
    private var llLeadsButtons: LinearLayout? = null
    private var clLinkedFloorPlans: ConstraintLayout? = null
    private val list = emptyList<AreaAndBuildingGuides>()

    /**
     * Passes the checked radio button's type to the view model; anything other than the 3D live or
     * 3D button counts as "2d_image". The pager is wired only when all four floor plan views below
     * exist.
     */
    private fun initLinkedFloorPlans() {
        if (rgPlanDimension != null) {
            var imageViewType =
                if (rgPlanDimension!!.checkedRadioButtonId == R.id.rb_3d_live) {
                    "3d_live"
                } else if (rgPlanDimension!!.checkedRadioButtonId == R.id.rb_3d) {
                    "3d_image"
                } else {
                    "2d_image"
                }
            viewModel.setFloorPlanViewType(imageViewType)
        }

        if (clLinkedFloorPlans != null && vpLinkedFloorPlans != null && rgPlanDimension != null && tvFloorPlanImageCount != null){
            var viewType = "3d_image"
            if (viewModel.propertyInfo != null && viewModel.propertyInfo?.linkedFloorPlan != null) {
                if (viewModel.propertyInfo?.linkedFloorPlan?.floorPlanImage != null) {
                    mLinkedFloorPlanImageList.addAll(viewModel.propertyInfo!!.linkedFloorPlan!!.floorPlanImage)
                }

                // Models are collected only while the "show_floor_plan_3d_live" remote config flag
                // is on, so with the flag off the 3D live count stays 0.
                if (viewModel.firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")) {
                    if (viewModel.propertyInfo!!.linkedFloorPlan!!.floorPlanModels != null) {
                        mLinkedFloorPlanModelList.addAll(viewModel.propertyInfo!!.linkedFloorPlan!!.floorPlanModels)
                    }
                }

                // The section is only ever made visible here, when there is at least one image or
                // model; it is never hidden by this method.
                if ((mLinkedFloorPlanImageList.size > 0) || (mLinkedFloorPlanModelList.size > 0)) {
                    clLinkedFloorPlans!!.visibility = View.VISIBLE
                }
            } else if ((viewModel.propertyInfo != null) && (viewModel.propertyInfo?.floorPlans != null)) {
                populateFloorPlans2DData()
            }
            // Later checks override the view type: it starts as "3d_image", becomes "3d_live" when
            // the flag is on, and any non-empty floorPlans list forces "2d_image".
            if (viewModel.firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")) {
                viewType = "3d_live"
            }

            // 2D uses the image list size as its count; every other type uses the model list size.
            if (viewModel.propertyInfo != null && viewModel.propertyInfo?.floorPlans != null && viewModel.propertyInfo!!.floorPlans!!.size > 0) {
                tvFloorPlanImageCount!!.text = "${mLinkedFloorPlanImageList.size}"
                viewType = "2d_image"
            } else {
                tvFloorPlanImageCount!!.text = "${mLinkedFloorPlanModelList.size}"
            }

            // The adapter receives the model list only while the flag is on and null otherwise, so
            // 3D live has no models when the flag is off.
            mLinkedFloorPlanImagePagerAdapter = FloorPlanImageViewPagerAdapter(
                supportFragmentManager, mLinkedFloorPlanImageList,
                if (viewModel.firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")) mLinkedFloorPlanModelList else null,
                false, viewType
            )
            vpLinkedFloorPlans!!.adapter = mLinkedFloorPlanImagePagerAdapter

            // 2D and 3D share the image list and its count, while 3D live counts models.
            // notifyDataSetChanged rebuilds the pages for the new type.
            rgPlanDimension!!.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    rb2d!!.id -> {
                        mLinkedFloorPlanImagePagerAdapter!!.setFloorPlanViewType("2d_image")
                        tvFloorPlanImageCount!!.text = "${mLinkedFloorPlanImageList.size}"
                        viewModel.setFloorPlanViewType("2d_image")
                    }
                    rb3d!!.id -> {
                        mLinkedFloorPlanImagePagerAdapter!!.setFloorPlanViewType("3d_image")
                        tvFloorPlanImageCount!!.text = "${mLinkedFloorPlanImageList.size}"
                        viewModel.setFloorPlanViewType("3d_image")
                    }
                    rb3dLive!!.id -> {
                        mLinkedFloorPlanImagePagerAdapter!!.setFloorPlanViewType("3d_live")
                        viewModel.setFloorPlanViewType("3d_live")
                        tvFloorPlanImageCount!!.text = "${mLinkedFloorPlanModelList.size}"
                    }
                }
                mLinkedFloorPlanImagePagerAdapter!!.notifyDataSetChanged()
            }
        }

        // The delayed step runs only for properties whose isDetailAvailable is true.
        if (viewModel.propertyInfo != null && viewModel.propertyInfo?.isDetailAvailable == true) {
            // Handler() binds to the calling thread's looper. After 1000 ms imageIndex moves
            // forward one slot, but only when the human tour live 3D feature is enabled.
            Handler().postDelayed({
                if (viewModel.isHumanTourlive3DEnabled()) {
                    imageIndex++
                }
            }, 1000)
        }
    }

    /**
     * Hides the lead buttons, favorite, address and price, mortgage, floor plan, maps and trends
     * sections. propertyInfo must be non-null here because of the !! calls below.
     */
    private fun initMyPropertyView() {
        llLeadsButtons?.visibility = View.GONE

        btnDotsMenu?.visibility = View.VISIBLE

        loadPhotoSlider(viewModel.propertyInfo!!, true)

        ivFavorite?.visibility = View.GONE
        ibShare?.visibility = (if (viewModel.canShareMyProperty()) View.VISIBLE else View.GONE)
        tvPropertyPackage?.text = viewModel.propertyInfo?.getPropertyPackageStr(this)
        tvPropertyPackage?.visibility = (if (viewModel.isPropertyHotOrSuperHot()) View.VISIBLE else View.GONE)

        rlAddressPrice?.visibility = View.GONE
        // Keeps the left, top and right padding and replaces the bottom with _5sdp. getDimension
        // returns pixels as a float, which toInt truncates.
        rlBottomDetails?.setPadding(rlBottomDetails!!.paddingLeft, rlBottomDetails!!.paddingTop,
            rlBottomDetails!!.paddingRight, resources.getDimension(R.dimen._5sdp).toInt())

        layoutMortguageSection?.visibility = View.GONE
        layoutFloorPlanSection?.visibility = View.GONE

        vMapsSection?.visibility = View.GONE
        vTrendsIndicesSection?.visibility = View.GONE

        postEventToFeaturedFragment(viewModel.propertyInfo!!)

        // These views are looked up by id and changed only when the layout contains them.
        if (findViewById<View>(R.id.ll_report_ads) != null)
            findViewById<View>(R.id.ll_report_ads).visibility = View.GONE
        if (findViewById<View>(R.id.listing_report_divider) != null)
            findViewById<View>(R.id.listing_report_divider).visibility = View.GONE

        setAgentDetails()

        // Guides are requested for the last entry of the location list, and only when the feature
        // is enabled and that entry has a slug.
        if (viewModel.propertyInfo?.location != null && viewModel.propertyInfo!!.location!!.size > 0) {
            val location: Location? = viewModel.propertyInfo!!.location!![viewModel.propertyInfo!!.location!!.size - 1]
            if (viewModel.isAreaAndBuildingGuidesEnabled() && location != null && location.slug != null) {
                getAreaAndBuildingGuides(location.slug)
            }
        }
        if (tvDescription != null)
            tvDescription!!.text = (viewModel.propertyInfo?.title)
        if (tvDescriptionHTML != null)
            tvDescriptionHTML!!.setHtmlContent((viewModel.propertyInfo?.title).toString())
        if (viewModel.propertyInfo != null) {
            showPropertyActions(viewModel.propertyInfo!!, mSearchQueryModel)
        }
    }

    /**
     * Recommendations are added only for properties that are not the user's own. A null fragment
     * skips them entirely.
     */
    private fun initRecommendedProperties() {
        if (!viewModel.isMyProperty()) {
            flRecommendedProperties = findViewById(R.id.fl_recommended_properties)
            if (flRecommendedProperties != null) {
                val fragment = getRecommendedPropertiesFragment() ?: return
                val args = Bundle()
                args.putParcelable("propertySearchQueryModel",
                    mSearchQueryModel)
                fragment.arguments = args
                addFragment(fragment, flRecommendedProperties!!, TAG_RECOMMENDED_PROPERTIES)
            }
        }
    }

    /**
     * Click listeners are attached only to section views that exist in the layout.
     */
    private fun initSectionButtons() {
        if (vTrendsIndicesSection != null) {
            vTrendsIndicesSection!!.setOnClickListener{
                viewModel.logTrendsIndicesClickEvent()
                openTrendsIndexesActivity()
            }
        }
        if (vMapsSection != null) {
            vMapsSection!!.setOnClickListener{
                viewModel.handleMapsBtnClick(viewModel.propertyInfo, mSearchQueryModel, true)
            }
        }
        if (layoutMortguageSection != null) {
            layoutMortguageSection!!.setOnClickListener{
                viewModel.handleMortgageCalculatorBtnClick(this)
            }
        }

    }

}
