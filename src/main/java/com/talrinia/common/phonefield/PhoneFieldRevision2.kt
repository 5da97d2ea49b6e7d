/*
 * Provides an abstract phone number input built on LinearLayout: a subclass supplies the layout
 * and attributes, and this class wires a text field, a flag selector and a bottom-sheet country
 * picker, checking and formatting text with libphonenumber. Construction inflates the layout and
 * posts prepareView 500 ms later; until then setText only stores text in textToSet, and
 * prepareView installs listeners, picks the default country and applies that text. While typing,
 * the text watcher turns a leading 00 into +, moves mCountry to the parsed dial code and
 * revalidates, which switches design-type backgrounds and the bound error TextView. mCountry is
 * shared state: its code sets the parse region and its dial code sets the validation region and
 * hint, and the picker, the watcher and setPhoneNumber all overwrite it.
 */
package com.talrinia.common.phonefield

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.talrinia.common.interfaces.OnCountryChangeListener
import com.talrinia.common.ui.dialog.DialogBottomsheetCountrySelection
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

import resourceids.BoolRes
import app.ids.resources.ColorIds
import res.DimenIds
import app.resources.ids.DrawableIds
import resourceids.StringIds
import resourceids.ViewIds

abstract class PhoneFieldRevision2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr),
    DialogBottomsheetCountrySelection.OnItemSelectedListener {

    companion object {
        private const val PHONENUMBER_START_SIGN = "+"
        private const val PHONENUMBER_START_CHARACTER = "("
        private const val PHONENUMBER_START_DIGIT = "0"
        /**
         * Pixels added on top of the given value in setPaddingTop and setPaddingBottom, but not in
         * setPaddingStart or setPaddingEnd.
         */
        private const val EXTRA_PADDING = 2
    }

    private val mPhoneUtil = PhoneNumberUtil.getInstance()
    private var onCountryChangedListener: OnCountryChangeListener? = null
    private var onKeyboardInputListener: KeyboardInputListener? = null
    private var listener: CustomFocusChangeListener? = null
    private var watcherListener: CustomWatcherListener? = null
    /**
     * Current entry of Countries.COUNTRIES. It is null before setDefaultCountry finds a match, or
     * after the picker reports null. Its code is the parse region, and its dialCode drives
     * validation and the example hint.
     */
    private var mCountry: Country? = null
    private var errorTextView: TextView? = null
    /**
     * Set only by setDesignType, and only when mainLayout exists; the error and clear methods
     * return early while it is null.
     */
    private var viewDesignType: String? = null
    private var isError = false
    /**
     * Counts afterTextChanged calls; prepareView resets it to 1, so only later edits reach
     * watcherListener.
     */
    private var count: Int = 0
    /**
     * Text handed to setText before preparation; prepareView applies it once.
     */
    private var textToSet: String? = null
    private var isPrepared = false
    private var dialog: DialogBottomsheetCountrySelection? = null
    /**
     * View.inflate with this as root attaches the layout to this view. layoutResId is read while
     * this class is being constructed, before a subclass's own property initializers run, so an
     * override must not depend on them.
     */
    private val view: View = inflate(context, layoutResId, this)

    init {
        // Kotlin runs initializers in declaration order, so this runs after inflation but before
        // mainLayout, mEditText and the other view fields below are assigned.
        updateLayoutAttributes()
    }

    private val mainLayout: LinearLayout? = view.findViewById(ViewIds.layout_main)
    /**
     * Unlike mainLayout, these four have non-null types, so a layout lacking any of these ids
     * makes construction throw.
     */
    private val mEditText: AppCompatEditText = view.findViewById<AppCompatEditText>(ViewIds.et_phone)
    private val icFlag: ImageView = view.findViewById<ImageView>(ViewIds.img_flag)
    private val selectionLayout: LinearLayout = view.findViewById<LinearLayout>(ViewIds.layout_selection)
    private val viewSeparator: View = view.findViewById<View>(ViewIds.view_separator)

    /**
     * Restores the non-error look for the stored design type. Rounded and bordered get the normal
     * background, underline gets the unfocused colours and filled its filled background. Flat and
     * unknown types change nothing visual but still reset isError.
     */
    private fun clearErrorStateFromEditText() {
        if (mainLayout == null || viewDesignType == null) return
        when {
            viewDesignType.equals(resources.getString(StringIds.design_type_rounded), true)
                    || viewDesignType.equals(resources.getString(StringIds.design_type_bordered), true) -> mainLayout.setBackgroundResource(DrawableIds.bg_phone_field)
            viewDesignType.equals(resources.getString(StringIds.design_type_underline), true) -> {
                setUnFocusedStateToEditText()
            }
            viewDesignType.equals(resources.getString(StringIds.design_type_filled), true) -> mainLayout.setBackgroundResource(DrawableIds.bg_phone_field_filled)
        }
        isError = false
    }

    /**
     * With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the argument is taken
     * as pixels.
     */
    private fun getConvertedPixel(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dp, resources.displayMetrics)

    /**
     * Turns a formatted example number into a hint: it keeps the first meaningful character and
     * replaces matches of Configuration.PATTERN_ONLY_DIGITS in the rest with x. A leading 0 is
     * dropped first and the next character is kept; a leading ( keeps two characters. For 0151
     * 2345678 the kept part is 1, and 51 2345678 goes through the replacement. Null, empty and
     * one-character input come back as given.
     */
    private fun getExampleNumberWithSampleDigits(exampleNumber: String?): String? {
        var modifiedNumber = exampleNumber
        if (exampleNumber != null) {
            if (exampleNumber.isEmpty() || exampleNumber.length <= 1) return exampleNumber
            var startWith = exampleNumber.substring(0, 1)
            var pendingNumber = exampleNumber.substring(1)
            if (exampleNumber.startsWith(PHONENUMBER_START_DIGIT)) {
                modifiedNumber = exampleNumber.substring(1)
                startWith = modifiedNumber.substring(0, 1)
                pendingNumber = modifiedNumber.substring(1)

            } else if (exampleNumber.startsWith(PHONENUMBER_START_CHARACTER)) {
                startWith = exampleNumber.substring(0, 2)
                pendingNumber = exampleNumber.substring(2)
            }
            modifiedNumber = "$startWith${pendingNumber.replace(Configuration.PATTERN_ONLY_DIGITS.toRegex(), "x")}"

        }
        return modifiedNumber
    }

    /**
     * Parses the field against the current country and returns E.164; for example, region DE with
     * 030 123456 gives +4930123456. Text that does not parse is returned as typed.
     */
    private fun getPhoneNumber(): String? = try {
        val numberProto = parsePhoneNumber(rawInput)
        mPhoneUtil?.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.E164)
    } catch (e: NumberParseException) {
        rawInput
    }

    /**
     * Validation uses the chosen country's code when the number is valid there. Otherwise it uses
     * getRegionCodeForCountryCode, the main region for the dial code, since a country picked from a
     * typed dial code is the first one with that code, not necessarily the number's.
     */
    private fun getRegionCode(): String = if (mPhoneUtil != null && mCountry != null)
        /**
         * parsePhoneNumber here can throw NumberParseException; both isValid overloads call this
         * inside a try that catches it.
         */
        mCountry?.code?.uppercase()?.takeIf { mPhoneUtil.isValidNumberForRegion(parsePhoneNumber(rawInput), it) }
            ?: mPhoneUtil.getRegionCodeForCountryCode(mCountry!!.dialCode)
    else
        Configuration.DEFAULT_REGION_CODE

    /**
     * Uses the text field's window token; the selector click calls this before opening the picker.
     */
    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    private fun initTextWatcher() {
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {

                // This counts every afterTextChanged call. The watcher listener below is told only
                // once count reaches 2; prepareView sets count to 1 after applying the initial
                // text, so that text is not reported.
                count += 1
                var text = s.toString()
                // a leading international "00" prefix is shown as "+"
                if (text.startsWith("00")) {
                    text = text.replaceFirst("00".toRegex(), PHONENUMBER_START_SIGN)

                    // The watcher detaches itself while writing the rewritten text, so setText
                    // neither re-enters afterTextChanged nor bumps count. The caret then moves to
                    // the end, so 0044 20 becomes +44 20.
                    mEditText.removeTextChangedListener(this)
                    mEditText.setText(text)
                    mEditText.addTextChangedListener(this)
                    mEditText.setSelection(text.length)
                }
                try {
                    // Parses with the current country's region. When the dial code differs, or no
                    // country is set, selectCountry takes the first list entry with that code;
                    // text that does not parse yet leaves the country unchanged.
                    val numberProto = parsePhoneNumber(text)
                    if (mCountry != null) {
                        if (mCountry?.dialCode != numberProto.countryCode)
                            selectCountry(numberProto.countryCode)
                    } else
                        selectCountry(numberProto.countryCode)
                } catch (ignored: NumberParseException) {
                }

                if (watcherListener != null && count >= 2)
                    watcherListener?.onTextChanged()

                // Every change revalidates with showError true, then reports hasFocus true to
                // listener.
                isValid(true)

                listener?.onFocusChanged(true, mEditText)
            }
        })
    }

    /**
     * With no country the region is an empty string, so only text starting with + parses;
     * otherwise the upper-cased country code is the default region for national numbers.
     */
    @Throws(NumberParseException::class)
    private fun parsePhoneNumber(phone: String?): Phonenumber.PhoneNumber =
        mPhoneUtil.parseAndKeepRawInput(phone, if (mCountry == null) "" else mCountry?.code?.uppercase())

    /**
     * Called only from the posted runnable in init. The dialog is built before the selector can
     * open it. The watcher is attached before the default country and initial text are applied, so
     * that text selects its own country. count is then set to 1, so the initial text's change
     * events are never passed to watcherListener.
     */
    private fun prepareView() {

        initializeDialogView()
        selectionLayout.setOnClickListener {
            hideKeyboard()
            // onCountryCodeTap fires only when the sheet was not already showing.
            dialog?.let {
                if (it.isShowing) return@setOnClickListener
                dialog?.show()
                onCountryChangedListener?.onCountryCodeTap()
            }
        }

        // isValid(true) paints the error look first. The focused or unfocused style is applied
        // only for a valid number, so invalid or empty text keeps its error look across focus
        // changes.
        mEditText.setOnFocusChangeListener { _, hasFocus ->
            isValid(true)
            if (hasFocus) {
                if (isValid() == true) {
                    setFocusedStateToEditText()
                }
            } else {
                if (isValid() == true) {
                    setUnFocusedStateToEditText()
                }
            }
            listener?.onFocusChanged(hasFocus, mEditText)
        }

        mEditText.setOnEditorActionListener { _, actionId, event ->
            var result = false
            // Done, or an Enter key-down event, validates, notifies onKeyboardInputListener and
            // consumes the event; anything else returns false, so default handling runs.
            if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.action == KeyEvent.ACTION_DOWN
                && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                isValid(true)
                onKeyboardInputListener?.onDoneButtonPressed()
                result = true
            }
            result
        }

        initTextWatcher()
        setDefaultCountry()
        setPhoneNumber(textToSet)
        count = 1
        isPrepared = true
    }

    /**
     * Takes the first entry in Countries.COUNTRIES with this dial code, so countries sharing a
     * code resolve to whichever is listed first. The flag changes but the hint does not, and no
     * match leaves mCountry as it was.
     */
    private fun selectCountry(dialCode: Int) {
        for (i in Countries.COUNTRIES.indices)
            if (Countries.COUNTRIES[i].dialCode == dialCode) {
                mCountry = Countries.COUNTRIES[i]
                updateCountryFlag(mCountry)
                break
            }
    }

    /**
     * Compares country codes case-insensitively. Unlike selectCountry, it also refreshes the
     * example hint; when nothing matches, nothing changes.
     */
    private fun setCountryAgainstCountryCode(countryCode: String?) {
        for (i in Countries.COUNTRIES.indices) {
            if (Countries.COUNTRIES[i].code.equals(countryCode, true)) {
                mCountry = Countries.COUNTRIES[i]
                updateCountryFlag(mCountry)
                setExampleNumberHintForSelectedCountry()
                break
            }
        }
    }

    /**
     * Underline also paints the text and separator in the error colour; flat and unknown types
     * only set isError.
     */
    private fun setErrorStateToEditText() {
        if (mainLayout == null || viewDesignType == null) return
        when {
            viewDesignType.equals(resources.getString(StringIds.design_type_rounded), true) ||
            viewDesignType.equals(resources.getString(StringIds.design_type_bordered), true) -> {
                mainLayout.setBackgroundResource(DrawableIds.bg_phone_field_error)
            }

            viewDesignType.equals(resources.getString(StringIds.design_type_underline), true) -> {
                mainLayout.setBackgroundResource(DrawableIds.bg_phone_field_underline_error)
                mEditText.setTextColor(resources.getColor(ColorIds.phone_field_error))
                viewSeparator.setBackgroundColor(resources.getColor(ColorIds.phone_field_error))
            }
            viewDesignType.equals(resources.getString(StringIds.design_type_filled), true) -> {
                mainLayout.setBackgroundResource(DrawableIds.bg_phone_field_filled)
            }
        }
        isError = true
    }

    /**
     * Builds the hint from a mobile example number for the main region of the country's dial code,
     * formatted nationally and masked by getExampleNumberWithSampleDigits. Any exception is passed
     * to Logger.logCrashlyticsException, and the previous hint stays.
     */
    private fun setExampleNumberHintForSelectedCountry() {
        val regionCode: String?
        try {
            regionCode = if (mPhoneUtil != null && mCountry != null) {
                mPhoneUtil.getRegionCodeForCountryCode(mCountry!!.dialCode)
            } else {
                null
            }
            val exampleNumber = mPhoneUtil.getExampleNumberForType(regionCode, PhoneNumberUtil.PhoneNumberType.MOBILE)
            val formattedNumber = mPhoneUtil.format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            mEditText.hint = getExampleNumberWithSampleDigits(formattedNumber)
        } catch (ex: Exception) {
            Logger.logCrashlyticsException(ex)
        }
    }

    private fun setFocusedStateToEditText() {
        viewSeparator.setBackgroundColor(resources.getColor(ColorIds.phone_field_focused))
        mEditText.setTextColor(resources.getColor(ColorIds.phone_field_focused))
        mainLayout?.setBackgroundResource(DrawableIds.bg_phone_field_focused)
    }

    /**
     * Parses with the current country's region and switches country when the dial code differs,
     * then shows the national format. Parse failures are printed, and the text is left unchanged.
     */
    private fun setFormattedPhoneNumber(phone: String?) {
        try {
            val numberProto = parsePhoneNumber(phone)
            if (mCountry == null || mCountry?.dialCode != numberProto.countryCode) {
                selectCountry(numberProto.countryCode)
            }
            mEditText.setText(mPhoneUtil?.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL))
        } catch (e: NumberParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Text without a leading + is first read as digits that already carry a country code:
     * 4930123456 is parsed as +4930123456, selects code 49 and shows the national form. If that
     * parse throws, as a leading 0 does because it gives no valid country code, or if the text
     * starts with +, the text is parsed against the current country instead.
     */
    private fun setPhoneNumber(phone: String?) {
        if (phone != null) {
            try {
                // if already contains the country code
                if (!phone.startsWith("+")) {
                    val number: Phonenumber.PhoneNumber?
                    // add + sign manually for parsing
                    number = mPhoneUtil?.parse("+$phone", null)
                    number?.let { selectCountry(it.countryCode) }
                    mEditText.setText(mPhoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL))
                    return
                }
            } catch (e: Exception) {
                setFormattedPhoneNumber(phone)
                return
            }
        }

        try {
            setFormattedPhoneNumber(phone)
            return
        } catch (ignored: Exception) {
        }

        setFormattedPhoneNumber(phone)
    }

    private fun setUnFocusedStateToEditText() {
        viewSeparator.setBackgroundColor(resources.getColor(ColorIds.phone_field_unfocused))
        mEditText.setTextColor(resources.getColor(ColorIds.phone_field_unfocused))
        mainLayout?.setBackgroundResource(DrawableIds.bg_phone_field_unfocused)
    }

    /**
     * Layout resource inflated into this view. It must contain et_phone, img_flag,
     * layout_selection and view_separator, and it may contain layout_main.
     */
    abstract val layoutResId: Int

    /**
     * Called from the first init block, after inflation but before the child views are looked up.
     */
    protected abstract fun updateLayoutAttributes()

    abstract override fun onItemSelected(country: Country?)

    /**
     * Checks the current text without touching the UI; empty or unparseable text gives false.
     */
    fun isValid(): Boolean? =
        try {
            mPhoneUtil?.isValidNumberForRegion(
                parsePhoneNumber(rawInput),
                getRegionCode())
        } catch (e: NumberParseException) {
            false
        }

    /**
     * Applies the background and separator for a design type and stores the type for the error and
     * clear methods. Bordered has no branch here, so it is only stored. Without mainLayout,
     * nothing is applied or stored.
     */
    open fun setDesignType(viewDesignType: String) {
        if (mainLayout == null) return
        when {
            viewDesignType.equals(resources.getString(StringIds.design_type_rounded), true) -> {
                mainLayout.setBackgroundResource(DrawableIds.bg_phone_field)
                viewSeparator.visibility = View.GONE
            }
            viewDesignType.equals(resources.getString(StringIds.design_type_underline), true) -> {
                mainLayout.setBackgroundResource(DrawableIds.bg_phone_field_unfocused)
                viewSeparator.visibility = View.VISIBLE
            }
            viewDesignType.equals(resources.getString(StringIds.design_type_filled), true) -> {
                mainLayout.setBackgroundResource(DrawableIds.bg_phone_field_filled)
                viewSeparator.visibility = View.GONE
            }
            viewDesignType.equals(resources.getString(StringIds.design_type_flat), true) -> {
                mEditText.setBackgroundResource(DrawableIds.bg_phone_field_flat)
                selectionLayout.setPadding(resources.getDimension(DimenIds.selection_padding_start).toInt(), 0, 0, resources.getDimension(DimenIds.phone_field_padding_bottom).toInt())
                mEditText.setPadding(5, 5, 5, resources.getDimension(DimenIds.phone_field_padding_bottom).toInt())
                selectionLayout.setBackgroundResource(DrawableIds.bg_phone_field_flat)
                viewSeparator.setBackgroundResource(ColorIds.phone_field_flat_separator)
            }
        }
        this.viewDesignType = viewDesignType
    }

    /**
     * Enables or disables the container, the text field and the country selector together.
     */
    fun setIsEnabled(isEnable: Boolean) {
        this.isEnabled = isEnable
        mEditText.isEnabled = isEnable
        selectionLayout.isEnabled = isEnable
    }

    /**
     * Keeps the other three paddings and adds EXTRA_PADDING, so 10f becomes 12 pixels.
     */
    open fun setPaddingBottom(paddingBottom: Float) {
        mainLayout?.setPadding(mainLayout.paddingStart, mainLayout.paddingTop, mainLayout.paddingRight, getConvertedPixel(paddingBottom).toInt() + EXTRA_PADDING)
    }

    open fun setPaddingEnd(paddingEnd: Float) {
        mainLayout?.setPadding(mainLayout.paddingStart, mainLayout.paddingTop, getConvertedPixel(paddingEnd).toInt(), mainLayout.paddingBottom)
    }

    open fun setPaddingStart(paddingStart: Float) {
        mainLayout?.setPadding(getConvertedPixel(paddingStart).toInt(), mainLayout.paddingTop, mainLayout.paddingEnd, mainLayout.paddingBottom)
    }

    open fun setPaddingTop(paddingTop: Float) {
        mainLayout?.setPadding(mainLayout.paddingStart, getConvertedPixel(paddingTop).toInt() + EXTRA_PADDING, mainLayout.paddingRight, mainLayout.paddingBottom)
    }

    /**
     * Until prepareView has run, an empty field keeps the value in textToSet for prepareView to apply.
     */
    open fun setText(text: String?) {
        if (isPrepared || getEditText() != null && getEditText()?.text != null && getEditText()?.text?.isNotEmpty() == true)
            setPhoneNumber(text)
        else
            textToSet = text
    }

    /**
     * Validates and updates the UI: a valid number clears the error look and hides errorTextView,
     * and an invalid one shows both. Empty text returns false and shows the error only when
     * showError is true, while non-empty invalid text shows it either way. Parse failures are
     * printed and return false without changing the look.
     */
    fun isValid(showError: Boolean): Boolean {
        return try {
            if (!rawInput.isEmpty()) {
                val result = mPhoneUtil!!.isValidNumberForRegion(
                    parsePhoneNumber(rawInput),
                    getRegionCode())
                if (result) {
                    clearErrorStateFromEditText()
                    if (errorTextView != null) {
                        errorTextView?.visibility = View.GONE
                    }
                } else {
                    setErrorStateToEditText()
                    if (errorTextView != null) {
                        errorTextView?.visibility = View.VISIBLE
                    }
                }
                result
            } else {
                if (showError) {
                    setErrorStateToEditText()
                    if (errorTextView != null) {
                        errorTextView?.visibility = View.VISIBLE
                    }
                }
                false
            }
        } catch (e: NumberParseException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Field text as typed, formatting characters included; every parse and validation reads it.
     */
    private val rawInput: String get() = mEditText.text.toString()
    private fun initializeDialogView() {

        // Picker callback. mCountry is overwritten even with null, but only a non-null country
        // refreshes the hint and flag. It then notifies onCountryChanged with the number re-read
        // in E.164 under the new country, and revalidates.
        dialog = DialogBottomsheetCountrySelection(context, Countries.COUNTRIES) { country ->

            mCountry = country

            if (country != null) {

                setExampleNumberHintForSelectedCountry()
                updateCountryFlag(country)
                onCountryChangedListener?.onCountryChanged(getText(), mCountry)
                isValid(true)
            }
        }
    }

    private fun setDefaultCountry() {
        // The same Configuration.DEFAULT_REGION_CODE is what getRegionCode falls back on when no
        // country is set.
        setCountryAgainstCountryCode(Configuration.DEFAULT_REGION_CODE)
    }

    private fun updateCountryFlag(selectedCountry: Country?) {
        if (selectedCountry != null) {
            icFlag.setImageResource(selectedCountry.getResId(context))
        }
    }

    init {
        clearErrorStateFromEditText()
        // Handler() uses the constructing thread's looper. prepareView runs 500 ms later, so
        // listeners, the default country and the initial text are absent until then.
        Handler().postDelayed({
            prepareView()
        }, 500)
        // Gravity follows the is_rtl boolean resource rather than the view's layout direction.
        if (resources.getBoolean(BoolRes.is_rtl))
            mEditText.gravity = Gravity.RIGHT
        else
            mEditText.gravity = Gravity.LEFT
    }

    /**
     * The internal watcher detaches only itself during the 00 rewrite, so watchers added here also
     * receive that rewrite.
     */
    fun addTextChangedListener(textWatcher: TextWatcher) {
        mEditText.addTextChangedListener(textWatcher)
    }

    /**
     * isValid(showError) switches this view's visibility.
     */
    fun bindErrorTextDisplay(errorTv: TextView) {
        errorTextView = errorTv
    }

    open fun getDesignType(): String? {
        return viewDesignType
    }

    open fun getEditText(): EditText? {
        return mEditText
    }

    /**
     * Gives E.164 through getPhoneNumber, or the raw text when it does not parse.
     */
    open fun getText(): String? {
        return getPhoneNumber()
    }

    fun removeTextChangedListener(textWatcher: TextWatcher) {
        mEditText.removeTextChangedListener(textWatcher)
    }

    open fun setDrawableEnd(drawableEnd: Drawable?) {
        mEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableEnd, null)
    }

    fun setFocusChangeListener(listener: CustomFocusChangeListener?) {
        this.listener = listener
    }

    open fun setHintTextColor(hintColor: Int) {
        mEditText.setHintTextColor(hintColor)
    }

    fun setKeyboardInputListener(keyboardInputListener: KeyboardInputListener) {
        this.onKeyboardInputListener = keyboardInputListener
    }

    fun setOnCountryChangeListener(listener: OnCountryChangeListener?) {
        this.onCountryChangedListener = listener
    }

    /**
     * Notified from the internal watcher only once count reaches 2, which is after the initial
     * text applied by prepareView.
     */
    fun setOnTextChangeListener(listener: CustomWatcherListener?) {
        this.watcherListener = listener
    }

    open fun setTextColor(textColor: Int) {
        mEditText.setTextColor(textColor)
    }

    open fun setTextSize(textSize: Float) {
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    interface KeyboardInputListener {

        fun onDoneButtonPressed()
    }

    /**
     * Called on real focus changes, and also with true after each text change.
     */
    interface CustomFocusChangeListener {
        fun onFocusChanged(hasFocus: Boolean, editText: EditText)
    }

    interface CustomWatcherListener {
        fun onTextChanged()
    }
}
