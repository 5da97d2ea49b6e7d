/*
 * Keeps two area text fields, a range seekbar and a list of popular areas in step with a
 * PropertySearchQueryModel held in a MutableLiveData. setAreaRange loads the stored bounds,
 * converts them from the repository's default unit into the selected unit, and fills the fields
 * and the thumb positions. The text watchers convert typed values back into the default unit and
 * write them into the query. Dragging the seekbar rewrites the fields, and releasing it
 * republishes the query. The flags isChangeTextValue and isSeekbarActive stop these paths from
 * feeding back into each other, and the set… listener methods need the views that initUI finds
 * during construction.
 */
package com.talrinia.browselisting.listing.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.adapter.PopularAreaAdapter
import com.talrinia.common.enums.AreaRangeProvider
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.repositories.AreaRepository
import com.talrinia.common.ui.CustomRangerSeekbar
import com.talrinia.common.ui.CustomRangerSeekbar.OnRangeSeekBarPostListener
import com.talrinia.common.ui.CustomRangerSeekbar.OnRangeSeekBarRealTimeListener
import com.talrinia.common.ui.CustomRangerSeekbar.ValueType
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils

/**
 * Open so that a subclass can supply its own AreaRangeProvider through
 * getAreaRangeProviderInstance.
 */
open class AreaSelectionView : RelativeLayout {
    var areaUnitInfo: AreaUnitInfo? = null
    var areaRangeProvider: AreaRangeProvider? = null
    /**
     * Slider scale for the active unit. It starts as the range for unit id "Marla" and is replaced
     * by setAreaRangeEnum; while it is null, thumb positioning and text lookups are skipped.
     */
    var currentSelectedAreaRange: AreaRangeProvider.AreaRange? = null
    /**
     * Query bounds parsed from strings by setMinPostValue and setMaxPostValue; they are written
     * only at the end of setAreaRange.
     */
    private var minPostValue: Double = 0.0
    private var maxPostValue: Double = 0.0
    /**
     * When false, a seekbar callback does not rewrite the fields. Code that moves the thumbs sets
     * it false first; onSeekerValuesChangedByUser sets it back to true after each call, and
     * focusing either field also sets it true. It also decides whether the text watchers highlight
     * an item in adapter.
     */
    var isChangeTextValue: Boolean = true
    private var parentView: View? = null
    var minEt: EditText? = null

    var maxEt: EditText? = null
    var errorTv: TextView? = null
    var customRangerSeekbar: CustomRangerSeekbar? = null
    var recyclerViewAreaPopular: RecyclerView? = null
    private var scrollToViewListener: ScrollToViewListener?=null
    var adapter: PopularAreaAdapter? = null
    var interactionListener: AreaUnitSelectionView.OnAreaUnitInteractionListener? = null
    /**
     * True from the first real-time drag callback until the post callback fires. While it is true,
     * setSeekerOnTextChange neither republishes the query nor notifies interactionListener.
     */
    private var isSeekbarActive = false

    private fun getDefaultMaxValue(context:Context): String {
        return context.getString(R.string.STR_MAX_AREA)
    }


    private fun getDefaultMinValue(context:Context): String {
        return context.getString(R.string.STR_MIN_AREA)
    }

    /**
     * Strips delimiter formatting with getUnDelimeterString before parsing, and passes 0.0 as the
     * fallback for text that does not parse.
     */
    private fun setMaxPostValue(maxPostValue: String){
        this.maxPostValue=StringUtils.toDouble(StringUtils.getUnDelimeterString(maxPostValue), 0.0)
    }

    private fun setMinPostValue(minPostValue: String) {
        this.minPostValue=StringUtils.toDouble(StringUtils.getUnDelimeterString(minPostValue), 0.0)
    }

    /**
     * Called from initUI while the base constructor runs, so an override executes before the
     * subclass's own property initializers and must not rely on them.
     */
    open fun getAreaRangeProviderInstance(): AreaRangeProvider {
        return AreaRangeProvider()
    }

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUI()
    }


    /**
     * Inflates the layout with attachToRoot true, so the views land inside this RelativeLayout and
     * the findViewById calls below can resolve them.
     */
    private fun initUI() {

        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.area_unit_selection_view, this, true)

        areaRangeProvider = getAreaRangeProviderInstance()

        // Placeholder scale used until setAreaRange picks the range for the query's unit.
        currentSelectedAreaRange =
            areaRangeProvider?.getAreaRangeByUnitId("Marla")

        minEt = findViewById<View>(R.id.area_min_et) as EditText
        minEt = findViewById<View>(R.id.area_min_et) as EditText
        maxEt = findViewById<View>(R.id.area_max_et) as EditText
        errorTv = findViewById<View>(R.id.tv_max_error) as TextView

        recyclerViewAreaPopular = findViewById(R.id.recycler_popular_area)

        parentView = findViewById(R.id.layout_rl)

        customRangerSeekbar = findViewById<CustomRangerSeekbar>(R.id.range_seekbar)


        // Only the integer callback is wired to onSeekerValuesChangedByUser.
        if (customRangerSeekbar != null) {
            customRangerSeekbar!!.setListenerRealTime(object : OnRangeSeekBarRealTimeListener {
                override fun onValuesChanging(minValue: Int, maxValue: Int, changedValue: ValueType) {
                    onSeekerValuesChangedByUser(minValue,maxValue,changedValue)
                }
                override fun onValuesChanging(minPrice: Float, maxPrice: Float, changedValue: ValueType) {

                }

            })
        }
    }


    /**
     * Looks the range up by getShortTitleLang1. A null info keeps the previous range, while an
     * unknown id stores whatever the provider returns for it.
     */
    private fun setAreaRangeEnum(areaUnitInfo: AreaUnitInfo?) {
        if (areaUnitInfo != null)
            currentSelectedAreaRange =
                areaRangeProvider?.getAreaRangeByUnitId(areaUnitInfo.getShortTitleLang1())
    }


    /**
     * Starts from the full range and replaces each end that has text with the position
     * closeValueInMap returns for that text. For example, an empty min field and a max field of
     * "500" give minRange..closeValueInMap("500"). The flag is cleared first so that this move
     * does not write back into the fields.
     */
    private fun setEditTextValuesOnSeekbar() {
        var minV: Int? = currentSelectedAreaRange?.minRange
        var maxV: Int? = currentSelectedAreaRange?.maxRange

        if (minEt?.text.toString() != "")
            minV =
                currentSelectedAreaRange?.closeValueInMap(minEt?.text.toString())

        if (maxEt?.text.toString() != "")
            maxV =
                currentSelectedAreaRange?.closeValueInMap(maxEt?.text.toString())

        isChangeTextValue = false
        if (minV != null && maxV != null)
            customRangerSeekbar?.setCurrentValues(minV, maxV)
    }




    /**
     * Writes into the moved thumb's field the label that the range map holds for its position. At
     * either range end, the map is queried with the key "" instead of the position. Each setText
     * here runs that field's text watcher, which updates the query.
     */
    fun onSeekerValuesChangedByUser(minValue: Int, maxValue: Int, changedValue: ValueType) {
        isSeekbarActive = true
        if (isChangeTextValue) {
            if (minEt != null && changedValue == ValueType.MIN) {
                minEt!!.setText(
                    currentSelectedAreaRange?.map?.get(if (currentSelectedAreaRange != null && minValue == currentSelectedAreaRange!!.minRange) "" else minValue)
                )
            }
            if (maxEt != null && changedValue == ValueType.MAX) {
                maxEt!!.setText(
                    currentSelectedAreaRange?.map?.get(if (currentSelectedAreaRange != null && maxValue == currentSelectedAreaRange!!.maxRange) "" else maxValue)
                )
            }
        }
        isChangeTextValue = true
    }


    /**
     * Collapses placeholders to "": the min/max default strings, "Any" and empty text, all
     * compared ignoring case. Any other text is reformatted with getDelimeterString, so "Any"
     * gives "" while a typed number comes back delimited.
     */
    fun getSelectedAreaValue(value: String,context: Context): String {
        return if (value.equals(getDefaultMinValue(context), true) ||
            value.equals(getDefaultMaxValue(context), true) ||
            value.equals("Any", true) ||
            value.equals("", true)
        ) {
            ""
        } else {
            StringUtils.getDelimeterString(value)
        }
    }

    /**
     * Moves both thumbs to the range ends and clears the fields; the clears run the watchers,
     * which set both query bounds to "0".
     */
    fun resetAreaRangeValues() {
        if (currentSelectedAreaRange != null) {
            customRangerSeekbar?.setCurrentValues(
                currentSelectedAreaRange!!.minRange,
                currentSelectedAreaRange!!.maxRange
            )
        }
        minEt?.setText("")
        maxEt?.setText("")
    }


    fun setScrollToViewListener(scrollToViewListener: ScrollToViewListener?) {
        this.scrollToViewListener = scrollToViewListener
    }

    /**
     * Returns at once when there is no LiveData or no value. Otherwise the unit is the query's
     * areaInfo, or the repository default when that is absent.
     */
    fun setAreaRange(queryData: MutableLiveData<PropertySearchQueryModel>?, areaUtils: AreaRepository) {

        if (queryData == null || queryData.value == null) return
        isChangeTextValue = false

        areaUnitInfo = if (queryData.value?.areaInfo != null)
            (queryData.value?.areaInfo)
        else
            areaUtils.getDefaultSelectedAreaUnit()
        // Captured before any setText below, because those calls run the watchers, which overwrite
        // areaMin/areaMax with values converted back from the displayed text.
        val storedMin = queryData.value?.areaMin
        val storedMax = queryData.value?.areaMax

        val minV: Double =
            StringUtils.toDouble(
                ConversionUtils.getConvertedArea(
                    areaUtils.getStratDefaultAreaUnit(), areaUnitInfo,
                    queryData.value?.areaMin ?: 0.0, 1
                ), 0.0
            )

        val maxV: Double =
            StringUtils.toDouble(
                ConversionUtils.getConvertedArea(
                    areaUtils.getStratDefaultAreaUnit(), areaUnitInfo,
                    queryData.value?.areaMax ?: 0.0, 1
                ), 0.0
            )


        var actualA = currentSelectedAreaRange?.minRange
        var actualB = currentSelectedAreaRange?.maxRange

        // The range is switched to the new unit before the seekbar is configured and before
        // snapping, so positions are read on the new unit's scale.
        setAreaRangeEnum(areaUnitInfo)
        if (areaUnitInfo != null && currentSelectedAreaRange != null && customRangerSeekbar != null) {
            customRangerSeekbar?.setAreaRangeValues(
                currentSelectedAreaRange!!,
                areaUnitInfo!!.getShortTitle(Configuration.getLanguageEnum(areaUtils.getPreferenceHandler()))
            )
        }

        /**
         * set pre values on Min n Max text edit.
         * set closes values in current Area Unit.
         */
        if (queryData.value?.areaMin != 0.0) {
            // A zero stored bound means "no minimum", so only a non-zero bound is snapped and
            // shown.
            actualA = currentSelectedAreaRange?.closeValueInMap(minV.toInt().toString())
            // Keeps the decimal when truncation would give 0: a converted 0.4 shows "0.4" rather
            // than "0", while 12.7 shows "12".
            if (minV.toInt() == 0) {
                minEt?.setText("$minV")
            } else {
                minEt?.setText("${minV.toInt()}")
            }
        } else {
            // Unset bound: the thumb goes to the range end and the field is cleared.
            actualA = currentSelectedAreaRange?.minRange
            minEt?.setText("")
        }
        if (queryData.value?.areaMax != 0.0) {
            // Same rule as the minimum, with zero meaning "no maximum".
            actualB = currentSelectedAreaRange?.closeValueInMap(maxV.toInt().toString())
            if (maxV.toInt() == 0) {
                maxEt?.setText("$maxV")
            } else {
                maxEt?.setText("${maxV.toInt()}")
            }
        } else {
            actualB = currentSelectedAreaRange?.maxRange
            maxEt?.setText("")
        }

        // The watchers stored the displayed values; the stored bounds are kept as loaded.
        storedMin?.let { queryData.value?.setAreaMin(it) }
        storedMax?.let { queryData.value?.setAreaMax(it) }
        // Parsed from the restored bounds, through their string form.
        setMinPostValue(queryData.value?.areaMin.toString())
        setMaxPostValue(queryData.value?.areaMax.toString())

        // Cleared again because watcher runs above may already have reset it through seekbar
        // callbacks, and the final thumb move must not echo into the fields.
        isChangeTextValue = false
        // The thumbs are moved only when both ends resolved to a position.
        if (actualA != null) {
            val minValue: Int = actualA
            if (actualB != null) {
                val maxValue: Int = actualB
                customRangerSeekbar?.setCurrentValues(minValue, maxValue)
            }
        }
        // Forces a redraw so the new unit label and positions appear.
        customRangerSeekbar?.invalidate()
    }

    /**
     * Fires when a drag ends.
     */
    fun setCustomRangeSeekbarListenerPost(queryData: MutableLiveData<PropertySearchQueryModel>?) {

        customRangerSeekbar?.setListenerPost(object :OnRangeSeekBarPostListener{
            override fun onValuesChanged(minValue: Int, maxValue: Int, changedValue: ValueType) {
                // Clears isSeekbarActive so that later text-driven syncs publish again.
                isSeekbarActive = false
                // Sets the LiveData to its own current object so that observers run again. The
                // fields were already written during the drag.
                queryData?.setValue(queryData.value)

                interactionListener?.run {
                    // Passes the thumb positions as strings, with false as the third argument
                    // where the text paths pass true.
                    this.onAreaSeekbarValueChanged(minValue.toString(), maxValue.toString(), false)
                }

                queryData?.apply {
                    this.value?.let {
                        // Highlights the popular-area item matching the query's current bounds and
                        // unit.
                        adapter?.selectItem(
                            it.areaMin,
                            it.areaMax,
                            it.areaInfo
                        )
                    }
                }
            }

            override fun onValuesChanged(minPrice: Float, maxPrice: Float, changedValue: ValueType) {

            }

        })
    }

    /**
     * With a null query, focus changes do nothing at all, scrolling included.
     */
    fun setFocusChangedListenerOnMinMaxEditText(queryData: MutableLiveData<PropertySearchQueryModel>?) {
        val view = this
        minEt?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus: Boolean ->
                if (queryData == null) return@OnFocusChangeListener
                // On leaving the field, the thumbs are synced to its text, the query is
                // republished and the listener gets the min text only.
                if (!hasFocus) {
                    view.setSeekerOnTextChange(
                        minEt?.text.toString(),
                        "min",
                        queryData
                    )
                    queryData.value = queryData.value
                    interactionListener?.run {
                        this.onAreaSeekbarValueChanged(minEt?.text.toString(), null, true)
                    }
                } else{
                    // On entering the field, asks the scroll listener to bring parentView into
                    // view.
                    scrollToViewListener?.run {

                            this.ScrollToView(parentView)
                    }
            }

                if (hasFocus)
                    // Re-enables text updates from the seekbar once the user is in a field.
                    view.isChangeTextValue = true
            }
        val view2 = this
        // Mirrors the min listener, passing "max" and reporting only the max text.
        maxEt?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus: Boolean ->
                if (queryData == null) return@OnFocusChangeListener
                if (!hasFocus) {
                    view2.setSeekerOnTextChange(
                        maxEt?.text.toString(),
                        "max", queryData
                    )
                    queryData.value = queryData.value
                    interactionListener?.run {
                        this.onAreaSeekbarValueChanged(null, maxEt?.text.toString(), true)
                    }
                } else{
                    scrollToViewListener?.run {
                        this.ScrollToView(parentView)
                    }
                }
                if (hasFocus)
                    view2.isChangeTextValue = true
            }
    }

    fun setInteractionListenerValue(interactionListener: AreaUnitSelectionView.OnAreaUnitInteractionListener?) {
        this@AreaSelectionView.interactionListener = interactionListener
    }

    /**
     * Rewrites the field on every edit, then stores the bound in the default unit and validates it
     * against the max.
     */
    fun setTextChangedListenerOnMinEditText(queryData: MutableLiveData<PropertySearchQueryModel>?,
                                            areaUtils: AreaRepository) {
        val view = this
        minEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (queryData == null) return
                // Detaching before setText prevents the rewrite from re-entering afterTextChanged;
                // the watcher is re-attached just after.
                minEt?.removeTextChangedListener(this)
                val filterText = s.toString()
                val maxText = getSelectedAreaValue(filterText, context)
                minEt?.setText(maxText)
                minEt?.hint = "0"
                if (maxText.isNotEmpty()) {
                    // Puts the cursor after the reformatted text, capped at the field's actual
                    // length.
                    minEt?.setSelection(Math.min(maxText.length, minEt!!.length()))
                }
                minEt?.addTextChangedListener(this)

                // Placeholders and empty text store "0", meaning no minimum.
                if (s.toString() == "" || s.toString() == context.getString(R.string.STR_MIN_AREA) || s.toString() == "Any") {
                    queryData.value?.setAreaMin("0")
                } else {
                    // Converts from the displayed unit into the repository's default unit before
                    // storing.
                    queryData.value?.setAreaMin(
                        ConversionUtils.getConvertedArea(
                            areaUnitInfo, areaUtils.getStratDefaultAreaUnit(),
                            StringUtils.toDouble(StringUtils.getUnDelimeterString(s.toString()), 0.0), 5
                        )
                    )
                    val selectedFilter = queryData.value
                    selectedFilter?.let {
                        if (isChangeTextValue) {
                            adapter?.selectItem(
                                selectedFilter.areaMin,
                                selectedFilter.areaMax, selectedFilter.areaInfo
                            )
                        }
                    }
                }
                val selectedFilter = queryData.value
                selectedFilter?.let {
                    // A max of 0.0 means no upper bound, so it never triggers the error. For
                    // example, min 10 with max 5 shows the error on the max field and reveals
                    // errorTv.
                    if (selectedFilter.areaMax != 0.0 && !(selectedFilter.areaMin <= selectedFilter.areaMax)) {
                        maxEt?.error =
                            "Enter a value greater than min."
                        errorTv?.visibility = VISIBLE
                    } else {
                        maxEt?.error = null
                        errorTv?.visibility = GONE
                        // Only when the bounds are consistent are the thumbs synced; the converted
                        // value is used only in the notification.
                        view.setSeekerOnTextChange(
                            ConversionUtils.getConvertedArea(
                                areaUnitInfo,
                                areaUtils.getStratDefaultAreaUnit(),
                                StringUtils.toDouble(s.toString(), 0.0), 5
                            ), "min", queryData
                        )
                    }
                }
            }
        })
    }

    /**
     * Same flow as the min watcher for the max field, with its own hint and error text.
     */
    fun setTextChangedListenerOnMaxEditText(
        queryData: MutableLiveData<PropertySearchQueryModel>?,
        areaUtils: AreaRepository
    ) {
        val view = this
        maxEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (queryData == null) return
                maxEt?.removeTextChangedListener(this)
                val filterText = s.toString()
                val maxText = getSelectedAreaValue(filterText, context)


                maxEt?.setText(maxText)
                maxEt?.hint = context.getString(R.string.STR_MAX_AREA)

                // Selection is set only when the field holds at least the reformatted text's
                // length.
                if (maxEt?.text?.length ?: 0 >= maxText.length) maxEt?.setSelection(maxText.length)

                maxEt?.addTextChangedListener(this)

                // Placeholders and empty text store "0", meaning no maximum.
                if (s.toString() == "" || s.toString() == context.getString(R.string.STR_MAX_AREA) || s.toString() == "Any") {
                    queryData.value?.setAreaMax("0")
                } else {
                    queryData.value?.setAreaMax(
                        ConversionUtils.getConvertedArea(
                            areaUnitInfo,
                            areaUtils.getStratDefaultAreaUnit(),
                            StringUtils.toDouble(StringUtils.getUnDelimeterString(s.toString()), 0.0), 5
                        )
                    )
                    val selectedFilter = queryData.value
                    selectedFilter?.let {
                        if (isChangeTextValue) {
                            adapter?.selectItem(
                                selectedFilter.areaMin,
                                selectedFilter.areaMax, selectedFilter.areaInfo
                            )
                        }
                    }
                }
                val selectedFilter = queryData.value
                selectedFilter?.let {
                    // Same consistency check as the min watcher, shown on the same max field and
                    // errorTv.
                    if (selectedFilter.areaMax != 0.0 && !(selectedFilter.areaMin <= selectedFilter.areaMax)) {
                        maxEt?.error =
                            "Please enter min value"
                        errorTv?.visibility = VISIBLE
                    } else {
                        maxEt?.error = null
                        errorTv?.visibility = GONE
                        view.setSeekerOnTextChange(
                            ConversionUtils.getConvertedArea(
                                areaUnitInfo, areaUtils.getStratDefaultAreaUnit(),
                                StringUtils.toDouble(s.toString(), 0.0), 5
                            ), "max", queryData
                        )
                    }
                }
            }
        })
    }

    /**
     * Always re-syncs the thumbs from both fields. The republish and the notification happen only
     * when no drag is in progress, so that during a drag the post callback does it once.
     */
    fun setSeekerOnTextChange(
        value: String?, sliderThumb: String, queryData: MutableLiveData<PropertySearchQueryModel>?
    ) {
        setEditTextValuesOnSeekbar()
        if (!isSeekbarActive) {
            queryData?.let {
                it.value = queryData.value
            }
            if (interactionListener != null) {
                // Any thumb name other than "min" reports the value as the max argument.
                if (sliderThumb == "min") {
                    interactionListener?.run {
                        this.onAreaSeekbarValueChanged(value, null, true)
                    }
                } else {
                    interactionListener?.run {
                        this.onAreaSeekbarValueChanged(null, value, true)
                    }
                }
            }
        }

    }
}
