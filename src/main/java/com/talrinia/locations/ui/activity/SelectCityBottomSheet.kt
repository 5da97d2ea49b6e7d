/*
 * Bottom-sheet city picker that reports through OnSelectCityBottomSheetCallback instead of an
 * activity result. onViewCreated wires the close button, the list and the search field, then
 * observes the view model's cities. Each emission rebuilds the list with recently picked cities
 * first, in their recent order. Only titles containing the trimmed query in the current language
 * are shown, and the row for the current locationInfo's city is marked. A tap saves the city to
 * the recents, passes a one-item "selected_cities" list to onCitySelected and dismisses the sheet.
 * Every dismissal, including the one after a pick, also calls onDismissDialog.
 */
package com.talrinia.locations.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.api6.CrossCityModel
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.PopularCitiesDrawableUtilsBase
import com.talrinia.locations.R
import com.talrinia.locations.interfaces.OnSelectCityBottomSheetCallback
import com.talrinia.locations.viewmodel.AddSelectCityViewModel

/**
 * The city picker sheet: the cities (recent ones first), a search field that narrows them, and a
 * tap that hands the city to the callback as "selected_cities" and closes the sheet.
 */
abstract class SelectCityBottomSheet<VM : AddSelectCityViewModel>(
    private val contextType: Int,
    private val locationInfo: LocationInfo?,
    private val callback: OnSelectCityBottomSheetCallback,
    private val isLocationScreenEnabled: Boolean,
    private val groupPosition: Int,
    private val crossCityModel: CrossCityModel?
) : BaseBottomSheetFragment<VM, ViewDataBinding>() {

    /**
     * The complete ordered list from the last emission; rows are derived from it by visibleCities.
     */
    private val cities = ArrayList<LocationInfo>()
    /**
     * The adapter reads visibleCities on every count and bind, so it must be notified whenever
     * cities or query change.
     */
    private val adapter = CityAdapter()
    /**
     * Kept trimmed; empty means no filter.
     */
    private var query: String = ""

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_select_city

    override fun getFirebaseScreenName(): String = "SelectCityBottomSheet"

    override fun isToNotUseViewBinding(): Boolean = true

    /**
     * A contextType of 0 keeps the default sheet theme; any other value is used as the theme
     * resource.
     */
    override fun getTheme(): Int = if (contextType != 0) contextType else super.getTheme()

    open fun logSelectCityEvent(locationInfo: LocationInfo?) {}

    open fun logSearchCityEvent() {}

    /**
     * Each concrete sheet must supply this.
     */
    abstract fun getPopularCitiesDrawableUtils(context: Context?): PopularCitiesDrawableUtilsBase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title_tv)?.setText(R.string.search_select_city_title)
        view.findViewById<View>(R.id.iv_close)?.setOnClickListener { dismiss() }
        view.findViewById<RecyclerView>(R.id.rv_cities)?.let {
            // requireContext is safe here because the view exists, so the fragment is attached.
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        view.findViewById<EditText>(R.id.et_search_city)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit refilters and redraws the whole list; only a non-blank query logs the
            // search event.
            override fun afterTextChanged(s: Editable?) {
                query = s?.toString()?.trim() ?: ""
                if (query.isNotEmpty()) logSearchCityEvent()
                adapter.notifyDataSetChanged()
            }
        })
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so a
        // recreated view does not add a second observer.
        viewModel.requestCities().observe(viewLifecycleOwner) { list ->
            cities.clear()
            val recentIds = viewModel.getRecentCitiesIds(false) ?: emptyList()
            // Recently picked cities come first, in their recent order; then the rest.
            val (recent, others) = (list ?: emptyList()).partition { it.cityId in recentIds }
            // Example: recent ids [c3, c1] and list [c1, c2, c3] give [c3, c1] followed by [c2].
            cities.addAll(recent.sortedBy { recentIds.indexOf(it.cityId) })
            cities.addAll(others)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * After a pick the callback first gets onCitySelected and then, once the dialog closes,
     * onDismissDialog, so a caller must not treat this call as a cancel by itself.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback.onDismissDialog()
    }

    /**
     * Matches ignore case; a city with no title in the current language is hidden while a query is
     * set.
     */
    private fun visibleCities(): List<LocationInfo> {
        if (query.isEmpty()) return cities
        val language = Configuration.getLanguageEnum(viewModel.preferenceHandler)
        return cities.filter { it.getCityTitle(language)?.contains(query, true) == true }
    }

    /**
     * The city is saved to the recents before the callback runs, so it is listed first next time.
     */
    private fun onCityPicked(city: LocationInfo) {
        logSelectCityEvent(city)
        viewModel.saveRecentSelectedLocations(city)
        val data = Intent().putParcelableArrayListExtra(SELECTED_CITIES, arrayListOf(city))
        callback.onCitySelected(data)
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the host's
        // state has been saved.
        dismissAllowingStateLoss()
    }

    private inner class CityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = visibleCities().size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_select_city, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val city = visibleCities()[position]
            // The language is read on each bind, so a changed language shows after the next
            // redraw.
            val language = Configuration.getLanguageEnum(viewModel.preferenceHandler)
            val title = holder.itemView.findViewById<TextView>(R.id.city_title_tv)
            title?.text = city.getCityTitle(language)
            // The current city is marked.
            holder.itemView.isSelected = locationInfo?.cityId == city.cityId
            holder.itemView.setOnClickListener { onCityPicked(city) }
        }
    }

    companion object {
        /**
         * The same key SelectCityActivity uses for its result.
         */
        const val SELECTED_CITIES = "selected_cities"

        /** Number of cities matching the current search title (set by the locations repository). */
        @JvmField
        var mTotalCitiesCountByTitle: Long = 0
    }

    /** Asks for the next page of cities, or, once the last page is in, to refresh the restricted cities. */
    interface onLoadMoreCallback {
        /**
         * Requests the next page of cities.
         */
        fun onLoadMore()
        /**
         * Called once the last page is in, to refresh the restricted cities.
         */
        fun updateRestrictedCititesList()
    }
}
