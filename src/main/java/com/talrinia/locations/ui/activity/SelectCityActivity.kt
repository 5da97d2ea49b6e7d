/*
 * Full-screen city picker, started for a result through open. initViewes reads the request code,
 * wires the close button, the list and the search field, then observes the view model's city list.
 * Each emission rebuilds the list with recently picked cities first. The list shows only titles
 * that contain the trimmed query in the current language. Tapping a row saves the city to the
 * recents and returns it as a one-item "selected_cities" list, with the caller tag echoed back,
 * and closes the screen.
 */
package com.talrinia.locations.ui.activity

import android.app.Activity
import android.content.Intent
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
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.api6.CrossCityModel
import com.talrinia.common.util.Configuration
import com.talrinia.locations.R
import com.talrinia.locations.viewmodel.AddSelectCityViewModel

/**
 * The city picker screen: the cities (recent ones first) and a search field; the picked city goes
 * back to the caller as "selected_cities" with RESULT_OK.
 */
open class SelectCityActivity<VM : AddSelectCityViewModel> : BaseActivity<VM, ViewDataBinding>() {

    /**
     * The complete ordered list from the last emission; visibleCities derives the shown rows from
     * it.
     */
    private val cities = ArrayList<LocationInfo>()
    /**
     * The query is already trimmed, so a query of only spaces counts as empty and shows all
     * cities.
     */
    private var query = ""
    /**
     * The adapter keeps no list of its own; it recomputes visibleCities on every count and bind,
     * so any change to cities or query needs notifyDataSetChanged.
     */
    private val adapter = CityAdapter()

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_select_city

    /**
     * The cast is unchecked; a subclass with a different view model type must override this.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<out VM> = AddSelectCityViewModel::class.java as Class<VM>

    override fun getFirebaseScreenName(): String = "SelectCityActivity"

    override fun isToNotUseViewBinding(): Boolean = true

    /**
     * A subclass can return its own picker class here.
     */
    open fun getSelectCityClassName(): Class<out SelectCityActivity<*>> = SelectCityActivity::class.java

    /** The filter screen that opens the picker, for the screens that return to it. */
    open fun getFilterFragmentCanonicalName(): String? = null

    open fun logSelectCityEvent(cityName: LocationInfo?) {}

    open fun logSearchCityEvent() {}

    override fun initViewes() {
        super.initViewes()
        // Falls back to 0 when the extra or the intent is missing.
        viewModel.requestCode = intent?.getIntExtra(REQUEST_CODE, 0) ?: 0
        findViewById<TextView>(R.id.title_tv)?.setText(R.string.search_select_city_title)
        findViewById<View>(R.id.iv_close)?.setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rv_cities)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        findViewById<EditText>(R.id.et_search_city)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit recomputes the filter and redraws the whole list; the search event is
                // logged only for a non-blank query.
                query = s?.toString()?.trim() ?: ""
                if (query.isNotEmpty()) logSearchCityEvent()
                adapter.notifyDataSetChanged()
            }
        })
        // Example: recent ids [c3, c1] and list [c1, c2, c3] split into recent [c1, c3] and others
        // [c2]. Sorting the recent ones by their index in the ids gives [c3, c1], so the final
        // list is [c3, c1, c2].
        viewModel.requestCities().observe(this) { list ->
            cities.clear()
            val recentIds = viewModel.getRecentCitiesIds(false) ?: emptyList()
            // partition keeps the cities' original order within each part, so the cities that are
            // not recent stay in server order.
            val (recent, others) = (list ?: emptyList()).partition { it.cityId in recentIds }
            cities.addAll(recent.sortedBy { recentIds.indexOf(it.cityId) })
            cities.addAll(others)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The match ignores case and uses the title in the user's language; a city with no title there
     * is hidden while searching.
     */
    private fun visibleCities(): List<LocationInfo> {
        if (query.isEmpty()) return cities
        val language = Configuration.getLanguageEnum(viewModel.preferenceHandler)
        return cities.filter { it.getCityTitle(language)?.contains(query, true) == true }
    }

    /**
     * The city is saved to the recents before the result is set, so the next opening lists it
     * first.
     */
    private fun onCityPicked(city: LocationInfo) {
        logSelectCityEvent(city)
        viewModel.saveRecentSelectedLocations(city)
        // CALLER is copied from the starting intent, so the caller can tell which of its requests
        // this result answers.
        setResult(
            Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(SelectCityBottomSheet.SELECTED_CITIES, arrayListOf(city))
                .putExtra(CALLER, intent?.getStringExtra(CALLER))
        )
        finish()
    }

    private inner class CityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The filter runs again on each call, so the count always matches what onBindViewHolder
         * indexes.
         */
        override fun getItemCount(): Int = visibleCities().size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_select_city, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The position indexes the filtered list, not cities.
            val city = visibleCities()[position]
            holder.itemView.findViewById<TextView>(R.id.city_title_tv)?.text =
                city.getCityTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))
            holder.itemView.setOnClickListener { onCityPicked(city) }
        }
    }

    companion object {
        /**
         * Intent extra keys read by this screen and written by open.
         */
        const val REQUEST_CODE = "request_code"
        const val CALLER = "caller"
        const val IS_CITY_LEVEL = "is_city_level"

        /** Number of cities matching the current search title (set by the locations repository). */
        @JvmField
        var mTotalCitiesCountByTitle: Long = 0

        @JvmStatic
        fun open(
            activity: Activity,
            isCityLevel: Boolean,
            crossCityModel: CrossCityModel?,
            requestCode: Int,
            caller: String?,
            className: Class<out SelectCityActivity<*>>
        ) {
            // Only the city-level flag, the request code and the caller tag go into the intent.
            val intent = Intent(activity, className)
                .putExtra(IS_CITY_LEVEL, isCityLevel)
                .putExtra(REQUEST_CODE, requestCode)
                .putExtra(CALLER, caller)
            // The result reaches the activity's onActivityResult with this requestCode.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
