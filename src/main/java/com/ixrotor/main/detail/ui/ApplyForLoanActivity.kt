/*
 * Specializes the shared loan-application screen for this app. It reports a screen-open analytics
 * event when created, opens the app's own city picker as a bottom sheet, and tells the base screen
 * which city-selection activity and view model class to use. The analytics view model comes from
 * the same factory that the base screen supplies.
 */
package com.ixrotor.main.detail.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.locations.ui.activity.SelectCityActivity
import com.talrinia.browselisting.detail.viewmodel.ApplyForLoanViewModel
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback
import com.talrinia.locations.ui.activity.SelectCityBottomSheet
import com.talrinia.locations.viewmodel.AddSelectCityViewModel
import com.talrinia.browselisting.detail.viewmodel.ApplyForLoanViewModel as ApplyForLoanViewModelImpl

class ApplyForLoanActivity : com.talrinia.browselisting.detail.ui.activity.ApplyForLoanActivity() {

    /**
     * Created lazily from the inherited viewModelFactory on first access, which happens in
     * onCreate after super has run.
     */
    private val appBaseViewModel: AppViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_APPLY_FOR_LOAN, null, null)
    }

    override fun openCityBottomSheet(
        selectedCity: LocationInfo, activity: FragmentManager?,
        callback: OnSelectCityBottomSheetCallback?, locationLevel: Int
    ) {
        // The callback is forced non-null with !!, so a null callback throws here before any sheet
        // is shown.
        val fragment: SelectCityBottomSheet<AddSelectCityViewModel> = com.talrinia.locations.ui.activity.extended.SelectCityBottomSheet(
                com.talrinia.locations.R.style.bottomSheetDialogFragmentTheme,
                selectedCity,
                callback!!,
                true,
                locationLevel,
                null
        )
        // Without a FragmentManager, the sheet is built but never shown, and the call has no
        // visible effect.
        if (activity != null) {
            fragment.show(activity, "SelectCityBottomSheet")
        }
    }

    override fun getSelectCityClassName() = SelectCityActivity::class.java

    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<ApplyForLoanViewModel> {
        return ApplyForLoanViewModelImpl::class.java as Class<ApplyForLoanViewModel>
    }
}
