package com.talrinia.browselisting.detail.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.communication.QuickMessageListener
import com.talrinia.browselisting.detail.CustomTabClientManager
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.interfaces.ParentScrollListener
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter
import com.talrinia.common.ui.VideoWebViewPager
import com.talrinia.common.util.AdInfoHelper
import com.talrinia.recommenderovation.ovations.enums.MetricEntityEnum

/**
 * Base screen for property details, generic over its view model. The launch helpers take the
 * concrete subclass to start as `className`, so each one can open any subclass.
 */
open class PropertyDetailsActivity<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(),
    PhotoAndVideoSliderAdapter.OnClickListener,
    ParentScrollListener,
    FloorPlanImageFragment.OnFloorPlanSliderImageClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener, QuickMessageListener {

    protected var clContactPerson: RelativeLayout? = null
    protected var rlMain: RelativeLayout? = null
    protected var ivFavorite: ImageButton? = null
    protected var ibShare: ImageButton? = null
    protected var leadButtonsView: LeadsButtonViewMain? = null
    protected var tvTitleToolbar: TextView? = null
    protected var clContent: ViewGroup? = null
    protected var flBlankView: FrameLayout? = null
    protected var flPropertyFeature: FrameLayout? = null
    protected var tvAreaBedBath: TextView? = null
    protected var rlFeaturedAmenities: RelativeLayout? = null
    protected var mSearchQueryModel: PropertySearchQueryModel? = null
    var showInternetFeedBackMessage: Boolean? = null
    protected var actionPerformed: String = ""
    var areaUnit: AreaUnitInfo? = null
    var isFromDeeplink = false
    var isDetailToDetailTransition = false
    var viewPager: VideoWebViewPager? = null
    /**
     * Exposed as a plain field so Java code can read it without a getter.
     */
    @JvmField
    var nsDetail: NestedScrollView? = null
    var customTabClientManager: CustomTabClientManager? = null
    protected var isRemarketingPage = false
    protected var mPreviousScreen: String? = null
    var tvAddress: TextView? = null

    var strTraceID: String? = null
    var strTextBody: String? = null
    var isUserManualInput = false
    private var scrollXPosition = 0
    private var scrollYPosition = 0


    companion object {

        /**
         * Always the fully qualified name of this base class, even when a subclass is running.
         */
        val UPLOAD_LATER_KEY: String = PropertyDetailsActivity::class.java.name
        /**
         * Held in the companion, so it outlives the screen that set it until the next launch
         * replaces it. Only launches whose first transition view is a RecyclerView assign it.
         */
        var photoRV: RecyclerView? = null


        fun openActivityForResult(
            activity: Activity,
            propertyInfo: PropertyInfo?,
            transitionViewFirst: View?,
            requestCode: Int,
            propertyIndex: Int,
            isDetailToDetailTransition: Boolean,
            mSearchQueryModel: PropertySearchQueryModel?,
            className: Class<out PropertyDetailsActivity<*>>,
            previousScreenName:String

        ) {
            // Extras use literal string keys; every launcher here writes the same data under the
            // same key.
            val intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", propertyIndex)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailTransition)
            intent.putExtra("property_search_query_model", mSearchQueryModel)
            intent.putExtra("screen-name", previousScreenName)

            if (transitionViewFirst != null) {
                if (transitionViewFirst is RecyclerView)
                    photoRV = transitionViewFirst
                // A detail-to-detail launch appends a suffix to the shared element name, so it
                // does not match the name used for list-to-detail launches.
                val firstP = if (isDetailToDetailTransition) {
                    Pair.create<View, String>(
                        transitionViewFirst,
                        activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION) + "_detail_transition_name"
                    )
                } else
                    Pair.create(
                        transitionViewFirst,
                        activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                    )
                // Without a transition view the screen starts with the default animation.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, firstP)
                activity.startActivityForResult(intent, requestCode, options.toBundle())
            } else
                activity.startActivityForResult(intent, requestCode)
        }


        fun startActivityForResultFromFragment(
            fragment: Fragment,
            propertyInfo: PropertyInfo?,
            transitionViewFirst: View?,
            transitionViewSecond: TextView?,
            source: String?,
            propertyIndex: Int,
            requestCode: Int,
            className: Class<out PropertyDetailsActivity<*>>
        ) {

            // Keep a reference to the photo list for the shared element transition.
            if (transitionViewFirst is RecyclerView)
                // This is set before the null check below, so it also applies to launches without
                // a transition.
                photoRV = transitionViewFirst


            val activity: Activity? = fragment.activity
            val intent:  Intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", propertyIndex)
            intent.putExtra("screen-name", source)
            // The second view only decides whether the animated path runs; it is never part of the
            // shared element pair.
            if (transitionViewFirst == null && transitionViewSecond == null) {
                fragment.startActivityForResult(intent, requestCode)
            } else {
                var options: ActivityOptionsCompat

                // The fragment must be attached here; a null activity throws.
                val firstP = Pair.create(
                   transitionViewFirst,
                    activity!!.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )

                options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, firstP)

                fragment.startActivityForResult(intent, requestCode, options.toBundle())
            }
        }


        /**
         * Builds the intent without starting it. This overload identifies the listing by id plus
         * currency and area unit, not by a PropertyInfo.
         */
        fun newIntent(
            context: Context?,
            propertyId: String?,
            currencyInfo: CurrencyInfo?,
            areaUnitInfo: AreaUnitInfo?,
            className: Class<out PropertyDetailsActivity<*>>
        ): Intent {
            val intent = Intent(context, className)
            intent.putExtra("propertyId", propertyId)
            // The cast selects the Parcelable overload of putExtra; a null argument is stored as a
            // null extra.
            intent.putExtra("currency_info_key", currencyInfo as Parcelable?)
            intent.putExtra("area_info_key", areaUnitInfo as Parcelable?)
            return intent
        }

        /**
         * Carries the same extras as openActivityForResult with the detail-transition flag, except
         * the previous screen name.
         */
        fun newIntent(
            context: Context?,
            propertyInfo: PropertyInfo?,
            indexList: Int,
            mSearchQueryModel: PropertySearchQueryModel?,
            isDetailToDetailTransition: Boolean,
            className: Class<out PropertyDetailsActivity<*>>
        ): Intent {
            val intent = Intent(context, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", indexList)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailTransition)
            intent.putExtra("property_search_query_model", mSearchQueryModel)
            return intent
        }

        @JvmStatic
        fun open(
            fragment: Fragment,
            propertyInfo: PropertyInfo?,
            adInfo: AdInfo?,
            transitionViewFirst: ImageView?,
            transitionViewSecond: TextView?,
            source: String?,
            requestCode: Int,
            className: Class<out PropertyDetailsActivity<*>>,
            listingSection: Int?,
            listingPosition: Int,
            myPropertiesTab: String?
        ) {
            val intent = Intent(fragment.activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("screen-name", source)
            AdInfoHelper.writeToIntent(intent, adInfo)
            intent.putExtra("listing_section_key", listingSection)
            intent.putExtra("listing_position_key", listingPosition)
            // The extra key is the enum's string value, not a literal like the other keys.
            intent.putExtra(GADataLayerEnums.MY_PROPERTIES_TAB.value, myPropertiesTab)
            // Only the first view is shared; if both views are null the screen starts without a
            // transition.
            if (transitionViewFirst == null && transitionViewSecond == null) {
                fragment.startActivityForResult(intent, requestCode)
            } else {
                // requireActivity throws if the fragment is detached.
                val firstP = Pair.create<View?, String>(
                    transitionViewFirst,
                    fragment.requireActivity().resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.requireActivity(), firstP)
                fragment.startActivityForResult(intent, requestCode, options.toBundle())
            }
        }

        @JvmStatic
        fun open(
            activity: Activity,
            propertyInfo: PropertyInfo?,
            transitionViewFirst: View?,
            transitionViewSecond: TextView?,
            source: String?,
            className: Class<out PropertyDetailsActivity<*>>
        ) {
            // Same as the overload below with no property id.
            open(activity, propertyInfo, transitionViewFirst, transitionViewSecond, source, null, className)
        }

        @JvmStatic
        fun open(
            activity: Activity,
            propertyInfo: PropertyInfo?,
            transitionViewFirst: View?,
            transitionViewSecond: TextView?,
            source: String?,
            propertyId: String?,
            className: Class<out PropertyDetailsActivity<*>>
        ) {
            val intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("screen-name", source)
            intent.putExtra("propertyId", propertyId)
            if (transitionViewFirst == null && transitionViewSecond == null) {
                // Starts without a request code, so no result comes back to the caller.
                activity.startActivity(intent)
            } else {
                val firstP = Pair.create(
                    transitionViewFirst,
                    activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, firstP)
                activity.startActivity(intent, options.toBundle())
            }
        }

        /**
         * Passes only the PropertyInfo; no index, query model or previous screen name is sent.
         */
        fun openActivityForResult(
            activity: Activity, propertyInfo: PropertyInfo?,
            transitionView: ImageView?,
            requestCode: Int,
            className: Class<out PropertyDetailsActivity<*>>
        ) {
            val intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            if (transitionView != null) {
                val firstP = Pair.create<View, String>(
                    transitionView,
                    activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, firstP)
                activity.startActivityForResult(intent, requestCode, options.toBundle())
            } else
                activity.startActivityForResult(intent, requestCode)
        }

    }

    fun onVideoButtonClick(view: View?) {
        openImageSliderActivity(0, true)
    }

    /**
     * Hooks with empty bodies; the base class does nothing for them unless a subclass overrides
     * them.
     */
    protected open fun updateActionSectionFragment() {}
    protected open fun pushFeaturedPropertiesEvent() {}
    open fun openGuidesWebView(optionId: String?, title: String?) {}
    protected open fun startLoginFlow(loginRequestCode: Int) {}
    open fun showRemoveFavoriteSnackBar(propertyInfo: PropertyInfo, propertyId: String) {}
    open fun showFavoriteSnackBar() {}
    protected open fun triggerPageViewEventForDeepLink() {}
    protected open fun openPhoneScreen(metricEntityEnum: MetricEntityEnum) {}

    /**
     * Keeps only the most recent action; before any call it is the empty string.
     */
    fun updatePropertyAction(action: String){
        actionPerformed = action
    }

    override fun setScrollPosition() {
        // Does nothing until nsDetail is set. Both offsets start at 0.
        nsDetail?.S(scrollXPosition, scrollYPosition)
    }

    open fun onQuickWhatsAppClickEvent(
        propertyInfo: PropertyInfo,
        searchQueryModel: PropertySearchQueryModel?,
        pane: PageNamesEnum?
    ) {
    }





}
