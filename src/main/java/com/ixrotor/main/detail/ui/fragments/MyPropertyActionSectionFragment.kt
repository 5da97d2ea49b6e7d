/*
 * Property action section for the user's own listing that logs an analytics event through
 * ListingViewModel after each action the base reports. Every override first calls super so the
 * base behaviour runs, then passes the current property info to the matching log method. Click
 * handlers also pass the MY_PROPERTY_DETAILS interacted-from value, while the hot, super hot and
 * refresh success handlers pass only the property info. The casts rely on viewModel being the
 * ListingViewModel that getViewModel names; any other type throws ClassCastException.
 */
package com.ixrotor.main.detail.ui.fragments

import com.ixrotor.main.viewmodels.ListingViewModel
import com.talrinia.browselisting.detail.ui.fragment.MyPropertyActionSectionFragment as EMPgMyPropertyActionSectionFragment
import com.talrinia.common.enums.InteractedFromEnums

/**
 * Open so the section can be extended further; subclasses that override these handlers should keep
 * calling super to keep the logging.
 */
open class MyPropertyActionSectionFragment :
    EMPgMyPropertyActionSectionFragment<ListingViewModel>() {

    override fun getViewModel(): Class<ListingViewModel> {
        return ListingViewModel::class.java
    }

    override fun isToUseActivityContext(): Boolean {
        return true
    }

    /**
     * Success events are logged after super, once the base has handled the result.
     */
    override fun onHotSuccess() {
        super.onHotSuccess()
        (viewModel as ListingViewModel).logHotSuccessEvent((viewModel as ListingViewModel).getPropertyInfo())
    }

    /**
     * Click events record where they came from, here always the my-property details screen.
     */
    override fun onHotPropertyClick() {
        super.onHotPropertyClick()
        (viewModel as ListingViewModel).logHotPropertyEvent((viewModel as ListingViewModel).getPropertyInfo(),InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom)
    }

    override fun onSuperHotSuccess() {
        super.onSuperHotSuccess()
        (viewModel as ListingViewModel).logSuperHotSuccessEvent((viewModel as ListingViewModel).getPropertyInfo())
    }

    override fun onSuperHotPropertyClick() {
        super.onSuperHotPropertyClick()
        (viewModel as ListingViewModel).logSuperHotPropertyEvent((viewModel as ListingViewModel).getPropertyInfo(),InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom)
    }

    override fun onRefreshSuccess() {
        super.onRefreshSuccess()
        (viewModel as ListingViewModel).logRefreshSuccessEvent((viewModel as ListingViewModel).getPropertyInfo())
    }

    override fun onRefreshPropertyClick() {
        super.onRefreshPropertyClick()
        (viewModel as ListingViewModel).logRefreshPropertyEvent((viewModel as ListingViewModel).getPropertyInfo(),InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom)
    }

    override fun onHideItemClick() {
        super.onHideItemClick()
        (viewModel as ListingViewModel).logHidePropertyEvent((viewModel as ListingViewModel).getPropertyInfo(),InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom)
    }

    override fun onShareItemClick() {
        super.onShareItemClick()
        (viewModel as ListingViewModel).logSharePropertyEvent((viewModel as ListingViewModel).getPropertyInfo(),InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom)
    }

    override fun onDeleteItemClick() {
        super.onDeleteItemClick()
        (viewModel as ListingViewModel).logDeletePropertyEvent((viewModel as ListingViewModel).getPropertyInfo(),InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom)
    }

    override fun onEditItemClick() {
        super.onEditItemClick()
        (viewModel as ListingViewModel).logEditPropertyEvent((viewModel as ListingViewModel).getPropertyInfo(),InteractedFromEnums.MY_PROPERTY_DETAILS.interactedFrom)
    }

    companion object{
        /**
         * Request code 222 kept in the companion so callers can refer to it without an instance.
         */
        const val REQUEST_CODE_BUY_QUOTA = 222
    }
}
