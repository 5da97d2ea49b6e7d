/*
 * Starts the agency picker for a result and, once the screen is created, passes its view model the
 * request code it was started with. Both open variants build one intent through intentOf, carrying
 * the agencies already picked, the city, the request code, the animation name and the single
 * selection flag. A scale-up animation is added only when a source view is given. The variants
 * differ only in which of the fragment or the activity receives the result.
 */
package com.talrinia.browselisting.listing.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.talrinia.browselisting.listing.ui.viewmodel.AddAgencyViewModel
import com.talrinia.browselisting.ui.AddAgencyActivityRevision1
import com.talrinia.common.model.Agency
import com.talrinia.common.model.LocationInfo

/**
 * The agency filter screen of the search: search agencies of the search's city and pick some;
 * the picked agencies go back to the caller under "agency" with the request code.
 */
open class AddAgencyActivity : AddAgencyActivityRevision1<AddAgencyViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is read only after super.onCreate returns; an intent without the extra
        // falls back to REQUEST_CODE_SELECT_AGENCY.
        viewModel.requestCode = intent.getIntExtra(KEY_REQUEST_CODE_AGENCY, REQUEST_CODE_SELECT_AGENCY)
    }

    companion object {
        /**
         * Extra key for the animation name passed as animator; the value may be null.
         */
        const val ANIMATION_TYPE = "animationType"
        /**
         * Extra key for whether only one agency may be picked.
         */
        const val IS_SINGLE_SELECTION = "is_single_selection"

        private fun intentOf(
            activity: Activity,
            animator: String?,
            isSingleSelection: Boolean,
            selectedCity: LocationInfo?,
            agencyList: List<Agency>?,
            requestCode: Int,
            className: Class<out AddAgencyActivity>
        ) = Intent(activity, className).apply {
            // putParcelableArrayListExtra takes an ArrayList, so the list is copied into one; a
            // null list is sent as an empty list, not left out.
            putParcelableArrayListExtra(SELECTED_SELLERS, ArrayList(agencyList ?: emptyList()))
            putExtra(SELECTED_CITY, selectedCity)
            putExtra(KEY_REQUEST_CODE_AGENCY, requestCode)
            putExtra(ANIMATION_TYPE, animator)
            putExtra(IS_SINGLE_SELECTION, isSingleSelection)
        }

        /**
         * Scales the new screen up from the view's own bounds, from its top left corner (0, 0) to
         * its full width and height; with no view the options are null and the default transition
         * plays.
         */
        private fun options(activity: Activity, view: View?) =
            view?.let { ActivityOptionsCompat.makeScaleUpAnimation(it, 0, 0, it.width, it.height).toBundle() }

        /** From a results or filter screen (a fragment); the result comes back to the fragment. */
        @JvmStatic
        fun open(
            fragment: Fragment,
            animator: String?,
            isSingleSelection: Boolean,
            view: View?,
            selectedCity: LocationInfo?,
            agencyList: List<Agency>?,
            requestCode: Int,
            className: Class<out AddAgencyActivity>
        ) {
            // A fragment that is no longer attached to an activity opens nothing.
            val activity = fragment.activity ?: return
            // Started through the fragment, so the result goes to the fragment's onActivityResult
            // under the given request code.
            fragment.startActivityForResult(
                intentOf(activity, animator, isSingleSelection, selectedCity, agencyList, requestCode, className),
                requestCode,
                options(activity, view)
            )
        }

        /** From an activity; the result comes back to it. */
        @JvmStatic
        fun open(
            activity: Activity,
            animator: String?,
            isSingleSelection: Boolean,
            view: View?,
            selectedCity: LocationInfo?,
            agencyList: List<Agency>?,
            requestCode: Int,
            className: Class<out AddAgencyActivity>
        ) {
            activity.startActivityForResult(
                intentOf(activity, animator, isSingleSelection, selectedCity, agencyList, requestCode, className),
                requestCode,
                options(activity, view)
            )
        }
    }
}
