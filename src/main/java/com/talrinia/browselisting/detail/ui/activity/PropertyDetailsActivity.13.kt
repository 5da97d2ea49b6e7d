package com.talrinia.browselisting.detail.ui.activity

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.QuickMessageListener
import com.talrinia.browselisting.detail.CustomTabClientManager
import com.talrinia.browselisting.detail.events.PropertyInfoUpdatedEvent
import com.talrinia.browselisting.detail.events.SimilarPropertiesUpdateEvent
import com.talrinia.browselisting.detail.events.TrendAndIndexUpdateEvent
import com.talrinia.browselisting.detail.events.UpdatePropertyAmenitiesEvent
import com.talrinia.browselisting.detail.events.UpdatePropertyLeadButtonsEvent
import com.talrinia.browselisting.detail.gallery.ImageSliderActivity
import com.talrinia.browselisting.detail.reportproperty.ui.activity.SendReportAdActivity
import com.talrinia.browselisting.detail.trendsindices.ui.activity.TrendsIndexActivityNew
import com.talrinia.browselisting.detail.ui.fragment.MyPropertyActionSectionFragment
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.activity.FloorPlanFullImageActivity
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.ui.SendEmailActivity
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.ParentScrollListener
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter
import com.talrinia.common.ui.VideoWebViewPager
import org.greenrobot.eventbus.EventBus

// This part of the activity class holds the property fields, their accessors,
// the detail-section setup and the event posting helpers.
// Used here, declared in other parts:
// private fun onTrendsIndicesSectionClick(view: View)
// private fun scrollParentToView(view: View)
// private fun refreshPropertyDetailStrips()
// private fun openImageSliderActivityPlanFloor(i: Int)
// private fun setReviewsCountOnViews(s: String)
// public override fun onBackPressed()
open class PropertyDetailsActivity<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(),
        ParentScrollListener,
        PhotoAndVideoSliderAdapter.OnClickListener,
        FloorPlanImageFragment.OnFloorPlanSliderImageClickListener,
        ConnectivityReceiver.ConnectivityReceiverListener,
        QuickMessageListener {

    var mSearchQueryModel: PropertySearchQueryModel? = null
    /**
     * Subclasses override the class getters below to open their own activity variants.
     */
    open val imageGalleryClass: Class<out BaseActivity<*, *>>
        get() = GalleryImagesActivity::class.java

    var viewPager: VideoWebViewPager? = null


    var ivFavorite: ImageButton? = null
    var isUserManualInput: Boolean = false
    var tvAddress: TextView? = null
    var areaUnit: AreaUnitInfo? = null
    var customTabClientManager: CustomTabClientManager? = null

    protected open fun onPropertyViewUpdated(propertyInfo: PropertyInfo?) {

    }

    protected open val filterSearchClass: Class<out FilterSearchActivity<*>>
        get() = FilterSearchActivity::class.java

    protected open val imageSliderClass: Class<out ImageSliderActivity<*>>
        get() = ImageSliderActivity::class.java

    /**
     * Each read builds a new fragment instance, so callers should read it once per use.
     */
    open val myPropertyActionSectionFragment: Fragment
        get() = MyPropertyActionSectionFragment()

    /**
     * Each read calls the view model again.
     */
    protected open val recommendedPropertiesFragment: Fragment
        get() = viewModel.getRecommandedPropertiesFragment()

    fun goBack() {
        finish()
    }

    protected var actionPerformed: String? = null

    protected open val floorPlanFullImageClass: Class<out FloorPlanFullImageActivity>
        get() = FloorPlanFullImageActivity::class.java
    /**
     * True only when the previous screen matches one of the three class names. A null
     * mPreviousScreen gives false.
     */
    val isOpenedFromMyProperty: Boolean
        get() = mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT.className || mPreviousScreen == ClassNameEnum.MY_PROPERTIES_FRAGMENT_LEGACY.className || mPreviousScreen == ClassNameEnum.AD_MANAGEMENT_FRAGMENT.className

    protected var tvAreaBedBath: TextView? = null
    var strTextBody: String? = null
    protected var isRemarketingPage = false

    var showInternetFeedBackMessage: Boolean? = false

    var isDetailToDetailTransition: Boolean = false
    var isFromDeeplink: Boolean = false
    val list: List<AreaAndBuildingGuides> = emptyList()

    // Assigned in the class initializer.
    protected val TAG_FEATURE_AMENITIES: String

    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_OFFER_DETAIL.getValue()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_property_details_new
    }

    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<VM> {
        // Always returns the base view-model class, whatever VM is. A subclass whose VM is
        // narrower must override this.
        return DetailActivityViewModelBase::class.java as Class<VM>
    }

    protected var mPreviousScreen: String? = null

    var clContent: ViewGroup? = null
        get() = field
    /**
     * Same object as clContent; it is never stored separately.
     */
    val rootView: ViewGroup?
        get() = clContent
    protected var clContactPerson: RelativeLayout? = null
    var strTraceID: String? = null

    protected var flBlankView: FrameLayout? = null
    private var rlFeaturedProperties: FrameLayout? = null
    protected var flPropertyFeature: FrameLayout? = null
    private var layoutFloorPlanSection: View? = null
    private var vTrendsIndicesSection: View? = null
    protected var rlMain: RelativeLayout? = null
    private var llDetailsTable: LinearLayout? = null
    protected var rlFeaturedAmenities: RelativeLayout? = null
    private var llQuickWhatsapp: LinearLayout? = null
    protected open var leadsClickListener: LeadsClickListener? = null

    protected var tvTitleToolbar: TextView? = null
    private var btnDotsMenu: ImageButton? = null


    protected var ibShare: ImageButton? = null

    /**
     * Same object as leadButtonsView.
     */
    val anchorView: ViewGroup?
        get() = leadButtonsView

    protected var leadButtonsView: LeadsButtonViewMain? = null


    protected open val nearbyLocationClass: Class<out NearbyLocationActivity<*>>
        get() = NearbyLocationActivity::class.java

    @Suppress("UNCHECKED_CAST")
    protected open val mortgageClass: Class<MortgageActivity<*>>
        get() = MortgageActivity::class.java as Class<MortgageActivity<*>>

    protected open val trendsIndexesClass: Class<out TrendsIndexActivityNew<*>>
        get() = TrendsIndexActivityNew::class.java

    protected open val sendEmailClassName: Class<out SendEmailActivity<*>>
        get() = SendEmailActivity::class.java

    protected val sendReportAdActivity: Class<SendReportAdActivity>
        get() = SendReportAdActivity::class.java

    private fun getAgentReviewsCount(agentRefNo: String) {
        viewModel.getAgentReviewsCount(agentRefNo)
                .observe(this, { integer ->
                    if (!(integer == null || integer <= 0)) {
                        val stringBuilder = StringBuilder()
                        var strReviews = resources.getString(R.string.lbl_txt_reviews)
                        if (integer == 1) {
                            strReviews = resources.getString(R.string.lbl_txt_review)
                        }
                        stringBuilder.append(integer).append(" ").append(strReviews)
                        setReviewsCountOnViews(stringBuilder.toString())
                    }
                })
    }

    private fun initFloorplans() {
        // The floor-plan section always opens the slider at index 0, whichever plan is shown.
        layoutFloorPlanSection?.setOnClickListener { openImageSliderActivityPlanFloor(0) }
    }

    private fun initSectionButtons() {
        vTrendsIndicesSection?.setOnClickListener { view -> onTrendsIndicesSectionClick(view) }
    }

    private fun isErrorViewVisible(): Boolean {
        // Only VISIBLE counts. INVISIBLE, GONE or a null view all give false.
        return flBlankView?.visibility == View.VISIBLE
    }

    private fun menuIcon(colorRes: Int) {
        btnDotsMenu?.setColorFilter(resources.getColor(colorRes))
    }

    private fun onMyPropertyShareClick() {
        viewModel.onMyPropertyShareClick(this)
    }

    /**
     * Posting through the view defers the event to the main thread's queue, after the current
     * layout pass. If the view is null, the event is never sent.
     */
    private fun postEventToFeaturedFragment(propertyInfo: PropertyInfo) {
        rlFeaturedAmenities?.post { postEventsToUpdateAmenities(propertyInfo) }
    }

    private fun postEventToLeadButtonFragmnet(propertyInfo: PropertyInfo) {
        leadButtonsView?.post { postEventsToUpdateLeadButtonFramgment(propertyInfo) }
    }

    private fun postPriceIndexInnerFragmentCallback(
            propertyInfo: PropertyInfo,
            searchQueryModel: PropertySearchQueryModel?
    ) {
        // Both price-index and similar-properties events wait on the same container view. Neither
        // is sent while that container is null.
        rlFeaturedProperties?.post { postEventToUpdatePriceIndex(propertyInfo, searchQueryModel) }
    }

    private fun postSimilarPropertiesInnerFragmentCallback(
            propertyInfo: PropertyInfo,
            searchQueryModel: PropertySearchQueryModel?
    ) {
        rlFeaturedProperties?.post { postEventsToUpdateSimilarProperties(propertyInfo, searchQueryModel) }
    }

    private fun scrollToView(view: View) {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one. Deferring lets pending layout settle before the parent scrolls.
        Handler().post { scrollParentToView(view) }
    }

    private fun setErrorViewRetryListener(listener: View.OnClickListener) {
        errorViewHelper.setActionButtonListener(listener)
    }

    private fun setErrorViewVisibility(visibility: Int) {
        errorViewHelper.setErrorViewVisibility(visibility)
    }

    private fun updatePropertyDetailStrips() {
        // Runs the refresh after the details table's queued layout work. Does nothing while the
        // table is null.
        llDetailsTable?.post { refreshPropertyDetailStrips() }
    }

    protected open fun logAddToCardEvent() {
    }

    protected open fun logLocationViewEvent(propertyInfo: PropertyInfo) {
    }

    protected open fun logPropertyImpression(propertyInfo: PropertyInfo) {
    }

    protected open fun onAgencyDetailClicked() {
    }

    fun cancelPropertyDetail(view: View?) {
        // Goes through onBackPressed so any overridden back handling runs. goBack, by contrast,
        // finishes directly.
        onBackPressed()
    }

    protected open fun goToHomeScreen() {
    }

    fun onPreviousButtonClick(view: View?) {
        // Moves one page back with a smooth scroll. Does nothing while viewPager is null.
        viewPager?.run { setCurrentItem(currentItem - 1, true) }
    }

    fun onNextClick(view: View?) {
        // Moves one page forward with a smooth scroll. Does nothing while viewPager is null.
        viewPager?.run { setCurrentItem(currentItem + 1, true) }
    }

    protected open fun onMoveToFloorPlan() {
    }

    private fun postEventToUpdatePriceIndex(
            p: PropertyInfo?,
            f: PropertySearchQueryModel?
    ) {
        EventBus.getDefault().post(TrendAndIndexUpdateEvent(p, f))
    }

    private fun postEventsToUpdateSimilarProperties(
            p: PropertyInfo?,
            f: PropertySearchQueryModel?
    ) {
        EventBus.getDefault().post(
                SimilarPropertiesUpdateEvent(
                        p, f
                )
        )
    }

    private fun postEventsToUpdateAmenities(p: PropertyInfo) {
        // Only the amenities are sent, not the whole PropertyInfo.
        EventBus.getDefault().post(UpdatePropertyAmenitiesEvent(p.amenities))
    }

    private fun postEventsToUpdateLeadButtonFramgment(p: PropertyInfo?) {
        // The PropertyInfo may be null here, so subscribers must handle a null property.
        EventBus.getDefault().post(UpdatePropertyLeadButtonsEvent(p))
    }


    internal fun postEventPropertyInfoUpdated(propertyInfo: PropertyInfo?) {
        EventBus.getDefault().post(PropertyInfoUpdatedEvent(propertyInfo))
    }


}
