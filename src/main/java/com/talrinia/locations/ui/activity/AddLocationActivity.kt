package com.talrinia.locations.ui.activity

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.locations.viewmodel.AddLocationViewModel

/**
 * The location search screen (add or exclude locations of a search, or pick the location of an
 * ad). It is the first revision's screen, opened through open(...), with hooks for the app's
 * analytics and for opening the search results.
 */
open class AddLocationActivity<VM : AddLocationViewModel> : AddLocationActivityRevision1<VM>() {

    /** Logs a location event of the given kind; the app logs it. */
    open fun logLocationEvent(eventType: String?) {}

    /** Opens the results of the search the locations were picked for. */
    open fun openFilterSearchActivity(propertySearchQueryModel: PropertySearchQueryModel) {}

    /** The kinds of suggestions the screen can show (nearby, popular, recent). */
    enum class LocationTypeEnum(val type: Int) {
        LOCATION_TYPE_NEARBY(1), LOCATION_TYPE_POPULAR(2), LOCATION_TYPE_RECENT(3);

        companion object {
            @JvmStatic
            fun getAllLocationTypeList(): ArrayList<Int> = ArrayList(values().map { it.type })
        }
    }

    companion object {
        /** Set before opening from the home screen; the screen reads and clears it. */
        @JvmStatic
        var IS_LAUNCH_FROM_HOME_FRGMNT: Boolean
            get() = AddLocationActivityRevision1.IS_LAUNCH_FROM_HOME_FRGMNT
            set(value) {
                AddLocationActivityRevision1.IS_LAUNCH_FROM_HOME_FRGMNT = value
            }

        /**
         * From a results screen: the search's locations (and excluded ones), its city and the kinds
         * of suggestions to show.
         */
        @JvmStatic
        fun open(
            fragment: Fragment,
            isLaunchForResult: Boolean,
            isMultiSelect: Boolean,
            pinMapLocationInfo: LocationInfo?,
            propertySearchQueryModel: PropertySearchQueryModel?,
            selectedCityItem: LocationInfo?,
            locationsList: ArrayList<LocationInfo>?,
            requestCode: Int,
            isHideCloseButton: Boolean,
            animator: String?,
            excludedLocationList: ArrayList<LocationInfo>?,
            hasExcludeLocations: Boolean,
            addLocationMultiCategorySelection: Boolean,
            addActivityClassName: Class<out AddLocationActivityRevision1<*>?>,
            validLocationTypeList: List<Int?>?,
            flowType: String?,
            addLocationScreenName: String?,
            isFromOnboarding: Boolean
        ) {
            val context = fragment.context ?: return
            IntentBuilder()
                .propertySearchQueryModel(propertySearchQueryModel)
                .selectedCity(selectedCityItem)
                .selectedLocations(locationsList)
                .excludedLocations(excludedLocationList)
                .requestCode(requestCode)
                .isSingleSelection(!isMultiSelect)
                .isExcludingLocations(hasExcludeLocations)
                .showExcludeLocationCell(addLocationMultiCategorySelection)
                .locationTypesToShow(ArrayList(validLocationTypeList?.filterNotNull() ?: LocationTypeEnum.getAllLocationTypeList()))
                .addFlowType(flowType)
                .fromScreen(addLocationScreenName)
                .isFromOnBoarding(isFromOnboarding)
                .apply { if (!animator.isNullOrEmpty()) animationType(animator) }
                .start(fragment, requestCode, context, addActivityClassName)
        }

        /**
         * From a filter screen: the view the screen grows from, the search, its city, locations and
         * excluded locations, and the kinds and purpose of the suggestions.
         */
        @JvmStatic
        fun open(
            activity: Activity?,
            isSingleSelection: Boolean,
            isShowPropertyCount: Boolean,
            view: View?,
            propertySearchQueryModel: PropertySearchQueryModel?,
            selectedCity: LocationInfo?,
            locations: ArrayList<LocationInfo>?,
            excludedLocations: ArrayList<LocationInfo>?,
            requestCode: Int,
            hasExcludeLocations: Boolean,
            showExcludeLocationCell: Boolean,
            className: Class<out AddLocationActivityRevision1<*>?>,
            locationTypesToShow: List<Int?>?,
            locationPurpose: String?,
            fromScreen: String?
        ) {
            activity ?: return
            IntentBuilder()
                .isSingleSelection(isSingleSelection)
                .isShowPropertyCount(isShowPropertyCount)
                .view(view, true, activity)
                .propertySearchQueryModel(propertySearchQueryModel)
                .selectedCity(selectedCity)
                .selectedLocations(locations)
                .excludedLocations(excludedLocations)
                .requestCode(requestCode)
                .isExcludingLocations(hasExcludeLocations)
                .showExcludeLocationCell(showExcludeLocationCell)
                .locationTypesToShow(ArrayList(locationTypesToShow?.filterNotNull() ?: LocationTypeEnum.getAllLocationTypeList()))
                .locationPurpose(locationPurpose ?: "")
                .fromScreen(fromScreen)
                .start(activity, requestCode, activity, className)
        }

        /** As above, without the exclude-location cell and with no source screen (floor plans). */
        @JvmStatic
        fun open(
            activity: Activity?,
            isSingleSelection: Boolean,
            isShowPropertyCount: Boolean,
            view: View?,
            propertySearchQueryModel: PropertySearchQueryModel?,
            selectedCity: LocationInfo?,
            locations: ArrayList<LocationInfo>?,
            excludedLocations: ArrayList<LocationInfo>?,
            requestCode: Int,
            hasExcludeLocations: Boolean,
            className: Class<out AddLocationActivityRevision1<*>?>,
            locationTypesToShow: List<Int?>?,
            locationPurpose: String?
        ) = open(
            activity, isSingleSelection, isShowPropertyCount, view, propertySearchQueryModel, selectedCity, locations,
            excludedLocations, requestCode, hasExcludeLocations, false, className, locationTypesToShow, locationPurpose, null
        )

        /**
         * From the ad form: the ad's city and locations, whether a map pin may be set, and the
         * source of its coordinates.
         */
        @JvmStatic
        fun open(
            activity: Activity,
            id: Boolean,
            isLatlongOptionEnabled: Boolean,
            isLatlongVisible: Boolean,
            isLocationCountEnable: Boolean,
            countryInfo: LocationInfo?,
            selectedCityInfo: LocationInfo?,
            locations: ArrayList<LocationInfo>?,
            locationLevel: String,
            requestCode: Int,
            className: Class<out AddLocationActivityRevision1<*>?>,
            config: List<Int?>?,
            source: String?,
            formSource: String?,
            isEditMode: Boolean,
            source_latLong: String?
        ) {
            IntentBuilder()
                .isSingleSelection(id)
                .hasMapLocationSelection(isLatlongOptionEnabled)
                .isLatLongUpdate(isLatlongVisible)
                .isShowPropertyCount(isLocationCountEnable)
                .selectedCity(selectedCityInfo ?: countryInfo)
                .selectedLocations(locations)
                .cityLevel(locationLevel)
                .requestCode(requestCode)
                .locationTypesToShow(ArrayList(config?.filterNotNull() ?: LocationTypeEnum.getAllLocationTypeList()))
                .fromScreen(formSource ?: source)
                .isFromAddActivity(true)
                .isEditProperty(isEditMode)
                .apply { if (!source_latLong.isNullOrEmpty()) latLongSource(source_latLong) }
                .start(activity, requestCode, activity, className)
        }
    }
}
