package com.talrinia.browselisting.detailrevision2

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper as y_2

import com.airbnb.lottie.LottieAnimationView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.gallery.ImageSliderActivity
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase
import com.talrinia.browselisting.detail.trendsindices.ui.activity.TrendsIndexActivityNew
import com.talrinia.browselisting.detail.ui.activity.GalleryImagesActivity
import com.talrinia.browselisting.detail.ui.activity.MortgageActivityBase
import com.talrinia.browselisting.detail.ui.activity.NearbyLocationActivity
import com.talrinia.browselisting.detail.ui.activity.PlotFinderActivityBase
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.detailrevision2.adapters.DetailChipsBarAdapter
import com.talrinia.browselisting.detailrevision2.adapters.PropertyDetailRevision2Adapter
import com.talrinia.browselisting.detailrevision2.adapters.model.ChipItemModel
import com.talrinia.browselisting.detailrevision2.adapters.model.PropertyDetailDataModelRevision2
import com.talrinia.browselisting.detailrevision2.listeners.PropertyItemsSectionClickListener
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.browselisting.ui.SendEmailActivity
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import image.ImageOptions

import java.math.BigDecimal
import java.util.ArrayList

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

open class PropertyDetailActivityRevision2 <VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(), ConnectivityReceiver.ConnectivityReceiverListener, LeadsButtonViewMain.LeadButtonClickEventsListenerRevision2 {
    /**
     * This is one of several class hooks. Subclasses return their own activity types so navigation
     * opens those instead of the base screens.
     */
    protected open fun getPropertyDetailClassName(): Class<out PropertyDetailActivityRevision2<*>>? = PropertyDetailActivityRevision2::class.java
    open fun getMultiViewListingAdapter(context: Context?,
                                        list: List<PropertyInfo>?,
                                        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase?,
                                        currencyRepository: CurrencyRepository?,
                                        areaRepository: AreaRepository?,
                                        mSearchQueryModel: PropertySearchQueryModel?,
                                        constraints: BaseFilterConstraints?,
                                        listener: MultiViewListingAdapter.OnClickListener?,
                                        viewType: ListingAdapterViewTypeEnum?,
                                        isMyProperty: Boolean,
                                        formatter: BaseStringResourceFormatter?,
                                        isRecommendedProperties: Boolean): MultiViewListingAdapter {
        // The final argument is always false here. Subclasses override this method to pass a
        // different adapter setup.
        return MultiViewListingAdapter(context, list, mapBoxStaticImageGenerator, currencyRepository, areaRepository, mSearchQueryModel, constraints, listener, viewType, isMyProperty, formatter, isRecommendedProperties, false)
    }

    protected open fun getSendEmailClassName(): Class<out SendEmailActivity<*>>? = SendEmailActivity::class.java

    protected open fun getFilterSearchClass(): Class<out FilterSearchActivity<*>>? = FilterSearchActivity::class.java

    val snapHelper : y_2 = y_2()

    protected open fun getTrendsIndexesClass(): Class<out TrendsIndexActivityNew<*>>? = TrendsIndexActivityNew::class.java

    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<VM> {
        // The cast is unchecked, so this always returns the base view model class whatever VM is.
        // A subclass bound to a narrower VM must override this, or using the view model as that
        // subtype fails with ClassCastException.
        return DetailActivityViewModelBase::class.java as Class<VM>
    }

    override     fun getLayoutRes(): Int = R.layout.activity_property_detail_revision_2


    /**
     * a composable view
     */
    protected lateinit var composeView: ComposeView

    /**
     * These lateinit views must be assigned before first use, or access throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var chipsList: ArrayList<ChipItemModel>
    protected lateinit var chipsAdapter: DetailChipsBarAdapter
    protected lateinit var rvContent: RecyclerView

    /**
     * data and adapter to render data
     */
    protected val propertyDetailItems = arrayListOf<PropertyDetailDataModelRevision2>()
    protected var propertyDetailListAdapter: PropertyDetailRevision2Adapter? = null

    /**
     * Listener of the chat button
     */
    override fun onChatClick(propertyInfo: AdInfo) {
        // This forwards the activity's own search query model, not one from the click. It may be
        // null if none was set.
        onChatClicked(propertyInfo, mSearchQueryModel)
    }

    /**
     * This override is empty, so WhatsApp clicks from the leads buttons do nothing unless a
     * subclass overrides it.
     */
    override fun onSendWhatsAppClick(info: AdInfo?) {

    }

    lateinit var rootLayout: ConstraintLayout
    lateinit var scrollView: NestedScrollView

    /**
     * Property actions view
     */
    protected var llLeadsButtons: LinearLayout? = null
    protected    var leadButtonsView: LeadsButtonViewMain? = null

    override fun getStatusBarBgColor(): Int {
        // The status bar background is always white on this screen.
        return Color.WHITE
    }

    /**
     * Nullable Boolean, so null is a third state distinct from false.
     */
    var showInternetFeedBackMessage: Boolean? = null

    lateinit var toolbar: androidx.appcompat.widget.Toolbar
    protected  lateinit var appBar: com.google.android.material.appbar.AppBarLayout
    lateinit var appBarProgress: ProgressBar
    lateinit var clTopBar: ConstraintLayout
    lateinit var collapsingToolbar: CollapsingToolbarLayout
    lateinit var favButton: ImageView
    lateinit var shareButton: ImageView

    protected var clContent: ViewGroup? =null

    var clToolBarOptions:ConstraintLayout? =null

    var isTitleVisible: Boolean = false
    protected var mediaCount: Int = 0

    protected  var mSearchQueryModel: PropertySearchQueryModel? = null
    var isFromDeeplink: Boolean = false

    lateinit var indicatorBackground: View
    lateinit var indicator: ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
    var strTraceID: String? = null

    protected    var agencySearchQueryModel: PropertySearchQueryModel? = null
    protected var agencyContactPerson: String? = null
    var areaUnit: AreaUnitInfo? = null


    protected var recommendedAdapter: MultiViewListingAdapter? = null
    protected var mPreviousScreen: String? = null


    var strTextBody: String? = null


    /**
     * This hook and the empty ones below do nothing in this class. Behaviour comes only from
     * subclass overrides.
     */
    protected  open fun logPropertyImpression(propertyInfo: PropertyInfo) {

    }

    protected  open fun getProductsQuotaAndCredits() {

    }

    protected  open fun getStoryAdDetail() {

    }


    open fun onStoryCardClick() {

    }


    open fun onQuickWhatsAppClickEvent(propertyInfo: AdInfo, mSearchQueryModel: PropertySearchQueryModel?, pageName: PageNamesEnum?) {

    }

    var videoModels: ArrayList<VideoModel>? = null
    lateinit var loader: View
    var coverPhoto: String? = null
    lateinit var tvPropertyDescription: androidx.appcompat.widget.AppCompatTextView
    lateinit var tvPropertyDescriptionTitle: androidx.appcompat.widget.AppCompatTextView
    /**
     *  views for the call button / lottie view
     */
    protected var callLottie: com.airbnb.lottie.LottieAnimationView? = null
    protected var callLottieText: androidx.appcompat.widget.AppCompatTextView? = null
    protected var callLottieIcon: ImageView? = null

    var descriptionBottomSheet: AdDescriptionBottomSheet<*>? = null

    lateinit var rvAmenities: RecyclerView
    var amenitiesBottomSheet: AmenitiesBottomSheet<*>? = null
    /**
     * This is lateinit and is only assigned by the detail items click listener, so it is unset
     * until that listener reports a value.
     */
    protected lateinit var actionType: String

    override fun getFirebaseScreenName(): String {
        // This screen is always reported under the offer detail page name.
        return PageNamesEnum.PAGE_OFFER_DETAIL.value
    }

    open fun getUserSelectedCity() {

    }

    protected var isTransitionFromFilter: Boolean = false

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
    }

    var isResume: Boolean = false



    open fun getImageGalleryClass(): Class<out BaseActivity<*,*>>? = GalleryImagesActivity::class.java
    open fun onViewMoreAmenitiesClick(propertyInfo: AdInfo) {

    }
    open fun initMyPropertyView() {

    }

    open fun parseStoryAdModel() {


    }

    open fun pushPropertyViewEvent() {

    }

    open fun onQuickWhatsAppItemClickEvent(propertyInfo: AdInfo) {

    }



    lateinit var imageOptions: ImageOptions
    open fun postImageClickedEvent(city: String, purpose: String) {

    }



    open fun getPlotFinderClass(): Class<out PlotFinderActivityBase>? = PlotFinderActivityBase::class.java


    open fun getImageSliderClass(): Class<out ImageSliderActivity<*>>? {
        return ImageSliderActivity::class.java
    }
    open fun getMortgageClass(): Class<out MortgageActivityBase>? = MortgageActivityBase::class.java

    open fun getRecommendedPropertiesViewModel(): RecommendedPropertiesViewModelBase {
        // ViewModelProvider(this) is scoped to this activity, so repeated calls return the same
        // instance, and it survives configuration changes.
        return ViewModelProvider(this).get(RecommendedPropertiesViewModelBase::class.java)
    }

    protected open fun onChatClicked(propertyInfo: AdInfo, mSearchQueryModel: PropertySearchQueryModel?) {

    }
    protected open fun onWhatsAppClick(propertyInfo: AdInfo, mSearchQueryModel: PropertySearchQueryModel?, pageName: PageNamesEnum?) {

    }

    protected open fun onSmsClicked(propertyInfo: AdInfo, mSearchQueryModel: PropertySearchQueryModel?) {

    }

    protected open fun onSmsViewed(propertyInfo: AdInfo, mSearchQueryModel: PropertySearchQueryModel?) {

    }

    protected open fun onPhoneClicked(propertyInfo: AdInfo, mSearchQueryModel: PropertySearchQueryModel?, pageName: PageNamesEnum?) {

    }

    protected open fun onPhoneViewed(propertyInfo: AdInfo, mSearchQueryModel: PropertySearchQueryModel?, pageName: PageNamesEnum?) {

    }

    protected open fun openPhoneScreen(metricEntityEnum: MetricEntityEnum) {

    }

    open fun openPurchaseQuotaCreditsScreen(productId: String) {

    }



    open fun getHomeLoanCalculatorUrl(adInfo: Double): String? {

        // BigDecimal(Double) prints whole prices without an exponent. For example, 5000000.0
        // becomes "5000000", where plain string concatenation of the Double would give "5.0E6".
        // Fractional prices keep their exact binary expansion, and NaN or infinity throws
        // NumberFormatException. The down payment (30) and loan period (10) are fixed in the
        // query.
        return "https://www.property-portal.example/tools/home-loan-calculator/search/?property_price=" + BigDecimal(adInfo) + "&down_payment=30&loan_period=10&webview=1"

    }


    protected open fun goToHomeScreen() {

    }

    open fun openAmenitiesBottomSheet(){
    }

    open fun openPropertyDescriptionBottomSheet(adInfo: AdInfo) {

    }


    protected fun onReadFullDescriptionClicked() {
        // Ad info and ownership are read from the view model at click time, so the event reflects
        // whatever ad is currently loaded.
        viewModel.logReadFullDescriptionClickEvent(viewModel.getAdInfo(), viewModel.isMyProperty())
    }



    protected  open fun getNearbyLocationClass(): Class<out NearbyLocationActivity<*>>? {
        return NearbyLocationActivity::class.java
    }


    protected open fun onListingItemClicked(propertyInfo: PropertyInfo, position: Int, viewType: ListingAdapterViewTypeEnum?) {

    }



    /**
     * listener of the item click
     */
    protected open fun getPropertyDetailItemsClickListener(): PropertyItemsSectionClickListener {
        return object : PropertyItemsSectionClickListener {
            override fun getFrom(from: String?) {
                // A null "from" throws NullPointerException here. Until this runs once, reading
                // actionType throws UninitializedPropertyAccessException.
                actionType = from!!
            }
        }
    }

}
