/*
 * Specialises the generic city-picker bottom sheet for this module and binds it to
 * AddSelectCityViewModel. All constructor arguments pass straight through to the base sheet. The
 * overrides send the base sheet's logging hooks to the view model and supply this module's
 * popular-city icon table. An onboarding event is published once the base creation has run.
 */
package com.talrinia.locations.ui.activity.extended

import android.content.Context
import android.os.Bundle
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.api6.CrossCityModel
import com.talrinia.common.util.PopularCitiesDrawableUtilsBase
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback
import com.talrinia.locations.viewmodel.AddSelectCityViewModel

class SelectCityBottomSheet(
    contextType: Int,
    locationInfo: LocationInfo?,
    callback: OnSelectCityBottomSheetCallback,
    isLocationScreenEnabled: Boolean,
    groupPosition: Int,
    crossCityModel: CrossCityModel?
) : com.talrinia.locations.ui.activity.SelectCityBottomSheet<AddSelectCityViewModel>(
    contextType,
    locationInfo,
    callback,
    isLocationScreenEnabled,
    groupPosition,
    crossCityModel
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the base sheet has completed its own setup before the view
        // model is used.
        viewModel.publishOnBoardingEvent()
    }
    override fun getViewModel() = AddSelectCityViewModel::class.java

    override fun logSelectCityEvent(locationInfo: LocationInfo?) {
        viewModel.logSelectCityEvent(locationInfo)
    }

    override fun logSearchCityEvent() {
        viewModel.logSearchCityEvent()
    }

    /**
     * Supplies this module's table, so the base sheet looks up city icons by location ID with -1
     * for unknown cities.
     */
    override fun getPopularCitiesDrawableUtils(context: Context?): PopularCitiesDrawableUtilsBase {
        return com.talrinia.locations.ui.activity.extended.PopularCitiesDrawableUtils(context)
    }
}
