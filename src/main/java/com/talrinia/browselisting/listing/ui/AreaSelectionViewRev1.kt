/*
 * Lets the user pick a minimum and maximum area with two text fields and a two-thumb range
 * seekbar, and keeps both in step with a PropertySearchQueryModel held in a MutableLiveData.
 * Construction inflates the layout, chooses a starting area range and wires the seekbar's
 * real-time callback. Callers pass the same LiveData to setAreaRange, which loads stored bounds,
 * and to the setters that attach text watchers, focus listeners and the seekbar post listener.
 * Typed text is converted from the displayed unit into the repository's default unit before it is
 * stored, and stored bounds are converted back for display. Two shared flags, isChangeTextValue
 * and isSeekbarActive, stop the seekbar path and the text path from echoing each other's
 * programmatic updates.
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
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils

open class AreaSelectionViewRev1 : RelativeLayout {

    /**
     * Receives selectItem with the current bounds and unit whenever they change, so a matching
     * popular-area entry can be highlighted; when null, no highlight happens.
     */
    var adapter: PopularAreaAdapter? = null

    private var scrollToViewListener: ScrollToViewListener? = null

    fun setScrollToViewListener(scrollToViewListener: ScrollToViewListener?) {
        this.scrollToViewListener = scrollToViewListener
    }

    /**
     * The layout_rl view, handed to scrollToViewListener whenever either field gains focus.
     */
    private var parentView: View? = null

    var areaUnitInfo: AreaUnitInfo? = null

    /**
     * Both post values are parsed from the stored bounds in setAreaRange after delimiters are
     * stripped, and fall back to 0.0 when parsing fails.
     */
    private var maxPostValue = 0.0
    private var minPostValue = 0.0
    /**
     * The range for the active unit: minRange and maxRange are the seekbar ends, map turns a
     * seekbar position into the text shown in a field, and closeValueInMap turns field text back
     * into a seekbar position.
     */
    var currentSelectedAreaRange: AreaRangeProvider.AreaRange? = null

    var interactionListener: AreaUnitSelectionView.OnAreaUnitInteractionListener? = null

    fun setInteractionListenerValue(interactionListener: AreaUnitSelectionView.OnAreaUnitInteractionListener?) {
        this.interactionListener = interactionListener
    }

    var customRangerSeekbar: CustomRangerSeekbar? = null

    var minEt: EditText? = null
    var maxEt: EditText? = null
    var errorTv: TextView? = null

    var recyclerViewAreaPopular: RecyclerView? = null
    var areaRangeProvider: AreaRangeProvider? = null
    /**
     * True from the first real-time seekbar callback until the post listener fires; while it is
     * true, setSeekerOnTextChange does not notify interactionListener.
     */
    private var isSeekbarActive = false
    /**
     * When false, seekbar callbacks leave the fields' text alone and the watchers skip the adapter
     * highlight; it returns to true at the end of each real-time seekbar callback and whenever a
     * field gains focus.
     */
    var isChangeTextValue = true

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUI()
    }


    /**
     * Called from initUI during construction, so an override runs before any subclass property
     * initialisers have run.
     */
    open fun getAreaRangeProviderInstance(): AreaRangeProvider {

        return AreaRangeProvider()
    }


    private fun initUI() {
        val root = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // the findViewById calls below rely on.
        root.inflate(R.layout.area_unit_selection_view_rev, this, true)
        areaRangeProvider = getAreaRangeProviderInstance()

        // Starting range until setAreaRange switches to the unit stored in the query.
        currentSelectedAreaRange = areaRangeProvider?.getAreaRangeByUnitId("Marla")

        minEt = findViewById<View>(R.id.area_min_et) as EditText
        minEt = findViewById<View>(R.id.area_min_et) as EditText
        maxEt = findViewById<View>(R.id.area_max_et) as EditText
        errorTv = findViewById<View>(R.id.tv_max_error) as TextView

        recyclerViewAreaPopular = findViewById(R.id.recycler_popular_area)
        parentView = findViewById(R.id.layout_rl)
        customRangerSeekbar = findViewById(R.id.range_seekbar)


        // Only the Int overload forwards to onSeekerValuesChangedByUser; Float values are ignored.
        customRangerSeekbar?.setListenerRealTime(object :
            CustomRangerSeekbar.OnRangeSeekBarRealTimeListener {
            override fun onValuesChanging(minValue: Float, maxValue: Float, changedValue: CustomRangerSeekbar.ValueType) {
        }

            override fun onValuesChanging(minValue: Int, maxValue: Int, changedValue: CustomRangerSeekbar.ValueType) {
                onSeekerValuesChangedByUser(minValue, maxValue, changedValue)
            }
        })

    }


    /**
     * A null unit keeps the current range; otherwise the range is looked up by the unit's
     * shortTitleLang1.
     */
    private fun setAreaRangeEnum(areaInfo: AreaUnitInfo?) {
        if (areaInfo != null) {
            currentSelectedAreaRange =
                areaRangeProvider?.getAreaRangeByUnitId(areaInfo.shortTitleLang1)
        }

    }

   /**
    * Positions both thumbs from the fields' current text; an empty field leaves its thumb at the
    * matching end of the range.
    */
   private fun setEditTextValuesOnSeekbar() {
      var  currentProgressMinValues = currentSelectedAreaRange?.minRange
        var  currentProgressMaxValues = currentSelectedAreaRange?.maxRange
        if ( minEt?.text.toString()!="") {
           currentProgressMinValues= currentSelectedAreaRange?.closeValueInMap(minEt?.text.toString())
        }
        if (  maxEt?.text.toString()!="") {
            currentProgressMaxValues=  currentSelectedAreaRange?.closeValueInMap(maxEt?.text.toString())
        }
        // Cleared before moving the thumbs so that, if the move calls back into
        // onSeekerValuesChangedByUser, that call leaves the text alone and then sets the flag back
        // to true.
        isChangeTextValue = false

        // With no current range both positions stay null and the seekbar is not moved.
        if (currentProgressMinValues!= null && currentProgressMaxValues!= null) {
            customRangerSeekbar?.setCurrentValues(currentProgressMinValues, currentProgressMaxValues)
        }

    }

    /**
     * Placeholder strings, "Any" and empty text all become empty, compared ignoring case; any
     * other text is returned in StringUtils.getDelimeterString form.
     */
    fun getSelectedAreaValue(value : String, context : Context) : String{
        return if(value.equals(getDefaultMinValue(context), true) || value.equals(getDefaultMaxValue(context), true) || value.equals("Any", true) || value.equals("", true))
            ""
        else
            StringUtils.getDelimeterString(value)
    }


    /**
     * Writes the moved thumb's label into its field, looked up through the range map; a thumb
     * sitting on its range end looks up the empty-string key instead of the number, so that end is
     * shown as no bound.
     */
    fun onSeekerValuesChangedByUser(
        minValue: Int,
        maxValue: Int,
        changedValue: CustomRangerSeekbar.ValueType
    ) {
        // Marks a drag in progress until the post listener clears it.
        isSeekbarActive = true
        if (isChangeTextValue) {

            if (minEt != null) {
                if (changedValue == CustomRangerSeekbar.ValueType.MIN) {
                    if (minEt != null) {
                        minEt?.setText(
                            currentSelectedAreaRange?.map?.get(
                                if (minValue == currentSelectedAreaRange?.minRange) "" else minValue
                            )
                        )
                    }
                }
            }

            if (changedValue == CustomRangerSeekbar.ValueType.MAX) {
                if (maxEt != null) {
                    maxEt?.setText(
                        currentSelectedAreaRange?.map?.get(
                            if (maxValue == currentSelectedAreaRange?.maxRange) "" else maxValue
                        )
                    )
                }
            }

        }
        // Restored on every call, so after a programmatic move has suppressed one text update the
        // next drag writes text again.
        isChangeTextValue = true
    }

    /**
     * Moves both thumbs to the range ends and clears the fields; the attached watchers then store
     * "0" for each bound.
     */
    fun resetAreaRangeValues() {
        currentSelectedAreaRange?.let {
            customRangerSeekbar?.setCurrentValues(
                it.minRange,
                it.maxRange
            )
        }
        minEt?.setText("")
        maxEt?.setText("")

    }


    /**
     * Loads stored bounds into the view; with null data nothing changes.
     */
    fun setAreaRange(data: MutableLiveData<PropertySearchQueryModel>?, areaUtils: AreaRepository) {
        if (data != null) {
            isChangeTextValue = false
            // Falls back to the repository's default unit when the query has none.
            areaUnitInfo = data.value?.areaInfo ?: areaUtils.defaultSelectedAreaUnit
            // Captured before setText below fires the watchers, which overwrite areaMin and
            // areaMax with the converted display text.
            val storedMin = data.value?.areaMin
            val storedMax = data.value?.areaMax
            var finalMinValue = StringUtils.toDouble(ConversionUtils.getConvertedArea(areaUtils.stratDefaultAreaUnit,
                areaUnitInfo,
                data.value?.areaMin,
                1
            ), 0.0)


            var finalMaxValue = StringUtils.toDouble(ConversionUtils.getConvertedArea(areaUtils.stratDefaultAreaUnit,
                areaUnitInfo,
                data.value?.areaMax,
                1
            ), 0.0)

            // Placeholders from the old range; both branches below reassign them after
            // setAreaRangeEnum switches range.
            var minOfSpecificUnit = currentSelectedAreaRange?.minRange
            var maxOfSpecificUnit = currentSelectedAreaRange?.maxRange
            // The range must match the stored unit before the seekbar is configured and text is
            // mapped to positions.
            setAreaRangeEnum(areaUnitInfo)

            areaUnitInfo?.let {
                currentSelectedAreaRange?.let { it1 ->
                    customRangerSeekbar?.setAreaRangeValues(
                        it1,
                        it.getShortTitle(Configuration.getLanguageEnum(areaUtils.preferenceHandler))
                    )
                }
            }

            // A stored bound of 0.0 means no bound: the field is cleared and its thumb goes to the
            // range end.
            if (data.value?.areaMin != 0.0) {
                minOfSpecificUnit = currentSelectedAreaRange?.closeValueInMap((finalMinValue.toInt()).toString())
                // Values below 1 keep their decimals, so 0.5 is shown as "0.5", while larger
                // values are truncated, so 12.7 is shown as "12".
                if ((finalMinValue.toInt()) == 0)
                    minEt?.setText(finalMinValue.toString())
                else
                    minEt?.setText("" + finalMinValue.toInt())
            } else {
                minOfSpecificUnit = currentSelectedAreaRange?.minRange
                minEt?.setText("")

            }

            isChangeTextValue = false
            if (data.value?.areaMax != 0.0) {
                maxOfSpecificUnit = currentSelectedAreaRange?.closeValueInMap((finalMaxValue.toInt()).toString())
                if ((finalMaxValue.toInt()) == 0)
                    maxEt?.setText("" + finalMaxValue)
                else
                    maxEt?.setText("" + finalMaxValue.toInt())
            } else {
                maxOfSpecificUnit = currentSelectedAreaRange?.maxRange
                maxEt?.setText("")
            }

            // The watchers stored the displayed values; the stored bounds are kept as loaded.
            storedMin?.let { data.value?.setAreaMin(it) }
            storedMax?.let { data.value?.setAreaMax(it) }
            // The nullable Double is turned into text and parsed back; a null model gives "null",
            // which parses to the 0.0 fallback.
            setMinPostValue(data.value?.areaMin.toString())
            setMaxPostValue(data.value?.areaMax.toString())
            isChangeTextValue = false
            // Thumb positions come from the converted values, so they follow the text just written
            // rather than the raw stored numbers.
            if (minOfSpecificUnit != null && maxOfSpecificUnit != null) {
                customRangerSeekbar?.setCurrentValues(
                    minOfSpecificUnit,
                    maxOfSpecificUnit
                )
            }
            // Forces a redraw after the range and thumb positions have both changed.
            customRangerSeekbar?.invalidate()
        }
    }


    private fun setMinPostValue(min: String) {
        // Delimiters are stripped before parsing; text that does not parse gives 0.0.
        minPostValue = StringUtils.toDouble(StringUtils.getUnDelimeterString(min), 0.0)
    }

    private fun setMaxPostValue(max: String) {
        maxPostValue = StringUtils.toDouble(StringUtils.getUnDelimeterString(max), 0.0)
    }


    /**
     * Ends a drag started in the real-time callback; re-emitting the same model lets observers see
     * bounds the watchers changed during the drag.
     */
    fun setCustomRangeSeekbarListenerPost(data: MutableLiveData<PropertySearchQueryModel>?) {
        customRangerSeekbar?.setListenerPost(object : CustomRangerSeekbar.OnRangeSeekBarPostListener {
            override fun onValuesChanged(minValue: Float, maxValue: Float, changedValue: CustomRangerSeekbar.ValueType) {
            }

            override fun onValuesChanged(minValue: Int, maxValue: Int, changedValue: CustomRangerSeekbar.ValueType) {
                data?.setValue(data.value)
                isSeekbarActive = false
                // Passes raw seekbar positions with false, while the text path passes field values
                // with true.
                interactionListener?.onAreaSeekbarValueChanged(minValue.toString(), maxValue.toString(), false)

                data?.let {
                    val areaInfo = it.value
                    areaInfo?.let {
                        adapter?.selectItem(it.areaMin, it.areaMax, areaInfo.areaInfo)
                    }
                }

            }

        })
    }

    /**
     * On losing focus a field pushes its text to the seekbar, re-emits the model and notifies the
     * listener; on gaining focus the layout is scrolled into view and text writing is turned back
     * on. With null data neither listener does anything.
     */
    fun setFocusChangedListenerOnMinMaxEditText(data: MutableLiveData<PropertySearchQueryModel>?) {
        minEt?.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (data != null) {
                if (!hasFocus) {
                    setSeekerOnTextChange(minEt?.text.toString(), "min", data)
                    data.setValue(data.value)
                    interactionListener?.onAreaSeekbarValueChanged(minEt?.text.toString(),
                        null, true)
                }else{
                    scrollToViewListener?.ScrollToView(parentView)
                }
                if (hasFocus) {
                    isChangeTextValue = true
                }
            }
        }

        maxEt?.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (data != null) {
                if (!hasFocus) {
                    setSeekerOnTextChange(maxEt?.text.toString(), "max", data)
                    data.setValue(data.value)
                    interactionListener?.onAreaSeekbarValueChanged(null,
                        maxEt?.text.toString(), true)
                }else{
                    scrollToViewListener?.ScrollToView(parentView)
                }
                if (hasFocus) {
                    isChangeTextValue = true
                }
            }
        }
    }


    /**
     * Repositions both thumbs from both fields' text, not from value, re-emits the model, and
     * forwards value unchanged to the listener unless a drag is in progress.
     */
    fun setSeekerOnTextChange(
        value: String?, sliderThumb: String, data: MutableLiveData<PropertySearchQueryModel>?) {
        setEditTextValuesOnSeekbar()
        data?.setValue(data.value)
        if (!isSeekbarActive) {
            if (sliderThumb == "min") {
                interactionListener?.onAreaSeekbarValueChanged(value, null, true)
            } else {
                interactionListener?.onAreaSeekbarValueChanged(null, value, true)
            }
        }
    }

    /**
     * The placeholder text that getSelectedAreaValue treats as no bound.
     */
    private fun getDefaultMaxValue(context: Context) : String{
        return context.getString(R.string.STR_MAX_AREA)
    }

    private fun getDefaultMinValue(context: Context) : String{
        return context.getString(R.string.STR_MIN_AREA)
    }



    /**
     * After each edit the max field is reformatted, the bound is converted and stored, the pair is
     * checked, and the seekbar is synced when the pair is valid.
     */
    fun setTextChangedListenerOnMaxEditText(
        data: MutableLiveData<PropertySearchQueryModel>?,
        areaUtils: AreaRepository
    ) {

        maxEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
            if (data != null) {
                    // Detached while the text is reformatted so setText does not re-enter this watcher
                    maxEt?.removeTextChangedListener(this);
                    var finalText = getSelectedAreaValue(s.toString(), context)
                    maxEt?.setText(finalText);
                    maxEt?.setHint(context.getString(R.string.STR_MAX_AREA));
                    // Right after setText the field length normally equals finalText.length, so
                    // the cursor is placed after the last character.
                    var position: Int = if (maxEt?.getText() == null) 0 else maxEt?.getText()?.length!!

                    if (position >= finalText.length) {
                        maxEt?.setSelection(finalText.length)
                    }
                    maxEt?.addTextChangedListener(this);


                    // The raw edited text is checked, not finalText; it is stripped of delimiters,
                    // parsed with a 0.0 fallback and converted from the display unit to the
                    // repository's default unit.
                    if (s.toString() != "" && s.toString() != context.getString(R.string.STR_MAX_AREA) && s.toString() != "Any") {
                    data.value?.setAreaMax(ConversionUtils.getConvertedArea(
                            areaUnitInfo,
                            areaUtils.stratDefaultAreaUnit,
                            StringUtils.toDouble(StringUtils.getUnDelimeterString(s.toString()), 0.0), 5
                        ))
                        // Skipped while a seekbar update is writing the text, so the popular-area
                        // highlight is not recomputed mid-drag.
                        if (isChangeTextValue) {
                            data.value?.let{
                                adapter?.selectItem(it.areaMin, it.areaMax, it.areaInfo)
                            }
                        }
                    } else {
                    // Empty, placeholder or "Any" text is stored as "0", which the checks below
                    // treat as no upper bound.
                    data.value?.setAreaMax("0")
                }

                    data.value?.let {
                    // An error shows only when a max is set and min exceeds it; otherwise the
                    // error is cleared and the seekbar is synced.
                    if (it.areaMax != 0.0 && it.areaMin > it.areaMax) {
                        maxEt?.error = "Please enter min value"
                    errorTv?.visibility = View.VISIBLE
                } else {
                    maxEt?.error = null
                    errorTv?.visibility = View.GONE
                    setSeekerOnTextChange(
                            ConversionUtils.getConvertedArea(
                                areaUnitInfo,
                                areaUtils.stratDefaultAreaUnit,
                                StringUtils.toDouble(
                                    s.toString(),
                                    0.0
                                ), 5
                            ), "max", data
                        )

                    }
                    }

                }
            }

        })


    }

    /**
     * Mirrors the max watcher for the lower bound; the hint is "0" and the cursor is placed only
     * when the formatted text is not empty.
     */
    fun setTextChangedListenerOnMinEditText(
        data: MutableLiveData<PropertySearchQueryModel>?,
        areaUtils: AreaRepository
    ) {
        minEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                if (data != null) {
                // Detached while the text is reformatted so setText does not re-enter this watcher
                minEt?.removeTextChangedListener(this);
                var finalText = getSelectedAreaValue(s.toString(), context)
                minEt?.setText(finalText);
                minEt?.setHint("0")
                // Math.min keeps the selection within the field's real length.
                if (finalText.length > 0) minEt?.setSelection(
                        Math.min(
                            finalText.length,
                            minEt!!.length()
                        )
                    )
                minEt?.addTextChangedListener(this);


                // As on the max side, the raw text has its delimiters stripped and is converted to
                // the default unit before being stored.
                if (s.toString() != "" && s.toString() != context.getString(R.string.STR_MIN_AREA) && s.toString() != "Any") {
                    data.value?.setAreaMin(ConversionUtils.getConvertedArea(
                            areaUnitInfo,
                            areaUtils.stratDefaultAreaUnit, StringUtils.toDouble(
                                StringUtils.getUnDelimeterString(s.toString()), 0.0
                            ), 5
                        ))
                        if (isChangeTextValue) {
                            data.value?.let{
                                adapter?.selectItem(it.areaMin, it.areaMax, it.areaInfo)
                            }
                        }
                    } else {
                        // Stored as "0" so that an empty minimum never trips the min-over-max
                        // check.
                        data.value?.setAreaMin("0")
                    }

                    data.value?.let {
                    // A min above a set max is reported on the max field and errorTv, the same
                    // places the max watcher uses.
                    if (data.value?.areaMax != 0.0 && it.areaMin > it.areaMax) {
                    maxEt?.error = "Enter a value greater than min."
                    errorTv?.visibility = View.VISIBLE
                } else {
                    maxEt?.error = null
                    errorTv?.visibility = View.GONE
                    setSeekerOnTextChange(
                        ConversionUtils.getConvertedArea(
                                areaUnitInfo,
                                areaUtils.stratDefaultAreaUnit, StringUtils.toDouble(s.toString(), 0.0), 5
                            ), "min", data
                        )
                    }
                    }

            }
        }
        })
    }
}
