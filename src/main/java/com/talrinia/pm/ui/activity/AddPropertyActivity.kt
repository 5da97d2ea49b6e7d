/*
 * Runs a one-screen form that creates or edits a property listing. Each input widget writes its
 * value into viewModel.adInfo as the user edits, so adInfo is the shared state that every
 * listener, the validator and the upload path read. onCreate seeds the area unit and, when the
 * launching intent carries an AdInfo, loads it and switches on edit mode. It then builds and wires
 * all widgets in initUi, and in edit mode fills them from that AdInfo. Save-as-draft and upload
 * both pass isFormValid first, then hand adInfo to the view model and an upload service; the
 * outcome comes back as an EventBus event while the screen is started. Results from the location,
 * feature and room pickers and from the map arrive in onActivityResult and replace the matching
 * adInfo fields.
 */
package com.talrinia.pm.ui.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ids.resources.ColorIds
import app.ids.resources.ColorRes
import app.ids.resources.DrawableIds
import app.ids.resources.LayoutIds
import app.ids.resources.StyleIds
import app.ids.resources.ViewIds

import com.talrinia.common.adapter.AreaSpinnerAdapter
import com.talrinia.common.adapter.DropdownListAdapter
import com.talrinia.common.adapter.SelectedItemsAdapter
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.enums.ClassNameEnum
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.AdditionalRoom
import com.talrinia.common.model.Features
import com.talrinia.common.model.FeaturesGroup
import com.talrinia.common.model.Geography
import com.talrinia.common.model.KeyValueModel
import com.talrinia.common.model.LocationInfo
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.Images
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.ui.CheckableLinearLayout
import com.talrinia.common.ui.MapBoxActivity
import com.talrinia.common.ui.dialog.DialogBottomMessage
import com.talrinia.common.util.AdInfoHelper
import com.talrinia.common.util.AppAlerts
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.CustomClickableSpan
import com.talrinia.common.util.StringUtils
import com.talrinia.common.util.Utils
import com.talrinia.common.util.constants.Constants
import com.talrinia.pm.event.AddPropertyApiEvent
import com.talrinia.pm.service.PropertyUploadServiceBase
import com.talrinia.pm.ui.dialog.NoImagesUploadedDialog
import com.talrinia.pm.utils.ConfigurationPM
import com.talrinia.pm.viewmodel.AddPropertyViewModelBase

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Open so that subclasses can provide the image area, the location and feature pickers, the upload
 * service class and the uploaded dialog. In this class those hooks do nothing or return the base
 * service class.
 */
open class AddPropertyActivity : BaseActivity<AddPropertyViewModelBase, ViewDataBinding>() {

    /**
     * Protected so that a subclass's addImagesFragment can place content in it. initUi assigns it
     * just before it calls addImagesFragment.
     */
    protected var flAddImages: FrameLayout?=null

    private var ibBack: ImageButton? = null
    private var tvTitle: TextView? = null
    private var pbTitle: ProgressBar? = null
    private var clParent: CoordinatorLayout? = null
    /**
     * Overlay that updateUiClickable shows while an upload is STARTED or UPLOADING and hides
     * otherwise.
     */
    private var vClickConsumer: View? = null

    private var rgPurpose: RadioGroup? = null
    private var rbBuy: RadioButton? = null
    private var rbRent: RadioButton? = null

    private var rgPropertyType: RadioGroup? = null
    private var rbResidential: RadioButton? = null
    private var rbCommercial: RadioButton? = null

    private var rvPropertyTypes: RecyclerView? = null
    /**
     * Single-selection list of the subtypes under the checked residential or commercial button.
     * setPropertyTypesAdapter replaces its data each time that group changes.
     */
    private var propertyTypesAdapter: SelectionAdapter<PropertyTypeInfo>? = null

    private var llFurnishingStatusContainer: LinearLayout? = null
    private var rgFurnishingStatus: RadioGroup? = null
    private var rbFurnished: RadioButton? = null
    private var rbUnfurnished: RadioButton? = null

    private var tvAddLocation: TextView? = null
    private var ivRemoveLocation: ImageView? = null
    private var llMarkLocationOnMap: LinearLayout? = null
    private var tvTapHere: TextView? = null
    private var tvYourLocationIsMarked: TextView? = null

    private var llRentFrequencyContainer: LinearLayout? = null
    private var sFrequency: Spinner? = null

    private var rgTitleLanguage: RadioGroup? = null
    private var rbTitleEnglish: RadioButton? = null
    private var rbTitleArabic: RadioButton? = null
    private var vfTitle: ViewFlipper? = null
    private var etTitleInput1: EditText? = null
    private var etTitleInput2: EditText? = null

    private var rgDescriptionLanguage: RadioGroup? = null
    private var rbDescriptionEnglish: RadioButton? = null
    private var rbDescriptionArabic: RadioButton? = null
    private var vfDescription: ViewFlipper? = null
    private var etDescriptionInput1: EditText? = null
    private var etDescriptionInput2: EditText? = null

    private var etPriceInput: EditText? = null
    private var sCurrency: Spinner? = null

    private var etAreaInput: EditText? = null
    private var sAreaUnit: Spinner? = null

    private var llPropertyAgeContainer: LinearLayout? = null
    private var rgPropertyAge: RadioGroup? = null
    private var etPropertyAgeInput: EditText? = null
    private var rbPropertyAgeYears: RadioButton? = null
    private var rbPropertyAgeMonths: RadioButton? = null

    private var etPlotLengthInput: EditText? = null
    private var sPlotLengthUnit: Spinner? = null

    private var etPlotWidthInput: EditText? = null
    private var sPlotWidthUnit: Spinner? = null

    private var etStreetWidthInput: EditText? = null
    private var sStreetWidthUnit: Spinner? = null

    private var sPropertyFacade: Spinner? = null

    private var llBedContainer: LinearLayout? = null
    private var sBeds: Spinner? = null

    private var llBathContainer: LinearLayout? = null
    private var sBaths: Spinner? = null

    private var llAdditionalRoomsContainer: LinearLayout? = null
    private var tvAddMoreRooms: TextView? = null
    private var rvAdditionalRooms: RecyclerView? = null
    /**
     * Chip row that mirrors adInfo.additionalRooms. Its remove callbacks edit that list directly.
     */
    private var additionalRoomsAdapter: SelectedItemsAdapter<AdditionalRoom>? = null

    private var rgMortgage: RadioGroup? = null
    private var rbMortgageYes: RadioButton? = null
    private var rbMortgageNo: RadioButton? = null
    private var rgDebts: RadioGroup? = null
    private var rbDebtsYes: RadioButton? = null
    private var rbDebtsNo: RadioButton? = null
    private var rgAdditionalInfo: RadioGroup? = null
    private var rbAdditionalInfoYes: RadioButton? = null
    private var rbAdditionalInfoNo: RadioButton? = null
    private var etAdditionalInfoInput: EditText? = null
    private var llAdditionalInfoCharacterLimit: LinearLayout? = null

    private var llCompletionStatusContainer: LinearLayout? = null
    private var rgCompletionStatus: RadioGroup? = null
    private var rbOffPlan: RadioButton? = null
    private var rbReady: RadioButton? = null

    /**
     * Protected so subclasses can reach it. This class only looks it up and never changes its
     * visibility.
     */
    protected var llAuthorizationCodeContainer: LinearLayout? = null
    private var etAuthorizationCodeInput: EditText? = null

    /**
     * Protected like the authorization container. tvExpiryDate inside it opens the date picker.
     */
    protected var llExpiryDateContainer: LinearLayout? = null
    private var tvExpiryDate: TextView? = null

    private var tvAddMoreFeatures: TextView? = null
    private var rvAddedFeatures: RecyclerView? = null
    private var addedFeaturesAdapter: SelectedItemsAdapter<Features>? = null

    private var llPropertyTermsContainer: LinearLayout? = null
    private var tvPropertyTermsMessage: TextView? = null
    private var cbPropertyTerms: CheckBox? = null

    private var tvSaveAsDraft: TextView? = null
    private var tvUploadNow: TextView? = null

    /**
     * Set true only when the launching intent yields an AdInfo. It gates preFillData and the
     * locking of primary info in onCreate.
     */
    private var isEditProperty = false
    /**
     * True when the loaded ad's status equals "draft", ignoring case. initiatePropertyUpload
     * passes it on only while adInfo.isInDraft is false at upload time.
     */
    private var activateDraft = false
    /**
     * Holds the latest result of viewModel.isPropertyTypeChanged, taken on each subtype selection.
     * When it is true, beds and baths are reset.
     */
    private var isPropertyTypeChanged = false
    /**
     * Images from the last successful upload event. closeActivityWithDelay puts them back into
     * adInfo before it returns the result.
     */
    private var mUploadedImages: ArrayList<Images> = arrayListOf()

    companion object {
        const val TAG = "AddPropertyActivity"

        // Request codes passed to the pickers and matched in onActivityResult. A location result
        // must also echo ADD_LOCATION_REQUEST_CODE in its "key_request_code_location" extra.
        const val ADD_LOCATION_REQUEST_CODE = 1010
        const val ADD_FEATURES_REQUEST_CODE = 1020
        const val ADD_ROOMS_REQUEST_CODE = 1030
        const val PROFILE_SETTINGS_REQUEST_CODE = 1040

        // UPLOAD_LATER_KEY goes into the result intent built by closeActivityWithDelay. The two
        // TERM keys carry the URL and title to the terms web page.
        const val ACTIVATE_DRAFT_KEY = "activate_draft_key"
        const val IS_PROPERTY_EDIT = "is_property_edit"
        const val UPLOAD_LATER_KEY = "upload_later"
        const val DEFAULT_PROPERTY_STATUS = "default_property_status"
        const val TERM_URL_TO_LOAD_KEY = "url_to_load"
        const val TERM_PAGE_TITLE_KEY = "title"
    }

    override fun getViewModel(): Class<out AddPropertyViewModelBase> {
        return AddPropertyViewModelBase::class.java
    }

    override fun getLayoutRes(): Int {
        return LayoutIds.activityAddProperty
    }

    /**
     * Empty hook that initUi calls once flAddImages is bound. Subclasses override it to fill that
     * container.
     */
    protected open fun addImagesFragment(){

    }

    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_ADD_PROPERTY.getValue()
    }

    /**
     * Order matters here: the area unit default and the intent AdInfo must be in place before
     * initUi builds the area-unit spinner from adInfo. preFillData needs the views and listeners
     * that initUi creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the intent is read. For an edited ad, the AdInfo from the intent is then
        // handed to setAdInfo.
        viewModel.adInfo?.areaUnitInfo = viewModel.areaRepository.defaultSelectedAreaUnit
        intent?.let {
            // A null result means a new listing. A non-null AdInfo turns on edit mode and is also
            // saved locally through the view model.
            AdInfoHelper.readFromIntent(it)?.let { info ->
                isEditProperty = true
                viewModel.setAdInfo(info)
                viewModel.savePropertyInfoLocal(info)
            }
        }
        initUi()
        if(isEditProperty) {
            // The draft flag and the pre-fill read adInfo after setAdInfo, so they reflect the ad
            // from the intent.
            activateDraft = viewModel.adInfo?.status?.equals("draft", true) == true
            viewModel.adInfo?.let {
                preFillData(it)
            }
            // When the view model reports that primary info cannot be updated, purpose, parent
            // type and location controls are disabled. Subtype clicks are blocked separately in
            // the adapter.
            updatePrimaryInfoState(viewModel.isPrimaryInfoUpdatable)
        }
    }

    /**
     * Binds every view, attaches its listener and sets the default checked states. Several group
     * listeners are attached before their buttons are looked up, so the button fields may still be
     * null the first time a listener fires, which is why each comparison checks for null.
     */
    private fun initUi() {
        ibBack = findViewById(ViewIds.ibBack)
        ibBack?.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            onBackPressed()
        }

        tvTitle = findViewById(ViewIds.tvTitle)
        pbTitle = findViewById(ViewIds.pbTitle)
        clParent = findViewById(ViewIds.clParent)
        vClickConsumer = findViewById(ViewIds.vClickConsumer)

        rgPurpose = findViewById(ViewIds.rgPurpose)
        // Toggles rent frequency (rent only) against completion status (buy only) and records
        // purposeId. An id that matches neither button leaves purposeId unchanged.
        rgPurpose?.setOnCheckedChangeListener { radioGroup, i ->
            Utils.hideSoftKeyboard(this)
            llRentFrequencyContainer?.visibility =
                if (rbRent != null && i == rbRent?.id) View.VISIBLE else View.GONE
            llCompletionStatusContainer?.visibility =
                if (rbBuy != null && i == rbBuy?.id) View.VISIBLE else View.GONE
            if (rbBuy != null && i == rbBuy?.id) {
                viewModel.adInfo?.purposeId = PurposeEnum.for_sale.id
            } else if (rbRent != null && i == rbRent?.id) {
                viewModel.adInfo?.purposeId = PurposeEnum.to_rent.id
            }
        }
        rbBuy = findViewById(ViewIds.rbBuy)
        // Checking it here fires the purpose listener at once. That hides the rent-frequency
        // block, shows completion status and sets purposeId to for_sale, while rbRent is still
        // null.
        rbBuy?.isChecked = true
        rbRent = findViewById(ViewIds.rbRent)

        rgPropertyType = findViewById(ViewIds.rgPropertyType)
        // Each parent-type change reloads the subtype list and resets bed and bath visibility,
        // then re-applies furnishing state.
        rgPropertyType?.setOnCheckedChangeListener{ radioGroup, i ->
            Utils.hideSoftKeyboard(this)
            val button = radioGroup.findViewById<RadioButton>(i)
            // A programmatic check, as in preFillData, is not pressed, so a pre-filled ad keeps
            // its propertyType.
            if(button.isPressed) { // only a user tap clears the selected property type
                viewModel.adInfo?.propertyType = null
            }
            // shouldShowBeds and shouldShowBaths also move their spinners, to the view model's
            // default position when shown and to position 0 when hidden.
            when (i) {
                rbResidential?.id -> {
                    getPropertyTypes(PropertyTypeEnum.RESIDENTIAL)
                    shouldShowBeds(true)
                    shouldShowBaths(true)
                }
                rbCommercial?.id -> {
                    getPropertyTypes(PropertyTypeEnum.COMMERCIAL)
                    shouldShowBeds(false)
                    shouldShowBaths(false)
                }
            }
            // Uses whatever adTypeInfo and furnishingStatus adInfo holds at that moment. A null
            // type leaves the furnishing block visible.
            handleFurnishingStatus(viewModel.adInfo?.adTypeInfo, viewModel.adInfo?.furnishingStatus)
        }
        rbResidential = findViewById(ViewIds.rbResidential)
        rbResidential?.isChecked = true
        rbCommercial = findViewById(ViewIds.rbCommercial)

        rvPropertyTypes = findViewById(ViewIds.rvPropertyTypes)
        // Rows use the property-type item layout. With multi-selection off, choosing one subtype
        // replaces the previous choice.
        val typesAdapter = SelectionAdapter<PropertyTypeInfo>(
            PropertyTypeInfo::class.java, this, LayoutIds.itemPropertyType)
        typesAdapter.setMultiSelection(false)
        typesAdapter.setOnAdapterCallBack(object : SelectionAdapter.OnAdapterCallBack {
            override fun onBindViewHolder(
                holder: SelectionAdapter.ViewHolder,
                position: Int,
                data: SelectionAdapter.ItemSelectionModel<*>
            ) {
                // The row title follows the language stored in the preference handler.
                val value = (data.model as PropertyTypeInfo).getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))

                val ivImageView = holder.itemView.findViewById<ImageView>(ViewIds.ivPropertyType)
                // The drawable lookups return -1 when no image is mapped. takeIf drops that value,
                // so the row keeps its layout image. typeId is expected to be non-null here.
                val unCheckedImageId = viewModel.propertyTypeDrawableUtils?.getDrawableResource((data.model as PropertyTypeInfo).typeId!!)?.takeIf { it != -1 }
                unCheckedImageId?.let {
                    ivImageView.setImageResource(it)
                    data.setUnCheckedDrawableId(it)
                }

                val checkableLinearLayout = holder.itemView.findViewById<CheckableLinearLayout>(ViewIds.llPropertyTypeItem)
                checkableLinearLayout.isChecked = data.isChecked

                val checkBox = holder.itemView.findViewById<CheckBox>(ViewIds.cbPropertyType)
                checkBox.text = StringUtils.getFirstLetterCapital(value)
                checkBox.text = value

                // Keeps the adapter's last-selected position in step with whichever row binds as
                // checked.
                if(data.isChecked) {
                    propertyTypesAdapter?.setLastSelectedPosition(position)
                }
                // The checked image is registered on the model for later toggles, but it is shown
                // now only when this row is already checked.
                val checkedImageId = viewModel.propertyTypeDrawableUtils?.getCheckedDrawableResource((data.model as PropertyTypeInfo).typeId!!)?.takeIf { it != -1 }
                checkedImageId?.let {
                    data.setCheckedDrawableId(it)
                    if(data.isChecked)
                        ivImageView.setImageResource(it)
                }

                // Taps are ignored when primary info is locked, so the subtype of such an ad
                // cannot change from this list.
                checkableLinearLayout.setOnClickListener {
                    if (viewModel.isPrimaryInfoUpdatable) {
                        propertyTypesAdapter?.clickAction(position)
                    }
                }

            }

            // Writes the chosen subtype into adTypeInfo first. It then asks the view model whether
            // the type changed and updates the dependent sections through onPropertyTypeChanged.
            override fun onItemSelected(position: Int) {
                Utils.hideSoftKeyboard(this@AddPropertyActivity)
                val typeInfo = propertyTypesAdapter?.selectedItem as PropertyTypeInfo?
                viewModel.adInfo?.adTypeInfo = typeInfo
                isPropertyTypeChanged = viewModel.isPropertyTypeChanged(typeInfo)
                onPropertyTypeChanged(typeInfo)
                // A change clears beds and baths to empty strings and moves both spinners back to
                // position 0, so values from the previous type are not submitted.
                if(isPropertyTypeChanged) {
                    viewModel.adInfo?.beds = ""
                    viewModel.adInfo?.baths = ""
                    sBeds?.setSelection(0)
                    sBaths?.setSelection(0)
                }
            }
        })
        propertyTypesAdapter = typesAdapter
        rvPropertyTypes?.adapter = typesAdapter

        llFurnishingStatusContainer = findViewById(ViewIds.llFurnishingStatusContainer)

        rgFurnishingStatus = findViewById(ViewIds.rgFurnishingStatus)
        // Maps the checked button to a FurnishingStatus string. clearCheck reports -1, which
        // stores null.
        rgFurnishingStatus?.setOnCheckedChangeListener { radioGroup, i ->
            Utils.hideSoftKeyboard(this)
            viewModel.adInfo?.furnishingStatus = when(i){
                rbFurnished?.id -> FurnishingStatus.FURNISHED.furnishingStatus
                rbUnfurnished?.id -> FurnishingStatus.UNFURNISHED.furnishingStatus
                else -> null
            }
        }
        rbFurnished = findViewById(ViewIds.rbFurnished)
        rbUnfurnished = findViewById(ViewIds.rbUnfurnished)

        tvAddLocation = findViewById(ViewIds.tvAddLocation)
        // openAddLocationActivity is a hook. Its result comes back under
        // ADD_LOCATION_REQUEST_CODE.
        tvAddLocation?.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            openAddLocationActivity()
        }
        ivRemoveLocation = findViewById(ViewIds.ivRemoveLocation)
        // Removing the location sets adInfo.location to null and hides all map prompts.
        // isFormValid then reports the location as missing.
        ivRemoveLocation?.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            viewModel.adInfo?.location = null
            tvAddLocation?.text = ""
            llMarkLocationOnMap?.visibility = View.GONE
            ivRemoveLocation?.visibility = View.GONE
            tvTapHere?.visibility = View.GONE
            tvYourLocationIsMarked?.visibility = View.GONE
        }
        llMarkLocationOnMap = findViewById(ViewIds.llMarkLocationOnMap)
        tvTapHere = findViewById(ViewIds.tvTapHere)
        // Both map prompts open the map centred by openMap. The chosen point comes back under
        // request code 2000.
        tvTapHere?.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            openMap(null)
        }
        tvYourLocationIsMarked = findViewById(ViewIds.tvYourLocationIsMarked)
        tvYourLocationIsMarked?.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            openMap(null)
        }

        llRentFrequencyContainer = findViewById(ViewIds.llRentFrequencyContainer)
        sFrequency = findViewById(ViewIds.sFrequency)
        // Options come from viewModel.frequencyList. selectedFrequencyKey is used as a position
        // index into that list.
        sFrequency?.let { spinner ->
            val frequencyAdapter =
                DropdownListAdapter(this, LayoutIds.itemDropdown, viewModel.frequencyList)
            spinner.adapter = frequencyAdapter
        }
        sFrequency?.setSelection(viewModel.selectedFrequencyKey)
        sFrequency?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, mView: View?, p2: Int, p3: Long) {
                Utils.hideSoftKeyboard(this@AddPropertyActivity)
                hideError(sFrequency)
                // Stores the key of the chosen KeyValueModel, not its label.
                viewModel.adInfo?.rentFrequency =
                    (p0?.getItemAtPosition(p2) as KeyValueModel<*>).key
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        rgTitleLanguage = findViewById(ViewIds.rgTitleLanguage)
        // Swaps the ViewFlipper page: child 0 holds etTitleInput1 (titleLang1) and child 1 holds
        // etTitleInput2 (titleLang2).
        rgTitleLanguage?.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                rbTitleEnglish?.id -> vfTitle?.displayedChild = 0
                rbTitleArabic?.id -> vfTitle?.displayedChild = 1
            }
        }
        rbTitleEnglish = findViewById(ViewIds.rbTitleEnglish)
        rbTitleEnglish?.isChecked = true
        rbTitleArabic = findViewById(ViewIds.rbTitleArabic)
        vfTitle = findViewById(ViewIds.vfTitle)
        etTitleInput1 = findViewById(ViewIds.etTitleInput1)
        // Stores the trimmed text on every change and clears the error background, so a field
        // flagged by isFormValid resets as soon as the user types.
        etTitleInput1?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                hideError(etTitleInput1)
                viewModel.adInfo?.titleLang1 = s?.toString()?.trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        etTitleInput2 =  findViewById(ViewIds.etTitleInput2)
        etTitleInput2?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                hideError(etTitleInput2)
                viewModel.adInfo?.titleLang2 = s?.toString()?.trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        rgDescriptionLanguage = findViewById(ViewIds.rgDescriptionLanguage)
        // Works the same way for descriptions: child 0 edits descriptionLang1 and child 1 edits
        // descriptionLang2.
        rgDescriptionLanguage?.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                rbDescriptionEnglish?.id -> vfDescription?.displayedChild = 0
                rbDescriptionArabic?.id -> vfDescription?.displayedChild = 1
            }
        }
        rbDescriptionEnglish = findViewById(ViewIds.rbDescriptionEnglish)
        rbDescriptionEnglish?.isChecked = true
        rbDescriptionArabic = findViewById(ViewIds.rbDescriptionArabic)
        vfDescription = findViewById(ViewIds.vfDescription)
        etDescriptionInput1 = findViewById(ViewIds.etDescriptionInput1)
        etDescriptionInput1?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                hideError(etDescriptionInput1)
                viewModel.adInfo?.descriptionLang1 = s?.toString()?.trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // While the box has focus, the parent may not intercept touches, so the multi-line
        // description scrolls inside the page. ACTION_SCROLL hands scrolling back to the parent
        // and consumes the event. Returning false otherwise keeps normal EditText touch handling.
        etDescriptionInput1?.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (etDescriptionInput1 != null && etDescriptionInput1!!.hasFocus()) {
                    v?.parent?.requestDisallowInterceptTouchEvent(true)
                    if (event != null) {
                        when (event.action and MotionEvent.ACTION_MASK) {
                            MotionEvent.ACTION_SCROLL -> {
                                v?.parent?.requestDisallowInterceptTouchEvent(false)
                                return true
                            }
                        }
                    }
                }
                return false
            }
        })
        etDescriptionInput2 = findViewById(ViewIds.etDescriptionInput2)
        etDescriptionInput2?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                hideError(etDescriptionInput2)
                viewModel.adInfo?.descriptionLang2 = s?.toString()?.trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Same touch handling as the first description box.
        etDescriptionInput2?.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (etDescriptionInput2 != null && etDescriptionInput2!!.hasFocus()) {
                    v?.parent?.requestDisallowInterceptTouchEvent(true)
                    if (event != null) {
                        when (event.action and MotionEvent.ACTION_MASK) {
                            MotionEvent.ACTION_SCROLL -> {
                                v?.parent?.requestDisallowInterceptTouchEvent(false)
                                return true
                            }
                        }
                    }
                }
                return false
            }
        })

        etPriceInput = findViewById(ViewIds.etPriceInput)
        // Strips grouping separators, stores the number, then writes the text back with
        // separators. The watcher is removed around setText because setText would call
        // afterTextChanged again and recurse.
        etPriceInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    hideError(etPriceInput)

                    val price = StringUtils.getUnDelimeterString(s.toString())
                    viewModel.adInfo?.price =
                        if (!price.isNullOrEmpty()) ConversionUtils.stringToLong(price).toDouble() else null

                    etPriceInput?.removeTextChangedListener(this)

                    val setText = StringUtils.getDelimeterString(price)
                    etPriceInput?.setText(setText)
                    // setText puts the cursor at the start, so it is moved back to the end to keep
                    // typing natural.
                    etPriceInput?.setSelection(etPriceInput?.text?.length ?: 0)
                    etPriceInput?.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        sCurrency = findViewById(ViewIds.sCurrency)
        // The spinner holds only the default currency title and is disabled, so the currency
        // cannot be changed here.
        sCurrency?.let { spinner ->
            val currencyAdapter = ArrayAdapter(
                this, LayoutIds.itemDropdown, listOf(viewModel.currencyRepository.defaultCurrencyUnitTitle)
            )
            spinner.adapter = currencyAdapter
        }
        sCurrency?.isEnabled = false

        etAreaInput = findViewById(ViewIds.etAreaInput)
        // Same strip, store and regroup cycle as price, for adInfo.area. Empty input stores null.
        etAreaInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    hideError(etAreaInput)
                    val area = StringUtils.getUnDelimeterString(s.toString())
                    viewModel.adInfo?.area =
                        if (!area.isNullOrEmpty()) ConversionUtils.stringToLong(area).toDouble() else null

                    etAreaInput?.removeTextChangedListener(this)

                    val setText = StringUtils.getDelimeterString(area)
                    etAreaInput?.setText(setText)
                    etAreaInput?.setSelection(etAreaInput?.text?.length ?: 0)
                    etAreaInput?.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        sAreaUnit = findViewById(ViewIds.sAreaUnit)
        // The initial position is taken from adInfo's unit title when initUi runs. For an edited
        // ad, that is the unit of the ad from the intent.
        val areaUnitsAdapter = AreaSpinnerAdapter(
            this, viewModel.getAreaUnits(),
            viewModel.adInfo?.areaUnitInfo?.titleLang1 ?: "",
            Configuration.getLanguageEnum(viewModel.preferenceHandler), true
        )
        sAreaUnit?.adapter = areaUnitsAdapter
        sAreaUnit?.setSelection(areaUnitsAdapter.initialSelectedPosition)
        sAreaUnit?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, mView: View?, p2: Int, p3: Long) {
                Utils.hideSoftKeyboard(this@AddPropertyActivity)
                // The safe cast stores null if the item is not an AreaUnitInfo.
                viewModel.adInfo?.areaUnitInfo =
                    p0?.getItemAtPosition(p2) as? AreaUnitInfo
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        llPropertyAgeContainer = findViewById(ViewIds.llPropertyAgeContainer)
        rgPropertyAge = findViewById(ViewIds.rgPropertyAge)
        // Recomputes the stored age when the unit changes, always in months. For example, 2.5 in
        // years stores 30, and 1.5 in months truncates to 1. Text that does not parse leaves the
        // value unchanged.
        rgPropertyAge?.setOnCheckedChangeListener { radioGroup, i ->
            etPropertyAgeInput?.text?.toString()?.toDoubleOrNull()?.let {
                when (i) {
                    rbPropertyAgeYears?.id -> viewModel.adInfo?.propertyAge = (it * 12).toInt()
                    rbPropertyAgeMonths?.id -> viewModel.adInfo?.propertyAge = it.toInt()
                }
            }
        }
        rbPropertyAgeYears = findViewById(ViewIds.rbPropertyAgeYears)
        rbPropertyAgeMonths = findViewById(ViewIds.rbPropertyAgeMonths)
        etPropertyAgeInput = findViewById(ViewIds.etPropertyAgeInput)
        etPropertyAgeInput?.addTextChangedListener(object : TextWatcher {
            // Only text that parses as a number is stored. Clearing the field leaves the previous
            // propertyAge in place, and with neither unit checked nothing is stored.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.toDoubleOrNull()?.let {
                    hideError(etPropertyAgeInput)
                    when {
                        rbPropertyAgeYears != null && rbPropertyAgeYears!!.isChecked ->
                            viewModel.adInfo?.propertyAge = (it * 12).toInt()
                        rbPropertyAgeMonths != null && rbPropertyAgeMonths!!.isChecked ->
                            viewModel.adInfo?.propertyAge = it.toInt()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        etPlotLengthInput = findViewById(ViewIds.etPlotLengthInput)
        // The stored length is the entered amount divided by the conversion factor of the selected
        // unit. With a factor of 2, entering 10 stores 5.0. Empty input stores 0.0, which fails
        // validation, and text that does not parse also gives 0.0.
        etPlotLengthInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val amount = StringUtils.getUnDelimeterString(s.toString())
                    viewModel.adInfo?.plotLength = if (amount.isNullOrEmpty()) 0.0
                    else {
                        hideError(etPlotLengthInput)
                        // The unit spinner is read with !!. It is bound right after this watcher,
                        // before the user can type.
                        val conversionFactor = viewModel.getConversionFactor(
                            (sPlotLengthUnit!!.selectedItem as KeyValueModel<*>).key
                        )
                        (amount.toDoubleOrNull() ?: 0.0) / conversionFactor
                    }

                    etPlotLengthInput?.removeTextChangedListener(this)

                    val setText = StringUtils.getDelimeterString(amount)
                    etPlotLengthInput?.setText(setText)
                    etPlotLengthInput?.setSelection(etPlotLengthInput?.text?.length ?: 0)
                    etPlotLengthInput?.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        sPlotLengthUnit = findViewById(ViewIds.sPlotLengthUnit)
        sPlotLengthUnit?.let { spinner ->
            val languages = viewModel.plotMeasurementUnits
            val languagesAdapter = DropdownListAdapter(
                this, LayoutIds.itemDropdown, languages
            )
            spinner.adapter = languagesAdapter
        }
        // A unit change re-divides the current field text by the new unit's factor, but only when
        // that text parses as a number.
        sPlotLengthUnit?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, mView: View?, p2: Int, p3: Long) {
                Utils.hideSoftKeyboard(this@AddPropertyActivity)
                etPlotLengthInput?.text?.toString()?.toDoubleOrNull()?.let {
                    viewModel.adInfo?.plotLength = it /
                            viewModel.getConversionFactor((p0?.getItemAtPosition(p2) as KeyValueModel<*>).key)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        etPlotWidthInput = findViewById(ViewIds.etPlotWidthInput)
        // Same conversion as plot length, against the plot-width unit spinner.
        etPlotWidthInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val amount = StringUtils.getUnDelimeterString(s.toString())
                    viewModel.adInfo?.plotWidth = if (amount.isNullOrEmpty()) 0.0
                    else {
                        hideError(etPlotWidthInput)
                        val conversionFactor = viewModel.getConversionFactor(
                            (sPlotWidthUnit!!.selectedItem as KeyValueModel<*>).key
                        )
                        (amount.toDoubleOrNull() ?: 0.0) / conversionFactor
                    }

                    etPlotWidthInput?.removeTextChangedListener(this)

                    val setText = StringUtils.getDelimeterString(amount)
                    etPlotWidthInput?.setText(setText)
                    etPlotWidthInput?.setSelection(etPlotWidthInput?.text?.length ?: 0)
                    etPlotWidthInput?.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        sPlotWidthUnit = findViewById(ViewIds.sPlotWidthUnit)
        sPlotWidthUnit?.let { spinner ->
            val languages = viewModel.plotMeasurementUnits
            val languagesAdapter = DropdownListAdapter(
                this, LayoutIds.itemDropdown, languages
            )
            spinner.adapter = languagesAdapter
        }
        // Recomputes plot width from the field text with the newly chosen unit's factor.
        sPlotWidthUnit?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, mView: View?, p2: Int, p3: Long) {
                Utils.hideSoftKeyboard(this@AddPropertyActivity)
                etPlotWidthInput?.text?.toString()?.toDoubleOrNull()?.let {
                    viewModel.adInfo?.plotWidth = it /
                            viewModel.getConversionFactor((p0?.getItemAtPosition(p2) as KeyValueModel<*>).key)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        etStreetWidthInput = findViewById(ViewIds.etStreetWidthInput)
        // Same conversion as plot length, against the street-width unit spinner.
        etStreetWidthInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val amount = StringUtils.getUnDelimeterString(s.toString())
                    viewModel.adInfo?.streetWidth = if (amount.isNullOrEmpty()) 0.0
                    else {
                        hideError(etStreetWidthInput)
                        val conversionFactor = viewModel.getConversionFactor(
                            (sStreetWidthUnit!!.selectedItem as KeyValueModel<*>).key
                        )
                        (amount.toDoubleOrNull() ?: 0.0) / conversionFactor
                    }

                    etStreetWidthInput?.removeTextChangedListener(this)

                    val setText = StringUtils.getDelimeterString(amount)
                    etStreetWidthInput?.setText(setText)
                    etStreetWidthInput?.setSelection(etStreetWidthInput?.text?.length ?: 0)
                    etStreetWidthInput?.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        sStreetWidthUnit = findViewById(ViewIds.sStreetWidthUnit)
        sStreetWidthUnit?.let { spinner ->
            val languages = viewModel.plotMeasurementUnits
            val languagesAdapter = DropdownListAdapter(
                this, LayoutIds.itemDropdown, languages
            )
            spinner.adapter = languagesAdapter
        }
        // Recomputes street width from the field text with the newly chosen unit's factor.
        sStreetWidthUnit?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, mView: View?, p2: Int, p3: Long) {
                Utils.hideSoftKeyboard(this@AddPropertyActivity)
                etStreetWidthInput?.text?.toString()?.toDoubleOrNull()?.let {
                    viewModel.adInfo?.streetWidth = it /
                            viewModel.getConversionFactor((p0?.getItemAtPosition(p2) as KeyValueModel<*>).key)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        sPropertyFacade = findViewById(ViewIds.sPropertyFacade)
        sPropertyFacade?.let { spinner ->
            val propertyFacadeAdapter =
                DropdownListAdapter(this, LayoutIds.itemDropdown, viewModel.propertyFacadeValues)
            spinner.adapter = propertyFacadeAdapter
        }
        sPropertyFacade?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, mView: View?, p2: Int, p3: Long) {
                Utils.hideSoftKeyboard(this@AddPropertyActivity)
                hideError(sPropertyFacade)
                // Stores the key of the chosen facade. An empty key fails the facade check in
                // isFormValid.
                viewModel.adInfo?.propertyFacade =
                    (p0?.getItemAtPosition(p2) as KeyValueModel<*>).key
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        llBedContainer = findViewById(ViewIds.llBedContainer)
        sBeds = findViewById(ViewIds.sBeds)
        sBeds?.let { spinner ->
            val bedAdapter = DropdownListAdapter(this, LayoutIds.itemDropdown, viewModel.bedList)
            spinner.adapter = bedAdapter
        }
        // selectedBedKey is used as a position index. shouldShowBeds restores the same position
        // whenever beds are shown.
        sBeds?.setSelection(viewModel.selectedBedKey)
        sBeds?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, mView: View?, p2: Int, p3: Long) {
                Utils.hideSoftKeyboard(this@AddPropertyActivity)
                // The "-2" key counts as no choice. It stores nothing and leaves the error
                // backgrounds and any earlier beds value as they were.
                val key = (p0?.getItemAtPosition(p2) as? KeyValueModel<*>)?.key?.let {
                    if (it != "-2") it else null
                }
                key?.let {
                    hideError(sBeds)
                    hideError(sBaths)
                    hideError(tvAddMoreRooms)
                    // Any real bed value clears the shared rooms error on beds, baths and the
                    // rooms link, because isFormValid is satisfied by any one of the three.
                    viewModel.adInfo?.beds = it
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        llBathContainer = findViewById(ViewIds.llBathContainer)
        sBaths = findViewById(ViewIds.sBaths)
        sBaths?.let { spinner ->
            val bathAdapter = DropdownListAdapter(this, LayoutIds.itemDropdown, viewModel.bathList)
            spinner.adapter = bathAdapter
        }
        sBaths?.setSelection(viewModel.selectedBathKey)
        sBaths?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, mView: View?, p2: Int, p3: Long) {
                Utils.hideSoftKeyboard(this@AddPropertyActivity)
                // Uses the same "-2" rule as beds and clears the same three error backgrounds.
                val key = (p0?.getItemAtPosition(p2) as KeyValueModel<*>).key.let {
                    if (it != "-2") it else null
                }
                key?.let {
                    hideError(sBeds)
                    hideError(sBaths)
                    hideError(tvAddMoreRooms)
                    viewModel.adInfo?.baths = it
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        llAdditionalRoomsContainer = findViewById(ViewIds.llAdditionalRoomsContainer)
        tvAddMoreRooms = findViewById(ViewIds.tvAddMoreRooms)
        // openAdditionalRoomsActivity only opens when the chosen subtype has a parentId.
        tvAddMoreRooms?.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            openAdditionalRoomsActivity()
        }
        rvAdditionalRooms = findViewById(ViewIds.rvAdditionalRooms)
        // The first callback removes one room from adInfo and hides the row once the list is
        // empty. The second clears every room and hides the row.
        additionalRoomsAdapter =
            object : SelectedItemsAdapter<AdditionalRoom>(
                arrayListOf(),
                { item ->
                    viewModel.adInfo?.additionalRooms?.remove(item)
                    rvAdditionalRooms?.visibility =
                        if (viewModel.adInfo?.additionalRooms.isNullOrEmpty()) View.GONE else View.VISIBLE
                },
                {
                    viewModel.adInfo?.additionalRooms?.clear()
                    rvAdditionalRooms?.visibility = View.GONE
                },
                true
            ) {
                override fun getDisplayText(item: AdditionalRoom): String {
                    // Shows the count followed by the room type's localized title, such as "2 "
                    // plus that title.
                    return "${item.count} ${getString(item.roomType.titleRes)}"
                }
            }
        rvAdditionalRooms?.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        rvAdditionalRooms?.adapter = additionalRoomsAdapter

        rgMortgage = findViewById(ViewIds.rgMortgage)
        // The yes button records a restriction. Any other id, including a cleared group, records
        // none.
        rgMortgage?.setOnCheckedChangeListener { radioGroup, i ->
            viewModel.adInfo?.hasAnyRestriction(rbMortgageYes != null && i == rbMortgageYes!!.id)
        }
        rbMortgageYes = findViewById(ViewIds.rbMortgageYes)
        rbMortgageNo = findViewById(ViewIds.rbMortgageNo)
        rgDebts = findViewById(ViewIds.rgDebts)
        // Same yes/no mapping for debts, through hasAnyDebt.
        rgDebts?.setOnCheckedChangeListener { radioGroup, i ->
            viewModel.adInfo?.hasAnyDebt(rbDebtsYes != null && i == rbDebtsYes!!.id)
        }
        rbDebtsYes = findViewById(ViewIds.rbDebtsYes)
        rbDebtsNo = findViewById(ViewIds.rbDebtsNo)

        rgAdditionalInfo = findViewById(ViewIds.rgAdditionalInfo)
        // The free-text box and its character-limit hint show only for yes. Hiding them does not
        // clear devalueFactor.
        rgAdditionalInfo?.setOnCheckedChangeListener { radioGroup, i ->
            etAdditionalInfoInput?.visibility =
                if (rbAdditionalInfoYes != null && i == rbAdditionalInfoYes!!.id) View.VISIBLE else View.GONE
            llAdditionalInfoCharacterLimit?.visibility =
                if (rbAdditionalInfoYes != null && i == rbAdditionalInfoYes!!.id) View.VISIBLE else View.GONE
        }
        rbAdditionalInfoYes = findViewById(ViewIds.rbAdditionalInfoYes)
        rbAdditionalInfoNo = findViewById(ViewIds.rbAdditionalInfoNo)
        etAdditionalInfoInput = findViewById(ViewIds.etAdditionalInfoInput)
        etAdditionalInfoInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Text is stored only while yes is checked.
                if (rbAdditionalInfoYes?.isChecked == true) {
                    hideError(etAdditionalInfoInput)
                    viewModel.adInfo?.devalueFactor = s.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        llAdditionalInfoCharacterLimit = findViewById(ViewIds.llAdditionalInfoCharacterLimit)

        llCompletionStatusContainer = findViewById(ViewIds.llCompletionStatusContainer)
        rgCompletionStatus = findViewById(ViewIds.rgCompletionStatus)
        rgCompletionStatus?.setOnCheckedChangeListener { radioGroup, i ->
            Utils.hideSoftKeyboard(this)
            // Maps the checked button to a CompletionStatusEnum value. A cleared group stores
            // null.
            viewModel.adInfo?.completionStatus = when(i) {
                rbOffPlan?.id -> CompletionStatusEnum.OFF_PLAN.value
                rbReady?.id -> CompletionStatusEnum.READY.value
                else -> null
            }
        }
        rbOffPlan = findViewById(ViewIds.rbOffPlan)
        rbReady = findViewById(ViewIds.rbReady)

        llAuthorizationCodeContainer = findViewById(ViewIds.llAuthorizationCodeContainer)
        etAuthorizationCodeInput = findViewById(ViewIds.etAuthorizationCodeInput)
        etAuthorizationCodeInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Stored untrimmed on every change.
                s?.toString()?.let {
                    viewModel.adInfo?.authorizationCode = it
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        llExpiryDateContainer = findViewById(ViewIds.llExpiryDateContainer)
        tvExpiryDate = findViewById(ViewIds.tvExpiryDate)
        // The picker opens at the stored expiry date, parsed as yyyy-MM-dd with English digits. An
        // empty or unparseable value falls back to today.
        tvExpiryDate?.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            val calendar = Calendar.getInstance()
            viewModel.adInfo?.expiryDate?.let {
                if (it.isNotEmpty()) {
                    try {
                        calendar.time = SimpleDateFormat(
                            "yyyy-MM-dd", Locale("en")
                        ).parse(it)
                    } catch (e: ParseException) { }
                }
            }
            val datePicker = DatePickerDialog(
                this, StyleIds.datePickerDialog,
                DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                    onExpiryDateSet(datePicker, year, month, dayOfMonth)
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // earliest selectable expiry date is one day from now
            datePicker.datePicker.minDate = Calendar.getInstance().timeInMillis + (24 * 60 * 60 * 1000)
            datePicker.show()
        }

        tvAddMoreFeatures = findViewById(ViewIds.tvAddMoreFeatures)
        tvAddMoreFeatures?.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            // Features cannot be picked until a subtype is chosen. Until then a snack shows
            // instead.
            if (viewModel.adInfo?.adTypeInfo == null) {
                showSnack(getString(ColorIds.selectPropertyType), ColorRes.snackError)
            } else {
                openFeatureSelectionActivity()
            }
        }
        rvAddedFeatures = findViewById(ViewIds.rvAddedFeatures)
        addedFeaturesAdapter =
            object : SelectedItemsAdapter<Features>(
                arrayListOf(),
                { item ->
                    viewModel.adInfo?.featuresList?.remove(item)
                    rvAddedFeatures?.visibility =
                        if (viewModel.adInfo?.featuresList.isNullOrEmpty()) View.GONE else View.VISIBLE
                },
                {
                    viewModel.adInfo?.featuresList?.clear()
                    rvAddedFeatures?.visibility = View.GONE
                },
                true
            ) {
                override fun getDisplayText(item: Features): String {
                    // Features in "text" or "number" format show "title: value". All other formats
                    // show only the title.
                    return if (item.featureFormat == "text" || item.featureFormat == "number") {
                        "${item.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))}: ${item.featureValue}"
                    } else {
                        item.getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))
                    }
                }
            }
        rvAddedFeatures?.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        rvAddedFeatures?.adapter = addedFeaturesAdapter

        flAddImages = findViewById(ViewIds.flAddImages)
        addImagesFragment()

        llPropertyTermsContainer = findViewById(ViewIds.llPropertyTermsContainer)
        tvPropertyTermsMessage = findViewById(ViewIds.tvPropertyTermsMessage)
        cbPropertyTerms = findViewById(ViewIds.cbPropertyTerms)
        // The terms box starts checked when adInfo already has a propertyId. Otherwise it starts
        // unchecked and blocks validation until the user ticks it.
        cbPropertyTerms?.isChecked = viewModel.adInfo?.propertyId.isNullOrEmpty().not()
        val termsMessage = getString(ColorIds.termsConditionMessage)
        val termsSpan = SpannableString(termsMessage)
        val termsTitle = getString(ColorIds.termsLinkText)
        // The span covers the first occurrence of the link text inside the message. Tapping it
        // opens the web page that ClassNameEnum names, with the terms URL and title.
        termsSpan.setSpan(
            CustomClickableSpan(this, termsMessage.indexOf(termsTitle, 0, false),
                termsTitle, CustomClickableSpan.OnClickListener { mView, _ ->
                    Utils.hideSoftKeyboard(this@AddPropertyActivity)
                    Utils.getActivityFromView(mView)?.let { activity ->
                        try {
                            // The class is loaded by name at runtime. If it is missing, the stack
                            // trace is printed and nothing opens.
                            val intent = Intent(activity, Class.forName(ClassNameEnum.ADV_WEB_ACTIVITY.getClassName()))
                            intent.putExtra(TERM_URL_TO_LOAD_KEY, getString(ColorIds.termsUrl))
                            intent.putExtra(TERM_PAGE_TITLE_KEY, termsTitle)
                            activity.startActivity(intent)
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
            ),
            termsMessage.indexOf(termsTitle, 0, false), termsMessage.indexOf(
                termsTitle, 0, false) + termsTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A LinkMovementMethod is needed for the span to receive clicks inside the CheckBox text.
        // A transparent highlight avoids a tinted block on tap.
        cbPropertyTerms?.movementMethod = LinkMovementMethod.getInstance()
        cbPropertyTerms?.highlightColor = Color.TRANSPARENT
        cbPropertyTerms?.text = termsSpan

        tvSaveAsDraft = findViewById(ViewIds.tvSaveAsDraft)
        // Both buttons run isFormValid first. The only difference between them is the upload-later
        // flag.
        tvSaveAsDraft?.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            if(isFormValid()) {
                saveAsDraft()
            }
        }
        tvUploadNow = findViewById(ViewIds.tvUploadNow)
        tvUploadNow?.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            if(isFormValid()) {
                uploadNow()
            }
        }
    }

    /**
     * The date is stored as yyyy-MM-dd with English digits and shown as "MMM dd, yyyy" in the
     * user's language. The month arrives zero-based, as Calendar.set expects.
     */
    private fun onExpiryDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)

        viewModel.adInfo?.expiryDate = SimpleDateFormat(
            "yyyy-MM-dd", Locale("en")
        ).format(calendar.time)

        tvExpiryDate?.text = SimpleDateFormat(
            "MMM dd, yyyy", Locale(viewModel.preferenceHandler.language)
        ).format(calendar.time)
    }

    private fun uploadNow() {
        uploadProperty(false)
    }


    private fun saveAsDraft() {
        uploadProperty(true)
    }

    /**
     * An upload with no images shows NoImagesUploadedDialog when the view model allows it.
     * Confirming the dialog proceeds as a publish. Drafts never see the dialog. The flag sent to
     * preUploadProperty and publishUploadProperty is the inverse of isUploadLater.
     */
    private fun uploadProperty(isUploadLater: Boolean) {
        if (viewModel.adInfo?.imagesList.isNullOrEmpty() && viewModel.shouldShowNoImagesUploadedDialog() && !isUploadLater) {
            NoImagesUploadedDialog(this, StyleIds.noImagesUploadedDialog) {
                viewModel.preUploadProperty(true)
                initiatePropertyUpload()
                viewModel.publishUploadProperty(true, viewModel.adInfo)
            }.show()
        } else {
            viewModel.preUploadProperty(!isUploadLater)
            initiatePropertyUpload()
            viewModel.publishUploadProperty(!isUploadLater, viewModel.adInfo)
        }
    }

    private fun initiatePropertyUpload() {
        // Without a connection only an error snack shows: no loader starts and
        // processPostAdRequest is not called.
        if (viewModel.isConnectedToInternet()) {
            showSnack(getString(ColorIds.propertySyncing), ColorRes.snackInfo)
            showLoader()
            viewModel.processPostAdRequest(
                getPropertyUploadServiceClass(),
                activateDraft && viewModel.adInfo?.isInDraft == false
            )
        } else {
            showSnack(getString(ColorIds.noInternetConnectivity), ColorRes.snackError)
        }
    }


    /**
     * Hook for subclasses to supply their own upload service. The base version returns
     * PropertyUploadServiceBase.
     */
    protected open fun getPropertyUploadServiceClass(): Class<out PropertyUploadServiceBase> {
        return PropertyUploadServiceBase::class.java
    }

    /**
     * Every check runs, so every invalid field gets its error background. Each failure overwrites
     * errorMessage, so the snack shows the last failing check in code order. The property-type
     * check is last and the terms check is first. For example, a missing price and a missing
     * location together show the location message.
     */
    private fun isFormValid(): Boolean {
        var errorMessage = ""

        if (cbPropertyTerms?.isChecked == false) {
            errorMessage = getString(ColorIds.termConditionError)
        }

        // Age is required, and must be above zero months, only while its container is visible.
        // shouldShowAgeOfProperty also resets age to 0 when it hides the container.
        if (llPropertyAgeContainer?.visibility == View.VISIBLE) {
            if ((viewModel.adInfo?.propertyAge ?: 0) > 0) {
                hideError(etPropertyAgeInput)
            } else {
                errorMessage = getString(ColorIds.enterAgeOfProperty)
                showError(etPropertyAgeInput)
            }
        } else {
            hideError(etPropertyAgeInput)
        }

        if (viewModel.isCompletionStatusMandatory()) {
            if (viewModel.adInfo?.completionStatus.isNullOrEmpty()) {
                errorMessage = getString(ColorIds.completionStatusError)
            }
        }

        if (rbAdditionalInfoYes?.isChecked == true) {
            if (viewModel.adInfo?.devalueFactor.isNullOrBlank()) {
                errorMessage = getString(ColorIds.enterAdditionalInfo)
                showError(etAdditionalInfoInput)
            } else {
                hideError(etAdditionalInfoInput)
            }
        } else {
            hideError(etAdditionalInfoInput)
        }

        // If any of the bed, bath or room sections is visible, at least one of beds, baths or
        // additional rooms must be set. One error marks all three controls.
        if (llAdditionalRoomsContainer?.visibility == View.VISIBLE ||
            llBathContainer?.visibility == View.VISIBLE ||
            llBedContainer?.visibility == View.VISIBLE
        ) {
            if (viewModel.adInfo?.additionalRooms.isNullOrEmpty() &&
                viewModel.adInfo?.baths.isNullOrEmpty() &&
                viewModel.adInfo?.beds.isNullOrEmpty()
            ) {
                errorMessage = getString(ColorIds.enterNumberOfRooms)
                showError(tvAddMoreRooms)
                showError(sBaths)
                showError(sBeds)
            } else {
                hideError(tvAddMoreRooms)
                hideError(sBaths)
                hideError(sBeds)
            }
        } else {
            hideError(tvAddMoreRooms)
            hideError(sBaths)
            hideError(sBeds)
        }

        if (viewModel.adInfo?.propertyFacade.isNullOrEmpty()) {
            errorMessage = getString(ColorIds.selectPropertyFacade)
            showError(sPropertyFacade)
        } else {
            hideError(sPropertyFacade)
        }

        // The width and length watchers store 0.0 for empty input, so this rejects both empty and
        // non-positive values.
        if ((viewModel.adInfo?.streetWidth ?: 0.0) <= 0.0) {
            errorMessage = getString(ColorIds.enterStreetWidth)
            showError(etStreetWidthInput)
        } else {
            hideError(etStreetWidthInput)
        }

        if ((viewModel.adInfo?.plotWidth ?: 0.0) <= 0.0) {
            errorMessage = getString(ColorIds.enterPlotWidth)
            showError(etPlotWidthInput)
        } else {
            hideError(etPlotWidthInput)
        }

        if ((viewModel.adInfo?.plotLength ?: 0.0) <= 0.0) {
            errorMessage = getString(ColorIds.enterPlotLength)
            showError(etPlotLengthInput)
        } else {
            hideError(etPlotLengthInput)
        }

        if ((viewModel.adInfo?.area ?: 0.0) <= 0) {
            errorMessage = getString(ColorIds.areaIsRequired)
            showError(etAreaInput)
        } else {
            hideError(etAreaInput)
        }

        // A price of exactly 0.0 is rejected as well as a missing one.
        if (viewModel.adInfo?.price == null || viewModel.adInfo?.price == 0.0) {
            errorMessage = getString(ColorIds.priceIsRequired)
            showError(etPriceInput)
        } else {
            hideError(etPriceInput)
        }

        // Only the second-language description is required. On failure the Arabic button is
        // checked so the flipper shows the empty box.
        if (etDescriptionInput2?.text.isNullOrBlank()) {
            errorMessage = getString(ColorIds.descriptionRequired)
            rbDescriptionArabic?.isChecked = true
            showError(etDescriptionInput2)
        } else {
            hideError(etDescriptionInput2)
        }

        // Only titleLang2's box is checked, and the title selector is switched to it the same way.
        if (etTitleInput2?.text.isNullOrBlank()) {
            errorMessage = getString(ColorIds.titleIsRequired)
            rbTitleArabic?.isChecked = true
            showError(etTitleInput2)
        } else {
            hideError(etTitleInput2)
        }

        if (viewModel.adInfo?.location == null) {
            errorMessage = getString(ColorIds.selectLocation)
            showError(tvAddLocation)
        } else {
            hideError(tvAddLocation)
        }

        // Furnishing is required only when the view model allows it in general and for the current
        // subtype id. A missing type passes -1.
        if (viewModel.shouldAllowSettingFurnishingStatus()) {
            if (viewModel.shouldShowFurnishingInput(viewModel.adInfo?.adTypeInfo?.typeId ?: -1)) {
                if (viewModel.adInfo?.furnishingStatus.isNullOrEmpty()) {
                    errorMessage = getString(ColorIds.specifyFurnishingType)
                }
            }
        }

        if (viewModel.adInfo?.adTypeInfo == null) {
            errorMessage = getString(ColorIds.selectPropertyType)
        }
        if (errorMessage.isNotEmpty()) {
            showSnack(errorMessage, ColorRes.snackError)
        }
        return errorMessage.isEmpty()
    }


    /**
     * Writes the status, then mirrors it on the radio group. The group listener fires and writes
     * the same value back. The block is hidden only when a subtype is known and the view model
     * says it takes no furnishing input, so a null subtype keeps it visible.
     */
    private fun handleFurnishingStatus(propertyTypeInfo: PropertyTypeInfo?, furnishingStatus: String?) {
        viewModel.adInfo?.furnishingStatus = furnishingStatus
        when(furnishingStatus) {
            FurnishingStatus.FURNISHED.furnishingStatus ->
                rgFurnishingStatus?.check(rbFurnished!!.id)
            FurnishingStatus.UNFURNISHED.furnishingStatus ->
                rgFurnishingStatus?.check(rbUnfurnished!!.id)
            else -> rgFurnishingStatus?.clearCheck()
        }
        llFurnishingStatusContainer?.visibility =
            if (propertyTypeInfo != null && !viewModel.shouldShowFurnishingInput(propertyTypeInfo.typeId)) View.GONE else View.VISIBLE
    }

    /**
     * A newly chosen location shows its title in the user's language and offers the tap-to-mark
     * prompt. The "marked" text stays hidden until a map result arrives.
     */
    private fun onLocationSelected() {
        tvAddLocation?.text = viewModel.adInfo?.location?.getTitle(viewModel.preferenceHandler.language)
        llMarkLocationOnMap?.visibility = View.VISIBLE
        ivRemoveLocation?.visibility = View.VISIBLE
        tvTapHere?.visibility = View.VISIBLE
        tvYourLocationIsMarked?.visibility = View.GONE
    }

    private fun onLocationMarkedOnMap() {
        tvTapHere?.visibility = View.GONE
        tvYourLocationIsMarked?.visibility = View.VISIBLE
    }

    /**
     * With a subtype, features are cleared when the view model reports a type change, and each
     * section is shown or hidden by typeId. With no subtype, beds and baths follow the residential
     * button, while rooms and age are hidden, which also clears rooms and resets age to 0.
     */
    private fun onPropertyTypeChanged(propertyTypeInfo: PropertyTypeInfo?) {
        propertyTypeInfo?.let {
            if(viewModel.isPropertyTypeChanged(it)) {
                clearFeatures()
            }

            shouldShowBeds(viewModel.shouldShowBeds(propertyTypeInfo.typeId))
            shouldShowBaths(viewModel.shouldShowBaths(propertyTypeInfo.typeId))
            shouldShowAdditionalRooms(viewModel.shouldShowAdditionalRooms(propertyTypeInfo.typeId))
            shouldShowAgeOfProperty(viewModel.shouldShowAgeOfProperty(propertyTypeInfo.typeId))

        } ?: run {
            rgPropertyType?.let {
                shouldShowBeds(rbResidential?.id == it.checkedRadioButtonId)
                shouldShowBaths(rbResidential?.id == it.checkedRadioButtonId)
            }
            shouldShowAdditionalRooms(false)
            shouldShowAgeOfProperty(false)
        }
        handleFurnishingStatus(propertyTypeInfo, viewModel.adInfo?.furnishingStatus)
    }

    protected open fun openAddLocationActivity() {

    }

    protected open fun openFeatureSelectionActivity() {

    }

    /**
     * Passes the current rooms and the subtype's parentId as an Int. With no subtype or no
     * parentId, nothing opens.
     */
    private fun openAdditionalRoomsActivity() {
        viewModel.adInfo?.let { adInfo ->
            adInfo.adTypeInfo?.let { adTypeInfo ->
                adTypeInfo.parentId?.let {
                    AddAdditionalRoomsActivity.open(
                        this,
                        viewModel.adInfo?.additionalRooms, it.toInt(), ADD_ROOMS_REQUEST_CODE
                    )
                }
            }
        }
    }

    /**
     * Uses the marked point when both adLatitude and adLongitude are non-zero. Otherwise it uses
     * the location's own coordinates. For example, adLatitude 0.0 falls back to the location, and
     * unparseable text there gives 0.0.
     */
    private fun openMap(mapView: View?) {
        var latitude = 0.0
        var longitude = 0.0
        if (viewModel.adInfo?.adLatitude != 0.0 && viewModel.adInfo?.adLongitude != 0.0) {
            latitude = viewModel.adInfo?.adLatitude ?: 0.0
            longitude = viewModel.adInfo?.adLongitude ?: 0.0
        } else {
            latitude = viewModel.adInfo?.location?.latitude?.toDoubleOrNull() ?: 0.0
            longitude = viewModel.adInfo?.location?.longitude?.toDoubleOrNull() ?: 0.0
        }

        MapBoxActivity.open(
            this, Geography(latitude, longitude), getString(ColorIds.mapTitle), true,
            getString(ColorIds.mapPrimaryText), getString(ColorIds.mapSecondaryText)
        )
    }

    private fun setPropertyInfo(adInfo: AdInfo) {
    }

    /**
     * Runs after initUi, so checking buttons here fires the listeners wired there. The purpose and
     * parent-type checks run first and load the subtype list; onPropertyTypeChanged then sets the
     * sections for the saved subtype. The parent type is matched by comparing parentId with each
     * PropertyTypeEnum's type id.
     */
    private fun preFillData(adInfo: AdInfo) {
        if (adInfo.purposeId == PurposeEnum.for_sale.id) {
            rbBuy?.isChecked = true
        } else if (adInfo.purposeId == PurposeEnum.to_rent.id) {
            rbRent?.isChecked = true
        }
        val typeCommercial = PropertyTypeEnum.COMMERCIAL.getTypeId(this)
        if (adInfo.adTypeInfo?.parentId != null &&  adInfo.adTypeInfo?.parentId == typeCommercial) {
            rbCommercial?.isChecked = true
        } else if( adInfo.adTypeInfo?.parentId != null && adInfo.adTypeInfo?.parentId == PropertyTypeEnum.RESIDENTIAL.getTypeId(this)){
            rbResidential?.isChecked = true
        }
        onPropertyTypeChanged(adInfo.adTypeInfo)
        // A status matching neither FurnishingStatus value leaves both buttons as they are.
        when(adInfo.furnishingStatus) {
            FurnishingStatus.FURNISHED.furnishingStatus -> rbFurnished?.isChecked = true
            FurnishingStatus.UNFURNISHED.furnishingStatus -> rbUnfurnished?.isChecked = true
        }
        adInfo.location?.let {
            tvAddLocation?.text = it.getTitle(viewModel.preferenceHandler.language)
            llMarkLocationOnMap?.visibility = View.VISIBLE
            ivRemoveLocation?.visibility = View.VISIBLE
            tvTapHere?.visibility = View.VISIBLE
            tvYourLocationIsMarked?.visibility = View.GONE
        } ?: run {
            tvAddLocation?.text = ""
            llMarkLocationOnMap?.visibility = View.GONE
            ivRemoveLocation?.visibility = View.GONE
            tvTapHere?.visibility = View.GONE
            tvYourLocationIsMarked?.visibility = View.GONE
        }

        // Selects the position of the saved frequency key, or 0 when it is not in the list.
        sFrequency?.let { spinner ->
            val index = viewModel.frequencyList.indexOfFirst { it.key == adInfo.rentFrequency }.takeIf { it != -1 }
            spinner.setSelection(index ?: 0)
        }
        // Setting text runs the watchers attached in initUi, which parse the text back into adInfo
        // and, for numeric fields, regroup it.
        etTitleInput1?.setText(adInfo.titleLang1)
        etTitleInput2?.setText(adInfo.titleLang2)
        etDescriptionInput1?.setText(adInfo.descriptionLang1)
        etDescriptionInput2?.setText(adInfo.descriptionLang2)
        etPriceInput?.setText(StringUtils.getDelimeterString(adInfo.priceStr))
        etAreaInput?.setText(StringUtils.getDelimeterString(adInfo.areaStr))
        etPlotLengthInput?.setText(StringUtils.getDelimeterString(adInfo.plotLength.toString()))
        etPlotWidthInput?.setText(StringUtils.getDelimeterString(adInfo.plotWidth.toString()))
        etStreetWidthInput?.setText(StringUtils.getDelimeterString(adInfo.streetWidth.toString()))
        // Selects the position of the saved facade key, or 0 when it is not in the list.
        sPropertyFacade?.let { spinner ->
            val index =viewModel.propertyFacadeValues.indexOfFirst { it.key == adInfo.propertyFacade }.takeIf { it != -1 }
            spinner.setSelection(index ?: 0)
        }
        sBeds?.let { spinner ->
            val index = viewModel.bedList.indexOfFirst { it.key == adInfo.beds }.takeIf { it != -1 }
            spinner.setSelection(index ?: -2)
        }
        sBaths?.let { spinner ->
            val index = viewModel.bathList.indexOfFirst { it.key == adInfo.baths }.takeIf { it != -1 }
            spinner.setSelection(index ?: -2)
        }
        // Rooms are shown and filled only when the view model says the saved subtype takes them.
        // The chip row stays hidden if the list is empty.
        if (viewModel.shouldShowAdditionalRooms(adInfo.adTypeInfo?.typeId)) {
            llAdditionalRoomsContainer?.visibility = View.VISIBLE
            additionalRoomsAdapter?.addItems(adInfo.additionalRooms ?: arrayListOf())
            rvAdditionalRooms?.visibility = (adInfo.additionalRooms.isNullOrEmpty()) . let {
                if (it) View.GONE else View.VISIBLE
            }
        }
        // Checking either button fires the group listener, which writes the same flag back into
        // adInfo.
        if (adInfo.hasAnyRestriction()) {
            rbMortgageYes?.isChecked = true
        } else {
            rbMortgageNo?.isChecked = true
        }
        if (adInfo.hasAnyDebt()) {
            rbDebtsYes?.isChecked = true
        } else {
            rbDebtsNo?.isChecked = true
        }
        // Non-blank text selects yes, which shows the box, and then fills it. The watcher stores
        // the text because yes is already checked.
        if (!adInfo.devalueFactor.isNullOrBlank()) {
            rbAdditionalInfoYes?.isChecked = true
            etAdditionalInfoInput?.setText(adInfo.devalueFactor)
        } else {
            rbAdditionalInfoNo?.isChecked = true
        }
        if (adInfo.completionStatus == CompletionStatusEnum.READY.value) {
            rbReady?.isChecked = true
        } else if (adInfo.completionStatus == CompletionStatusEnum.OFF_PLAN.value) {
            rbOffPlan?.isChecked = true
        }
        // Age is stored in months, so the months button is checked and the stored number shown as
        // is. A zero age leaves both unit buttons untouched.
        if (adInfo.propertyAge > 0) {
            rbPropertyAgeMonths?.isChecked = true
            etPropertyAgeInput?.setText(adInfo.propertyAge.toString())
        }
        if (!adInfo.authorizationCode.isNullOrBlank()) {
            etAuthorizationCodeInput?.setText(adInfo.authorizationCode)
        }
        // Converts the stored yyyy-MM-dd value to the display format used by onExpiryDateSet.
        if (!adInfo.expiryDate.isNullOrBlank()) {
            tvExpiryDate?.text = SimpleDateFormat(
                "MMM dd, yyyy", Locale(viewModel.preferenceHandler.language)
            ).format(SimpleDateFormat("yyyy-MM-dd", Locale("en")).parse(adInfo.expiryDate))
        }
        // Feature chips are filled from the saved list, and the row is hidden when that list is
        // empty.
        addedFeaturesAdapter?.addItems(adInfo.featuresList ?: arrayListOf())
        rvAddedFeatures?.visibility = if (adInfo.featuresList.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * This screen receives upload events only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handles the upload outcome in one of four branches and hides the loader in each. Success
     * marks UPLOADED and replaces adInfo with the event's copy. Insufficient quota marks FAILED
     * and offers a bottom dialog. A status response copies the event's apiStatus and refreshes the
     * buttons. Anything else marks FAILED and shows a substituted error snack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnPropertyUpload(adInfoApiStatus: AddPropertyApiEvent) {
        if(adInfoApiStatus.isSuccess)  {
            viewModel.adInfo?.apiStatus = ApiStatusEnum.UPLOADED
            // The images are copied before setAdInfo replaces adInfo, so closeActivityWithDelay
            // can restore them. On success the event's adInfo and its imagesList must both be
            // present.
            mUploadedImages = arrayListOf<Images>().apply { this.addAll(adInfoApiStatus.adInfo?.imagesList!!) }
            if (viewModel.adInfo?.propertyId?.isNotEmpty() == true) { }
            adInfoApiStatus.adInfo?.let {
                viewModel.setAdInfo(it)
            }

            handleStatusChangeUi(adInfoApiStatus)
            hideLoader()

        } else if(adInfoApiStatus.apiStatusEnumCode == ApiStatusEnum.QUOTA_INSUFFICIENT.getValue()){
            viewModel.adInfo?.apiStatus = ApiStatusEnum.FAILED
            DialogBottomMessage(this, true, getString(ColorIds.quotaInsufficientTitle),
                getString(ColorIds.quotaInsufficientMessage), getString(ColorIds.quotaInsufficientAction),
                DialogBottomMessage.DIALOG_STYLE.DIALOG_STYLE_DEFAULT) {
                openProductDetailsPage()
            }.show()
            hideLoader()
        } else if(adInfoApiStatus.responseType == ConfigurationPM.STATUS_RESPONSE_TYPE) {
            // The status branch requires the event to carry an adInfo. Button state then follows
            // its apiStatus through updateUiClickable.
            viewModel.adInfo?.apiStatus = adInfoApiStatus.adInfo!!.apiStatus
            viewModel.adInfo?.let {
                updateUiClickable(it)
            }
            hideLoader()
        } else {
            viewModel.adInfo?.apiStatus = ApiStatusEnum.FAILED
            // Constants.syncFailureMessageHandling turns the event's message into the text shown
            // to the user.
            val substitutedError = Constants.syncFailureMessageHandling(
                this, adInfoApiStatus.message)
            showSnack(substitutedError, ColorRes.snackError)
            viewModel.adInfo?.let {
                updateUiClickable(it)
            }
            hideLoader()
        }
    }

    private fun openProductDetailsPage() {

    }

    /**
     * The form is blocked only while the status is STARTED or UPLOADING. The overlay then covers
     * the screen and both action buttons are disabled.
     */
    private fun updateUiClickable(adInfo: AdInfo) {
        val clickable = !(adInfo.apiStatus == ApiStatusEnum.STARTED || adInfo.apiStatus == ApiStatusEnum.UPLOADING)
        vClickConsumer?.visibility = if (clickable) View.GONE else View.VISIBLE
        tvUploadNow?.isEnabled = clickable
        tvSaveAsDraft?.isEnabled = clickable
    }

    private fun handleStatusChangeUi(propertyInfoApiStatus: AddPropertyApiEvent) {
    }

    /**
     * Hook that subclasses can override. Nothing in this class calls it.
     */
    protected open fun showPropertyUploadedDialog(adInfoApiStatus: AddPropertyApiEvent) {

    }

    /**
     * Error state is only a background swap. Each showError has a hideError twin that restores the
     * normal background. Kotlin picks the overload by the argument's declared type, so Spinner and
     * EditText fields get their own versions.
     */
    private fun showError(view: TextView?) {
        view?.background = ContextCompat.getDrawable(this, DrawableIds.inputErrorBackground)
    }

    private fun hideError(view: TextView?) {
        view?.background = ContextCompat.getDrawable(this, DrawableIds.inputBackground)
    }

    private fun showError(spinner: Spinner?) {
        spinner?.background = ContextCompat.getDrawable(this, DrawableIds.spinnerErrorBackground)
    }

    private fun hideError(spinner: Spinner?) {
        spinner?.background = ContextCompat.getDrawable(this, DrawableIds.spinnerBackground)
    }

    private fun showError(text: EditText?) {
        text?.background = ContextCompat.getDrawable(this, DrawableIds.inputErrorBackground)
    }

    private fun hideError(text: EditText?) {
        text?.background = ContextCompat.getDrawable(this, DrawableIds.inputBackground)
    }

    /**
     * Clears both titles and descriptions, resets both language selectors to English, and empties
     * price and area, which the watchers store as null. It also resets the area-unit, bed and bath
     * spinners and empties rooms, features and images. Beds and baths are blanked in adInfo
     * directly as well as on the spinners.
     */
    private fun resetAllCommonFields() {
        etTitleInput1?.setText("")
        etTitleInput2?.setText("")
        etDescriptionInput1?.setText("")
        etDescriptionInput2?.setText("")
        rbTitleEnglish?.isChecked = true
        rbDescriptionEnglish?.isChecked = true
        etPriceInput?.setText("")
        etAreaInput?.setText("")
        sAreaUnit?.setSelection(0)
        sBeds?.setSelection(0)
        viewModel.adInfo?.beds = ""
        sBaths?.setSelection(0)
        viewModel.adInfo?.baths = ""
        clearAdditionalRooms()
        clearFeatures()
        clearImages()
    }

    /**
     * Clears both the chips and adInfo.featuresList, so the form and the upload stay in step.
     */
    private fun clearFeatures() {
        addedFeaturesAdapter?.removeAllItems()
        rvAddedFeatures?.visibility = View.GONE
        viewModel.adInfo?.featuresList?.clear()
    }

    private fun clearAdditionalRooms() {
        additionalRoomsAdapter?.removeAllItems()
        rvAdditionalRooms?.visibility = View.GONE
        viewModel.adInfo?.additionalRooms?.clear()
    }
    private fun clearImages(){
        viewModel.clearImagesFromView()
    }

    /**
     * Loads the subtypes for the parent's type id, treats a null result as empty, and drops any
     * entry with typeId 10.
     */
    private fun getPropertyTypes(propertyTypeEnum: PropertyTypeEnum) {
        setPropertyTypesAdapter(
            viewModel.getPropertyTypesByParentId(propertyTypeEnum.getTypeId(this)).orEmpty()
                .filter { it.typeId != 10 }
        )
    }

    /**
     * With no subtype chosen, INITIAL_POSITION is passed as the value to select. Otherwise the
     * saved typeId is passed and matched against each item's "typeId" field.
     */
    private fun setPropertyTypesAdapter(propertyTypes: List<PropertyTypeInfo>) {
        val typeId =
            SelectionAdapter.INITIAL_POSITION.takeIf { viewModel.adInfo?.adTypeInfo == null }
                ?: viewModel.adInfo?.adTypeInfo?.typeId
        typeId?.let {
            propertyTypesAdapter?.setData(it, propertyTypes, "typeId")
        }
        propertyTypesAdapter?.notifyDataSetChanged()
        // Scroll so the selected type lands near the centre of the visible items
        propertyTypesAdapter?.selectedItemPosition?.takeIf { it != -1 }
            ?.let {
                ((rvPropertyTypes?.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    var mCenteredPosition = (layoutManager.findFirstVisibleItemPosition() +
                            layoutManager.findLastVisibleItemPosition()) / 2
                    // For example, with items 2 to 6 visible the centre is 4 and the offset is 2.
                    // Selecting item 8 scrolls to 10 so 8 lands near the middle, while selecting
                    // item 1 gives -1, which coerceIn raises to 0.
                    val moveRightOffset =
                        (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2
                    mCenteredPosition = if (it > mCenteredPosition)
                        it + moveRightOffset
                    else it - moveRightOffset
                    mCenteredPosition.coerceIn(0, propertyTypesAdapter!!.itemCount)
                })?.let {
                    // The 100 ms delay gives the list time to lay out after notifyDataSetChanged
                    // before it scrolls.
                    rvPropertyTypes?.postDelayed({ rvPropertyTypes?.smoothScrollToPosition(it) }, 100)
                }
            }
    }

    /**
     * Showing restores the view model's default bed position. Hiding moves the spinner to position
     * 0. adInfo.beds itself is not cleared here.
     */
    private fun shouldShowBeds(shouldShow: Boolean) {
        llBedContainer?.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if(shouldShow) {
            sBeds?.setSelection(viewModel.selectedBedKey)
        } else {
            sBeds?.setSelection(0)
        }
    }

    /**
     * Same as beds, for the bath spinner and selectedBathKey.
     */
    private fun shouldShowBaths(shouldShow: Boolean) {
        llBathContainer?.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if(shouldShow) {
            sBaths?.setSelection(viewModel.selectedBathKey)
        } else {
            sBaths?.setSelection(0)
        }
    }

    /**
     * Hiding clears adInfo.additionalRooms so they are not submitted, but it leaves the adapter's
     * chips alone.
     */
    private fun shouldShowAdditionalRooms(shouldShow: Boolean) {
        llAdditionalRoomsContainer?.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (!shouldShow) {
            viewModel.adInfo?.additionalRooms?.clear()
        }
    }

    /**
     * Hiding resets age to 0, so a value typed for an earlier subtype is not kept.
     */
    private fun shouldShowAgeOfProperty(shouldShow: Boolean) {
        llPropertyAgeContainer?.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (!shouldShow) {
            viewModel.adInfo?.propertyAge = 0
        }
    }

    /**
     * Protected for subclasses. After 700 ms it restores the uploaded images into adInfo, writes
     * adInfo and the upload-later flag into the result, returns RESULT_OK and finishes.
     */
    protected fun closeActivityWithDelay(isUploadLater: Boolean) {
        val data = Intent()
        data.putExtra(UPLOAD_LATER_KEY, isUploadLater)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                viewModel.adInfo?.setImagesList(mUploadedImages)
                AdInfoHelper.writeToIntent(data, viewModel.adInfo)
                setResult(Activity.RESULT_OK, data)
                finish()
            }, 700L
        )
    }

    private fun hideLoader() {
        pbTitle?.visibility = View.GONE
    }

    private fun showLoader() {
        pbTitle?.visibility = View.VISIBLE
    }

    /**
     * Snacks are anchored to clParent and shown at the top of the screen.
     */
    private fun showSnack(message: String, backgroundColor: Int) {
        AppAlerts.showSnackBarWithoutAction(
            clParent, this, message, backgroundColor, Gravity.TOP
        )
    }

    /**
     * Disables purpose, parent type and location controls. Subtype taps are checked against
     * isPrimaryInfoUpdatable separately, inside the type adapter.
     */
    private fun updatePrimaryInfoState(enable: Boolean) {
        rgPurpose?.isEnabled = enable
        rbBuy?.isEnabled = enable
        rbRent?.isEnabled = enable

        rgPropertyType?.isEnabled = enable
        rbResidential?.isEnabled = enable
        rbCommercial?.isEnabled = enable

        tvAddLocation?.isEnabled = enable
        ivRemoveLocation?.isEnabled = enable
        tvTapHere?.isEnabled = enable
        tvYourLocationIsMarked?.isEnabled = enable
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ADD_LOCATION_REQUEST_CODE -> {
                    data?.let {
                        val requestCodeKey = data.extras?.getInt("key_request_code_location")
                        // The result must echo the location request code in its extras, and only
                        // the first returned location is used.
                        if(requestCodeKey == ADD_LOCATION_REQUEST_CODE) {
                            data.getParcelableArrayListExtra<LocationInfo>("added_locations")?.let{
                                it.firstOrNull()?.let { location ->
                                    hideError(tvAddLocation)
                                    // Choosing a different location resets purpose to buy and
                                    // wipes the common fields. The marked point is reset in every
                                    // case, so openMap falls back to the new location's
                                    // coordinates.
                                    if (viewModel.isLocationChanged(location)) {
                                        rbBuy?.isChecked = true
                                        resetAllCommonFields()
                                    }
                                    viewModel.adInfo?.resetLatLong()
                                    viewModel.adInfo?.location = location
                                    onLocationSelected()
                                }
                            }
                        }
                    }
                }
                // Replaces the feature list and feature groups wholesale. Missing data leaves both
                // null and hides the row.
                ADD_FEATURES_REQUEST_CODE -> {
                    addedFeaturesAdapter?.removeAllItems()
                    viewModel.adInfo?.featuresList = data?.getParcelableArrayListExtra<Features>("feature_list")
                    viewModel.adInfo?.propertyFeaturesGroup = data?.getParcelableArrayListExtra<FeaturesGroup>("features_group")
                    viewModel.adInfo?.featuresList?.run{
                        this.let { addedFeaturesAdapter?.addItems(it) }
                    }
                    rvAddedFeatures?.visibility = if (viewModel.adInfo?.featuresList.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                // Replaces the rooms list wholesale. A non-empty list also satisfies the rooms
                // check, so the bed, bath and rooms errors are cleared.
                ADD_ROOMS_REQUEST_CODE -> {
                    additionalRoomsAdapter?.removeAllItems()
                    viewModel.adInfo?.additionalRooms = data?.getParcelableArrayListExtra(AddAdditionalRoomsActivity.NEW_ADDED_ROOMS)
                    viewModel.adInfo?.additionalRooms?.run {
                        this.let { additionalRoomsAdapter?.addItems(it) }
                    }
                    rvAdditionalRooms?.visibility = if (viewModel.adInfo?.additionalRooms.isNullOrEmpty()) View.GONE else View.VISIBLE

                    if (!viewModel.adInfo?.additionalRooms.isNullOrEmpty()) {
                        hideError(sBeds)
                        hideError(sBaths)
                        hideError(tvAddMoreRooms)
                    }
                }
                // Reads the marked point, keeping the current coordinates for any missing extra.
                // The prompt switches to the "marked" state even when data is null.
                2000 -> {
                    data?.let {
                        viewModel.adInfo?.adLatitude = it.getDoubleExtra(
                            "latitude", viewModel.adInfo?.adLatitude ?: 0.0
                        )
                        viewModel.adInfo?.adLongitude = it.getDoubleExtra(
                            "longitude", viewModel.adInfo?.adLongitude ?: 0.0
                        )
                    }
                    onLocationMarkedOnMap()
                }
            }
        }
    }

    /**
     * super is not called. The screen closes only when the view model's delete dialog reports
     * isMainDelete; otherwise it stays open.
     */
    override fun onBackPressed() {
        viewModel.showDeletePropertyLocalDialog(
            this, getString(ColorIds.deletePropertyMessage)) { isMainDelete, _ ->
            if (isMainDelete) {
                finish()
            }
        }
    }
}
