/*
 * Shows a residential/commercial tab group above a list of property types and reports what the
 * user picks through callback fields that the host sets. Both constructors inflate the layout and
 * look up the two views, so they are ready before any other call. The host then calls
 * initPropertyTypeRadioWidget to wire the tabs and setPropTypeAdapter to build the
 * single-selection list. Calls that act through propertyTypeAdapter, such as setPropertyTypeData
 * and clearPropertyTypeSelection, do nothing until setPropTypeAdapter has run. A tab change
 * restyles the titles and calls the matching callback, and a list click reports the adapter's
 * selected item.
 */
package com.talrinia.browselisting.listing.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.utils.PropertyTypeManager
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.enums.PropertyTypeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.ui.CheckableLinearLayout
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.MultiLangMarginItemDecoration
import com.talrinia.common.util.PropertyTypeDrawableUtilsBase

class PropertyTypeSelectionView : RelativeLayout{

    private var recyclerPropertyType: RecyclerView? = null
    var tabRadioGroup: RadioGroup? = null
    internal var propertyTypeAdapter: SelectionAdapter<PropertyTypeInfo>? = null

     constructor(context: Context) : super(context){
        setUIForPropertyTypes()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs){
        setUIForPropertyTypes()
    }

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this layout
     * and findViewById can reach them straight after.
     */
    private fun setUIForPropertyTypes() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.filter_property_type_layout,this, true)
        recyclerPropertyType  = findViewById(R.id.recycler_property_type)
        tabRadioGroup = findViewById(R.id.property_type_rg_view)
    }

    /**
     * Each callback is optional; when it is null, the event is dropped without notice.
     */
    var residentialCallBack: ((RadioButton) -> Unit)? = null
    var commercialCallBack: ((RadioButton) -> Unit)? = null
    var onTabChangeCallBack: (() -> Unit)? = null
    var onItemSelectedCallBack: ((selectedPropertyType : PropertyTypeInfo?)-> Unit)? = null

    /**
     * The fonts load lazily on first use through the view's context, and either may be null if the
     * font cannot be loaded.
     */
    internal val empgBold :Typeface? by lazy { ResourcesCompat.getFont(context,
        R.font.empg_bold)
    }
    internal val empgReg :Typeface? by lazy { ResourcesCompat.getFont(context,
        R.font.empg_regular)
    }

    fun initPropertyTypeRadioWidget(isTitleDynamic: Boolean,propertyType: PropertySearchQueryModel?){

        val residential_rb = tabRadioGroup?.findViewById<RadioButton>(R.id.residential_rb)
        val commercial_rb = tabRadioGroup?.findViewById<RadioButton>(R.id.commercial_rb)

        // The listener is registered before the initial check below, so that check runs it and
        // fires the tab callbacks for the starting tab.
        tabRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<RadioButton>(checkedId)
            val isChecked = radioButton.isChecked


            // Only a checked button leads to restyling and a residential or commercial callback,
            // but onTabChangeCallBack runs on every change event.
            if(isChecked){

                if (checkedId == R.id.residential_rb){

                    // When titles are dynamic, the chosen tab is drawn bold and the other tab
                    // regular.
                    if (isTitleDynamic){
                        residential_rb?.typeface= empgBold
                        commercial_rb?.typeface = empgReg

                    }
                    residentialCallBack?.invoke(radioButton)
                }
                else if (checkedId == R.id.commercial_rb) {

                    if (isTitleDynamic){
                        residential_rb?.typeface= empgReg
                        commercial_rb?.typeface = empgBold
                    }
                    commercialCallBack?.invoke(radioButton)
                }
            }
            onTabChangeCallBack?.invoke()


        }
        //for residential and commercial tab
        if(propertyType?.typeParentId == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)){

            // A parent id that matches neither type leaves the group unchecked, so no tab callback
            // fires at start.
            tabRadioGroup?.check(R.id.residential_rb)
        }
        else if(propertyType?.typeParentId ==  PropertyTypeEnum.COMMERCIAL.getTypeId(context)){
            tabRadioGroup?.check(R.id.commercial_rb)
        }
    }

    fun setItemDecorationForPropertyTypes(preferenceHandler: PreferenceHandler){
        // The start/end margin dimension depends on is_right_to_left, and the second margin is the
        // same in both cases. Each call adds one more decoration, so repeated calls stack margins.
        val itemDecoration: MultiLangMarginItemDecoration = if (!resources.getBoolean(R.bool.is_right_to_left)){
            MultiLangMarginItemDecoration(
                resources.getDimension(R.dimen.filter_fragment_first_last_list_item_margin).toInt(),
                resources.getDimension(R.dimen._3ssp).toInt(), preferenceHandler)
        }else{
            MultiLangMarginItemDecoration(
                resources.getDimension(R.dimen.filter_fragment_first_last_list_item_margin_RTL).toInt(),
                resources.getDimension(R.dimen._3ssp).toInt(), preferenceHandler)
        }
        recyclerPropertyType?.addItemDecoration(itemDecoration)
    }


    fun setPropTypeAdapter(
        propertyTypeInfos: List<PropertyTypeInfo>?, isSelectionBold: Boolean,
        preferenceHandler:PreferenceHandler, propertyTypeDrawableUtils: PropertyTypeDrawableUtilsBase,
        propertyType: PropertySearchQueryModel?) {
        // Each call builds a new adapter and replaces the earlier one.
        propertyTypeAdapter =
            SelectionAdapter<PropertyTypeInfo>(PropertyTypeInfo::class.java, context, R.layout.row_property_type)

        // When select-all is enabled, the entry with typeId 0 acts as "all". For example, a query
        // with no propertyType then starts with typeId 0 selected, and without select-all it
        // starts with -1, meaning no selection.
        val showSelectAll = context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true
        propertyTypeAdapter?.setInitialPosition(if (showSelectAll) 0 else -1)
        var initialPropertyTypeId = propertyType?.propertyType?.typeId ?: if (showSelectAll) 0 else -1
        propertyTypeAdapter?.setData(initialPropertyTypeId, propertyTypeInfos, "typeId")
        // Only one property type can be selected at a time.
        propertyTypeAdapter?.setMultiSelection(false)
        propertyTypeAdapter?.setOnAdapterCallBack(object : SelectionAdapter.OnAdapterCallBack {
            override fun onItemSelected(selectedPos: Int) {
                // The callback receives the adapter's selectedItem, not the position, so it may be
                // null.
                onItemSelectedCallBack?.invoke(propertyTypeAdapter?.selectedItem)
            }

            override fun onBindViewHolder(
                holder: SelectionAdapter.ViewHolder,
                position: Int,
                itemModel: SelectionAdapter.ItemSelectionModel<*>
            ) {
                val icon = holder.view.findViewById<ImageView>(R.id.property_type_iv)
                val layout = holder.view.findViewById<CheckableLinearLayout>(R.id.property_type_layout)
                val checkBox = holder.view.findViewById<CheckBox>(R.id.property_type_cb)

                val propertyTypeInfo = itemModel.model as PropertyTypeInfo
                val userLanguage = Configuration.getLanguageEnum(preferenceHandler)
                var sTitle = propertyTypeInfo.getTitle(userLanguage)
                // The typeId 0 entry always shows the localized select-all string instead of its
                // own title.
                if (propertyTypeInfo.typeId == 0) {
                    sTitle = context?.resources?.getString(R.string.property_type_select_all)
                }
                checkBox.text = sTitle
                val drawableID = propertyTypeDrawableUtils.getDrawableResource(propertyTypeInfo.typeId)

                // -1 means no drawable exists for this type, and the icon is cleared.
                if (drawableID != -1) {
                    icon.setImageResource(drawableID)
                    // The plain icon id is kept on the item model along with the checked icon id
                    // set below.
                    itemModel.unCheckedDrawableId = drawableID
                } else {
                    // Clearing the image keeps a recycled row from showing the icon of a type it
                    // held before.
                    icon.setImageDrawable(null)
                }
                layout.isChecked = itemModel.isChecked
                context?.let {
                    if (itemModel.isChecked)
                    {
                        // Any row bound as checked is recorded as the last selected position,
                        // including a selection that came from setData rather than a click.
                        propertyTypeAdapter?.setLastSelectedPosition(position)
                        //bold title for the selected item
                        if (isSelectionBold){
                            checkBox.typeface = empgBold
                        }
                    } else {
                        checkBox.typeface = empgReg
                    }

                }
                val checkedDrawable =
                    propertyTypeDrawableUtils.getCheckedDrawableResource(propertyTypeInfo.typeId)
                // The checked icon replaces the plain one only for the checked row, and only when
                // is_property_type_checked_drawable_enabled is true.
                if (checkedDrawable != -1) {
                    itemModel.checkedDrawableId = checkedDrawable
                    if (itemModel.isChecked){
                        if (resources.getBoolean(R.bool.is_property_type_checked_drawable_enabled)){
                            icon.setImageResource(checkedDrawable)
                        }
                    }

                }

                // The click uses the position captured at bind time.
                layout.setOnClickListener{
                    propertyTypeAdapter?.clickAction(position)
                }
            }
        })
        recyclerPropertyType?.setHasFixedSize(true)
        recyclerPropertyType?.adapter = propertyTypeAdapter

        //Scrolling logic
        val pos = propertyTypeAdapter?.selectedItemPosition
        pos?.let {
            if (it != SelectionAdapter.INITIAL_POSITION) {
                val firstElement =
                    (recyclerPropertyType?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastElement =
                    (recyclerPropertyType?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val middle = (firstElement + lastElement) / 2
                if (it > middle) {
                    recyclerPropertyType?.postDelayed(
                        {
                            recyclerPropertyType?.smoothScrollToPosition(it + 1)
                        }, 100
                    )
                } else if (it < middle) {
                    recyclerPropertyType?.postDelayed({recyclerPropertyType?.smoothScrollToPosition(it - 1) },100)
                }
            }
        }

    }

    /**
     * Replaces the list and redraws every row, with initialPosition giving the typeId to select.
     */
    fun setPropertyTypeData(initialPosition:Int, propertyTypeInfo: List<PropertyTypeInfo>?){
        propertyTypeAdapter?.setData(initialPosition, propertyTypeInfo,"typeId")
        propertyTypeAdapter?.notifyDataSetChanged()
    }

    /**
     * Checking a button runs the tab listener, and through it the tab callbacks, once
     * initPropertyTypeRadioWidget has set them up.
     */
    fun setTabRadioGroup(radioButtonId :  Int){
        tabRadioGroup?.check(radioButtonId)
    }

    fun updateUiWithSearchQueryModel(
        updatedSearchQueryModel: PropertySearchQueryModel?,
        propertyTypeManager: PropertyTypeManager) {

        // If the matching tab is already checked, only the list reloads: types come from the
        // manager by parent id, and the query's typeId is selected. Otherwise only the tab is
        // switched, and reloading is left to the tab callbacks.
        if (updatedSearchQueryModel?.typeParentId == PropertyTypeEnum.RESIDENTIAL.getTypeId(context)){
            val checkedId = tabRadioGroup?.checkedRadioButtonId
            val propType = updatedSearchQueryModel.propertyType
           if (checkedId == R.id.residential_rb && propType != null) {
                propType.typeId?.let { couchTypeId ->
                    setPropertyTypeData(couchTypeId,propertyTypeManager.getPropertyTypeByParentId(propType.parentId.toInt()))
                } ?: run {
                    val showSelectAll = context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true
                    setPropertyTypeData(if (showSelectAll) 0 else -1,propertyTypeManager.getPropertyTypeByParentId(propType.parentId.toInt()))

                }
            } else setTabRadioGroup(R.id.residential_rb)
        }else if (updatedSearchQueryModel?.typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)){
            val checkedId = tabRadioGroup?.checkedRadioButtonId
            val propType = updatedSearchQueryModel.propertyType
            if (checkedId == R.id.commercial_rb && propType != null) {
                propType.typeId?.let { couchTypeId ->
                    setPropertyTypeData(couchTypeId,propertyTypeManager.getPropertyTypeByParentId(propType.parentId.toInt()))
                } ?: run {
                    val showSelectAll = context?.resources?.getBoolean(R.bool.filter_property_type_select_all) == true
                    setPropertyTypeData(if (showSelectAll) 0 else -1,propertyTypeManager.getPropertyTypeByParentId(propType.parentId.toInt()))
                }
            } else setTabRadioGroup(R.id.commercial_rb)
        }
    }

    /**
     * Clears every selection in the adapter; the tab stays as it is.
     */
    fun clearPropertyTypeSelection(){
        propertyTypeAdapter?.deSelectAll()
    }
}
