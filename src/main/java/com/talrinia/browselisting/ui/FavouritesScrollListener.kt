package com.talrinia.browselisting.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.viewmodel.FavouritesViewModelBase
import com.talrinia.common.util.EndlessRecyclerViewScrollListener

/**
 * The layout manager must be a non-null LinearLayoutManager, otherwise the cast in the constructor
 * throws.
 */
class FavouritesScrollListener(
    private val favouritesFragment: FavouritesFragment<*>,
    private val recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager?
) :
    EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {


    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        if (!(favouritesFragment.viewModel as FavouritesViewModelBase).isLastPageLoaded && !favouritesFragment.isLoading) {
            // Set before the request so further scroll callbacks don't start a second page load
            // meanwhile.
            favouritesFragment.isLoading = true



            val data = (favouritesFragment.viewModel as FavouritesViewModelBase).processFavouritesListingRequest(
                isShowLoader =  false)
            data.observe(favouritesFragment.viewLifecycleOwner) { propertyInfoList ->
                val totalItemCount: Int? = favouritesFragment.listingAdapter?.itemCount
                if (!propertyInfoList.isNullOrEmpty()) {
                    // Adding items to array list
                    (favouritesFragment.viewModel as FavouritesViewModelBase).propertyInfoList.addAll(
                        propertyInfoList
                    )
                    (favouritesFragment.viewModel as FavouritesViewModelBase).sortList()
                    favouritesFragment.listingAdapter?.notifyItemRangeInserted(
                        totalItemCount ?: 0,
                        (favouritesFragment.viewModel as FavouritesViewModelBase).propertyInfoList.size
                    )
                    favouritesFragment.isLoading = false
                }
            }
        }

        // Get unavailable properties once all backend properties are loaded and the user is logged in
        if ((favouritesFragment.viewModel as FavouritesViewModelBase).isLastPageLoaded && !(favouritesFragment.viewModel as FavouritesViewModelBase).isInactivePropertiesLoaded) {
            // The flag is set before fetching so later load-more callbacks don't request
            // unavailable properties again.
            if (!(favouritesFragment.viewModel as FavouritesViewModelBase).userManager.userId.isNullOrBlank()) {
                (favouritesFragment.viewModel as FavouritesViewModelBase).isInactivePropertiesLoaded = true
                favouritesFragment.getInactivePropertyInfoObjects()
            }
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)

        favouritesFragment.addPaddingToRadioGroup()

        // Padding above always runs; the scroll button and impression tracking apply only when
        // unavailable listings are enabled in resources.
        if (!recyclerView.resources.getBoolean(R.bool.is_show_unavailable_listings)) {
            return
        }

        // Return if user is not logged in
        if ((favouritesFragment.viewModel as FavouritesViewModelBase).userManager.userId.isNullOrBlank()) {
            return
        }

        val mLayoutManager = (favouritesFragment.getRvFavorites()?.layoutManager as LinearLayoutManager)
        // Button shows when scrolling down past the first row and hides on return to the top; the
        // visibility checks skip redundant show or hide calls.
        val firstVisibleItemPosition =mLayoutManager.findFirstVisibleItemPosition()

        //Scrolling down
        if (dy > 0 && firstVisibleItemPosition > 0 && (favouritesFragment.getIvFavScrollBtn()?.visibility != View.VISIBLE)) {
            favouritesFragment.getIvFavScrollBtn()?.show()
            //Scrolling up
        } else if (dy <= 0 && firstVisibleItemPosition == 0 && (favouritesFragment.getIvFavScrollBtn()?.visibility == View.VISIBLE)) {
            favouritesFragment.getIvFavScrollBtn()?.hide()
        }

        // Track Events, if its last item and unavailable properties are visible
        val totalItemCount: Int =
            (favouritesFragment.viewModel as FavouritesViewModelBase).favoritesModelsList?.size
                ?: 0
        // With 5 favourites this fires at position 5, the first row past them; the flag keeps it
        // to one impression event.
        if (firstVisibleItemPosition == totalItemCount &&
            !favouritesFragment.isUnavailablePropertyImpressionCalled()
        ) {
            favouritesFragment.setUnavailablePropertyImpressionCalled(true)
            (favouritesFragment.viewModel as FavouritesViewModelBase).unavailablePropertiesImpressionEvent()
        }
    }
}
