/*
 * Plugs this app's classes and analytics into the shared city picker. It tells the base which
 * activity class, view model class and filter fragment name to use, forwards city select and
 * search events to the app view model, and logs an open-screen event once the base onCreate has
 * finished.
 */
package com.ixrotor.main.locations.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.browselisting.ui.SearchFilterFragment
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.locations.ui.activity.SelectCityActivity as BaseSelectCityActivity
import com.talrinia.locations.viewmodel.AddSelectCityViewModel
import app.injection.SelectCityViewModel

class SelectCityActivity : BaseSelectCityActivity<AddSelectCityViewModel>() {

    /**
     * Built from the base class's viewModelFactory, separate from the typed city view model, and
     * used only for analytics.
     */
    private val appBaseViewModel: AppViewModel by viewModels { viewModelFactory }

    override fun getSelectCityClassName() = SelectCityActivity::class.java

    override fun getViewModel() = SelectCityViewModel::class.java

    override fun getFilterFragmentCanonicalName() = SearchFilterFragment::class.java.canonicalName

    override fun logSelectCityEvent(cityName: LocationInfo?) {
        appBaseViewModel.logSelectCityEvent(cityName)
    }

    override fun logSearchCityEvent() {
        appBaseViewModel.logSearchCityEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_SELECT_CITY, null, null)
    }

}
