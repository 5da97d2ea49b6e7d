/*
 * Handles a deactivate click on the property detail screen. It publishes a DEACTIVATE_AD event for
 * the current property, then asks the view model to delete the property.
 * OnDeactivateSuccessListener receives the outcome.
 */
package com.talrinia.browselisting.detail.ui.fragment

import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.enums.FirebaseEventsEnums

class DeactivateItemClickHandler(private val fragment: PropertyDetailFragment<*>) : Function1<String, Unit> {

    /**
     * The String argument is ignored. The event is published before the delete request is made.
     */
    override fun invoke(it: String) {
        val viewModel = (fragment.viewModel as DetailActivityViewModelBase)
        viewModel.publishPropertyOperationsEvent(
            FirebaseEventsEnums.DEACTIVATE_AD,
            "property",
            viewModel.propertyInfo
        )

        viewModel.deleteProperty(
            fragment.viewLifecycleOwner,
            OnDeactivateSuccessListener(fragment),
            334
        )
    }
}
