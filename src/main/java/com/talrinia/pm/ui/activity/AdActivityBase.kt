/*
 * Runs the shared part of the ad form used both to post a new ad and to edit an existing one.
 * `open` packs the ad and the area and currency lists into an intent, and `readIntent` unpacks
 * them in `onCreate`. From then on the form's `AdInfo` in the view model is the single working
 * copy: input handlers and `readInputFromUI` write into it, and `setAdInfo` and `populateViews`
 * read from it. A post resets the error marks, reads the input and validates. Failures go to
 * `errorInSectionsLiveData`, whose observer marks sections through `errorViewsMap`. A valid ad is
 * queued, and `setLiveDataObserverForPropertyInfo` then watches the stored ads until the queued
 * one turns UPLOADED or FAILED.
 */
package com.talrinia.pm.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.Features
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.phonefield.PhoneFieldRevision2
import com.talrinia.locations.ui.activity.AddLocationActivity
import com.talrinia.pm.service.PropertyUploadServiceBase
import com.talrinia.pm.ui.fragment.AddImagesFragment
import com.talrinia.pm.viewmodel.AddPropertyViewModelBase
import com.ixrotor.main.modules.propertymanagement.ui.activity.BasePropertyModel
import resources.R

/**
 * Base of the post/edit ad form. It reads the ad and the unit lists from the intent (see [open]),
 * keeps the views shared by every version of the form, turns the view model's section errors into
 * error marks, and runs the post: read the input, validate, queue the ad (proceedToPropertyUpload),
 * then follow the locally saved copy until the upload service reports it UPLOADED or FAILED.
 * Subclasses bind the version's own views and decide what happens after each step.
 */
abstract class AdActivityBase<VM : AddPropertyViewModelBase> : BaseActivity<VM, ViewDataBinding>() {

    /** The form sections that validation can mark. */
    enum class AddPropertyErrorTypEnum {
        /**
         * Each entry is a key into `errorViewsMap`; an entry with no registered holder is silently
         * skipped by both showing and hiding.
         */
        ERROR_PROPERTY_TYPE,
        ERROR_SUB_PROPERTY_TYPE,
        ERROR_LOCATION,
        ERROR_AREA,
        ERROR_LAND_AREA,
        ERROR_FLOOR_NUMBER,
        ERROR_PRICE,
        ERROR_PROPERTY_TITLE,
        ERROR_PROPERTY_TITLE_MIN,
        ERROR_PROPERTY_DESCRIPTION,
        ERROR_PROPERTY_DESCRIPTION_MIN,
        ERROR_BEDROOMS,
        ERROR_BATHROOMS,
        ERROR_FULLY_FURNISHED,
        ERROR_IMAGES,
        ERROR_PROPERTY_EMAIL,
        ERROR_MOBILE_NO_REQUIRED,
        ERROR_PHONE_NO_INVALID,
        ERROR_ADVANCE_AMOUNT,
        ERROR_ADVANCE_AMOUNT_INVALID,
        ERROR_MONTHLY_INSTALLMENT_AMOUNT,
        ERROR_MONTHLY_INSTALLMENT_AMOUNT_INVALID,
        ERROR_REMAINING_NUMBER_OF_INSTALLMENTS
    }

    /**
     * The views of one section: its header mark, its input and its error text. Any of them may be
     * missing from a layout.
     */
    class ErrorViewsHolder(val sectionView: View?, val inputView: View?, val errorView: View?) {

        /**
         * Marks the section as activated and shows the error view; the text is replaced only for a
         * non-empty message, so a call with no message keeps whatever text the error view already
         * holds.
         */
        fun showError(message: String? = null) {
            sectionView?.isActivated = true
            inputView?.isActivated = true
            (errorView as? TextView)?.let { if (!message.isNullOrEmpty()) it.text = message }
            errorView?.visibility = View.VISIBLE
        }

        /**
         * Reverses `showError` but leaves the error text in place, so a later `showError()` with
         * no message shows the same text again.
         */
        fun hideError() {
            sectionView?.isActivated = false
            inputView?.isActivated = false
            errorView?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Milliseconds to wait before returning the result when the close button is used.
         */
        const val ACTIVITY_CLOSE_DELAY = 300L
        const val APP_LINK_PROPERTY_ID = "property_id"
        const val APP_LINK_INVOICE_ID = "invoice_id"
        /**
         * Used both for the ad passed into the form and for the ad returned in the result intent.
         */
        const val KEY_AD_INFO = "AdInfo"
        const val KEY_ACTIVATE_DRAFT = "activate_draft_key"
        const val KEY_AREA_INFO_LIST = "area_info_list_key"
        const val KEY_CURRENCY_INFO_LIST = "currency_info_key"
        const val KEY_AREA_INFO = "area_info_key"
        const val KEY_IS_EDIT_MODE = "is_property_edit_mode"
        const val KEY_INTERACTED_FROM = "interacted_from"

        /** Opens the form of [activityClass] for a new ad ([adInfo] null) or to edit one. */
        @JvmStatic
        fun open(
            activity: Activity,
            adInfo: AdInfo?,
            areaInfoList: List<AreaUnitInfo>?,
            currencyInfoList: List<CurrencyInfo>?,
            defaultAreaUnit: AreaUnitInfo?,
            isEditProperty: Boolean?,
            requestCode: Int,
            interactedFrom: String?,
            activityClass: Class<out Activity>
        ) {
            // The lists are copied into `ArrayList`s because intent extras need that type. The
            // area list goes in as a parcelable list, while the currency list goes through the
            // serializable `putExtra`, which is why `readIntent` reads it back with
            // `getSerializableExtra`.
            val intent = Intent(activity, activityClass).apply {
                putExtra(KEY_AD_INFO, adInfo)
                putParcelableArrayListExtra(KEY_AREA_INFO_LIST, areaInfoList?.let { ArrayList(it) })
                putExtra(KEY_CURRENCY_INFO_LIST, currencyInfoList?.let { ArrayList(it) })
                // The cast selects the `Parcelable` overload of `putExtra`; a null unit is stored
                // as null.
                putExtra(KEY_AREA_INFO, defaultAreaUnit as Parcelable?)
                // A null edit flag is stored as false; `readIntent` still downgrades true to false
                // when no ad came with it.
                putExtra(KEY_IS_EDIT_MODE, isEditProperty ?: false)
                putExtra(KEY_INTERACTED_FROM, interactedFrom)
            }
            // The form answers with its own `resultCode` from `closeActivityWithDelay`.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    // --- Views shared by the versions of the form (each may be missing from a layout) ---
    protected var etAdTitle: EditText? = null
    protected var etPrice: EditText? = null
    protected var etAreaSize: EditText? = null
    protected var etEmail: EditText? = null
    protected var mobileInputField: PhoneFieldRevision2? = null
    protected var phoneInputField: PhoneFieldRevision2? = null
    protected var chipGroupAdType: ChipGroup? = null
    protected var recyclerBeds: RecyclerView? = null
    protected var recyclerBaths: RecyclerView? = null
    protected var recyclerFeatures: RecyclerView? = null
    /**
     * Null whenever the bedrooms list is missing from the layout, since `selectionAdapter` returns
     * null then; every use goes through `?.`.
     */
    protected var bedsAdapter: SelectionAdapter<KeyValueModel<*>>? = null
    protected var bathsAdapter: SelectionAdapter<KeyValueModel<*>>? = null
    protected var groupBeds: View? = null
    protected var groupBaths: View? = null
    protected var rbBuy: RadioButton? = null
    protected var rbRent: RadioButton? = null
    protected var tabLayout: View? = null
    protected var spinnerAreaUnit: View? = null
    protected var btnPostAd: Button? = null
    protected var btnSaveDraft: View? = null
    protected var btnAddFeatures: View? = null
    protected var bottomView: View? = null
    protected var containerBottomView: View? = null
    protected var progressBarTitle: View? = null
    protected var tvLocationTitle: TextView? = null
    protected var tvLocationTitleHeading: TextView? = null
    protected var tvClearAll: View? = null
    /**
     * Set in `onCreate`, either from a fragment already in the container or from the one this form
     * adds.
     */
    protected var fragmentAddImages: AddImagesFragment<*>? = null

    // --- State read from the intent ---
    @get:JvmName("getIsEditPropertyValue")
    @set:JvmName("setIsEditPropertyValue")
    var isEditProperty: Boolean = false
    /**
     * Read from the intent with a false default; `open` does not put this extra.
     */
    var activateDraft: Boolean = false
    /**
     * The area and currency lists and the default unit are taken as given and may be null when the
     * extras are absent.
     */
    protected var areaInfoList: ArrayList<AreaUnitInfo>? = null
    protected var currencyInfoList: ArrayList<CurrencyInfo>? = null
    protected var defaultAreaUnit: AreaUnitInfo? = null
    /**
     * Set through `setPropertyTypeChanged`, which also clears the property type error mark.
     */
    @JvmField protected var isPropertyTypeChanged = false

    /**
     * Cleared in `initErrorViews` and filled by versions after that; missing keys make
     * `showErrorsOnViews` and `removeErrorOnViews` do nothing for that section.
     */
    private val errorViewsMap = HashMap<AddPropertyErrorTypEnum, ErrorViewsHolder>()
    /**
     * The observed list and its observer are kept together so the observer can be removed on
     * re-registration, on a final upload status and in `onDestroy`.
     */
    private var propertyInfoLiveData: LiveData<List<AdInfo>>? = null
    private var propertyInfoObserver: Observer<List<AdInfo>>? = null
    /**
     * Runs the delayed close on the main thread; `onDestroy` drops its pending callbacks so a
     * close does not fire after the activity is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    // --- What each version supplies ---
    abstract val isAreaVisible: Boolean
    abstract val isLandAreaVisible: Boolean
    abstract val isFullyFurnishedViewVisible: Boolean
    abstract val addPropertyFeaturesActivityClass: Class<out AddPropertyFeaturesActivityBase<*>>
    abstract val addImagesFragmentClass: Fragment
    abstract val propertyUploadServiceClass: Class<out PropertyUploadServiceBase>
    abstract val addLocationActivityClassName: Class<out AddLocationActivity<*>>
    /**
     * Passed to `setResult` when the form closes.
     */
    abstract val resultCode: Int

    /**
     * Passed to validation so the floor number is checked only when this version shows it.
     */
    abstract fun isFloorNumberVisible(): Boolean
    abstract fun openLocationActivity()
    abstract fun openFeaturesSelectionActivity(features: ArrayList<Features>, parentFeatureId: Int, featureGroupId: Int)
    abstract fun onMyPropertiesButtonClick(clickedFrom: String)
    abstract fun onPostAgainButtonClick(interactedFrom: String)
    abstract fun postUploadSuccessDialog(adInfo: AdInfo)
    /**
     * Called only after validation passes and `preUploadProperty(true)` has run.
     */
    abstract fun proceedToPropertyUpload()
    abstract fun navigateToHome()

    /**
     * Uses the runtime class name, so each version reports its own screen name.
     */
    override fun getFirebaseScreenName(): String = javaClass.simpleName

    /**
     * The property's getter is renamed with `JvmName`, so this function can keep the JVM name
     * `isEditProperty()` without a clash.
     */
    fun isEditProperty(): Boolean = isEditProperty

    /**
     * Keeps the flag, the view model's copy of it and the toolbar title in step; `postAdAgain` and
     * `fetchAndEditProperty` both change mode through here.
     */
    fun setEditProperty(editProperty: Boolean) {
        isEditProperty = editProperty
        viewModel.isPropertyEdit = editProperty
        showFormTitle()
    }

    /** The toolbar says what the form does: post a new ad or edit one. */
    private fun showFormTitle() {
        (findViewById<View?>(R.id.tv_ad_form_title) as? TextView)?.setText(if (isEditProperty) R.string.lbl_edit_ad else R.string.lbl_post_ad)
    }

    fun getErrorViewsMap(): HashMap<AddPropertyErrorTypEnum, ErrorViewsHolder> = errorViewsMap

    /**
     * The order matters: `readIntent` sets edit mode before the title is shown, views must be
     * found before listeners and error holders are attached, and the holders must exist before
     * errors are observed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntent(intent)
        initViews()
        showFormTitle()
        initErrorViews()
        initPropertyTypeWidget()
        addAreaInputTextChangeListener()
        // Title and description listeners: typed text goes into the ad.
        onTitleDescriptionTextChanged()
        // The ad goes to the view model before `setAdInfo`, because `setAdInfo` reads the selected
        // bed and bath keys and `populateViews` reads the view model's ad.
        val adInfo = intent.getParcelableExtra<AdInfo>(KEY_AD_INFO)
        if (adInfo != null) {
            viewModel.setAdInfo(adInfo)
            setAdInfo(adInfo)
        } else {
            // A new ad starts with the user's contact details and the purpose shown.
            viewModel.assignContactValues(false)
            // Takes the purpose from the radio buttons' current state and writes its id into the
            // new ad.
            onPurposeChanged(if (rbRent?.isChecked == true) PurposeEnum.to_rent else PurposeEnum.for_sale)
            populateViews()
        }
        // A null error list is treated as empty, which marks nothing and shows no bar.
        viewModel.errorInSectionsLiveData.observe(this) { errors -> showErrorsOnViews(errors.orEmpty()) }
        // Reuses a fragment the fragment manager already holds in the container, for example after
        // a recreation, before adding a new one.
        fragmentAddImages = fragmentAddImages ?: supportFragmentManager.findFragmentById(R.id.fl_ad_images) as? AddImagesFragment<*>
        if (fragmentAddImages == null) {
            addImagesFragmentClass.let { fragment ->
                if (findViewById<View?>(R.id.fl_ad_images) != null) {
                    // `commitAllowingStateLoss` lets the transaction go through even if the state
                    // has already been saved.
                    supportFragmentManager.beginTransaction().replace(R.id.fl_ad_images, fragment).commitAllowingStateLoss()
                    fragmentAddImages = fragment as? AddImagesFragment<*>
                }
            }
        }
    }

    private fun readIntent(intent: Intent) {
        // A form opened with no ad is a new ad, whatever the caller passed as edit mode.
        isEditProperty = intent.getBooleanExtra(KEY_IS_EDIT_MODE, false) && intent.getParcelableExtra<AdInfo>(KEY_AD_INFO) != null
        viewModel.isPropertyEdit = isEditProperty
        activateDraft = intent.getBooleanExtra(KEY_ACTIVATE_DRAFT, false)
        // Read back with the same parcelable list type that `open` wrote.
        areaInfoList = intent.getParcelableArrayListExtra(KEY_AREA_INFO_LIST)
        @Suppress("UNCHECKED_CAST")
        currencyInfoList = intent.getSerializableExtra(KEY_CURRENCY_INFO_LIST) as? ArrayList<CurrencyInfo>
        // Null when the caller passed no default unit.
        defaultAreaUnit = intent.getParcelableExtra(KEY_AREA_INFO)
    }

    /** Finds the shared views; versions call super first, then bind their own. */
    open fun initViews() {
        // The safe casts leave a field null when the layout lacks the view or has a view of
        // another type.
        etAdTitle = findViewById(R.id.et_property_title) as? EditText
        etPrice = findViewById(R.id.et_price) as? EditText
        btnPostAd = findViewById<View?>(R.id.btn_highlight_feature_initiate) as? Button
        bottomView = findViewById(R.id.view_bottom)
        recyclerBeds = findViewById(R.id.recycler_beds) as? RecyclerView
        recyclerBaths = findViewById(R.id.recycler_baths) as? RecyclerView
        groupBeds = findViewById(R.id.view_beds)
        groupBaths = findViewById(R.id.view_baths)
        progressBarTitle = findViewById(R.id.view_loader)
        chipGroupAdType = findViewById(R.id.chp_grp_ad_type) as? ChipGroup
        etAreaSize = findViewById(R.id.et_area_size) as? EditText
        tvLocationTitle = findViewById(R.id.tv_location_title) as? TextView
        rbBuy = findViewById(R.id.rbBuy) as? RadioButton
        rbRent = findViewById(R.id.rb_rent) as? RadioButton
        // Only a check calls `onPurposeChanged`, which sets both buttons. `CompoundButton` calls a
        // listener only when the state actually changes, so this re-entry stops after one round.
        rbBuy?.setOnCheckedChangeListener { _, checked -> if (checked) onPurposeChanged(PurposeEnum.for_sale) }
        rbRent?.setOnCheckedChangeListener { _, checked -> if (checked) onPurposeChanged(PurposeEnum.to_rent) }
        btnPostAd?.setOnClickListener { onPostButtonClicked() }
        // The close view passes itself to `onBackButtonPressed`.
        findViewById<View?>(R.id.iv_close)?.let { ivBack -> ivBack.setOnClickListener { onBackButtonPressed(ivBack) } }
        findViewById<View?>(R.id.view_location)?.setOnClickListener { openLocationActivity() }
        // Both adapters take their choices from the view model's lists and report picks back
        // through the purpose-specific handlers.
        bedsAdapter = selectionAdapter(recyclerBeds, viewModel.bedList) { onBedsSelected(it) }
        bathsAdapter = selectionAdapter(recyclerBaths, viewModel.bathList) { onBathsSelected(it) }
    }

    /**
     * The choices of [list] (bedrooms or baths) as one-pick boxes in [recycler], each labelled by
     * its value's string; a pick (or clearing it) hands its key to [onSelected].
     */
    private fun selectionAdapter(recycler: RecyclerView?, list: List<KeyValueModel<*>>, onSelected: (String?) -> Unit): SelectionAdapter<KeyValueModel<*>>? {
        // A layout without this list gets no adapter, and the matching adapter field stays null.
        if (recycler == null) return null
        @Suppress("UNCHECKED_CAST")
        val adapter = SelectionAdapter(KeyValueModel::class.java as Class<KeyValueModel<*>>, this, R.layout.item_add_property_bed_bath)
        // Starts with -1, the same position value `resetFilters` uses to clear a pick.
        adapter.setData(-1, list, "id")
        adapter.setOnAdapterCallBack(object : SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(holder: SelectionAdapter.ViewHolder, position: Int, model: SelectionAdapter.ItemSelectionModel<*>) {
                val box = holder.view.findViewById<CheckBox>(R.id.frequency_cb)
                // Each choice's value must be an `Int` string resource id; any other type makes
                // this cast throw.
                box.text = getString((model.model as KeyValueModel<*>).value as Int)
                box.isChecked = model.isChecked
                // A click hands the bound position to the adapter, which then decides the
                // selection and calls `onItemSelected`.
                box.setOnClickListener { adapter.clickAction(position) }
            }

            override fun onItemSelected(position: Int) {
                // A null selected item passes null, which the handlers store as a cleared value.
                onSelected(adapter.selectedItem?.key)
            }
        })
        recycler.adapter = adapter
        return adapter
    }

    /** Versions register their section views in [getErrorViewsMap] after calling super. */
    open fun initErrorViews() {
        // Clearing first means a repeated call never leaves stale holders from an earlier
        // registration.
        errorViewsMap.clear()
    }

    open fun initPropertyTypeWidget() {}

    open fun addAreaInputTextChangeListener() {
        // Every edit clears the area error mark and rewrites the ad's area.
        etAreaSize?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_AREA)
                onAreaChanged(s?.toString() ?: "")
            }
        })
    }

    open fun onAreaChanged(area: String) {
        // For example, "120.5" becomes 120.5, while "" or "1,200" becomes null, which clears the
        // area.
        viewModel.adInfo?.area = area.toDoubleOrNull()
    }

    /** Fills the shared fields from the ad being edited. */
    open fun setAdInfo(propertyInfo: AdInfo?) {
        // A null ad leaves the form untouched.
        if (propertyInfo == null) return
        etAdTitle?.setText(propertyInfo.titleLang1)
        // The price is truncated to a whole number for display: 1500000.75 shows as "1500000", and
        // `readInputFromUI` reads that back as 1500000.0.
        propertyInfo.price?.let { etPrice?.setText(it.toLong().toString()) }
        // Shown in `Double` form, so 120.0 appears as "120.0".
        propertyInfo.area?.let { etAreaSize?.setText(it.toString()) }
        etEmail?.setText(propertyInfo.email)
        setDescription(propertyInfo.descriptionLang1)
        // Any purpose id other than `to_rent` is shown as for sale.
        onPurposeChanged(if (propertyInfo.purposeId == PurposeEnum.to_rent.id) PurposeEnum.to_rent else PurposeEnum.for_sale)
        updateUIClickable(propertyInfo)
        populateViews()
        // The selection comes from the view model's keys, not from the ad; `notifyDataSetChanged`
        // redraws the boxes with the new pick.
        bedsAdapter?.setSelectedItemPosition(viewModel.selectedBedKey)
        bedsAdapter?.notifyDataSetChanged()
        bathsAdapter?.setSelectedItemPosition(viewModel.selectedBathKey)
        bathsAdapter?.notifyDataSetChanged()
        // An ad opened for editing is saved with "Update ad".
        updatePostButtonText(false)
    }

    open fun setDescription(description: String?) {}

    open fun populateViews() {
        // The email is filled only while the field is empty, so text the user has already typed is
        // kept.
        viewModel.adInfo?.let { adInfo ->
            if (etEmail != null && TextUtils.isEmpty(etEmail?.text)) etEmail?.setText(adInfo.email)
        }
    }

    /**
     * An ad without a location text gives an empty string.
     */
    open fun getAddressText(adInfo: AdInfo): String = adInfo.locationTextLang1 ?: ""

    open fun setStaticImageOfMap() {}

    open fun onPurposeChanged(selectedPurpose: PurposeEnum) {
        // The purpose id goes into the ad before the buttons change, so both agree when the
        // listeners fire.
        viewModel.adInfo?.purposeId = selectedPurpose.id
        rbBuy?.isChecked = selectedPurpose == PurposeEnum.for_sale
        // Any purpose other than for sale checks the rent button.
        rbRent?.isChecked = selectedPurpose != PurposeEnum.for_sale
    }

    open fun onBedsSelected(value: String?) {
        // A cleared pick stores null in the ad and also clears the bedrooms error mark.
        viewModel.adInfo?.beds = value
        removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_BEDROOMS)
    }

    open fun onBathsSelected(value: String?) {
        viewModel.adInfo?.baths = value
        removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_BATHROOMS)
    }

    open fun onTitleDescriptionTextChanged() {
        // Clears the marks for both the missing and the minimum-length checks of the title and the
        // description.
        removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_PROPERTY_TITLE)
        removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_PROPERTY_TITLE_MIN)
        removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_PROPERTY_DESCRIPTION)
        removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_PROPERTY_DESCRIPTION_MIN)
    }

    open fun onFeaturesSelected() {
        // The ad takes the view model's current feature groups.
        viewModel.adInfo?.propertyFeaturesGroup = viewModel.currentPropertyFeaturesGroup
    }

    open fun onAdTypeNotSelected() {
        // Marks only the property type section, then shows the bar with that section's text.
        showErrorsOnViews(listOf(AddPropertyErrorTypEnum.ERROR_PROPERTY_TYPE))
    }

    fun setPropertyTypeChanged(changed: Boolean) {
        isPropertyTypeChanged = changed
        removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_PROPERTY_TYPE)
    }

    /**
     * Baths follow beds unless given separately; a hidden section also clears its value, so the ad
     * does not keep a value the user cannot see.
     */
    fun showHideBedsBaths(showBeds: Boolean, showBaths: Boolean = showBeds) {
        groupBeds?.visibility = if (showBeds) View.VISIBLE else View.GONE
        groupBaths?.visibility = if (showBaths) View.VISIBLE else View.GONE
        if (!showBeds) viewModel.adInfo?.beds = null
        if (!showBaths) viewModel.adInfo?.baths = null
    }

    fun clearFeatures() {
        // Each side gets a new empty list, so the ad and the view model do not share one.
        viewModel.currentPropertyFeaturesGroup = ArrayList()
        viewModel.adInfo?.propertyFeaturesGroup = ArrayList()
    }

    /** Copies the shared fields into the ad; versions add theirs after calling super. */
    open fun readInputFromUI() {
        // Without an ad nothing is read. Only views present in the layout write, so fields of
        // other versions keep their values.
        val adInfo = viewModel.adInfo ?: return
        etAdTitle?.let { adInfo.titleLang1 = it.text?.toString()?.trim() }
        // A blank or non-numeric price, for example "" or "12k", is stored as null.
        etPrice?.let { adInfo.price = it.text?.toString()?.trim()?.toDoubleOrNull() }
        etAreaSize?.let { adInfo.area = it.text?.toString()?.trim()?.toDoubleOrNull() }
        etEmail?.let { adInfo.email = it.text?.toString()?.trim() }
    }

    /** The post button: read, validate, then queue the ad. */
    protected open fun onPostButtonClicked() {
        // Marks are reset before reading, so a section that is now valid loses its old mark.
        resetErrorViews()
        readInputFromUI()
        val errors = ArrayList<AddPropertyErrorTypEnum>()
        val valid = viewModel.validPropertyInfo(
            errors, isAreaVisible, true, false, false, true,
            viewModel.isPhoneMandatory, false, isFloorNumberVisible()
        )
        // Posting the errors reaches `showErrorsOnViews` through the observer registered in
        // `onCreate`.
        if (!valid) {
            viewModel.errorInSectionsLiveData.value = errors
            return
        }
        viewModel.preUploadProperty(true)
        proceedToPropertyUpload()
    }

    open fun resetErrorViews() {
        // Goes over every enum value, including those with no registered holder.
        AddPropertyErrorTypEnum.values().forEach { removeErrorOnViews(it) }
    }

    fun removeErrorOnViews(errorType: AddPropertyErrorTypEnum) {
        errorViewsMap[errorType]?.hideError()
    }

    protected open fun showErrorsOnViews(errors: List<AddPropertyErrorTypEnum>) {
        // Errors are marked in list order. For [ERROR_PRICE, ERROR_IMAGES], where price has no
        // holder and the images error view has text, the bar repeats the images text.
        errors.forEach { errorViewsMap[it]?.showError() }
        // The bar repeats the first field's own message (its error view's text).
        val message = errors.firstNotNullOfOrNull { (errorViewsMap[it]?.errorView as? TextView)?.text?.toString()?.takeIf(String::isNotEmpty) }
        // An empty list shows no bar; when no marked section has text, the default upload error is
        // shown instead.
        if (errors.isNotEmpty()) showSnack(message ?: getString(R.string.default_upload_error), android.R.color.holo_red_dark)
    }

    open fun resetFilters() {
        // Clears only the title, price, area, description and bed and bath picks; the email and
        // location are left as they are.
        etAdTitle?.setText("")
        etPrice?.setText("")
        etAreaSize?.setText("")
        setDescription("")
        bedsAdapter?.setSelectedItemPosition(-1)
        bathsAdapter?.setSelectedItemPosition(-1)
        // Set directly so the ad matches the cleared boxes.
        viewModel.adInfo?.beds = null
        viewModel.adInfo?.baths = null
        resetPropertyTypeView()
        resetErrorViews()
    }

    open fun resetPropertyTypeView() {
        // A missing group loops zero times, and children that are not chips are skipped.
        for (i in 0 until (chipGroupAdType?.childCount ?: 0)) (chipGroupAdType?.getChildAt(i) as? Chip)?.isChecked = false
    }

    open fun postAdAgain() {
        // Leaves edit mode first, so the toolbar title changes before the fields are cleared.
        setEditProperty(false)
        resetFilters()
        bottomView?.visibility = View.VISIBLE
        tvClearAll?.visibility = View.VISIBLE
    }

    /**
     * Follows the ad queued by proceedToPropertyUpload through the locally saved copies of the
     * user's ads, matched by the time it was queued.
     */
    open fun setLiveDataObserverForPropertyInfo() {
        // Without a repository or a queued time there is nothing to match, and no observer is set.
        val repository = viewModel.myPropertiesRepository ?: return
        val queuedAt = viewModel.adInfo?.creationDateLocal ?: return
        // Drops any earlier observer so repeated posts do not stack observers.
        propertyInfoObserver?.let { propertyInfoLiveData?.removeObserver(it) }
        val observer = Observer<List<AdInfo>> { ads ->
            val ad = ads?.firstOrNull { it.creationDateLocal == queuedAt } ?: return@Observer
            // Every emission refreshes the loader from the ad's status.
            updateUIClickable(ad)
            when (ad.apiStatus) {
                ApiStatusEnum.UPLOADED -> {
                    // Removed before the callbacks run so later emissions cannot repeat the
                    // success path.
                    propertyInfoObserver?.let { propertyInfoLiveData?.removeObserver(it) }
                    hideLoader()
                    // On success the view model takes over the stored copy as it came back.
                    viewModel.setAdInfo(ad)
                    onPropertyUploadSuccess()
                    postUploadSuccessDialog(ad)
                }
                ApiStatusEnum.FAILED -> {
                    propertyInfoObserver?.let { propertyInfoLiveData?.removeObserver(it) }
                    hideLoader()
                    // Only the message and status code of the stored copy are copied; the rest of
                    // the form's ad is left as it was.
                    viewModel.adInfo?.responseMessage = ad.responseMessage
                    viewModel.adInfo?.apiStatusCode = ad.apiStatusCode
                    onPropertyUploadFailure()
                    // An empty or null message falls back to the default upload error.
                    showErrorDialog(ad.responseMessage?.takeIf { it.isNotEmpty() } ?: getString(R.string.default_upload_error))
                }
                else -> Unit
            }
        }
        // Stored before observing so that `onDestroy` and later calls can remove it.
        propertyInfoObserver = observer
        propertyInfoLiveData = repository.getPropertyListByUserId(viewModel.userManager.userId)
        // Observing with this activity as owner delivers emissions only while it is started.
        propertyInfoLiveData?.observe(this, observer)
    }

    open fun onPropertyUploadSuccess() {}

    open fun onPropertyUploadFailure() {}

    /** Fills the fields the server returned for the ad just saved. */
    open fun populateRequiredFields(adInfo: AdInfo?) {
        // A null ad is ignored; otherwise the view model is set before the fields, as `setAdInfo`
        // requires.
        if (adInfo == null) return
        viewModel.setAdInfo(adInfo)
        setAdInfo(adInfo)
    }

    open fun showErrorDialog(message: String) {
        // No dialog is built for a finishing activity.
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Loads the user's ad [propertyId] from the server and opens it for editing. */
    open fun fetchAndEditProperty(showLoader: Boolean, propertyId: String, invoiceId: String, fromAppLink: Boolean = false) {
        if (showLoader) showLoader()
        viewModel.loadPropertyDetail(propertyId).observe(this) { resource ->
            if (resource.status == com.talrinia.common.model.Status.LOADING) return@observe
            hideLoader()
            val ad = resource.data
            // With data the form switches to edit mode before it is filled, so the title and
            // button read "edit"; without data, only a server message is shown, if there is one.
            if (ad != null) {
                setEditProperty(true)
                viewModel.setAdInfo(ad)
                setAdInfo(ad)
            } else {
                resource.message?.let { showTopSnackBar(it, android.R.color.holo_red_dark) }
            }
        }
    }

    open fun updateUIClickable(propertyInfo: AdInfo) {
        // The loader is visible only while the ad is UPLOADING.
        progressBarTitle?.visibility = if (propertyInfo.apiStatus == ApiStatusEnum.UPLOADING) View.VISIBLE else View.GONE
    }

    open fun updatePostButtonText(isModerationEnabled: Boolean) {
        // The label follows only `isEditProperty`.
        btnPostAd?.text = getString(if (isEditProperty) R.string.lbl_update_ad else R.string.lbl_post_ad)
    }

    open fun updateFeaturedPostingUI() {
        updatePostButtonText(false)
    }

    open fun isHighlightPropertyOption(): Boolean = false

    open fun onHighlightConfirmed() {}

    open fun setUIForNotActiveYetProperty(adStatus: String?, dynamicFlowMapperList: List<BasePropertyModel>?) {
        // The comparison ignores case; a null status counts as active and hides the draft button.
        val notActive = adStatus != null && !adStatus.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE, true)
        btnSaveDraft?.visibility = if (notActive) View.VISIBLE else View.GONE
    }

    open fun setUIForNotActiveYetProperty(llActionUpsell: View?, subscriptionName: String?) {
        // The upsell view is shown only when a subscription name is present.
        llActionUpsell?.visibility = if (subscriptionName.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    open fun showLoader() {
        showProgress()
    }

    open fun hideLoader() {
        hideProgress()
    }

    open fun getReturnIntentBundle(): Bundle = Bundle().apply {
        // Puts the view model's result copy of the ad under `KEY_AD_INFO`.
        putParcelable(KEY_AD_INFO, viewModel.getAdInfoForActivityResult())
    }

    /** Returns the result after [delay] ms; a draft result tells the caller to reload drafts. */
    fun closeActivityWithDelay(delay: Long, isDraft: Boolean) {
        // The close runs after `delay` milliseconds on the main thread. A draft close sets the
        // draft extra to true, while a close from the back button sets it to false.
        handler.postDelayed({
            // Skips the close if the activity is already finishing.
            if (isFinishing) return@postDelayed
            // The saved ad goes back under "AdInfo" whatever extras a version adds.
            val data = Intent().putExtra(KEY_AD_INFO, viewModel.getAdInfoForActivityResult()).putExtras(getReturnIntentBundle()).putExtra(PropertyStatusBaseHelper.PROPERTY_STATUS_DRAFT, isDraft)
            setResult(resultCode, data)
            finish()
        }, delay)
    }

    open fun onBackButtonPressed(ivBack: View) {
        // A plain close is never a draft close.
        closeActivityWithDelay(ACTIVITY_CLOSE_DELAY, false)
    }

    fun showSnack(message: String, colorRes: Int) {
        // Without the content view no bar is shown.
        val root = findViewById<View>(android.R.id.content) ?: return
        Snackbar.make(root, message, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextCompat.getColor(this, colorRes))
            .show()
    }

    fun showTopSnackBar(message: String, colorRes: Int) {
        // Shows the same bottom bar as `showSnack`.
        showSnack(message, colorRes)
    }

    override fun onDestroy() {
        // Pending closes and the upload observer are removed before the activity is torn down.
        handler.removeCallbacksAndMessages(null)
        propertyInfoObserver?.let { propertyInfoLiveData?.removeObserver(it) }
        super.onDestroy()
    }
}
