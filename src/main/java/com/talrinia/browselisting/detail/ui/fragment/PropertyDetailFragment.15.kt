package com.talrinia.browselisting.detail.ui.fragment

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.model.PropertyBuildingDetailsData
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.PropertyFacadeEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.StringUtils
import java.math.RoundingMode

open class PropertyDetailFragment<VM : DetailActivityViewModelBase> : BaseFragment<VM, ViewDataBinding>(), ConnectivityReceiver.ConnectivityReceiverListener,
    ImagesRailAdapter.OnClickListener {

    private var propertyDetailListAdapter: PropertyDetailAdapter? = null
    private var ibFavButton: ImageView? = null
    @JvmField var tvPropertyNotAvailable: TextView? = null
    private var propertyInformationList: ArrayList<PropertyBuildingDetailsData> = ArrayList()
    private val list: List<AreaAndBuildingGuides> = ArrayList()
    private var areaUnit: AreaUnitInfo? = null

    /**
     * Fills the detail views of a property: its favourite icon, the adapter sections and the information rows.
     */
    protected open fun setPropertyInfoOnViews(info: PropertyInfo?) {
        if (info == null) return
        // The banner shows only when the active flag is present and the property is not active; a
        // null flag hides it.
        tvPropertyNotAvailable?.visibility = if (viewModel.propertyInfo?.active != null && !viewModel.propertyInfo!!.isActiveProperty) View.VISIBLE else View.GONE
        ibFavButton?.let {
            it.setImageResource(
                if (info.isFavourite) {
                    // When showGroupedIcons() is true the grouped icon is used, otherwise the
                    // plain heart.
                    viewModel.showGroupedIcons().takeIf { it } ?.let { R.drawable.ic_fav_group_rev_1 } ?: R.drawable.ic_heart_filled
                } else {
                    viewModel.showGroupedIcons().takeIf { it } ?.let { R.drawable.ic_unfav_group_rev_1 } ?: R.drawable.ic_heart_empty
                }
            )
        }
        // This runs before addHeaderView, which is passed areaUnit.
        initAreaUnitInfo()
        // A fresh list on every call keeps information rows from piling up when the views are
        // filled again.
        propertyInformationList = ArrayList()
        propertyDetailListAdapter?.addHeaderView(areaUnit)
        propertyDetailListAdapter?.addChipsView()
        propertyDetailListAdapter?.addDescriptionView()
        if (viewModel.isMyProperty) {
            // A null status fails the equals check, so the action section is added only for an
            // exact active status.
            if (viewModel.propertyInfo?.status.equals(PropertyStatusBaseHelper.PROPERTY_STATUS_ACTIVE)) {
                propertyDetailListAdapter?.addMyPropertyActionSectionView()
            }
            propertyDetailListAdapter?.addMyPropertyFinancialConsiderationView()
            propertyDetailListAdapter?.addMyPropertySectionPropertyPerformance()
            propertyDetailListAdapter?.addMyPropertySectionActionButtons()
        }
        if (viewModel.propertyInfo?.category != null && viewModel.propertyInfo?.propertyTypeInfo != null) {
            addPropertyInformationInOrder(
                PropertyBuildingDetailsData(
                    R.string.STR_TYPE, viewModel.propertyInfo?.propertyTypeInfo?.getTitle(
                        Configuration.getLanguageEnum(
                            viewModel.preferenceHandler
                        )
                    ) ?: ""
                )
            )
        }
        if (viewModel.propertyInfo?.purpose != null) {
            // Any non-null purpose other than the rent slug is labelled as for sale.
            if (viewModel.propertyInfo?.purpose.equals(PurposeEnum.to_rent.slug))
                addPropertyInformationInOrder(PropertyBuildingDetailsData(R.string.PURPOSE,
                    getString(R.string.STR_FOR_RENT)))
            else
                addPropertyInformationInOrder(PropertyBuildingDetailsData(R.string.PURPOSE,
                    getString(R.string.STR_FOR_SALE_SLUG)))
        }
        addPropertyInformationInOrder(
            PropertyBuildingDetailsData(
                R.string.lbl_property_details_reference_no,
                viewModel.getReferenceValueText(requireContext()),
                viewModel.getReferenceTextGravity()
            )
        )
        if (viewModel.propertyInfo?.purpose != null) {
            if (viewModel.shouldAddCompletionStatusInfo()) {
                addPropertyInformationInOrder(
                    PropertyBuildingDetailsData(
                        R.string.STR_DLD_COMPLETION,
                        viewModel.getCompletionStatusDisplayText(requireContext())
                    )
                )
            }
            if (!viewModel.isMyProperty) {
                // The furnishing row is left out of the user's own listings and needs a non-empty
                // status.
                if (viewModel.propertyInfo?.furnishingStatus != null && viewModel.propertyInfo?.furnishingStatus!!.isNotEmpty()) {
                    addPropertyInformationInOrder(
                        PropertyBuildingDetailsData(
                            R.string.STR_DLD_FURNISHING,
                            viewModel.getFurnishingStatusDisplayText(requireContext())
                        )
                    )
                }
            }
        }
        if ((viewModel.propertyInfo?.reactivatedAt != null && viewModel.propertyInfo?.reactivatedAt!!.isNotEmpty())) {
            addPropertyInformationInOrder(
                PropertyBuildingDetailsData(
                    R.string.STR_DLD_ADDED_ON,
                    viewModel.propertyInfo?.reactivatedAt?.let {
                        
                        // reactivatedAt is a numeric string; converting through BigDecimal accepts
                        // decimal or exponent forms, and toLong drops any fraction. A non-numeric
                        // value throws NumberFormatException.
                        DateUtils.convertTimestampToDate(it.toBigDecimal().toLong(), "dd MMMM, yyyy") 
                    }, Gravity.END
                )
            )
        }
        if (viewModel.isMyProperty) {
            if (viewModel.propertyInfo?.rooms != null) {
                // Rows for the user's own listing go straight onto the list with add, not through
                // addPropertyInformationInOrder, so they follow the earlier rows in the order
                // written here.
                propertyInformationList.add(PropertyBuildingDetailsData(
                    R.string.lbl_property_details_total_rooms,
                    viewModel.propertyInfo?.rooms.toString()
                ))
            }
            if (viewModel.propertyInfo?.additionalRooms != null && viewModel.propertyInfo?.additionalRooms!!.isNotEmpty()) {
                propertyInformationList.add(
                    PropertyBuildingDetailsData(R.string.lbl_property_details_room_type,
                        getRoomTypeString(viewModel.propertyInfo?.additionalRooms!!), Gravity.START, false)
                )
            }
            
            if (viewModel.propertyInfo?.propertyFacade != null) {
                propertyInformationList.add(
                    PropertyBuildingDetailsData(R.string.lbl_property_details_property_facade,
                        getString(PropertyFacadeEnum.getFacadeForSlug(
                            viewModel.propertyInfo?.propertyFacade!!
                        ).titleRes))
                )
            }
            if (viewModel.propertyInfo?.plotLength != null) {
                // Converting to a string before BigDecimal keeps the printed decimal digits, so
                // 12.25 rounds HALF_UP to "12.3" followed by the meters label.
                propertyInformationList.add(PropertyBuildingDetailsData(R.string.lbl_property_details_plot_length,
                    "${viewModel?.propertyInfo?.plotLength?.toString()?.toBigDecimal()?.setScale(1, RoundingMode.HALF_UP)} ${getString(R.string.plot_unit_meters)}"))
            }
            if (viewModel.propertyInfo?.plotWidth != null) {
                propertyInformationList.add(PropertyBuildingDetailsData(R.string.lbl_property_details_plot_width,
                    "${viewModel?.propertyInfo?.plotWidth?.toString()?.toBigDecimal()?.setScale(1, RoundingMode.HALF_UP)} ${getString(R.string.plot_unit_meters)}"))
            }
            if (viewModel.propertyInfo?.streetWidth != null) {
                propertyInformationList.add(PropertyBuildingDetailsData(R.string.lbl_property_details_street_width,
                    "${viewModel?.propertyInfo?.streetWidth?.toString()?.toBigDecimal()?.setScale(1, RoundingMode.HALF_UP)} ${getString(R.string.plot_unit_meters)}"))
            }
            if (viewModel.propertyInfo?.propertyAge != null) {
                // An age of exactly 0 adds no age row.
                if (viewModel.propertyInfo?.propertyAge == 0) {
                } else {
                    // propertyAge is split into years and months by 12, e.g. 30 gives "2 years 6
                    // months", 24 gives "2 years" and 7 gives "7 months", with the unit words from
                    // string resources.
                    if (info.propertyAge < 12) {
                        propertyInformationList.add(PropertyBuildingDetailsData(R.string.lbl_property_details_property_age,
                            "${info.propertyAge} ${getString(R.string.add_property_lbl_age_months)}"))
                    } else {
                        var displayPropertyAge =
                            "${(info.propertyAge / 12)} ${getString(R.string.add_property_lbl_age_years)}"
                        if (info.propertyAge % 12 > 0) {
                            displayPropertyAge += " ${(info.propertyAge % 12)} ${getString(R.string.add_property_lbl_age_months)}"
                        }
                        propertyInformationList.add(PropertyBuildingDetailsData(R.string.lbl_property_details_property_age,
                            displayPropertyAge))
                    }
                }
            }
            
            // This publish-date row reads the same reactivatedAt as the added-on row above, so the
            // user's own listing shows that date twice under different labels.
            if ((viewModel.propertyInfo?.reactivatedAt!= null && viewModel.propertyInfo?.reactivatedAt!!.isNotEmpty())) {
                propertyInformationList.add(PropertyBuildingDetailsData(R.string.lbl_property_details_publish_date,
                    viewModel.propertyInfo?.reactivatedAt?.let {
                        
                        DateUtils.
                        convertTimestampToDate(it.toBigDecimal().toLong(), "dd MMMM, yyyy") 
                    }, Gravity.END))
            }
        }
        propertyDetailListAdapter?.addInformationView(propertyInformationList) 
        // The guides section is created with an empty list and then given list, which is never
        // filled in this class.
        propertyDetailListAdapter?.addGuidesView(ArrayList())
        propertyDetailListAdapter?.updateGuides(list)
        propertyDetailListAdapter?.addSectionsView()
        initLinkedFloorPlans()
        // Amenities appear only when details are available and the list is non-empty; every other
        // combination removes the section.
        if (!info.isDetailAvailable && info.amenities.size == 0) {
            propertyDetailListAdapter?.removeAmenitiesView()
        } else if (info.isDetailAvailable && info.amenities.size > 0) {
            propertyDetailListAdapter?.addAmenitiesView()
        } else {
            propertyDetailListAdapter?.removeAmenitiesView()
        }
        // Because && binds tighter than ||, a true is_show_agent_detail_my_property flag shows the
        // agency view whatever the other three conditions say.
        if (resources.getBoolean(R.bool.is_show_agent_name)
            && StringUtils.isNotEmpty(viewModel.getContactNameText(info.contactName, info.agency))
            && !viewModel.isMyProperty
            || resources.getBoolean(R.bool.is_show_agent_detail_my_property)) {
            propertyDetailListAdapter?.addAgencyView(viewModel.propertyInfo?.agent, viewModel.generateRegulatoryInformationList(requireContext()))
        } else {
            propertyDetailListAdapter?.removeAgencyView()
        }
    }

}
