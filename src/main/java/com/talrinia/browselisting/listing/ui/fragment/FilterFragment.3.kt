package com.talrinia.browselisting.listing.ui.fragment

import android.content.Intent
import android.graphics.Point
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.adapter.SelectedItemsAdapter
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.ApiLoading
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.filter.FilterPriceModel
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Utils
import com.talrinia.locations.model.CommuteLocationEnum
import com.google.android.material.slider.RangeSlider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.math.roundToInt

open class FilterFragment<VM : SearchResultsViewModelBase>:
    BaseFragment<VM, ViewDataBinding>(), ScrollToViewListener, OnLoadPopularAreaItemData,
    PriceUnitSelectionView.OnPriceUnitInteractionListener,
    AreaUnitSelectionView.OnAreaUnitInteractionListener {

    private var mainScroll: ScrollView?=null

    private var recyclerPropertyTypeParent: RecyclerView? = null

    private var clBathsFilter: ConstraintLayout?=null
    private var clBedsFilter: ConstraintLayout?=null

    private var selectedKeywordsRecyclerView: RecyclerView? = null
    private lateinit var selectedKeywordsAdapter: SelectedItemsAdapter<String>

    private lateinit var priceBarsLinearLayout: LinearLayout
    private lateinit var priceEtMin: EditText
    private lateinit var priceEtMax: EditText
    private val priceFormatter: DecimalFormat = DecimalFormat("#,###")

    private var llCommuteLocationAContainer: LinearLayout ?=null
    private var tvCommuteLocationATitle: TextView ?=null
    private var tvCommuteError: TextView ?=null

    private var completionStatusGroup: View?=null
    private var fromScreen: String = ""

    private fun completionStatusVisibility(){

        val queryModel = viewModel.getPropertySearchQueryModel()

        // Hidden when opened from the map search screen
        if(fromScreen == MapBaseSearchFragment::class.java.canonicalName){

            completionStatusGroup?.visibility = View.GONE

        }else{

            // A missing query model or purpose counts as not for sale and hides the group.
            if(queryModel?.purpose?.slug == PurposeEnum.for_sale.slug){

                completionStatusGroup?.visibility = View.VISIBLE

            }else{

                completionStatusGroup?.visibility = View.GONE
            }
        }
    }

    /**
     * Joins location titles in the current language with ", ", e.g. "A, B". A null or empty list
     * gives "".
     */
    internal fun extractLocNames(list: List<LocationInfo>?): String {

        val locNames = StringBuilder()

        list?.forEach {

            locNames.append(it.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler).value))

            if (list.indexOf(it) != list.size - 1) {
                locNames.append(", ")
            }
        }

        return locNames.toString()
    }

    private fun fetchIsochronesAgainstLocation(latLng: CommuteLocationInfo?, cle: CommuteLocationEnum) {

        // The pending contour task is cancelled before a new isochrone request starts.
        viewModel.cancelPropertyContourFilterSortTask()
        viewModel.commutePropertyLiveData.setValue(ApiLoading)

        // Inside a FilterSearchBaseFragment, observe with the parent's view lifecycle owner
        val viewLifecycleOwner = if(parentFragment is FilterSearchBaseFragment){
            requireParentFragment().viewLifecycleOwner
        }else{
            viewLifecycleOwner
        }

        viewModel.numberOfCommutePropertiesLiveData.setValue(ApiLoading)

        viewModel.isFetchingIsochrones = true
        // latLng must not be null; !! throws otherwise.
        val liveData = viewModel.fetchIsochronesAgainstLocation(latLng!!.latitude, latLng.longitude)
        liveData.observe(viewLifecycleOwner, IsochronesObserver(cle, this))
    }

    /**
     * Adds the child's left/top, then each ancestor's, until the parent reached is mainParent,
     * giving the child's offset inside mainParent. mainParent must be an ancestor of child, or the
     * walk reaches a non-ViewGroup parent and the cast fails. Values add onto accumulatedOffset,
     * so start from Point(0, 0). For example, a child at top 40 inside a layout at top 200 gives y
     * = 240.
     */
    private fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent,
        child: View,
        accumulatedOffset: Point
    ) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    private fun getParentPropertyTypes() {

        // Parent types are only loaded when the parent-type list exists in this layout.
        if(recyclerPropertyTypeParent!=null) {

            viewModel.getPropertyTypesByParentId(1)?.let {

                setParentPropTypeAdapter(it)

            }
        }
    }

    private fun hideBedBathOnParentType(){

        // Commercial parent types hide both the beds and baths filters.
        clBathsFilter?.visibility = if(viewModel.isParentTypeIdCommercial()) View.GONE else View.VISIBLE
        clBedsFilter?.visibility = if(viewModel.isParentTypeIdCommercial()) View.GONE else View.VISIBLE
    }

    private fun hideCommuteLocationError(){

        tvCommuteError?.visibility = View.GONE
        llCommuteLocationAContainer?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.commute_location_container
            )
        tvCommuteLocationATitle?.setHintTextColor(ContextCompat.getColor(
                requireContext(),
                R.color.commute_add_address_hint_color
            ))
    }

    private fun highlightPriceBarAgainstPositivePropertyCount(count: Int){


        val lastAppliedMinValue = priceUnitSelectionViewV1.values[1]
        val stepSize = (viewModel.getFilterPriceState().value as FilterPriceModel).stepSize
        // The bar index is the upper thumb value over stepSize, e.g. 1,500,000 / 500,000 = 3, so
        // bars 2, 3 and 4 are checked.
        val index = (lastAppliedMinValue / stepSize).roundToInt()

        // getChildAt returns null for an index outside the bar range, hence the null checks below.
        val height1 = priceBarsLinearLayout.getChildAt(index - 1)
        val height2 = priceBarsLinearLayout.getChildAt(index)
        val height3 = priceBarsLinearLayout.getChildAt(index + 1)

        if (count > 0) {

            // With results, an already enabled bar near the index is left as it is. Otherwise only
            // the first bar with non-zero height is enabled, trying index, index - 1, then index +
            // 1.
            if ((height1 != null && height1.isEnabled)
                || (height2 != null && height2.isEnabled)
                || (height3 != null && height3.isEnabled)
            ) {
                return
            }

            if (height2 != null && height2.height > 0) {

                height2.isEnabled = true

            } else if (height1 != null && height1.height > 0) {

                height1.isEnabled = true

            } else if (height3 != null && height3.height > 0) {

                height3.isEnabled = true
            }

        } else {
            // With no results, each of the three bars with non-zero height is disabled.
            if (height2 != null && height2.height > 0) {

                if(height2.isEnabled)
                    height2.isEnabled = false
            }
            if (height1 != null && height1.height > 0) {
                    height1.isEnabled = false
            }
            if (height3 != null && height3.height > 0) {
                    height3.isEnabled = false
            }
        }
    }

    private fun initKeyWordsSearch(){

        val etKeyword = view?.findViewById<EditText>(R.id.et_keyword) ?: return

        etKeyword.setOnEditorActionListener { v, actionId, _ ->

            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {

                    // The trim drops spaces and all control characters at both ends.
                    val keyword = v.text.toString().trim { it <= ' ' }

                    addKeywordToFlowLayout(keyword)
                    v.setText("")

                    onKeywordFilterAdded(keyword)

                    if(viewModel.hideKeyboardOnKeywordDone()) {

                        Utils.hideSoftKeyboard(this@FilterFragment.activity)
                    }
                    if(viewModel.scrollToBottomAfterAddingKeywords()) {
                        // The scroll is posted so it runs after the new keyword has been laid out.
                        this@FilterFragment.getMainScroll()?.post {

                            this@FilterFragment.getMainScroll()?.fullScroll(View.FOCUS_DOWN)
                        }
                    }
                    // Focus returns to the field so the next keyword can be typed. Returning true
                    // consumes the Done action.
                    etKeyword.requestFocus()
                    true
                }
                else -> false
            }
        }

        val imageView = this.view?.findViewById<View>(R.id.iv_add_keyword)

        imageView?.setOnClickListener {

            val keyword = etKeyword.text.toString().trim { it <= ' ' }
            addKeywordToFlowLayout(keyword)

            // The add button always hides the keyboard and clears focus, unlike the Done action.
            Utils.hideSoftKeyboard(this@FilterFragment.activity)

            etKeyword.setText("")
            etKeyword.clearFocus()

            onKeywordFilterAdded(keyword)
        }
    }

    private fun initKeywordLayoutRevision1(keywords: List<String>) {

        // The first callback runs when a single keyword is removed. The second runs when editing
        // finishes.
        selectedKeywordsAdapter = object : SelectedItemsAdapter<String>(keywords, {

            val source = "Search Filters"

            KeywordRemoveFilterEvent(viewModel, it, source).logEvent()

            hideListingsCount()
        }, {

            AddKeywordsEditFinishedEvent(viewModel, it.toHashSet(), "Search Filters").logEvent()

            hideListingsCount()
            // toHashSet drops duplicate keywords, and their order is not kept.
            viewModel.updateKeywords(it.toHashSet(), this@FilterFragment)
        }) {}

        selectedKeywordsRecyclerView = view?.findViewById<RecyclerView>(R.id.fl_keywords)?.apply {
            adapter = selectedKeywordsAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        updateKeywordsLayoutVisibility()
    }

    private fun initKeywordsSearchV1Click(){

        val intent = Intent(context, this.getAddKeyWordsActivityClass())

        val list1: ArrayList<String>? = when (val keywords = viewModel.getPropertySearchQueryModel()?.keywords) {
            null -> null
            else -> keywords.toMutableList() as? ArrayList<String>
        }

        intent.putStringArrayListExtra("selected_keywords", list1)

        // The result comes back tagged with request code 616.
        this.startActivityForResult(intent, 616)
    }

    private fun initPriceSelectionV1(){


        priceUnitSelectionViewV1.apply {
            addOnChangeListener(onSliderV1ChangeListener)
            addOnSliderTouchListener(onSliderV1TouchListener)
        }

        // The fields are filled before the watchers are added, so this initial text is not fed
        // back into the slider and query. A stored price of 0 or null means no bound and leaves
        // the field empty.
        if((viewModel.propertySearchQueryModel.value?.priceMin ?: 0L)>0L)
            this.priceEtMin.setText(priceFormatter.format(viewModel.propertySearchQueryModel.value?.priceMin))

        this.priceEtMin.addTextChangedListener(minPriceTextWatcher)

        if((viewModel.propertySearchQueryModel.value?.priceMax ?: 0L)>0L)
            this.priceEtMax.setText(priceFormatter.format(viewModel.propertySearchQueryModel.value?.priceMax))

        this.priceEtMax.addTextChangedListener(maxPriceTextWatcher)
    }

    private val minPriceTextWatcher = object: TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            try {

                // Empty text moves the lower thumb back to the state's minPrice and stores 0,
                // which means no minimum.
                if (s.isNullOrEmpty()) {
                    val values = priceUnitSelectionViewV1.values
                    values.set(0, (viewModel.getFilterPriceState().value as FilterPriceModel).minPrice.toFloat())
                    priceUnitSelectionViewV1.values = values
                    viewModel.setPriceMinPropertySearchQueryModel(0L)
                    return
                }

                val value = priceUnitSelectionViewV1.values

                val minPrice = (viewModel.getFilterPriceState().value as FilterPriceModel).minPrice
                val maxPrice = (viewModel.getFilterPriceState().value as FilterPriceModel).maxPrice

                // Commas and dots are dropped so formatted text such as "1,250,000" parses as
                // 1250000. Text that still is not a number throws, and the catch below leaves the
                // slider and query unchanged.
                val text = s.toString().replace(",", "").replace(".", "")
                var queryModelPrice = text.toLong()

                if (s.isNotEmpty()) {
                    // A minimum above the upper thumb is cut down to it. setText runs this watcher
                    // again with the cut value, which then passes this check.
                    if (queryModelPrice > value[1]) {
                        queryModelPrice = value[1].toLong()
                        priceEtMin.setText(queryModelPrice.toString())
                        priceEtMin.setSelection(priceEtMin.text.length)
                    }
                }

                // The value is then clamped to the price state's [minPrice, maxPrice].
                if (queryModelPrice < minPrice) {
                    queryModelPrice = minPrice
                }
                if (queryModelPrice > maxPrice) {
                    queryModelPrice = maxPrice
                }

                value[0] = queryModelPrice.toFloat()
                priceUnitSelectionViewV1.values = value

                viewModel.setPriceMinPropertySearchQueryModel(queryModelPrice)

                // Each non-empty edit starts its own count request.
                if (s.toString().isNotEmpty()) {
                    CoroutineScope(Main).launch {

                        val facetsResponse = viewModel.getCommuteIsochronesFacetsCount()

                        facetsResponse.collect {
                            updateViewForPropertyCount(it, viewModel)
                        }
                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    private val maxPriceTextWatcher = object: TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            try {

                if (s.isNullOrEmpty()) {
                    val values = priceUnitSelectionViewV1.values
                    values.set(1, (viewModel.getFilterPriceState().value as FilterPriceModel).minPrice.toFloat())
                    priceUnitSelectionViewV1.values = values
                    viewModel.setPriceMaxPropertySearchQueryModel(0L)
                    return
                }

                val value = priceUnitSelectionViewV1.values

                val minPrice = (viewModel.getFilterPriceState().value as FilterPriceModel).minPrice
                val maxPrice = (viewModel.getFilterPriceState().value as FilterPriceModel).maxPrice


                val replace = s.toString().replace(",","").replace(".", "")
                // ifEmpty covers text made only of separators, e.g. "," becomes 0.
                var queryModelPrice = replace.ifEmpty { "0" }.toLong()

                if(s.isNotEmpty()){

                    // A maximum below the lower thumb is raised to it. setText re-enters this
                    // watcher with the raised value.
                    if (queryModelPrice < value[0]) {
                        queryModelPrice = value[0].toLong()

                        priceEtMax.setText(queryModelPrice.toString())
                        priceEtMax.setSelection(priceEtMax.text.length)
                    }
                }

                if (queryModelPrice < minPrice) {
                    queryModelPrice = minPrice
                }
                if (queryModelPrice > maxPrice) {
                    queryModelPrice = maxPrice
                }

                value[1] = queryModelPrice.toFloat()
                priceUnitSelectionViewV1.values = value

                viewModel.setPriceMaxPropertySearchQueryModel(queryModelPrice)

                if (s.toString().isNotEmpty()) {
                    CoroutineScope(IO).launch {

                        val facetsResponse = viewModel.getCommuteIsochronesFacetsCount()

                        // collectLatest cancels the update still running for an older count when a
                        // newer one arrives.
                        facetsResponse.collectLatest {
                            updateViewForPropertyCount(it, viewModel)
                        }
                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    private val onSliderV1ChangeListener: RangeSlider.OnChangeListener = RangeSlider.OnChangeListener { rangeSlider, _, _ ->

        val values = rangeSlider.values

        // Writing both fields fires the price text watchers, which clamp the values and write them
        // to the query model.
        this@FilterFragment.priceEtMin.setText(priceFormatter.format(values[0].toBigDecimal()))
        this@FilterFragment.priceEtMax.setText(priceFormatter.format(values[1].toBigDecimal()))

        // The viewModel must be a FilterSearchBaseViewModel when this branch runs, or the cast
        // throws.
        if((requireActivity() as? FilterSearchBaseActivity<VM>)?.shouldShowPropertyCountsTabLayout == true || viewModel.isCommuteFilterActive()){

            (viewModel as FilterSearchBaseViewModel).setPriceFilterTabLayoutHasSelectedPath(true)
        }
    }

    private val onSliderV1TouchListener = object :
        RangeSlider.OnSliderTouchListener {

        override fun onStartTrackingTouch(slider: RangeSlider) {

        }

        override fun onStopTrackingTouch(slider: RangeSlider) {

            KlaviyoEvent(
                PriceSelectEvent(viewModel), this@FilterFragment.requireActivity()
            ).logEvent()

            // The range is committed to the query only when a drag ends. Float thumb values are
            // truncated to Long.
            viewModel.setPriceRangePropertySearchQueryModel(slider.values[0].toLong(), slider.values[1].toLong())

            SearchFilterAppliedEvent(
                viewModel = this@FilterFragment.viewModel,
                source = "Search Filters",
                valueType = SearchFilterAppliedEvent.価格_Price,
                clearSelectionValue = SearchFilterAppliedEvent.OPEN_SEARCH_FILTER,
                value = this@FilterFragment.priceEtMin.text.toString() + " - " + this@FilterFragment.priceEtMax.text.toString()
            ).logEvent()

        }
    }
}
