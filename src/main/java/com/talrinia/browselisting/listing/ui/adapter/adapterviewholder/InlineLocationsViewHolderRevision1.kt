/*
 * Shows one list row with two horizontal chip rows of locations: the ones still available and the
 * ones the user has picked. Tapping an available chip moves it into the picked row, unless the
 * limit of five would be passed. Removing a picked chip puts it back at its place in the order of
 * displayItems. bind must run before any tap, because it fills displayItems and the available row;
 * picked chips stay in place across binds. When the base class calls
 * updatePropertySearchQueryModel, the picks are merged into the shared PropertySearchQueryModel,
 * and query locations that are ancestors of a pick are dropped.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder

import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.InlineFiltersCallback
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModelRevision1
import com.talrinia.common.adapter.SelectedItemsAdapter
import com.talrinia.common.adapter.SimpleItemChipAdapter
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel

class InlineLocationsViewHolderRevision1(
    view: View,
    inlineCallback: InlineFiltersCallback,
    private  val propertySearchQueryModel: PropertySearchQueryModel,
    private val language: LanguageEnum,
    val toggleMaxLocationsUI : (isEnabled: Boolean) -> Unit

) : InlineFilterViewHolderBase(view, inlineCallback,propertySearchQueryModel) {

    /**
     * Milliseconds per inch of scroll; dividing by densityDpi gives milliseconds per pixel, so at
     * 420 dpi a pixel takes about 0.143 ms.
     */
    private val SCROLL_MILLISECONDS_PER_INCH = 60f
    private lateinit var selectedLocationsRv : RecyclerView
    private lateinit var divider : View
    private lateinit var locationsRv : RecyclerView
    /**
     * Holds the full location list from the last bind, in display order; its indexes decide where
     * a removed pick is put back.
     */
    val displayItems = arrayListOf<LocationInfo>()

    private lateinit var selectedLocationsAdapter: SelectedItemsAdapter<LocationInfo> //that will maintain the selected locations
    private lateinit var locationsListAdapter: SimpleItemChipAdapter<LocationInfo> //that will maintain the all available locations

    /**
     * Each scroll uses its own scroller from newSmoothScroller(), with targetPosition set right
     * before the startSmoothScroll call.
     */
    val smoothScroller = newSmoothScroller()

    /**
     * Each call builds a new scroller, since a LinearSmoothScroller carries its own target
     * position for one scroll run.
     */
    private fun newSmoothScroller(): LinearSmoothScroller = object : LinearSmoothScroller(itemView.context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return SCROLL_MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
    }

    init {
        selectedLocationsRv = itemView.findViewById(R.id.recycler_selected_location)
        divider = view.findViewById(R.id.divider)
        locationsRv = itemView.findViewById(R.id.recycler_locations)

        // Setup selected locations recycler view with horizontal layout so that it can be scrolled horizontally
        selectedLocationsRv.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        // No item animator here, so chips are added and removed in the picked row without the
        // default item animations.
        selectedLocationsRv.itemAnimator = null
        selectedLocationsAdapter = object : SelectedItemsAdapter<LocationInfo>(
            arrayListOf(),
            { removedItem ->

                toggleMaxLocationsUI(false)
                // We will want to sort list based on displayItems list.
                // We can maintain index of removedItem in displayItems
                // and then insert that item at correct position in locationsListAdapter so that it will be in correct position
                val removedItemIndex = displayItems.indexOf(removedItem)
                // now find actual index where we will add removedItem in locationsListAdapter . For that, find index of first item in locationsListAdapter that has index greater than removedItemIndex
                val largerItems = locationsListAdapter.getItems()
                // Finds the first available chip that comes later in displayItems. With
                // displayItems A,B,C,D and available A,D, removing C (index 2) finds D at position
                // 1, so C goes in at 1, giving A,C,D.
                var newIndex = largerItems.indexOfFirst { displayItems.indexOf(it) > removedItemIndex }
                // if newIndex is -1 (which means removedItem is supposed to be added at the end)
                if (newIndex == -1) {
                    // No later chip was found, so every remaining chip comes earlier and the
                    // removed one is appended at the end.
                    newIndex = locationsListAdapter.itemCount
                }
                locationsListAdapter.addItem(removedItem, newIndex)
                // Smooth scroll to the new location
                val scroller = newSmoothScroller()
                scroller.targetPosition = newIndex
                (locationsRv.layoutManager as LinearLayoutManager).startSmoothScroll(scroller)
                // The last pick is gone, so the picked row, the update button and the divider are
                // hidden together by the transition.
                if(selectedLocationsAdapter.itemCount == 0) {
                    animateContainer(false)
                }
                // Makes sure the available row is showing, now that it holds at least the chip
                // just put back.
                if(locationsRv.visibility != View.VISIBLE)
                {
                    locationsRv.visibility = View.VISIBLE
                }

            },
            null,
            false
        ) {

            override fun getItemLayout(): Int {
                return R.layout.view_holder_inline_location_selected_item
            }

            override fun getDisplayText(item: LocationInfo) : String {
                return item.getTitle(language.value)
            }
        }
        selectedLocationsRv.adapter = selectedLocationsAdapter

        // Setup available locations recycler view with horizontal layout so that it can be scrolled horizontally
        locationsRv.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        locationsListAdapter = object : SimpleItemChipAdapter<LocationInfo>(
            arrayListOf(),
            { selectedItem ->

                // Remove the newly selected item from the locationsListAdapter
                val totalSelectedLocations = getTotalSelectedLocations()
                // The limit counts query-model locations as well as picks, through
                // getTotalSelectedLocations; at five or more, the tap only calls
                // toggleMaxLocationsUI(true) and the chip stays where it is.
                if (totalSelectedLocations >= 5) {
                    toggleMaxLocationsUI(true)
                } else {
                    if (selectedLocationsRv.visibility != View.VISIBLE) {
                        // The first pick reveals the picked row, the divider and the button with
                        // the transition before the chip is added.
                        animateContainer(true)
                    }
                    selectedLocationsAdapter.addItem(selectedItem)
                    // Smooth scroll to the new location
                    val scroller = newSmoothScroller()
                    // Scrolls the picked row back to its first position.
                    scroller.targetPosition = 0
                    (selectedLocationsRv.layoutManager as LinearLayoutManager).startSmoothScroll(scroller)
                    locationsListAdapter.removeItem(selectedItem)
                    if (locationsListAdapter.itemCount == 0) {
                        // Every available chip has been picked, so the divider between the two
                        // rows is hidden.
                        divider.visibility = View.GONE
                    }
                }
            }
        ) {

            override fun getDisplayText(item: LocationInfo): String {
                return item.getTitle(language.value)
            }

        }
        locationsRv.adapter = locationsListAdapter
    }

    /**
     * Builds a transition set that runs together: a fade, a slide from the top on the picked row
     * and a slide from the bottom on btnUpdate, each 300 ms, with the slides delayed 50 ms when
     * showing. beginDelayedTransition must run before the visibility changes so that the start
     * state is captured. The scene root is itemView's parent, so the cast needs the row to be
     * attached to a ViewGroup.
     */
    private fun animateContainer(isShown: Boolean) {
        val scaleAndTranslation = androidx.transition.TransitionSet()
        scaleAndTranslation.ordering = androidx.transition.TransitionSet.ORDERING_TOGETHER
        val fadeOut = androidx.transition.Fade()
        fadeOut.duration = 300
        scaleAndTranslation.addTransition(fadeOut)
        val expand = androidx.transition.Slide(Gravity.TOP)
        expand.duration = 300
        expand.startDelay = if (isShown) 50L else 0L
        expand.addTarget(selectedLocationsRv)
        scaleAndTranslation.addTransition(expand)

        val expanddd = androidx.transition.Slide(Gravity.BOTTOM)
        expanddd.duration = 300
        expanddd.startDelay = if (isShown) 50L else 0L
        expanddd.addTarget(btnUpdate)
        scaleAndTranslation.addTransition(expanddd)

        scaleAndTranslation.interpolator = AccelerateDecelerateInterpolator()
        // Leaves the available row and the divider out of the set.
        scaleAndTranslation.excludeTarget(locationsRv, true)
        scaleAndTranslation.excludeTarget(divider, true)
        androidx.transition.TransitionManager.beginDelayedTransition(itemView.parent as ViewGroup, scaleAndTranslation)
        selectedLocationsRv.visibility = if(isShown) View.VISIBLE else View.GONE
        btnUpdate.visibility = if(isShown) View.VISIBLE else View.GONE
        divider.visibility = if(isShown) View.VISIBLE else View.GONE

    }

    /**
     * Adds the picks to the query-model locations that no pick's breadcrumb contains. With query
     * X,Y and one pick whose breadcrumb holds X, the total is 1 + (2 - 1) = 2. These are the same
     * locations that removeParentLocationsFromSelected would drop.
     */
    private fun getTotalSelectedLocations(): Int {
        val selectedItemList = selectedLocationsAdapter.getItems()
        val selectedLocationsListFromQueryModel = propertySearchQueryModel.locationList
        //check if any of the selected items' breadcrumb contains any of the selected locations from list
        val existingLocationFromSelectedItem = selectedLocationsListFromQueryModel.count { location->
            selectedItemList.any { selectedLocation -> selectedLocation.breadCrumb.contains(location.locationId) }
        }
        val totalLocations = selectedItemList.size + (propertySearchQueryModel.locationList.size - existingLocationFromSelectedItem)
        return totalLocations
    }

    /**
     * Resets displayItems and the available row but keeps the picks, leaving chips already picked
     * out of the available row.
     */
    fun bind(inlineLocationsFilterModelRevision1: InlineLocationsFiltersModelRevision1) {
        displayItems.clear()
        displayItems.addAll(inlineLocationsFilterModelRevision1.data)

        locationsListAdapter.clearItems()
        val filteredList = arrayListOf<LocationInfo>()
        inlineLocationsFilterModelRevision1.data.forEach { location ->
            if (selectedLocationsAdapter.itemCount == 0 || (!selectedLocationsAdapter.getItems().contains(location))) {
                filteredList.add(location)
            }
        }
        locationsListAdapter.addItems(filteredList)
        logImpressionEvent()
    }

    override fun updatePropertySearchQueryModel() {
        // Ancestors are removed first, so any query location whose id appears in a pick's
        // breadcrumb is replaced by the more specific pick before the picks are added.
        removeParentLocationsFromSelected()
        propertySearchQueryModel.locationList.addAll(selectedLocationsAdapter.getItems())
    }

    private fun removeParentLocationsFromSelected() {
        propertySearchQueryModel.locationList.removeAll { location ->
            selectedLocationsAdapter.getItems().any { selectedLocation -> selectedLocation.breadCrumb.contains(location.locationId) }
        }
    }

    override val filterName: String
        get() = "location"

    /**
     * Joins the query model's locations by titleLang1 with commas, for example "A,B"; after
     * updatePropertySearchQueryModel this includes the picks.
     */
    override val filterValueStr: String
        get() = propertySearchQueryModel.locationList.joinToString(",") { it.titleLang1 }
}
