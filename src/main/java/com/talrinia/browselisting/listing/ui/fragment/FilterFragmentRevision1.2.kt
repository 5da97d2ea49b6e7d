package com.talrinia.browselisting.listing.ui.fragment

import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.OnLoadPopularAreaItemData
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView
import com.talrinia.browselisting.listing.ui.BathsSelectionView
import com.talrinia.browselisting.listing.ui.BedsSelectionView
import com.talrinia.browselisting.listing.ui.KeywordsSelectionView
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView
import com.talrinia.browselisting.listing.ui.PropertyTypeSelectionView
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.PropertyTypeEnum

open class FilterFragmentRevision1<VM : SearchResultsViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    ScrollToViewListener, OnLoadPopularAreaItemData, PriceUnitSelectionView.OnPriceUnitInteractionListener,
        AreaUnitSelectionView.OnAreaUnitInteractionListener
{
    private var bedsSelectionView: BedsSelectionView?=null
    private var  bathsSelectionView: BathsSelectionView?=null
    private var keywordSelectionView: KeywordsSelectionView?=null
    private var propertyTypeSelectionView: PropertyTypeSelectionView?=null

    private fun hideBedBathOnParentType() {
        // Beds and baths are shown only when the parent type is not commercial.
        bedsSelectionView?.handleBedsViewVisibility(!viewModel.isParentTypeIdCommercial())
        bathsSelectionView?.handleBathsViewVisibility(!viewModel.isParentTypeIdCommercial())
    }
    private fun initKeywordLayoutRevision1(keywordsList:List<String>)
    {
        keywordSelectionView?.setOnItemRemoved {
            // The query model gets the updated keywords before the job is posted and prices are
            // fetched again, so both see the removal.
            viewModel.keywordsList.remove(it)
            viewModel.getPropertySearchQueryModel()?.setKeywords(viewModel.keywordsList)
            viewModel.updatePostPropertySearchQueryModelJob()
            viewModel.fetchPriceAggregateAlgolia(context)

        }

        keywordSelectionView?.setOnItemsCleared {
            // A new empty list is assigned and then passed to the query model, so the model gets
            // the cleared list.
            viewModel.keywordsList = ArrayList()
            viewModel.getPropertySearchQueryModel()?.setKeywords(viewModel.keywordsList)
            viewModel.updatePostPropertySearchQueryModelJob()
            viewModel.fetchPriceAggregateAlgolia(context)
        }
        keywordSelectionView?.setKeywordAdapter(keywordsList)
    }

    private fun initKeywordsSearchV1(){
        keywordSelectionView?.setKeywordsEditTextClickListener(
            viewModel.getPropertySearchQueryModel(),
            this,
            addKeyWordsActivityClass
        )
    }

    private fun initPropertyTypeWidget()
    {
        propertyTypeSelectionView?.setResidentialCallBack {
            viewModel.getPropertySearchQueryModel()?.setTypeParentId(PropertyTypeEnum.RESIDENTIAL.getTypeId(context))

            // A property type under commercial or plots cannot stay selected once residential is
            // the parent, so it is cleared before the residential types are loaded.
            if(viewModel.getPropertySearchQueryModel()?.getPropertyType()?.isParentPropertyType(PropertyTypeEnum.COMMERCIAL.getTypeId(context)) == true
                || viewModel.getPropertySearchQueryModel()?.getPropertyType()?.isParentPropertyType(PropertyTypeEnum.PLOTS.getTypeId(context)) == true
            )
                viewModel.getPropertySearchQueryModel()?.setPropertyType(null)
            getPropertyTypeById(PropertyTypeEnum.RESIDENTIAL.getTypeId(context))
            updateAreaUnitTitle()
            // Reloading category data, refreshing prices, posting the query and logging the filter
            // happen only when the view reports it is pressed, so a selection made in code updates
            // the query model without these side effects.
            if(it.isPressed) {
                (activity as? FilterSearchActivity)?.loadBrowseByCategoryData(this)
                onPropertyPurposeSelected()
                viewModel.fetchPriceAggregateAlgolia(context)
                viewModel.updatePostPropertySearchQueryModelJob()

                loadInlineFilterLocations()
                hashMapOfEvents.put(FiltersNameEnum.PROPERTY_TYPE_FILTER, PropertyTypeEnum.RESIDENTIAL.getTypeName(context))
            }
        }
        propertyTypeSelectionView?.setCommercialCallBack {
            viewModel.getPropertySearchQueryModel()?.setTypeParentId(PropertyTypeEnum.COMMERCIAL.getTypeId(context))

            // A residential or plots property type is dropped here so that the query never pairs a
            // commercial parent with another parent's subtype.
            if(viewModel.getPropertySearchQueryModel()?.getPropertyType()?.isParentPropertyType(PropertyTypeEnum.RESIDENTIAL.getTypeId(context))==true
                || viewModel.getPropertySearchQueryModel()?.getPropertyType()?.isParentPropertyType(PropertyTypeEnum.PLOTS.getTypeId(context))==true)
            {
                viewModel.getPropertySearchQueryModel()?.setPropertyType(null)
            }
            // Beds and baths are cleared only when this boolean resource is true.
            if(context?.resources?.getBoolean(R.bool.is_beds_and_baths_enabled_in_commercial) == true){
                viewModel.propertySearchQueryModel.value?.beds?.clear()
                viewModel.propertySearchQueryModel.value?.baths?.clear()
            }
            getPropertyTypeById(PropertyTypeEnum.COMMERCIAL.getTypeId(context))
            updateAreaUnitTitle()
            if(it.isPressed) {
                (activity as? FilterSearchActivity)?.loadBrowseByCategoryData(this)
                onPropertyPurposeSelected()
                viewModel.fetchPriceAggregateAlgolia(context)
                viewModel.updatePostPropertySearchQueryModelJob()

                loadInlineFilterLocations()
                hashMapOfEvents.put(FiltersNameEnum.PROPERTY_TYPE_FILTER,PropertyTypeEnum.COMMERCIAL.getTypeName(context))
            }
        }

        propertyTypeSelectionView?.setOnTabChangeCallBack {
            viewModel.getPropertySearchQueryModel()?.apply {
                setBedsAndBathVisibility(canShowBedsBaths())
            }
        }

        // This runs after every callback is set, so a selection made while the widget starts up
        // still reaches them.
        propertyTypeSelectionView?.initPropertyTypeRadioWidget(
            viewModel.isSelectionBold(),
            viewModel.getPropertySearchQueryModel()
        )
    }

}
