package com.talrinia.browselisting.detailrevision2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.ui.AdInfo
import java.util.ArrayList

open class PropertyDetailActivityRevision2<VM : DetailActivityViewModelBase> : BaseActivity<VM, ViewDataBinding>(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    LeadsButtonViewMain.LeadButtonClickEventsListenerRevision2 {

    /**
     * Stays -1 in this class; a subclass that inflates a layout has to assign a real id.
     */
    override var layoutId: Int = -1

    /**
     * A fixed -1; this class names no binding variable.
     */
    override val bindingVariable: Int = -1

    /**
     * Left empty, so this class never changes the status bar colour.
     */
    override fun updateStatusBarColor() {}

    lateinit var tvPropertyDescription: AppCompatTextView
    lateinit var tvPropertyDescriptionTitle: AppCompatTextView
    private var actionPerformed: String? = null
    var videoModels: ArrayList<VideoModel>? = null

    /**
     * Returns null here, so callers must handle a null result from subclasses that keep this
     * version.
     */
    open fun showSnackBar(
        targetCoordinator: ViewGroup?,
        anchorTop: Boolean,
        autoHide: Boolean,
        animationDuration: Int, actionViewToAlignWidth: View?,
        context: Context,
        actionClickListener: View.OnClickListener?,
        message: String,
        actionText: String
    ): Any? {
        return null
    }

    /**
     * These hooks do nothing in this class; any behaviour comes from subclass overrides.
     */
    open fun showCopyPropertyIdSnackBar() {}
    open fun showFavoriteSnackBar() {}
    open fun showRemoveFavoriteSnackBar(
        propertyInfo: PropertyInfo, propertyId: String,
        position: Int
    ) {
    }

    open fun showRemoveFavoriteSnackBar(propertyInfo: AdInfo, propertyId: String) {}

    protected open fun startLoginFlow(requestCode: Int) {}

    protected open fun startLoginFlow(requestCode: Int, position: Int) {}

    protected open fun triggerPageViewEventForDeepLink() {}

    protected open fun updatePropertyStatus(adInfo: AdInfo) {}

    /**
     * The only write to actionPerformed in this class, and nothing here resets it, so once set the
     * marker stays for the rest of the activity's life.
     */
    fun updatePropertyAction() {
        actionPerformed = "propertyVisibilityChanged"
    }

    companion object {
        /**
         * @param activity         from which to open up the actvity
         * @param propertyInfo     info contains data about particular property which
         * is to shown onto the screen
         * @param sharedView       view shared in the transition animation
         * @param screenName       name of the opening screen
         */
        @Keep
        @JvmStatic
        fun open(
            activity: Activity, propertyInfo: AdInfo?, sharedView: View?,
            sharedTextView: TextView?, screenName: String?, previousPropertyId: String?,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            // @JvmStatic and @Keep let Java callers reach this as a static method and stop
            // shrinkers from removing or renaming it.
            val intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("screen-name", screenName)
            intent.putExtra("propertyId", previousPropertyId)

            // The transition is attempted when either view is given, but only sharedView goes into
            // the pair; sharedTextView only picks this branch.
            if (sharedView == null && sharedTextView == null) {
                activity.startActivity(intent)
            } else {
                // The view passed here must carry the same transition name as the view it maps to
                // on the detail screen, or no shared element animates.
                val pair: Pair<View, String> = Pair.create(
                    sharedView,
                    activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair)
                activity.startActivity(intent, options.toBundle())
            }
        }

        fun open(
            activity: Activity, propertyInfo: AdInfo?, sharedView: View?,
            sharedTextView: TextView?, screenName: String?, previousPropertyId: String?,
            propertySearchModel: PropertySearchQueryModel?,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            // Same extras as the overload above, plus the search query model under
            // "property_search_query_model".
            val intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("screen-name", screenName)
            intent.putExtra("propertyId", previousPropertyId)
            intent.putExtra("property_search_query_model", propertySearchModel)

            if (sharedView == null && sharedTextView == null) {
                activity.startActivity(intent)
            } else {
                val pair: Pair<View, String> = Pair.create(
                    sharedView,
                    activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair)
                activity.startActivity(intent, options.toBundle())
            }
        }

        fun newIntent(
            context: Context?,
            navigationAssetId: String?, areaInfo: CurrencyInfo?,
            areaUnitInfo: AreaUnitInfo?,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ): Intent {
            val intent = Intent(context, className)
            // The id goes under the same "propertyId" key that the open() overloads use for
            // previousPropertyId.
            intent.putExtra("propertyId", navigationAssetId)
            // The Parcelable? casts pick the Parcelable overload of putExtra; a null argument
            // stays null through the cast.
            intent.putExtra("currency_info_key", areaInfo as Parcelable?)
            intent.putExtra("area_info_key", areaUnitInfo as Parcelable?)
            return intent
        }

        /**
         * @param activity                from which to open up the actvity
         * @param propertyInfo            info contains data about particular property which
         * is to shown onto the screen
         * @param sharedView              view shared in the transition animation
         * @param requestCode             request code for opening activity.
         * @param listingPosition         which is the property position on listing page.
         * @param isDetailToDetailSimilar whether the property is opened from another detail page
         */
        fun openActivityForResult(
            activity: Activity, propertyInfo: AdInfo?, sharedView: View?, requestCode: Int,
            listingPosition: Int, isDetailToDetailSimilar: Boolean,
            propertySearchQueryModel: PropertySearchQueryModel?,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            // "propertyInfo" carries AdInfo here and PropertyInfo in some other overloads, so
            // whatever reads this key must accept both types.
            val intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailSimilar)
            intent.putExtra("property_search_query_model", propertySearchQueryModel)

            // Only sharedView decides the animation here; with no view the activity still starts
            // for a result, just without a transition.
            if (sharedView != null) {

                val pair: Pair<View, String>
                // Opening from another detail page uses the base name plus
                // "_detail_transition_name", so the matching view on the new screen must use that
                // suffixed name.
                if (isDetailToDetailSimilar) {
                    pair = Pair.create(
                        sharedView,
                        activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION) + "_detail_transition_name"
                    )
                } else {
                    pair = Pair.create(sharedView, activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION))
                }
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair)
                // The options bundle only carries the animation; requestCode is passed either way.
                activity.startActivityForResult(intent, requestCode, options.toBundle())
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * @param fragment                from which to open up the actvity
         * @param propertyInfo            info contains data about particular property which
         * is to shown onto the screen
         * @param requestCode             request code for opening activity.
         * @param screenName              name of the opening screen
         * @param listingPosition         which is the property position on listing page.
         * @param isDetailToDetailSimilar whether the property is opened from another detail page
         */
        @JvmStatic
        @Keep
        fun openActivityForResultFromFragment(
            fragment: Fragment,
            propertyInfo: AdInfo?, sharedView: View?, requestCode: Int,
            screenName: String?, listingPosition: Int, isDetailToDetailSimilar: Boolean,
            propertySearchQueryModel: PropertySearchQueryModel?,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            // No transition options are built here, so sharedView has no effect on how this
            // activity starts.
            val intent = Intent(fragment.activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("screen-name", screenName)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailSimilar)
            intent.putExtra("property_search_query_model", propertySearchQueryModel)

            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * @param context              from which to open up the actvity
         * @param propertyInfo         info contains data about particular property which
         * is to shown onto the screen
         * @param listingPosition      which is the property position on listing page.
         * @param isDetailToDetailAdb2 whether the property is opened from another detail page
         */
        @Keep
        @JvmStatic
        fun newIntent(
            activity: Activity, sharedView: View?, context: Context?,
            propertyInfo: AdInfo?, listingPosition: Int,
            propertySearchQueryModel: PropertySearchQueryModel?, isDetailToDetailAdb2: Boolean,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ): Intent {
            // Only context, propertyInfo, listingPosition, the flag and the query model go into
            // the Intent; starting it is left to the caller.
            val intent = Intent(context, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailAdb2)
            intent.putExtra("property_search_query_model", propertySearchQueryModel)

            return intent
        }

        /**
         * @param context              from which to open up the actvity
         * @param propertyInfo         info contains data about particular property which
         * is to shown onto the screen
         * @param listingPosition      which is the property position on listing page.
         * @param isDetailToDetailAdb2 whether the property is opened from another detail page
         */
        @JvmStatic
        fun newIntent(
            activity: Activity, sharedView: View?, context: Context?,
            propertyInfo: PropertyInfo?, listingPosition: Int,
            propertySearchQueryModel: PropertySearchQueryModel?, isDetailToDetailAdb2: Boolean,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ): Intent {
            // Same keys as the AdInfo overload, but "propertyInfo" holds a PropertyInfo.
            val intent = Intent(context, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailAdb2)
            intent.putExtra("property_search_query_model", propertySearchQueryModel)

            return intent
        }

        @JvmStatic
        fun newIntent(
            context: Context?,
            propertyInfo: AdInfo?, listingPosition: Int,
            propertySearchQueryModel: PropertySearchQueryModel?, isDetailToDetailAdb2: Boolean,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ): Intent {
            val intent = Intent(context, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailAdb2)
            intent.putExtra("property_search_query_model", propertySearchQueryModel)

            return intent
        }

        /**
         * @param activity             from which to open up the actvity
         * @param propertyInfo         info contains data about particular property which
         * is to shown onto the screen
         * @param listingPosition      which is the property position on listing page.
         * @param isDetailToDetailAdb2 whether the property is opened from another detail page
         */
        @JvmStatic
        fun open(
            activity: Activity, sharedView: View?, context: Context?,
            propertyInfo: AdInfo?, listingPosition: Int, sharedTextView: TextView?,
            previousPropertyId: String?, screenName: String?,
            propertySearchQueryModel: PropertySearchQueryModel?, isDetailToDetailAdb2: Boolean,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            // Unlike the other open() overloads, this one also sends the listing index, the
            // detail-to-detail flag and the query model.
            val intent = Intent(activity, className)
            intent.putExtra("screen-name", screenName)
            intent.putExtra("propertyId", previousPropertyId)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailAdb2)
            intent.putExtra("property_search_query_model", propertySearchQueryModel)

            // As in the other open() overloads, only sharedView ends up in the transition pair.
            if (sharedView == null && sharedTextView == null) {
                activity.startActivity(intent)
            } else {
                val pair: Pair<View, String> = Pair.create(
                    sharedView,
                    activity.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair)
                activity.startActivity(intent, options.toBundle())
            }
        }

        fun openActivityForResultFromFragment(
            fragment: Fragment,
            propertyInfo: AdInfo?, adCampaignContainer: AdInfo?,
            sharedView: View?, requestCode: Int,
            screenName: String?, listingPosition: Int,
            isDetailToDetailAdb2: Boolean,
            propertySearchQueryModel: PropertySearchQueryModel?,
            className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            val intent = Intent(fragment.activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            // The second AdInfo goes under a separate "AdInfo" key, so it never overwrites
            // "propertyInfo".
            intent.putExtra("AdInfo", adCampaignContainer)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("screen-name", screenName)
            intent.putExtra("isDetailToDetailTransition", isDetailToDetailAdb2)
            intent.putExtra("property_search_query_model", propertySearchQueryModel)

            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * @param fragment            for which activity response will be sent back
         * @param propertyInfo        which is to be opened on detail page.
         * @param sharedView          for animation purpose.
         * @param screenName          to be sent for tracking purpose.
         * @param listingPosition     which is the property position on the listing.
         * @param requestCode         request code for opening activity.
         */
        @JvmStatic
        fun startActivityForResultFromFragment(
            fragment: Fragment, propertyInfo: PropertyInfo?,
            sharedView: View?, sharedTextView: TextView?,
            screenName: String?, listingPosition: Int,
            requestCode: Int, className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            // rvImages lives in the companion, so it outlives any single screen; if the shared
            // view is not a RecyclerView, the previous reference stays as it was.
            if (sharedView is RecyclerView) {
                rvImages = sharedView
            }

            // fragment.activity is null when the fragment is detached; the transition branch below
            // then throws on the !! call.
            val activity: Activity? = fragment.activity
            val intent = Intent(activity, className)
            intent.putExtra("propertyInfo", propertyInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("screen-name", screenName)

            if (sharedView == null && sharedTextView == null) {
                fragment.startActivityForResult(intent, requestCode)
            } else {
                // sharedView may be null here when only sharedTextView was given; the pair holds
                // it as it is.
                val pair: Pair<View, String> = Pair.create(
                    sharedView,
                    activity!!.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair)
                fragment.startActivityForResult(intent, requestCode, options.toBundle())
            }
        }

        /**
         * @param fragment            for which activity response will be sent back
         * @param adInfo              which is to be opened on detail page.
         * @param sharedView          for animation purpose.
         * @param screenName          to be sent for tracking purpose.
         * @param listingPosition     which is the property position on the listing.
         * @param requestCode         request code for opening activity.
         */
        @JvmStatic
        @Keep
        fun startActivityFromFragment(
            fragment: Fragment, adInfo: AdInfo?,
            sharedView: View?, sharedTextView: TextView?,
            screenName: String?, listingPosition: Int,
            requestCode: Int, className: Class<out PropertyDetailActivityRevision2<*>>
        ) {
            // Same static RecyclerView capture as in startActivityForResultFromFragment.
            if (sharedView is RecyclerView) {
                rvImages = sharedView
            }

            val activity: Activity? = fragment.activity
            val intent = Intent(activity, className)
            // An AdInfo under "propertyInfo", where the other fragment starter puts a PropertyInfo
            // under the same key.
            intent.putExtra("propertyInfo", adInfo)
            intent.putExtra("listing_index", listingPosition)
            intent.putExtra("screen-name", screenName)

            if (sharedView == null && sharedTextView == null) {
                // Even though the name says "startActivity", this always starts for a result with
                // requestCode.
                fragment.startActivityForResult(intent, requestCode)
            } else {
                val pair: Pair<View, String> = Pair.create(
                    sharedView,
                    activity!!.resources.getString(R.string.STR_PROP_DETAILS_TRANSITION)
                )
                val options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pair)
                fragment.startActivityForResult(intent, requestCode, options.toBundle())
            }
        }

        @Keep
        @JvmStatic
        var isEnabled: Boolean = false

        /**
         * A var rather than a const, so code anywhere can reassign it, and every later request
         * then uses the new value.
         */
        var REQUEST_CODE_OPEN_PURCHASE_QUOTA_CREDIT_SHOP: Int = 302

        /**
         * Private, and written only by the two fragment starters above.
         */
        private var rvImages: RecyclerView? = null

        const val KEY_PRODUCTID: String = "productId"
        const val KEY_IS_NEW_PROJECT: String = "isNewProject"
        /**
         * A fraction, not a percent value: 0.4 means 40%.
         */
        var PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR: Double = 0.4
    }
}
