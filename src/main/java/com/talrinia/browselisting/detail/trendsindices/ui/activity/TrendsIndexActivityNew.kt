/*
 * Shows a listing area's trends in separate lists. onCreate wires the back arrow and title, copies
 * the data bundle from TrendsDataHolder into the view model (trends map, search index data,
 * listing and search query), and then builds the screen. readTrendsData must run before
 * showTrends, because showTrends reads listOfTrends and propertyInfo back from the view model.
 * showTrends adds a header and a RecyclerView to one container for each non-empty trend list, and
 * each row tap goes to the view model's handleListClickAction with the activity, the row position
 * and that list's map key.
 */
package com.talrinia.browselisting.detail.trendsindices.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.TrendsDataHolder
import com.talrinia.browselisting.detail.trendsindices.ui.adapter.TrendsSelectionAdapter
import com.talrinia.browselisting.detail.trendsindices.viewmodel.TrendsIndexesViewModelBase
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api7.Trend
import com.talrinia.common.model.graphdata.SearchIndexData
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.util.Configuration

/**
 * The trends of the listing's area, one list per trend type. The detail screen hands the data over
 * through TrendsDataHolder (the intent carries no extras); a tap on a trend opens the search for it.
 */
open class TrendsIndexActivityNew<VM : TrendsIndexesViewModelBase> : BaseActivity<VM, ViewDataBinding>() {

    lateinit var currencyUtils: CurrencyRepository

    override fun getLayoutRes(): Int = R.layout.activity_trends_index_new

    /**
     * Returns the base view-model class whatever VM is; the cast only satisfies the generic
     * signature and checks nothing at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<out VM> = TrendsIndexesViewModelBase::class.java as Class<out VM>

    override fun getFirebaseScreenName(): String = "trends_indices"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back arrow only finishes this activity.
        findViewById<View>(R.id.iv_back)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tb_title)?.setText(R.string.TRENDS_TITLE)
        readTrendsData()
        showTrends()
    }

    @Suppress("UNCHECKED_CAST")
    private fun readTrendsData() {
        // With no bundle in the holder, nothing is set on the view model and showTrends works from
        // whatever the view model already holds.
        val data = TrendsDataHolder.getInstence().trendsData ?: return
        (data.getSerializable(Trend.TAG) as? HashMap<String, ArrayList<Trend>>)?.let { viewModel.setListOfTrends(it) }
        data.getParcelable<SearchIndexData>(SearchIndexData.TAG)?.let { viewModel.setSearchIndexData(it) }
        data.getParcelable<PropertyInfo>(PropertyInfo.TAG)?.let { viewModel.setPropertyInfo(it) }
        data.getParcelable<PropertySearchQueryModel>("propertySearchQueryModel")?.let {
            viewModel.setPropertySearchQueryModel(it)
        }
    }

    private fun showTrends() {
        // Without the container, nothing is shown.
        val container = findViewById<LinearLayout>(R.id.ll_trends_container) ?: return
        // Cleared first, so calling showTrends again does not add duplicate lists.
        container.removeAllViews()
        // The language is read once and used for both the headers and the row titles.
        val language = Configuration.getLanguageEnum(viewModel.preferenceHandler)
        // type is the map key and trends its list; null or empty lists get neither a header nor a
        // list.
        viewModel.listOfTrends?.forEach { (type, trends) ->
            if (trends.isNullOrEmpty()) return@forEach
            // The map's key only tells the lists apart: each list is named by the listing it was asked for.
            val header = TextView(this)
            header.text = trendsTitle(language)
            container.addView(header)
            val list = RecyclerView(this)
            list.layoutManager = LinearLayoutManager(this)
            // Turned off so each inner list does not scroll on its own inside the page.
            list.isNestedScrollingEnabled = false
            // The areas are ranked: each row shows its place and colour beside its name.
            val adapter = TrendsSelectionAdapter<Trend>(Trend::class.java, this, R.layout.layout_trend_row, true)
            adapter.setData(-1, trends)
            adapter.setOnAdapterCallBack(object : SelectionAdapter.OnAdapterCallBack {
                // position indexes trends, the same captured list given to setData, so the row
                // title and its data stay in step.
                override fun onBindViewHolder(holder1: SelectionAdapter.ViewHolder, position: Int, model: SelectionAdapter.ItemSelectionModel<*>) {
                    holder1.view.findViewById<TextView>(R.id.tv_trend_one_text)?.text =
                        trends[position].getTitle(language)
                }

                override fun onItemSelected(position: Int) {
                    // The map key is passed along so the view model can tell which list the tapped
                    // row came from.
                    viewModel.handleListClickAction(this@TrendsIndexActivityNew, position, type)
                }
            })
            list.adapter = adapter
            container.addView(list)
        }
    }

    /** The listing's beds and type where it lies, as the trends were asked for: "1-Bed Apartment in Lorvan". */
    private fun trendsTitle(language: com.talrinia.common.enums.LanguageEnum): String {
        // Without a listing, the plain screen title is used for every header.
        val info = viewModel.propertyInfo ?: return getString(R.string.TRENDS_TITLE)
        // The bed labels carry a leading space so the count and the label do not run together.
        val beds = viewModel.getBedsString("", true, getString(R.string.STR_STUDIO), " " + getString(R.string.STR_TXT_BED), " " + getString(R.string.STR_TXT_BEDS))
        // A listing with no propertyTypeInfo gets an empty type name in the title.
        return viewModel.getTrendsTitleString(beds, info.propertyTypeInfo?.getTitle(language) ?: "", info.getCityLevelLocation(language))
    }
}
