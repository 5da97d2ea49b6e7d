/*
 * Keeps a min/max price range in step across two edit texts, a range seekbar and a shared LiveData
 * query model. setPriceRange (or setPriceSliderRangeEnum) builds the range provider that converts
 * between seekbar positions and price strings; other methods find nothing to do until one of them
 * has run. The text watchers and focus listeners write typed prices into the model and move the
 * thumbs. The seekbar listeners write dragged prices into the edit texts and notify the
 * interaction listener. Two flags stop these paths from feeding back into each other:
 * isChangeTextValue around programmatic thumb moves, and isSeekbarActive during a drag.
 */
package com.talrinia.browselisting.listing.ui

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.common.enums.PriceSliderRangeProvider
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.repositories.CurrencyRepository
import com.talrinia.common.ui.CustomRangerSeekbar
import com.talrinia.common.util.StringUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics

open class PriceSelectionView : RelativeLayout {
    /**
     * Receives every price change, as (min, max, fromText). It stays null until
     * setInteractionListener is called, and each use is a safe call, so changes before then are
     * not reported.
     */
    private var interactionListener: PriceUnitSelectionView.OnPriceUnitInteractionListener? = null
    /**
     * Provider for the current query model and currency. It supplies the seekbar's min and max
     * range values, getMap from a seekbar position to price text, and closeValueInMap from price
     * text to a seekbar value. It stays null until setPriceRange or setPriceSliderRangeEnum runs.
     */
    var priceSliderRangeEnums: PriceSliderRangeProvider.PriceRange? = null
    var maxEt: EditText? = null
    var minEt: EditText? = null
    var maxTv: TextView? = null
    var minTv: TextView? = null
    /**
     * Made visible when a set max is below the min, and hidden again once the values are valid.
     */
    var errotTv:TextView?=null
    private var scrollToViewListener: ScrollToViewListener? = null
    /**
     * Passed to scrollToViewListener whenever either edit text gains focus.
     */
    private var parentLayout: View? =null

    var customRangerSeekbar: CustomRangerSeekbar? = null

    /**
     * false while the seekbar is moved programmatically, so the edit texts are not rewritten
     */
    var isChangeTextValue: Boolean = true
    /**
     * Set true by the first user-driven changing callback and cleared by the post listener. While
     * it is true, setSeekerOnTextChange only moves the thumbs and skips the model and listener
     * notifications.
     */
    private var isSeekbarActive: Boolean = false

    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUI()
    }

    /**
     * Inflates the layout into this view (attachToRoot true) and caches its children. Later code
     * reaches every child through safe calls.
     */
    private fun initUI() {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        li.inflate(R.layout.price_unit_selection_view, this, true)
        minEt = this.findViewById<EditText>(R.id.min_et)
        maxEt = this.findViewById<EditText>(R.id.max_et)
        minTv = this.findViewById<TextView>(R.id.min_tv)
        maxTv = this.findViewById<TextView>(R.id.max_tv)
        errotTv=this.findViewById<TextView>(R.id.tv_max_error)
        parentLayout=this.findViewById(R.id.layout_rl)
        customRangerSeekbar = findViewById<CustomRangerSeekbar>(R.id.range_seekbar)
    }

    /**
     * Rebuilds the provider from the current model value, configures the seekbar's values, copies
     * the saved min and max into the edit texts and moves the thumbs. A stored 0 means unset, so
     * the field shows empty and the thumb goes to the range end. If the LiveData or its value is
     * null, only the thumb move runs, using the existing provider's full range. If the text
     * watchers are already attached, these setText calls run them too.
     */
    fun setPriceRange(
        propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel>?,
        currencyUtils: CurrencyRepository,
        currencyInfo: CurrencyInfo
    ) {
        var minValue: Number? = priceSliderRangeEnums?.getMinRange()
        var maxValue: Number? = priceSliderRangeEnums?.getMaxRange()
        propertySearchQueryModel?.let {
            it.getValue()?.let { queryModel ->
                getPriceRangeUnit(it.getValue(), currencyInfo)
                priceSliderRangeEnums?.let { rangeEnum ->
                    customRangerSeekbar?.setPriceRangeValues(rangeEnum, currencyUtils)
                }

                // Example: a priceMin of 500000 puts "500000" in minEt and moves the start thumb
                // to closeValueInMap("500000"). A priceMin of 0 clears the field and puts the
                // thumb at getMinRange().
                if (queryModel.getPriceMin() != 0L) {
                    minValue = priceSliderRangeEnums?.closeValueInMap(queryModel.getPriceMin().toString())
                    minEt?.setText("${queryModel.getPriceMin()}")
                } else {
                    minValue = priceSliderRangeEnums?.getMinRange()
                    minEt?.setText("")
                }
                // True when no maximum is stored, since 0 is the unset value.
                var isPriceMaxNull = propertySearchQueryModel.getValue()?.getPriceMax() == 0L
                if (!isPriceMaxNull) {
                    maxValue =priceSliderRangeEnums?.closeValueInMap(propertySearchQueryModel.getValue()?.getPriceMax().toString())
                    maxEt?.setText("${propertySearchQueryModel.getValue()?.getPriceMax().toString()}")
                } else {
                    maxValue = priceSliderRangeEnums?.getMaxRange()
                    maxEt?.setText("")
                }
            }
        }

        // Cleared before setCurrentValues so that a changing callback from this move leaves the
        // edit texts alone. onSeekerValuesChangingByUser sets it back to true.
        isChangeTextValue = false
        // The thumbs move only when both ends are non-null, which needs a provider. The values are
        // truncated with toInt.
        minValue?.let { startValue ->
            maxValue?.let { endValue ->
                customRangerSeekbar?.setCurrentValues(
                    startValue.toInt(),
                    endValue.toInt()
                )
            }
        }
    }

    /**
     * A price of exactly 0.0 gives an empty label. Any other value, null included, goes to the
     * repository's slider text and is trimmed. The result is null if the repository returns null.
     */
    fun getFormattedPrice(price: Double?,currencyInfo: CurrencyInfo?,currencyUtils: CurrencyRepository): String? {
        return if (price == 0.0) {
            ""
        } else currencyUtils.convertPriceDigitToNameForSlider(price,currencyInfo)?.trim()
    }

    /**
     * Moves the thumbs to match the current edit text contents. An empty field falls back to the
     * provider's min or max range. The displayed text, including any delimiters added by
     * setTextValue, is passed to closeValueInMap unchanged.
     */
    private fun setEditTextValuesOnSeeker() {
        var startValue: Number? = priceSliderRangeEnums?.getMinRange()
        var endValue: Number? = priceSliderRangeEnums?.getMaxRange()

        if (minEt?.text.toString() != "") {
            startValue = priceSliderRangeEnums?.closeValueInMap(minEt?.text.toString())
        }
        if (maxEt?.text.toString() != "") {
            endValue = priceSliderRangeEnums?.closeValueInMap(maxEt?.text.toString())
        }
        isChangeTextValue = false
        startValue?.let { startValue ->
            endValue?.let { endValue ->
                customRangerSeekbar?.setCurrentValues(startValue.toInt(), endValue.toInt())
            }
        }
    }

    /**
     * When a field loses focus, the thumbs are re-synced and the model is republished. The min
     * field uses postValue (asynchronous) and the max field uses setValue (synchronous, main
     * thread only). The listener then gets that field's text with fromText true.
     * setSeekerOnTextChange may already have notified it, so one blur can produce two calls.
     */
    fun setFocusChangedListenerOnMinMaxEditText(propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel>?) {
        minEt?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                setSeekerOnTextChange(minEt?.text.toString(), "min", propertySearchQueryModel)
                propertySearchQueryModel?.postValue(propertySearchQueryModel.getValue())
                interactionListener?.onPriceSeekbarValueChanged(minEt?.text.toString(), null, true)
            } else {
                // Gaining focus asks the host to scroll the price layout into view.
                scrollToViewListener?.ScrollToView(parentLayout)
            }
        }
        maxEt?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                setSeekerOnTextChange(maxEt?.text.toString(), "max", propertySearchQueryModel)
                propertySearchQueryModel?.setValue(propertySearchQueryModel.getValue())
                interactionListener?.onPriceSeekbarValueChanged(null, maxEt?.text.toString(), true)
            } else {
                scrollToViewListener?.ScrollToView(parentLayout)
            }
        }
    }

    /**
     * Turns the text into what the edit text shows. The min or max price placeholder strings and
     * "Any" (case-insensitive) become empty so the hint shows. Any other non-empty text gets
     * delimiters from StringUtils, and empty text is returned as it is.
     */
    fun setTextValue(value: String, context: Context): String {
        if (!TextUtils.isEmpty(value)) {
            if (value.equals(getDefaultMinValue(context = context), ignoreCase = true) ||
                value.equals(getDefaultMaxValue(context = context), ignoreCase = true) ||
                value.equals("Any", ignoreCase = true)
            ) {
                return ""
            } else {
                return StringUtils.getDelimeterString(value)
            }
        } else {
            return value
        }
    }

    private fun getDefaultMinValue(context: Context): String {
        return context.getString(R.string.STR_MIN_PRICE)
    }

    private fun getDefaultMaxValue(context: Context): String {
        return context.getString(R.string.STR_MAX_PRICE)
    }

    //This function used to set seekbar with edittext value through text-change
    fun setSeekerOnTextChange(
        text: String?,
        sliderThumb: String,
        propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel>?
    ) {
        // The thumbs are always re-synced from the edit texts first. Model and listener
        // notifications are skipped while a drag is in progress, because during a drag the text
        // was itself written by the seekbar.
        setEditTextValuesOnSeeker()
        if (!isSeekbarActive) {
            if (propertySearchQueryModel != null) {
                // Re-setting the same model object makes its observers run again. setValue must be
                // called on the main thread.
                propertySearchQueryModel.setValue(propertySearchQueryModel.getValue())
            }
            // Any sliderThumb other than "min" is reported in the max slot.
            interactionListener?.let {
                if (sliderThumb == "min") {
                    interactionListener?.onPriceSeekbarValueChanged(text, null,true)
                } else {
                    interactionListener?.onPriceSeekbarValueChanged(null, text,true)
                }
            }
        }
    }

    //this is used to reset price range
    fun resetPriceValues() {
        // The thumbs return to the full range only when a provider exists. Both fields are always
        // cleared. If the watchers are attached and the model value is non-null, they then store
        // "0" for both prices.
        var minValue: Number? = null
        var maxValue: Number? = null
        priceSliderRangeEnums?.let {
            minValue = priceSliderRangeEnums?.getMinRange()
            maxValue = priceSliderRangeEnums?.getMaxRange()
            minValue?.let { startValue ->
                maxValue?.let { endValue ->
                    customRangerSeekbar?.setCurrentValues(startValue.toInt(), endValue.toInt())
                }
            }
        }
        minEt?.setText("")
        maxEt?.setText("")
    }

    /**
     * Only the Int overload forwards to onSeekerValuesChangingByUser. Float updates are ignored.
     */
    fun setCustomRangeSeekbarListenerRealTime(propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel>?) {
        customRangerSeekbar?.setListenerRealTime(object :
            CustomRangerSeekbar.OnRangeSeekBarRealTimeListener {

            override fun onValuesChanging(
                start: Float,
                end: Float,
                changedValue: CustomRangerSeekbar.ValueType
            ) {
            }

            override fun onValuesChanging(
                start: Int,
                end: Int,
                changedValue: CustomRangerSeekbar.ValueType
            ) {
                onSeekerValuesChangingByUser(
                    start,
                    end,
                    changedValue,
                    propertySearchQueryModel
                )
            }

        })
    }

    /**
     * Clears isSeekbarActive so later text edits notify again. If the model value is present, the
     * model is republished with postValue and the listener gets the map's prices for both thumb
     * positions with fromText false. A position with no map entry is reported as null.
     */
    fun setCustomRangeSeekbarListenerPost(propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel>?) {
        customRangerSeekbar?.setListenerPost(object :
            CustomRangerSeekbar.OnRangeSeekBarPostListener {
            override fun onValuesChanged(
                start: Int,
                end: Int,
                changedValue: CustomRangerSeekbar.ValueType
            ) {

                isSeekbarActive = false
                propertySearchQueryModel?.let {
                    propertySearchQueryModel.getValue()?.let {
                        propertySearchQueryModel.postValue(propertySearchQueryModel.getValue())
                        interactionListener?.let { listener ->
                            var min = priceSliderRangeEnums?.getMap()?.get(start)
                            var max = priceSliderRangeEnums?.getMap()?.get(end)
                            listener.onPriceSeekbarValueChanged(
                                min,
                                max,
                                false
                            )
                        }
                    }
                }
            }

            override fun onValuesChanged(start: Float, end: Float, changedValue: CustomRangerSeekbar.ValueType) {
            }

        })

    }

    /**
     * Marks a drag as active and rewrites only the edit text of the thumb that moved. Its setText
     * runs that field's watcher, which stores the price in the model and calls
     * setSeekerOnTextChange. With isSeekbarActive true, that call only re-syncs the thumbs and
     * does not notify.
     */
    fun onSeekerValuesChangingByUser(
        start: Int,
        end: Int,
        changedValue: CustomRangerSeekbar.ValueType,
        propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel>?
    ) {
        isSeekbarActive = true
        propertySearchQueryModel?.let {
            if (isChangeTextValue) {
                if (changedValue == CustomRangerSeekbar.ValueType.MIN) {
                    var getMin = start
                    minEt?.setText(priceSliderRangeEnums?.getMap()?.let { priceMap ->
                        var minRangeValue = priceSliderRangeEnums?.getMinRange()
                        // A position equal to the provider's min range value is looked up under
                        // the empty-string key instead of its own. For example, start 0 with
                        // getMinRange() of 0 shows priceMap[""].
                        priceMap[if (minRangeValue != null && getMin == minRangeValue) ("") else getMin]
                    })
                }
                if (changedValue == CustomRangerSeekbar.ValueType.MAX) {
                    maxEt?.setText(priceSliderRangeEnums?.getMap()?.let { priceMap ->
                        var maxRangeValue = priceSliderRangeEnums?.getMaxRange()
                        // The same rule applies at the top end: a position equal to the max range
                        // value uses the "" key.
                        priceMap[if (maxRangeValue != null && end == maxRangeValue) ("") else end]
                    })
                }
            }
            // Re-armed after every user callback, whether or not the text was rewritten. This
            // happens only when a model LiveData was passed.
            isChangeTextValue = true
        }
    }

    /**
     * Public counterpart of getPriceRangeUnit. It takes a plain model and replaces the provider
     * even when that model is null.
     */
    fun setPriceSliderRangeEnum(propertySearchQueryModel: PropertySearchQueryModel?,currencyInfo: CurrencyInfo) {
        this.priceSliderRangeEnums =
            getPriceSliderRangeProviderInstance().getPriceSliderRange(context, propertySearchQueryModel,currencyInfo)
    }

    /**
     * Does nothing when the model is null, so the previous provider stays in use.
     */
    private fun getPriceRangeUnit(
        propertySearchQueryModel: PropertySearchQueryModel?,currencyInfo: CurrencyInfo?
    ) {
        propertySearchQueryModel?.run {
            priceSliderRangeEnums = getPriceSliderRangeProviderInstance().getPriceSliderRange(
                getContext(),
                propertySearchQueryModel,currencyInfo
            )
        }
    }

    /**
     * Attaches a watcher that reformats the max field, stores the max price, updates the label,
     * checks min ≤ max and then syncs the seekbar. Each attach adds another watcher, so it should
     * be called once per field.
     */
    fun addMaxEditTextChangeListener(
        propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel>?,
        currencyInfo: CurrencyInfo,
        currencyUtils: CurrencyRepository
    ) {
        maxEt?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(
                c: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                c: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(c: Editable) {
                try{
                    propertySearchQueryModel?.getValue()?.let { queryModel ->
                        var getValue = StringUtils.getUnDelimeterString(c.toString())
                        // The watcher is detached during setText. Otherwise its own reformatting
                        // would run afterTextChanged again without end.
                        maxEt?.removeTextChangedListener(this)
                        val textValue = setTextValue(getValue, context)
                        maxEt?.setText(textValue)
                        maxEt?.setHint(context.getString(R.string.STR_MAX_PRICE))
                        // Puts the cursor at the end of the reformatted text.
                        maxEt?.setSelection(textValue.length)
                        maxEt?.addTextChangedListener(this)
                        // Empty text, the max placeholder or "Any" stores "0", meaning no maximum.
                        // These comparisons are case-sensitive, unlike those in setTextValue.
                        if (c.toString()!="" && c.toString()!=context.getString(R.string.STR_MAX_PRICE) && c.toString() !="Any" ) {
                            propertySearchQueryModel.getValue()?.setPriceMax(c.toString())
                        } else {
                            propertySearchQueryModel.getValue()?.setPriceMax("0")
                        }
                        maxTv?.let { getMaxTv ->
                            var price =  getFormattedPrice(propertySearchQueryModel.getValue()?.getPriceMax()?.toDouble(),currencyInfo,currencyUtils)
                            getMaxTv.text = price
                        }

                        // Example: min 800000 and typed max 500000 show the error and return
                        // before the seekbar sync and notifications, so the thumbs stay where they
                        // were. A max of 0 skips the check.
                        var isPriceMaxNull = propertySearchQueryModel.getValue()?.getPriceMax() == 0L
                        if (!isPriceMaxNull && queryModel.getPriceMin()> queryModel.getPriceMax()) {
                            maxEt?.error = "Please enter max value"
                            errotTv?.visibility=View.VISIBLE
                            return
                        } else{
                            maxEt?.error = null
                            errotTv?.visibility=View.GONE
                        }
                        setSeekerOnTextChange(
                            c.toString(),"max",propertySearchQueryModel)
                    }
                }catch (ex: Exception){
                    // Any exception in this watcher is recorded to Crashlytics and not rethrown.
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }

            }
        })

    }

    /**
     * Mirrors the max watcher for the min field, with hint "0" and without the exception guard.
     */
    fun addMinEditTextChangeListener(
        propertySearchQueryModel: MutableLiveData<PropertySearchQueryModel>?,
        currencyInfo: CurrencyInfo,
        currencyUtils: CurrencyRepository
    ) {
        minEt?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(
                c: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                c: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(c: Editable) {
                propertySearchQueryModel?.getValue()?.let { queryModel ->
                    var getValue = StringUtils.getUnDelimeterString(c.toString())
                    minEt?.removeTextChangedListener(this)
                    val textValue = setTextValue(getValue, context)
                    minEt?.setText(textValue)
                    minEt?.setHint("0")
                    minEt?.addTextChangedListener(this)
                    minEt?.setSelection(textValue.length)
                    // Empty text, the min placeholder or "Any" stores "0", meaning no minimum.
                    if (c.toString()!="" && c.toString()!=context.getString(R.string.STR_MIN_PRICE) &&  c.toString() !="Any") {
                        propertySearchQueryModel.getValue()?.setPriceMin(c.toString())
                    } else {
                        propertySearchQueryModel.getValue()?.setPriceMin("0")
                    }
                    minTv?.let { getMinTv ->
                        var price = if (propertySearchQueryModel.getValue()?.getPriceMin() == 0L) "" else getFormattedPrice(propertySearchQueryModel.getValue()?.getPriceMin()?.toDouble(),currencyInfo,currencyUtils)?.trim()
                        getMinTv.text = price
                    }
                    // Tests whether the max is 0: with no maximum set, any min is accepted. The
                    // error is shown on maxEt, as in the max watcher.
                    var isPriceMinNull = propertySearchQueryModel.getValue()?.getPriceMax() == 0L
                    if (!isPriceMinNull && queryModel.getPriceMin()> queryModel.getPriceMax()) {
                        maxEt?.error = "Please enter min value"
                        errotTv?.visibility=View.VISIBLE
                        return
                    } else{
                        maxEt?.error = null
                        errotTv?.visibility=View.GONE
                    }
                        setSeekerOnTextChange(
                            c.toString(),"min",propertySearchQueryModel)
                }
            }
        })
    }

    /**
     * Open so a subclass can return a different provider. Each call creates a new instance.
     */
    open fun getPriceSliderRangeProviderInstance(): PriceSliderRangeProvider {
        return PriceSliderRangeProvider()
    }

    fun setInteractionListener(interactionListener: PriceUnitSelectionView.OnPriceUnitInteractionListener) {
        this.interactionListener = interactionListener
    }

    fun setScrollToViewListener(scrollToViewListener: ScrollToViewListener) {
        this.scrollToViewListener = scrollToViewListener
    }
}
