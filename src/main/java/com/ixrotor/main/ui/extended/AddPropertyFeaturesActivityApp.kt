/*
 * Attaches the app-wide AppViewModel to the property-features view model and publishes an
 * onboarding event when the screen is created.
 */
package com.ixrotor.main.ui.extended

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.modules.propertymanagement.viewmodel.AddPropertyFeaturesViewModel
import com.talrinia.pm.extended.ui.activities.AddPropertyFeaturesActivityRevision2
import com.talrinia.pm.extended.viewmodels.AddPropertyFeaturesViewModelRevision2
import di.viewmodel.AddPropertyFeaturesFirebaseViewModel

class AddPropertyFeaturesActivityApp: AddPropertyFeaturesActivityRevision2() {

    var addFeaturesViewmodelApp: AddPropertyFeaturesFirebaseViewModel? = null
    var appBaseViewModel: AppViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so that viewModel and viewModelFactory are ready for the cast
        // and the lookup below.
        super.onCreate(savedInstanceState)
        addFeaturesViewmodelApp = viewModel as AddPropertyFeaturesFirebaseViewModel
        appBaseViewModel = ViewModelProviders.of(this, viewModelFactory)[AppViewModel::class.java]
        // The AppViewModel is handed over before publishOnBoardingEvent, so the view model already
        // holds it when the event is published.
        addFeaturesViewmodelApp?.setAppBaseViewModel(appBaseViewModel!!)
        addFeaturesViewmodelApp?.publishOnBoardingEvent(firebaseScreenName)
    }

    override fun getViewModel(): Class<AddPropertyFeaturesViewModelRevision2> =
        AddPropertyFeaturesViewModel::class.java as Class<AddPropertyFeaturesViewModelRevision2>

}
