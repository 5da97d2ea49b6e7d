/*
 * A RelativeLayout that inflates a filter location layout and switches between two modes: a search
 * field with a horizontal strip of selected locations, and two commute slots, A and B. The commute
 * switch drives the mode: checking it hides the location container, shows the commute container,
 * then reports the new state through commuteSwitchCallBack. The host supplies callbacks and must
 * call the listener-registration methods after construction, because inflation wires only the
 * switch. Selected locations come from a PropertySearchQueryModel, and removals flow back through
 * onItemRemoved and onItemsCleared.
 */
package com.talrinia.browselisting.listing.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.common.adapter.SelectedItemsAdapter
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.locations.ui.activity.AddCommuteLocationActivity
import com.talrinia.locations.ui.activity.AddLocationActivityRevision1
import java.util.ArrayList

/**
 * Reusable custom view for location selection.
 * Holds the location search field with a RecyclerView for displaying selected locations,
 * and the commute location inputs.
 */
class LocationSelectionView : RelativeLayout {
    /**
     * Every view field is bound by findViewById in setUIForLocations and read with ?., so an id
     * missing from the layout leaves that part inert instead of throwing.
     */
    private var buyRentCommuteTitle: TextView? = null
    private var ivRemoveCommuteLocationA: ImageView? = null
    private var ivRemoveCommuteLocationB: ImageView? = null
    private var commuteSwitch: SwitchCompat? = null
    private var llLocationContainer: LinearLayout? = null
    var llCommuteLocationContainer: LinearLayout? = null
    private var addLocEt: AppCompatEditText? = null
    private var rvSelectedLocations: RecyclerView? = null
    var llCommuteLocationAParentContainer: LinearLayout? = null
    @JvmField var llCommuteLocationAContainer: LinearLayout? = null
    private var tvCommuteLocationATitle: TextView? = null
    @JvmField var llCommuteLocationBContainer: LinearLayout? = null
    private var tvCommuteError: TextView? = null
    var llCommuteLocationBParentContainer: LinearLayout? = null
    private var tvCommuteLocationBTitle: TextView? = null
    /**
     * Created on the first setSelectedLocationAdapter call with a non-empty list and reused
     * afterwards; while it is null, removeAllItems does nothing.
     */
    private var selectedLocationsAdapter: SelectedItemsAdapter<LocationInfo>? = null

    /**
     * Invoked from the adapter's removal lambda with the removed item; a null callback means the
     * host is not told.
     */
    var onItemRemoved: ((LocationInfo) -> Unit)? = null

    var onItemsCleared: (() -> Unit)? = null

    /**
     * Fired after the location picker has been launched from the search field.
     */
    var addLocationCallBack: (() -> Unit)? = null

    var onRemoveLocationACallBack: (() -> Unit)? = null

    var onRemoveLocationBCallBack: (() -> Unit)? = null
    /**
     * Receives the new checked state after both containers have already been shown or hidden.
     */
    var commuteSwitchCallBack: ((Boolean) -> Unit)? = null

    /**
     * Both constructors inflate immediately, so all view fields are bound before any public method
     * can run.
     */
    constructor(context: Context) : super(context) { this.setUIForLocations() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { this.setUIForLocations() }

    /**
     * Passes the slot label as the LOCATION_TITLE extra and starts through the fragment with
     * request code 1000; slots A and B share that code.
     */
    private fun openAddCommuteLocationActivity(
        title: String,
        fragment: Fragment,
        className: Class<out AddCommuteLocationActivity<*>>
    ) {
        val addCommuteLocationActivityIntent = getAddCommuteLocationActivityIntent(className)
        addCommuteLocationActivityIntent.putExtra(
            "LOCATION_TITLE",
            title
        )
        fragment.startActivityForResult(
            addCommuteLocationActivityIntent,
            1000
        )
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view; the lookups below
     * only work after this call.
     */
    private fun setUIForLocations() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.filter_location_layout,
            this,
            true
        )
        buyRentCommuteTitle = findViewById(R.id.buy_rent_commute_title)
        commuteSwitch = findViewById(R.id.commute_switch)
        llLocationContainer = findViewById(R.id.cl_location_container)
        llCommuteLocationContainer =
            findViewById(R.id.ll_commute_location_container)
        addLocEt = findViewById(R.id.add_loc_et)
        rvSelectedLocations = findViewById(R.id.rv_selected_locations)
        llCommuteLocationAParentContainer = findViewById(R.id.ll_commute_location_a_parent)
        llCommuteLocationAContainer =
            findViewById(R.id.ll_commute_location_a)
        tvCommuteLocationATitle =
            findViewById(R.id.tv_commute_location_a)
        llCommuteLocationBContainer =
            findViewById(R.id.ll_commute_location_b)
        ivRemoveCommuteLocationA = findViewById(R.id.iv_remove_commute_location_a)
        tvCommuteError = findViewById(R.id.tv_commute_error)
        llCommuteLocationBParentContainer = findViewById(R.id.ll_commute_location_b_parent)
        tvCommuteLocationBTitle =
            findViewById(R.id.tv_commute_location_b)
        ivRemoveCommuteLocationB = findViewById(R.id.iv_remove_commute_location_b)
        // The order is fixed: first the visibility of both containers, then the host callback, so
        // the host sees the final layout state.
        commuteSwitch?.setOnCheckedChangeListener { _, isChecked ->
            handleLocationContainerVisibility(isChecked)
            handleCommuteContainerVisibility(isChecked)
            commuteSwitchCallBack?.invoke(isChecked)
        }
    }

    /**
     * Toggles the title and switch together; it leaves the containers alone, so hiding a checked
     * switch keeps the commute container visible.
     */
    fun handleCommuteViewsVisibility(isVisible: Boolean) {
        if (isVisible) {
            buyRentCommuteTitle?.visibility = VISIBLE
            commuteSwitch?.visibility = VISIBLE
        } else {
            buyRentCommuteTitle?.visibility = GONE
            commuteSwitch?.visibility = GONE
        }
    }

    fun handleRecyclerViewVisibility(isVisible: Boolean) {
        if (isVisible) {
            rvSelectedLocations?.visibility = VISIBLE
        } else {
            rvSelectedLocations?.visibility = GONE
        }
    }

    /**
     * Undoes showCommuteLocationError by hiding the error text and restoring slot A's normal
     * background and hint colour; slot B is never restyled.
     */
    fun hideCommuteLocationError() {
        tvCommuteError?.visibility = GONE
        llCommuteLocationAContainer?.background = ContextCompat.getDrawable(
            context,
            R.drawable.commute_location_container
        )
        tvCommuteLocationATitle?.setHintTextColor(
            ContextCompat.getColor(
                context,
                R.color.commute_add_address_hint_color
            )
        )
    }

    /**
     * Mirrors the model's locationList into the chip strip in reverse order; for example [X, Y, Z]
     * is shown as Z, Y, X. The first non-empty call creates the adapter, and later calls replace
     * its items.
     */
    fun setSelectedLocationAdapter(
        selectionCriteriaModel: PropertySearchQueryModel?,
        preferenceHandler: PreferenceHandler
    ) {
        if (!selectionCriteriaModel?.locationList.isNullOrEmpty()) {
            // Copying first means the reverse below does not reorder the model's own list.
            var list = ArrayList<LocationInfo>()
            selectionCriteriaModel?.locationList?.let { list = ArrayList<LocationInfo>(it) }
            list.reverse()

            // Without the RecyclerView nothing else happens here, not even the hint update.
            if (rvSelectedLocations != null) {
                if (selectedLocationsAdapter == null) {
                    // Create adapter for SelectedItemsAdapter
                    selectedLocationsAdapter = object : SelectedItemsAdapter<LocationInfo>(
                        items = list,
                        onItemRemoved = { item ->
                            // Call external callback to remove location from OUTSIDE adapter as well
                            if (item != null) {
                               // The host is told first; if the adapter then reports zero items,
                               // the strip is hidden.
                               onItemRemoved?.invoke(item)

                                if (selectedLocationsAdapter?.itemCount == 0) {
                                    selectedLocationsAdapter?.let {
                                        handleRecyclerViewVisibility(false)
                                    }
                                }
                            }

                            if (!selectionCriteriaModel?.locationList.isNullOrEmpty()) {
                                // This lambda captures the model passed on the first call, so
                                // later calls with a different model do not change which list
                                // decides the plural or singular hint here.
                                addLocEt?.setHint(R.string.location_lbl_search_locations_rev_1)
                            } else {
                                addLocEt?.setHint(R.string.location_lbl_search_location_rev_1)
                            }
                        },
                        onItemsCleared = {
                            onItemsCleared?.invoke()
                            addLocEt?.setHint(R.string.location_lbl_search_location_rev_1)
                            rvSelectedLocations?.visibility = View.GONE
                        },
                        allowClearAll = true
                    ) {
                        override fun getDisplayText(item: LocationInfo): String {
                            // The language also comes from the preferenceHandler passed on the
                            // first call; a missing title is shown as an empty string.
                            return item.getTitle(preferenceHandler.language) ?: ""
                        }

                    }
                } else {
                    // Reusing the adapter keeps the callbacks and the captured model and
                    // preferenceHandler from the first call.
                    selectedLocationsAdapter?.removeAllItems()
                    selectedLocationsAdapter?.addItems(list)
                }

                rvSelectedLocations?.apply {
                    // A new horizontal layout manager and the same adapter are set on every call.
                    layoutManager = LinearLayoutManager(this@LocationSelectionView.context, RecyclerView.HORIZONTAL, false)
                    adapter = selectedLocationsAdapter
                }
                // Hide if empty
                if (selectedLocationsAdapter?.itemCount == 0) {
                    // Visibility follows the adapter's count, not the list's.
                    rvSelectedLocations?.visibility = View.GONE
                } else {
                    rvSelectedLocations?.visibility = View.VISIBLE
                }

                if (!selectionCriteriaModel?.locationList.isNullOrEmpty()) {
                    addLocEt?.setHint(R.string.location_lbl_search_locations_rev_1)
                } else {
                    addLocEt?.setHint(R.string.location_lbl_search_location_rev_1)
                }
            }

        } else {
            // A null or empty list only hides the strip; the adapter keeps its old items and the
            // hint is left unchanged.
            rvSelectedLocations?.visibility = GONE
        }
    }

    /**
     * A null locA empties the text so the hint shows; isOpenLoc alone decides whether the remove
     * icon for slot A is visible.
     */
    fun setTextForLocA(locA: String?, isOpenLoc: Boolean) {
        tvCommuteLocationATitle?.text = locA
        if (isOpenLoc) ivRemoveCommuteLocationA?.visibility = View.VISIBLE else ivRemoveCommuteLocationA?.visibility =
            View.GONE
    }

    fun setTextForLocB(locB: String?, isOpenLoc: Boolean) {
        tvCommuteLocationBTitle?.text = locB
        if (isOpenLoc) ivRemoveCommuteLocationB?.visibility = View.VISIBLE else ivRemoveCommuteLocationB?.visibility =
            View.GONE
    }

    /**
     * Error styling applies only to slot A's container and title, alongside the shared error text.
     */
    fun showCommuteLocationError() {
        tvCommuteError?.visibility = VISIBLE
        llCommuteLocationAContainer?.background = ContextCompat.getDrawable(
            context,
            R.drawable.commute_location_container_error
        )
        tvCommuteLocationATitle?.setHintTextColor(
            ContextCompat.getColor(
                context,
                R.color.commute_add_address_error_hint_color
            )
        )
    }

    private fun getAddCommuteLocationActivityIntent(mainActivityClass: Class<out AddCommuteLocationActivity<*>>): Intent = Intent(context, mainActivityClass)

    /**
     * Opens the multi-select picker with the model's current and excluded locations. The real
     * request code is always 300; reqCode only sets exclusion mode, so 0 gives normal selection
     * and 1 gives excluding.
     */
    private fun openLocationActivity(selectionCriteriaModel: PropertySearchQueryModel?, activity: Activity, selectedCity: LocationInfo?, reqCode: Int, locsTypes: List<Int>, locationPurpose: String?, className:Class<out AddLocationActivityRevision1<*>>) {
        AddLocationActivityRevision1.IntentBuilder()
            .isSingleSelection(false)
            .isShowPropertyCount(resources.getBoolean(R.bool.is_show_property_count))
            .view(null, true, activity)
            .propertySearchQueryModel(selectionCriteriaModel)
            .selectedCity(selectedCity)
            .selectedLocations(selectionCriteriaModel?.locationList as ArrayList<LocationInfo>?)
            .excludedLocations(selectionCriteriaModel?.excludedLocationsList as ArrayList<LocationInfo>?)
            .requestCode(300)
            .isExcludingLocations(reqCode > 0)
            .showExcludeLocationCell(true)
            .locationTypesToShow(locsTypes as ArrayList<Int>)
            .locationPurpose(locationPurpose)
            .fromScreen("filter_search")
            .start(activity, 300,activity, className)
    }

    /**
     * Must be called by the host, because inflation registers no click on slot A; a second call
     * replaces the earlier listener.
     */
    fun commuteLocationAClickListener(fragment: Fragment, className: Class<out AddCommuteLocationActivity<*>>) {
        llCommuteLocationAContainer?.setOnClickListener {
            openAddCommuteLocationActivity(
                "A",
                fragment,
                className
            )
        }
    }

    fun commuteLocationBClickListener(fragment: Fragment, className:Class<out AddCommuteLocationActivity<*>>) {
        llCommuteLocationBContainer?.setOnClickListener {
            openAddCommuteLocationActivity(
                "B",
                fragment,
                className
            )
        }
    }

    fun getAddLocEt(): AppCompatEditText? {
        return addLocEt
    }

    /**
     * Only the reference changes; later hint updates and click registration go to the new view,
     * while a listener set earlier stays on the old one.
     */
    fun setAddLocEt(addLocEt: AppCompatEditText?) {
        this.addLocEt = addLocEt
    }

    fun getLlCommuteLocationAContainer(): LinearLayout? {
        return llCommuteLocationAContainer
    }

    /**
     * Replacing the reference redirects later commuteLocationAClickListener and error-styling
     * calls to the given view.
     */
    fun setLlCommuteLocationAContainer(llCommuteLocationAContainer: LinearLayout?) {
        this.llCommuteLocationAContainer = llCommuteLocationAContainer
    }

    fun getLlCommuteLocationBContainer(): LinearLayout? {
        return llCommuteLocationBContainer
    }

    fun setLlCommuteLocationBContainer(llCommuteLocationBContainer: LinearLayout?) {
        this.llCommuteLocationBContainer = llCommuteLocationBContainer
    }

    /**
     * Visibility matches the argument, the opposite of handleLocationContainerVisibility.
     */
    fun handleCommuteContainerVisibility(isVisible: Boolean) {
        if (isVisible) {
            llCommuteLocationContainer?.visibility = VISIBLE
        } else {
            llCommuteLocationContainer?.visibility = GONE
        }
    }

    /**
     * Inverted on purpose: true means commute mode, so the location container is hidden.
     */
    fun handleLocationContainerVisibility(isVisible: Boolean) {
        if (isVisible) {
            llLocationContainer?.visibility = GONE
        } else {
            llLocationContainer?.visibility = VISIBLE
        }
    }

    /**
     * Clears only the adapter; the strip's visibility and the hint are not changed here.
     */
    fun removeAllItems() {
        selectedLocationsAdapter?.removeAllItems()
    }

    /**
     * Until this is called, tapping slot A's remove icon does nothing; the host then handles
     * clearing through onRemoveLocationACallBack.
     */
    fun removeLocationAClickListener() {
        ivRemoveCommuteLocationA?.setOnClickListener {
            onRemoveLocationACallBack?.invoke()
        }
    }

    fun removeLocationBClickListener() {
        ivRemoveCommuteLocationB?.setOnClickListener {
            onRemoveLocationBCallBack?.invoke()
        }
    }

    /**
     * All arguments are captured when the listener is registered, so a model object replaced later
     * by the host is not seen until this is called again.
     */
    fun setAddLocationClickListener(selectionCriteriaModel: PropertySearchQueryModel?, activity: Activity, selectedCity: LocationInfo?, reqCode: Int, locationTypesToShow: List<Int>, locationPurpose: String, className:Class<out AddLocationActivityRevision1<*>>) {
        addLocEt?.setOnClickListener {
            openLocationActivity(
                selectionCriteriaModel,
                activity,
                selectedCity,
                reqCode,
                locationTypesToShow,
                locationPurpose,
                className
            )
            // Runs after the picker launch on every tap, including repeated taps.
            addLocationCallBack?.invoke()
        }
    }

    fun setCommuteButtonState(isChecked: Boolean) {
        // Changing the checked state fires the switch listener, so the containers flip and
        // commuteSwitchCallBack is invoked just as after a user tap.
        commuteSwitch?.isChecked = isChecked
    }

}
