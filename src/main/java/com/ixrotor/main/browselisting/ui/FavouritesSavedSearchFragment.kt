/*
 * Hosts the favourites and saved-searches tabs. Each time the fragment becomes visible it records
 * which tab is showing and pushes a page-view event for that tab. When the bottom-navigation
 * remote flag is on, it sets up an error view whose action button reloads the favourites pages
 * once the device is online. Other code calls showNoInternetError to show that view, and a
 * successful retry hides it again. newInstance builds the fragment with its tab arguments.
 */
package com.ixrotor.main.browselisting.ui

import android.os.Bundle
import android.view.View
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.viewmodels.FavouritesTabViewModel
import com.talrinia.browselisting.enums.FavouriteSavedTabsEnum
import com.talrinia.browselisting.ui.fragments.FavouritesAndSavedSearchFragmentBase
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.util.ErrorViewHelper
import com.lamudi.gamoraid.R

class FavouritesSavedSearchFragment :
    FavouritesAndSavedSearchFragmentBase<FavouritesTabViewModel>() {

    /**
     * This must be assigned before the fragment is shown again after being hidden, because
     * onHiddenChanged reads it with no check.
     */
    lateinit var appBaseViewModel: AppViewModel

    /**
     * Whether the saved-searches tab is the one shown; the favourites page clears it when it
     * resumes, after using it to skip its own page view.
     */
    var isSavedSearchTab = false
    /**
     * This is set only when the remote flag is on. Otherwise it stays null and the visibility
     * changes below do nothing.
     */
    private var errorContainer: View? = null

    override fun getViewModel(): Class<FavouritesTabViewModel> {
        return FavouritesTabViewModel::class.java
    }

    override fun getFavourites(): Class<out FavouritesFragment> {
        return FavouritesFragment::class.java
    }

    /**
     * This runs only when the fragment becomes visible, and only if tabStateHelper exists. For
     * example, an index of 1 sets isSavedSearchTab to true and logs PAGE_SAVED_SEARCH.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            tabStateHelper?.let { tabsStateHelper ->
                isSavedSearchTab = tabsStateHelper.propertyTypeIndex != 0
                when {
                    // Index 0 is the favourites tab
                    tabsStateHelper.propertyTypeIndex == 0 -> {
                        appBaseViewModel.pushEvent(
                            FcmEventsEnums.EVENT_PAGE_VIEW,
                            PageNamesEnum.PAGE_FAVORITES,
                            null,
                            null
                        )
                    }
                    else -> {
                        appBaseViewModel.pushEvent(
                            FcmEventsEnums.EVENT_PAGE_VIEW,
                            PageNamesEnum.PAGE_SAVED_SEARCH,
                            null,
                            null
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the flag off, no error helper or container is set up here.
        if (viewModel.firebaseRemoteConfig().getBoolean("is_bottom_navigation_enabled")) {
            errorContainer = view.findViewById(R.id.constraint_error_container)
            errorViewHelper = ErrorViewHelper(view).apply {
                setActionButtonListener {
                    // The retry does nothing while offline. It refreshes each FavouritesFragment,
                    // then hides the error if the pager has any fragments, even if none of them is
                    // a FavouritesFragment.
                    if (viewModel.isConnectedToInternet()) {
                        val fragments = pagerFragments
                        fragments.forEach {
                            if (it is FavouritesFragment) {
                                it.refreshData(true)
                            }
                        }
                        if (fragments.isNotEmpty()) {
                            hideNoInternetError()
                        }
                    }
                }
            }
        }
    }

    /**
     * This fills the helper with a no-connection error and a short message, then shows the error
     * view, its retry button and the container.
     */
    fun showNoInternetError() {
        errorViewHelper?.setError(
            context,
            ErrorResponse.Builder(
                ErrorResponseEnum.NO_INTERNET_CONNECTION
            ).details(
                R.string.short_no_network_message
            ).build()
        )
        errorViewHelper?.apply {
            setErrorViewVisibility(View.VISIBLE)
            setActionButtonVisibility(View.VISIBLE)
        }
        errorContainer?.visibility = View.VISIBLE
    }

    /**
     * This reverses showNoInternetError. It is reached only from the retry button.
     */
    private fun hideNoInternetError() {
        errorContainer?.visibility = View.GONE
        errorViewHelper.apply {
            setErrorViewVisibility(View.GONE)
            setActionButtonVisibility(View.GONE)
        }
    }
    companion object {
        /**
         * The new fragment opens on the given tab, with show_save_search set to false.
         */
        @JvmStatic
        fun newInstance(tabsEnum: FavouriteSavedTabsEnum): FavouritesSavedSearchFragment {
            val fragment = FavouritesSavedSearchFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                "default_tab",
                tabsEnum
            )
            bundle.putSerializable(
                "show_save_search",
                false
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
