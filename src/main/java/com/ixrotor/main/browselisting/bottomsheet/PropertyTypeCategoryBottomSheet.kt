/*
 * Extends the generic property type sheet with a single-select row of categories above the
 * subcategory list. loadData fetches the types under parent id 1 and pre-selects any previously
 * chosen type. Picking a category records it in mSelectedPropertyType and
 * mSelectedPropertyTypeParentId and loads its subcategories. A subcategory choice then overrides
 * that pair. Deselecting or resetting puts the parent id back to 1 and hides the subcategory
 * views. initParentCategoryUI must run before loadData, because mCategoryAdapter is lateinit.
 */
package com.ixrotor.main.browselisting.bottomsheet

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixrotor.main.viewmodels.FilteredPropertyTypeSheetViewModel
import com.talrinia.browselisting.listing.ui.bottomsheet.PropertyTypeBottomSheet
import com.talrinia.browselisting.listing.viewmodel.PropertyTypeBottomSheetViewModel
import com.talrinia.common.adapter.SelectionAdapter
import com.talrinia.common.model.api6.PropertyTypeInfo
import com.talrinia.common.util.MultiLangMarginItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.lamudi.gamoraid.R

/**
 * Bottom sheet for property type selection. It extends the generic [PropertyTypeBottomSheet] and shows a list of
 * categories together with a list of subcategories.
 */
class PropertyTypeCategoryBottomSheet : PropertyTypeBottomSheet() {

    private lateinit var mCategoryAdapter: SelectionAdapter<PropertyTypeInfo>
    private var tvLblSubCategory: TextView? = null
    private var recyclerViewCategories: RecyclerView? = null

    private fun getCategoriesData(parentId: Int) {
        val list = viewModel.getPropertyTypesByParentId(parentId)
        // When the list is empty the adapter is left untouched, and no pre-selection happens.
        if (list.isNotEmpty()) {

            /**
             * If we have previous chosen property types already so we have id's so pre-checked them
             */
            val checkedPropertyTypeId = getCheckedPropertyTypeId(mSelectedPropertyType)
            // A value above -1 means a matching earlier choice exists, so its subcategories are
            // loaded and their label is shown before the category list is filled.
            if (checkedPropertyTypeId > -1) {
                getSubCategoriesData(checkedPropertyTypeId)
                tvLblSubCategory?.visibility = View.VISIBLE
            }
            // Passes the checked id with the "typeId" field name so the adapter can mark the
            // matching item as selected.
            mCategoryAdapter.setData(checkedPropertyTypeId, list, "typeId")
        }
    }

    override fun getCustomItemDecoration(): MultiLangMarginItemDecoration {
        return MultiLangMarginItemDecoration(resources.getDimension(com.talrinia.networking.R.dimen._12sdp).toInt(), 0, true)
    }

    override fun initParentCategoryUI() {
        recyclerViewCategories = view?.findViewById(R.id.recycler_view_categories)
        recyclerViewCategories?.let { recyclerView ->
            val mLayoutManager = FlexboxLayoutManager(context)
            // In the flexbox library, 0 is FlexDirection.ROW and JustifyContent.FLEX_START, so
            // chips wrap left to right from the start edge.
            mLayoutManager.setFlexDirection(0)
            mLayoutManager.setJustifyContent(0)
            recyclerView.setLayoutManager(mLayoutManager)

            mCategoryAdapter = SelectionAdapter(
                PropertyTypeInfo::class.java,
                requireContext(),
                R.layout.row_property_type
            )
            // The bool resource chooses between initial position 0 and -1.
            mCategoryAdapter.setInitialPosition(if (requireContext().resources.getBoolean(R.bool.filter_property_type_select_all))
                0
            else
                -1)
            mCategoryAdapter.setMultiSelection(false)
            mCategoryAdapter.setOnAdapterCallBack(object : SelectionAdapter.OnAdapterCallBack {

                override fun onItemSelected(position: Int) {
                    mSelectedPropertyType = mCategoryAdapter.selectedItem
                    // A null selectedItem after a tap means the category was deselected. The else
                    // branch then restores the default parent id 1 and clears the subcategory
                    // selection.
                    if (mCategoryAdapter.selectedItem != null) {
                        // Example: a category with typeId "5" sets the parent id to 5 and loads
                        // the subcategories of 5.
                        mSelectedPropertyTypeParentId = mCategoryAdapter.selectedItem.typeId.toInt()
                        getSubCategoriesData(mCategoryAdapter.selectedItem.typeId.toInt())
                        recyclerViewSubCategories?.visibility = View.VISIBLE
                        tvLblSubCategory?.visibility = View.VISIBLE
                    } else {
                        mSelectedPropertyType = null
                        mSelectedPropertyTypeParentId = 1
                        recyclerViewSubCategories?.visibility = View.GONE
                        tvLblSubCategory?.visibility = View.GONE
                        mSubCategoryAdapter?.deSelectAll()
                    }
                }

                override fun onBindViewHolder(
                    viewHolder: SelectionAdapter.ViewHolder,
                    position: Int,
                    itemModel: SelectionAdapter.ItemSelectionModel<*>
                ) {
                    onCategoryBindViewHolder(mCategoryAdapter, viewHolder, itemModel, position)
                }
            })
            recyclerView.adapter = mCategoryAdapter

        }

    }


    override fun initSubCategoriesUI() {
        super.initSubCategoriesUI()
        tvLblSubCategory = view?.findViewById(R.id.tv_lbl_subcategories)
    }

    override fun onSubCategoryItemSelected() {
        mSelectedPropertyType =
            if (mSubCategoryAdapter?.getSelectedItem() != null)
                mSubCategoryAdapter?.getSelectedItem()
            else
                mCategoryAdapter.getSelectedItem()
        // The parent id fallback chain is subcategory parentId, then category typeId, then 1.
        mSelectedPropertyTypeParentId =
            if (mSubCategoryAdapter?.getSelectedItem() != null)
                mSubCategoryAdapter?.getSelectedItem()!!.parentId.toInt()
            else
                if (mCategoryAdapter.selectedItem != null)
                    mCategoryAdapter.selectedItem.typeId.toInt()
                else
                    1
    }

    override fun resetValues() {
        mSelectedPropertyType = null
        mSelectedPropertyTypeParentId = 1
        mSubCategoryAdapter?.deSelectAll()
        mCategoryAdapter.deSelectAll()
        tvLblSubCategory?.visibility = View.GONE
        recyclerViewSubCategories?.visibility = View.GONE
    }

    /**
     * Always returns 1, whatever the arguments are.
     */
    override fun getParentTypeId(parentTypeId: Int, subParentCategory: PropertyTypeInfo?): Int = 1

    override fun getViewModel(): Class<out PropertyTypeBottomSheetViewModel> {
        return FilteredPropertyTypeSheetViewModel::class.java
    }


    override fun loadData() {
        // 1 is the same default parent id restored by resetValues and by deselection.
        getCategoriesData(1)
    }

}
