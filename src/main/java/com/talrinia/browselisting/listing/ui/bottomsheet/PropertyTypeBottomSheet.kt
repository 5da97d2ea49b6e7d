/*
 * Shows a bottom sheet where the user picks a parent property category (residential or commercial)
 * with a radio group and at most one sub-category from a horizontal list, then returns the choice
 * to the parent fragment manager. onCreate reads the passed type and parent id from the arguments.
 * onViewCreated runs initUI, which wires the buttons, the radio listener and the adapter, and then
 * loadData, which checks the matching radio button so its listener fills the list.
 * mSelectedPropertyType and mSelectedPropertyTypeParentId are shared state: the radio and list
 * listeners write them, and Apply reads them. initUI must run before loadData, because loadData
 * and the radio listeners use rgPropertyType and mSubCategoryAdapter.
 */
package com.talrinia.browselisting.listing.ui.bottomsheet

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.PropertyTypeBottomSheetCallback
import com.talrinia.browselisting.listing.viewmodel.PropertyTypeBottomSheetViewModel
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.ui.CheckableLinearLayout
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.MultiLangMarginItemDecoration

/**
 * Property Type Bottom Sheet
 */
open class PropertyTypeBottomSheet : BaseBottomSheetFragment<PropertyTypeBottomSheetViewModel, ViewDataBinding>() {
    companion object{
        /**
         * Used both as the fragment-result request key and as the bundle key for the chosen type,
         * so a listener must register under this same key.
         */
        const val RESULT_PROPERTY_TYPE_INFO = "property_type_info_result"
        const val RESULT_PROPERTY_TYPE_PARENT_ID = "property_type_parent_id_result"
        const val ARG_PROP_TYPE_INFO = "property_type_info"
        const val ARG_PROP_TYPE_PARENT_ID = "property_type_parent_id"

        const val REQUEST_CODE_PROPERTY_TYPE_BOTTOM_SHEET = 1001
        /**
         * Fallback parent id, used when no category can be worked out from the type or the radio
         * group.
         */
        const val PRIMARY_CATEGORY_PARENT_ID = 1
    }

    protected var tvReset: TextView? = null
    private var residentialRadioButton: RadioButton? = null
    private var commercialRadioButton: RadioButton? = null
    private var propertyTypeBottomSheetCallback: PropertyTypeBottomSheetCallback? = null
    override fun getLayoutRes(): Int {
       return R.layout.bottom_sheet_property_type
    }
    protected var tvApply: TextView? = null

    protected var rgPropertyType: RadioGroup? = null
    protected var mSelectedPropertyType: PropertyTypeInfo? = null
    /**
     * Stays 0 when no argument is passed, because Bundle.getInt defaults to 0; getParentTypeId
     * treats any value of 0 or below as unknown.
     */
    protected var mSelectedPropertyTypeParentId:Int = 0
    protected var ibClose: ImageButton? = null
    /**
     * Lazy fonts call requireContext on first use, so they must only be read while attached; only
     * onCategoryBindViewHolder reads them, and only when quick filters are on.
     */
    private val empgBold: Typeface? by lazy {
        ResourcesCompat.getFont(requireContext(), R.font.empg_bold)
    }
    private val empgReg: Typeface? by lazy {
        ResourcesCompat.getFont(requireContext(), R.font.empg_regular)
    }

    // ======= RV Sub categories =======
    protected var recyclerViewSubCategories: RecyclerView? =null
    protected var mSubCategoryAdapter: SelectionAdapter<PropertyTypeInfo>? =null
    protected var propertyTypeSelectionInterface: PropertyTypeSelectionInterface? =null

    override fun getFirebaseScreenName() = null

    override fun getViewModel(): Class<out PropertyTypeBottomSheetViewModel> {
        return PropertyTypeBottomSheetViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // Without arguments the type stays null and the parent id stays 0, so loadData falls back
        // to the defaults in getParentTypeId.
        if (bundle != null) {
            mSelectedPropertyType = bundle.getParcelable(ARG_PROP_TYPE_INFO)
            mSelectedPropertyTypeParentId = bundle.getInt(ARG_PROP_TYPE_PARENT_ID)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the host context implements the interface; otherwise the field stays null.
        if (context is PropertyTypeSelectionInterface) {
            propertyTypeSelectionInterface = context as PropertyTypeSelectionInterface
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        loadData()
    }

    private fun initUI() {
        tvApply = view?.findViewById(R.id.tv_apply)
        tvApply?.apply {
            setOnClickListener {
                val resultData = Bundle()
                // Drops a sub-category that belongs to a different parent than the one now chosen.
                // For example, a type with parentId 1 is discarded after switching to commercial.
                // A null type also yields false here, so the result then carries a null type.
                if((mSelectedPropertyType?.parentId ==mSelectedPropertyTypeParentId) == false){
                    mSelectedPropertyType = null
                }
                resultData.putParcelable(RESULT_PROPERTY_TYPE_INFO, mSelectedPropertyType)
                resultData.putInt(RESULT_PROPERTY_TYPE_PARENT_ID, mSelectedPropertyTypeParentId)
                // Posted on parentFragmentManager, so the receiving listener must be registered on
                // that same manager.
                parentFragmentManager.setFragmentResult(RESULT_PROPERTY_TYPE_INFO, resultData)
                dismiss()
            }
        }
        tvReset = view?.findViewById(R.id.tv_reset)
        tvReset?.apply {
            setOnClickListener {
                // Reset hides itself first; binding a checked row with a checked drawable can show
                // it again through toggleResetBtn.
                tvReset?.visibility = View.INVISIBLE
                resetValues()
                // Only notifies when a callback was given through setPropertyTypeCallback.
                propertyTypeBottomSheetCallback?.onResetBtnClicked()
            }
        }
        ibClose = view?.findViewById(R.id.ib_close)
        ibClose?.apply {
            setOnClickListener {
                dismiss()
            }
        }
        // The two layouts use different radio ids (rb_first/rb_second versus
        // residential_rb/commercial_rb), so every method that reads the checked id branches on the
        // same flag.
        if(viewModel.isQuickFiltersEnabled()){
            initNewParentCategoryUI()
        }else{
            initParentCategoryUI()
        }
        // Runs after the radio listener is set, but the listener first fires in loadData, by which
        // time the adapter exists.
        initSubCategoriesUI()
    }

    protected open fun initNewParentCategoryUI(){
        residentialRadioButton = view?.findViewById(R.id.rb_first)
        commercialRadioButton = view?.findViewById(R.id.rb_second)
        residentialRadioButton?.text = getString(R.string.STR_RESIDENTIAL)
        commercialRadioButton?.text = getString(R.string.STR_COMMERCIAL)

        rgPropertyType = view?.findViewById(R.id.property_type_rg_view)
        // Unlike initParentCategoryUI, this listener keeps mSelectedPropertyType, so the passed
        // type stays selected if it appears in the new list; Apply drops it later if its parent no
        // longer matches.
        rgPropertyType?.setOnCheckedChangeListener { _, checkedId ->
            if(checkedId == R.id.rb_first){
                selectResidentialState()
                mSelectedPropertyTypeParentId = PropertyTypeEnum.RESIDENTIAL.getTypeId(context)
                getSubCategoriesData(mSelectedPropertyTypeParentId)
            }else if(checkedId == R.id.rb_second){
                selectCommercialState()
                mSelectedPropertyTypeParentId = PropertyTypeEnum.COMMERCIAL.getTypeId(context)
                getSubCategoriesData(mSelectedPropertyTypeParentId)
            }
        }
    }
    /**
     * Initialise Ui components and handle listeners.
     */
    protected open fun initSubCategoriesUI() {

        recyclerViewSubCategories = view?.findViewById(R.id.recycler_view_subcategories)
        recyclerViewSubCategories?.apply {
            // Horizontal scrolling, not reversed.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(getCustomItemDecoration())
            mSubCategoryAdapter = SelectionAdapter(PropertyTypeInfo::class.java, requireContext() , R.layout.row_property_type)
            // Default selection is position 0 when the select-all flag is true, else -1;
            // getSubCategoriesData and getCheckedPropertyTypeId use the same 0/-1 default.
            mSubCategoryAdapter?.setInitialPosition(if (requireContext().resources.getBoolean(R.bool.filter_property_type_select_all)) 0 else -1)
            // Single selection, so selectedItem (read in onSubCategoryItemSelected) holds at most
            // one type.
            mSubCategoryAdapter?.setMultiSelection(false)
            mSubCategoryAdapter?.setOnAdapterCallBack(object : SelectionAdapter.OnAdapterCallBack{
                // Updates the shared state first, then shows Reset when any item is selected and
                // hides it when none is.
                override fun onItemSelected(position: Int) {
                    onSubCategoryItemSelected()
                    mSubCategoryAdapter?.selectedItems?.let {
                        toggleResetBtn(it.size > 0)
                    }
                }
                override fun onBindViewHolder(holder: SelectionAdapter.ViewHolder, position: Int, itemModel: SelectionAdapter.ItemSelectionModel<*>) {
                    mSubCategoryAdapter?.let { onCategoryBindViewHolder(it, holder, itemModel, position) }
                }
            })
        }
    }

    /**
     * Open so subclasses can change the spacing; the preference handler is passed to the
     * decoration along with the two dimensions.
     */
    protected open fun getCustomItemDecoration(): MultiLangMarginItemDecoration {
       return MultiLangMarginItemDecoration(
                resources.getDimension(R.dimen.quick_filter_bottom_sheet_margin).toInt(),
                resources.getDimension(R.dimen._3ssp).toInt(),
                viewModel.preferenceHandler)
    }
    /**
     * Works out which parent category to show. A value of 0 or below is replaced by
     * COMMERCIAL.typeId when the type itself is commercial, else by 1. If the result then matches
     * neither context-based category id and a type is given, the type's own parentId wins.
     * Example: (0, null) returns 1; (0, type with parentId 5) becomes 1, and then 5 if 1 matches
     * neither category.
     */
    protected open fun getParentTypeId(parentPropertyTypeId:Int,
                                       property: PropertyTypeInfo?): Int {
        var parentTypeId = parentPropertyTypeId
        if (parentTypeId <= 0) {
            parentTypeId = if (property != null && property.typeId == PropertyTypeEnum.COMMERCIAL.typeId)
                PropertyTypeEnum.COMMERCIAL.typeId
            else
                PRIMARY_CATEGORY_PARENT_ID
        }
        if (property != null && !(parentTypeId == PropertyTypeEnum.COMMERCIAL.getTypeId(context) ||
                        parentTypeId == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)))
            parentTypeId = property.parentId
        return parentTypeId
    }

    /**
     * The one-argument setTextAppearance exists only from API 23 (M); older devices need the
     * overload that takes a Context.
     */
    private fun selectCommercialState(){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            commercialRadioButton?.setTextAppearance(R.style.toggle_selected_state)
            residentialRadioButton?.setTextAppearance(R.style.toggle_unselected_state)
        }else{
            commercialRadioButton?.setTextAppearance(context, R.style.toggle_selected_state)
            residentialRadioButton?.setTextAppearance(context, R.style.toggle_unselected_state)
        }
    }
    private fun selectResidentialState(){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            commercialRadioButton?.setTextAppearance(R.style.toggle_unselected_state)
            residentialRadioButton?.setTextAppearance(R.style.toggle_selected_state)
        }else{
            commercialRadioButton?.setTextAppearance(context, R.style.toggle_unselected_state)
            residentialRadioButton?.setTextAppearance(context, R.style.toggle_selected_state)
        }
    }

    /**
     * Clears the selected type on every parent change, so switching category drops the
     * sub-category; loadData restores it afterwards for the first load.
     */
    protected open fun initParentCategoryUI() {
        rgPropertyType = view?.findViewById(R.id.property_type_rg_view)
        rgPropertyType?.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.residential_rb) {
                mSelectedPropertyTypeParentId = PropertyTypeEnum.RESIDENTIAL.getTypeId(context)
                mSelectedPropertyType = null
                getSubCategoriesData(mSelectedPropertyTypeParentId)
            } else if (checkedId == R.id.commercial_rb) {
                mSelectedPropertyTypeParentId = PropertyTypeEnum.COMMERCIAL.getTypeId(context)
                mSelectedPropertyType = null
                getSubCategoriesData(mSelectedPropertyTypeParentId)
            }
        }
    }

    /**
     * Open hook; returning null makes getSubCategoriesData load nothing, because the let block is
     * skipped.
     */
    open fun excludedIds() : List<Int>?{
        return emptyList()
    }

    protected fun getSubCategoriesData(parentTypeId: Int) {
        val propertyTypesByParent = excludedIds()?.let { viewModel.getPropertyTypesByParentIdWithExcludedId(parentTypeId, it) }
        // A null or empty list leaves the RecyclerView untouched, so its earlier data and
        // visibility remain.
        if (propertyTypesByParent != null && !propertyTypesByParent.isEmpty()) {
            recyclerViewSubCategories?.visibility = View.VISIBLE
            var selectedId = if (resources.getBoolean(R.bool.filter_property_type_select_all)) 0 else -1
            if (mSelectedPropertyType != null) {
                // Preselects the passed type by its typeId; otherwise the same 0/-1 default as the
                // adapter's initial position is used.
                selectedId = mSelectedPropertyType?.typeId!!
            }
            // The adapter matches selectedId against the field named "typeId" on each item.
            mSubCategoryAdapter?.setData(selectedId, propertyTypesByParent, "typeId")
            // The adapter is reattached on each load so the list shows the new data.
            recyclerViewSubCategories?.adapter = mSubCategoryAdapter
            // Scrolls so the selected item is visible after each load.
            mSubCategoryAdapter?.selectedItemPosition?.let { recyclerViewSubCategories?.scrollToPosition(it) }
        }
    }

    /**
     * Load data based on bottom sheet options
     */
    protected open fun loadData() {
        // Only the two category ids lead to a selection; for any other result no radio button is
        // checked and the list stays empty.
        val currentTypeParentId = getParentTypeId(mSelectedPropertyTypeParentId, mSelectedPropertyType)
        /*
            get the category data and populate subcategories radio button
        */
        val primaryCategoryId = PropertyTypeEnum.RESIDENTIAL.typeId
        // A layout without the radio group gets no sub-categories loaded here.
        if (rgPropertyType != null) {
            if (currentTypeParentId == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) {
                if(viewModel.isQuickFiltersEnabled()){
                    // performClick checks the button, which fires the listener in
                    // initNewParentCategoryUI that loads the list; the style is then applied
                    // explicitly as well.
                    residentialRadioButton?.performClick()
                    selectResidentialState()
                }else{
                    // check() fires the change listener, which loads the sub-categories. In this
                    // layout the listener also clears mSelectedPropertyType, so the passed type is
                    // put back and the sub-categories are loaded again with it selected.
                    val keptType = mSelectedPropertyType
                    rgPropertyType?.check(R.id.residential_rb)
                    mSelectedPropertyType = keptType
                    getSubCategoriesData(currentTypeParentId)
                }
            } else if (currentTypeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
                if(viewModel.isQuickFiltersEnabled()){
                    commercialRadioButton?.performClick()
                    selectCommercialState()
                }else{
                    val keptType = mSelectedPropertyType
                    rgPropertyType?.check(R.id.commercial_rb)
                    mSelectedPropertyType = keptType
                    getSubCategoriesData(currentTypeParentId)
                }
            }
        }
    }
    /**
     * Needed only for the reset notification; without it Reset still clears the selection.
     */
    fun setPropertyTypeCallback(propertyTypeBottomSheetCallback: PropertyTypeBottomSheetCallback) {
        this.propertyTypeBottomSheetCallback = propertyTypeBottomSheetCallback
    }

    protected open fun resetValues() {
        // The default parent category comes from the view model, not from the category that is
        // currently checked.
        if(viewModel.getDefaultParentPropertyTypeId(requireContext()) == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)) {
            // check() fires the radio listener, which may already load the list; the state is then
            // set explicitly and the list loaded again so it does not depend on which layout is
            // active.
            rgPropertyType?.check(R.id.residential_rb)
            // Without a radio group, the parent falls back to PRIMARY_CATEGORY_PARENT_ID.
            mSelectedPropertyTypeParentId = if (rgPropertyType != null) PropertyTypeEnum.RESIDENTIAL.getTypeId(context)
                else PRIMARY_CATEGORY_PARENT_ID
            mSelectedPropertyType = null
            getSubCategoriesData(mSelectedPropertyTypeParentId)
            // Clears any selection that the reload preselected from the adapter's default
            // position.
            mSubCategoryAdapter?.deSelectAll()
            if(viewModel.isQuickFiltersEnabled()){
                // In the quick-filters layout the rb_ button is clicked as well, so that radio
                // group also shows the default category.
                residentialRadioButton?.performClick()
                selectResidentialState()
            }
        } else {
            rgPropertyType?.check(R.id.commercial_rb)
            mSelectedPropertyTypeParentId = if (rgPropertyType != null) PropertyTypeEnum.COMMERCIAL.getTypeId(context)
                else PRIMARY_CATEGORY_PARENT_ID
            mSelectedPropertyType = null
            getSubCategoriesData(mSelectedPropertyTypeParentId)
            mSubCategoryAdapter?.deSelectAll()
            if(viewModel.isQuickFiltersEnabled()){
                commercialRadioButton?.performClick()
                selectCommercialState()
            }
        }
    }

    /**
     * Takes the parent from the selected item when one exists, else from the checked radio id of
     * the active layout, else 1. Example: after deselecting with rb_second checked, the parent
     * becomes the COMMERCIAL id.
     */
    protected open fun onSubCategoryItemSelected(){
        mSelectedPropertyType = mSubCategoryAdapter?.selectedItem
        var checkeId = PRIMARY_CATEGORY_PARENT_ID

        if(mSelectedPropertyType != null){
            checkeId = mSelectedPropertyType!!.parentId!!
        }else if(viewModel.isQuickFiltersEnabled()){
            checkeId = when(rgPropertyType?.checkedRadioButtonId){
                R.id.rb_first ->{
                    PropertyTypeEnum.RESIDENTIAL.getTypeId(context)
                }
                R.id.rb_second ->{
                    PropertyTypeEnum.COMMERCIAL.getTypeId(context)
                }
                else -> PRIMARY_CATEGORY_PARENT_ID
            }
        }else{
            checkeId = when(rgPropertyType?.checkedRadioButtonId){
                R.id.residential_rb ->{
                    PropertyTypeEnum.RESIDENTIAL.getTypeId(context)
                }
                R.id.commercial_rb ->{
                    PropertyTypeEnum.COMMERCIAL.getTypeId(context)
                }
                else -> PRIMARY_CATEGORY_PARENT_ID
            }
        }


        mSelectedPropertyTypeParentId = checkeId
    }

    /**
     * Returns the id that should appear checked: the 0/-1 default without a type; else the type's
     * own id when its parent is 1, otherwise its parentId. With a radio group the rule changes: a
     * type directly under residential or commercial gives its own id, and any deeper type gives
     * its parentId.
     */
    protected fun getCheckedPropertyTypeId(mSelectedPropertyType:PropertyTypeInfo?): Int {
        var typeId = if (resources.getBoolean(R.bool.filter_property_type_select_all)) 0 else -1
        if (mSelectedPropertyType != null) {
            typeId = if (mSelectedPropertyType.parentId == PRIMARY_CATEGORY_PARENT_ID) {
                mSelectedPropertyType.getTypeId()!!
            } else {
                mSelectedPropertyType.parentId!!
            }
            if (rgPropertyType != null) {
                typeId = if (mSelectedPropertyType.parentId == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)
                        || mSelectedPropertyType.parentId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
                    mSelectedPropertyType.getTypeId()!!
                } else {
                    mSelectedPropertyType.parentId!!
                }
            }
        }
        return typeId
    }

    /**
     * INVISIBLE rather than GONE, so the layout keeps the button's space.
     */
    private fun toggleResetBtn(showBtn: Boolean) {
        tvReset?.visibility = if(showBtn) View.VISIBLE else View.INVISIBLE
    }


    //  ================== RV Sub Categories Methods and Interface ==================

    /**
     * Bind custom Sub category Item Layout
     */
    protected fun onCategoryBindViewHolder(adapter:SelectionAdapter<PropertyTypeInfo>,
                                           holder: SelectionAdapter.ViewHolder,
                                           itemModel: SelectionAdapter.ItemSelectionModel<*>, position: Int) {
        // Throws if the row layout lacks a CheckableLinearLayout with this id.
        val propertyLayout = holder.view.findViewById(R.id.property_type_layout) as CheckableLinearLayout
        val category = holder.view.findViewById<CheckBox>(R.id.property_type_cb)
        // The title is picked in the language set in the stored preferences.
        category.text = (itemModel.model as PropertyTypeInfo).getTitle(Configuration.getLanguageEnum(viewModel.preferenceHandler))
        category.isChecked = itemModel.isChecked
        val categoryImage = holder.view.findViewById<ImageView>(R.id.property_type_iv)
        if (categoryImage != null) {
            // -1 means no drawable exists for this type, so the image is cleared.
            val unCheckedImage = viewModel.getPropertyTypeDrawableUtils().getDrawableResource((itemModel.model as PropertyTypeInfo).typeId!!)
            if (unCheckedImage != -1) {
                categoryImage.setImageResource(unCheckedImage)
                // Stores the drawable ids on the item model so they stay with the item across
                // binds.
                itemModel.unCheckedDrawableId = unCheckedImage
            } else {
                categoryImage.setImageDrawable(null)
            }
            val checkedDrawable = viewModel.getPropertyTypeDrawableUtils().getCheckedDrawableResource((itemModel.model as PropertyTypeInfo).typeId!!)
            if (checkedDrawable != -1) {
                itemModel.checkedDrawableId = checkedDrawable
                // The checked image appears only when the resource flag allows it; binding such a
                // row also reveals Reset, for example for a preselected item.
                if (itemModel.isChecked && resources.getBoolean(R.bool.is_property_type_checked_drawable_enabled)) {
                    toggleResetBtn(true)
                    categoryImage.setImageResource(checkedDrawable)
                }
            }
        }
        propertyLayout.isChecked = itemModel.isChecked
        if(viewModel.isQuickFiltersEnabled())
            // In quick-filters mode the checked row is bold and the others regular.
            category.typeface = if(itemModel.isChecked) empgBold else empgReg
        // Clicks go through the adapter with the position captured at bind time, which then calls
        // onItemSelected.
        propertyLayout.setOnClickListener { adapter.clickAction(position) }
    }

    /**
     * Defines the hook for the host activity; onAttach stores it only when the context implements
     * it.
     */
    interface PropertyTypeSelectionInterface {
        fun onPropertyTypeSelected(propertyTypeInfo: PropertyTypeInfo)
    }

}
