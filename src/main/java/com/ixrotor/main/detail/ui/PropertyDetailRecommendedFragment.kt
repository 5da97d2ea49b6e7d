/*
 * Shows a recommended-properties list inside the property detail screen by filling in the hooks of
 * the base RecommendedPropertiesFragment. Item clicks send analytics events through an
 * AppViewModel scoped to the hosting activity. Adding a favorite can raise the saved-tab badge
 * flag. The favorite and unfavorite snackbars appear only when the host is
 * PropertyDetailsActivity. The remaining overrides give the base fragment its adapter, its detail
 * activity class and its view model class.
 */
package com.ixrotor.main.detail.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.activityViewModels
import com.ixrotor.main.adapters.ViewTypeListingAdapter
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.utils.AnalyticsBundleUtils
import com.ixrotor.main.utils.LoginLauncher
import com.ixrotor.main.utils.SavedIconBadgeState
import com.ixrotor.main.viewmodels.RecommendedPropertiesViewModel
import com.ixrotor.main.views.activities.home.HomeActivity
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesFragment
import com.talrinia.browselisting.detail.recommender.RecommendedPropertiesViewModelBase
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum
import com.talrinia.browselisting.ui.MultiViewListingAdapter
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.FirebaseScreensValue
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.BaseStringResourceFormatter
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase
import com.talrinia.common.util.constrainsts.BaseFilterConstraints
import com.lamudi.gamoraid.R

class PropertyDetailRecommendedFragment() : RecommendedPropertiesFragment() {

    /**
     * Sets the base fragment's listingType from the first argument; the no-argument primary
     * constructor leaves it untouched.
     */
    constructor(viewTypeVertical: ListingAdapterViewTypeEnum, propertyDetailPage: FirebaseScreensValue) : this() {
        listingType = viewTypeVertical
    }

    // Shared with the hosting activity
    private val appBaseViewModel: AppViewModel by activityViewModels { viewModelFactory };

    /**
     * The base handling runs first; this override only raises the badge flag, and it never clears
     * the flag when an item is unfavorited.
     */
    override fun onFavoriteActionSuccess(info: PropertyInfo?, model: PropertySearchQueryModel?, isFavorite: Boolean, position: Int) {
        super.onFavoriteActionSuccess(info, model, isFavorite, position)

        // The badge is flagged only when an item became a favorite while HomeActivity reports the
        // saved tab is not showing.
        if (isFavorite && !HomeActivity.IS_SAVED_TAB) {
            SavedIconBadgeState.showSavedIconBadge = true
        }
    }

    override fun onListingItemClicked(propertyInfo: PropertyInfo, position: Int, viewType: ListingAdapterViewTypeEnum?) {

        // Only the horizontal and vertical view types push an FCM event; any other type, or null,
        // skips straight to the city-based logging below.
        if (viewType == ListingAdapterViewTypeEnum.VIEW_TYPE_HORIZONTAL) {
            //event for fcm
            appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_RECOMMAENDED_PROPERTY_CLICK, PageNamesEnum.PAGE_OFFER_DETAIL, GADataLayerEnums.NAVIGATION.value)
        } else if (viewType == ListingAdapterViewTypeEnum.VIEW_TYPE_VERTICAL) {
            appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_SIMILAR_RECOMMENDED_PROPERTY_DETAIL, PageNamesEnum.PAGE_OFFER_DETAIL, GADataLayerEnums.CLICK.value)
            appBaseViewModel.logRecommendedPropertiesItemClickEvent()
        }

        // The selected city may be null; under the new events structure that means no view event
        // is logged for the click.
        val info = appBaseViewModel.userSelectedCity.value as LocationInfo?
        if (Configuration.USE_NEW_EVENTS_STRUCTURE) {
            if (info != null) {
                // The initial value is always replaced below: property_detail_page maps to
                // property details, and every other source maps to the home screen.
                var sourceScreens: String = GADataLayerEnums.PROPERTY_DETAILS.value
                if (sourceScreensValue == FirebaseScreensValue.property_detail_page) {
                    sourceScreens = GADataLayerEnums.PROPERTY_DETAILS.value
                } else {
                    sourceScreens = GADataLayerEnums.HOME_SCREEN.value
                }
                // The position is sent zero-based here, while the legacy event below adds one; for
                // the third item this sends "2", but the legacy path sends "<id>, 3".
                appBaseViewModel.logRecommendedPropertiesViewEvent(propertyInfo.externalID, info.cityTitleLang1, sourceScreens, position.toString())
            }
        } else {
            appBaseViewModel.eventSelectContent(FirebaseEventsEnums.RECOMMENDED_PROPERTIES.value, propertyInfo.externalID + ", " + (position + 1), propertyInfo.purpose, AnalyticsBundleUtils.createBundleForSource(sourceScreensValue.value))
        }
    }

    override fun showFavoriteSnackBar() {
        // Both the resource flag and the host type must match, otherwise no snackbar is shown at
        // all.
        if (resources.getBoolean(R.bool.enable_snack_bar_favorites) && activity is PropertyDetailsActivity) {
            AppAlerts.showFavoritesSnackBar(
                (activity as PropertyDetailsActivity).rootView,
                context,
                getString(R.string.snack_bar_msg_save_favorite),
                getString(R.string.snack_bar_action_lbl_view_favorite),
                80,
                (activity as PropertyDetailsActivity).anchorView
            ) {
                // The snackbar action opens the favorites screen only when the view model provides
                // an activity class for it.
                if ((viewModel as RecommendedPropertiesViewModel).favoritesActivity != null) {
                    startActivity(
                        Intent(
                            context,
                            (viewModel as RecommendedPropertiesViewModel).favoritesActivity
                        )
                    )
                }
            }
        }
    }

    override fun showRemoveFavoriteSnackBar(
        propertyInfo: PropertyInfo,
        propertyId: String,
        position: Int
    ) {
        if (resources.getBoolean(R.bool.enable_snack_bar_favorites) && activity is PropertyDetailsActivity) {
            AppAlerts.showFavoritesSnackBar(
                (activity as PropertyDetailsActivity).rootView,
                context,
                getString(R.string.snack_bar_msg_remove_favorite),
                getString(R.string.snack_bar_action_lbl_undo_favorite),
                80,
                (activity as PropertyDetailsActivity).anchorView
            ) {
                (viewModel as RecommendedPropertiesViewModel).toggleFavorite(
                    propertyId,
                    true
                )
                // Undo re-adds the favorite in the view model, then updates the local item and
                // redraws only that row, so its state changes without a reload.
                propertyInfo.isFavourite = true
                listAdapter?.notifyItemChanged(position)
                appBaseViewModel.logSnackBarTap()
            }
        }
    }

    /**
     * The login activity is launched with this fragment as the caller, so its result is delivered
     * back to this fragment.
     */
    override fun startLoginFlow(requestCode: Int, pageRequestCode: Int) {
        super.startLoginFlow(requestCode, pageRequestCode)
        LoginLauncher.openLoginActivityForResult(
            this,
            requestCode,
            PageNamesEnum.PAGE_SEARCH_RESULTS,
            pageRequestCode
        )
    }

    override fun getMultiViewListAdapter(
        context: Context,
        propertyInfos: MutableList<PropertyInfo>,
        mapBoxStaticImageGenerator: MapBoxStaticImageGeneratorBase,
        currencyUtils: CurrencyRepository,
        areaUtils: AreaRepository,
        model: PropertySearchQueryModel?,
        constraints: BaseFilterConstraints?,
        onClickListener: MultiViewListingAdapter.OnClickListener,
        viewType: ListingAdapterViewTypeEnum,
        isCompact: Boolean,
        stringResourceFormatter: BaseStringResourceFormatter,
        isEmbadded: Boolean
    ): MultiViewListingAdapter {
        // Passes every argument unchanged to the app's own adapter subclass.
        return ViewTypeListingAdapter(context, propertyInfos, mapBoxStaticImageGenerator, currencyUtils, areaUtils, model, constraints, onClickListener, viewType, isCompact, stringResourceFormatter, isEmbadded)
    }

    override fun getPropertyDetailClassName(): Class<*> {
        return PropertyDetailsActivity::class.java
    }

    /**
     * Class is invariant in its type parameter, so the subclass's Class object has to be cast to
     * the declared base type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<RecommendedPropertiesViewModelBase> {
        return RecommendedPropertiesViewModel::class.java as Class<RecommendedPropertiesViewModelBase>
    }
}
