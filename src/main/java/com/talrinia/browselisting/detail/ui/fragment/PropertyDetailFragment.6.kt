package com.talrinia.browselisting.detail.ui.fragment

import androidx.databinding.ViewDataBinding
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.events.PropertyFavoriteEvent
import com.talrinia.browselisting.detail.events.PropertyUnFavoriteEvent
import com.talrinia.browselisting.detail.model.PropertyBuildingDetailsData
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter
import com.talrinia.browselisting.detail.ui.adapter.PropertyDetailAdapter
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.ConnectivityReceiver
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.FloorPlan
import com.talrinia.common.model.FloorPlanImage
import com.talrinia.common.model.FloorPlanModel
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.detailSearch.buildingDetail.Source as BuildingDetailSource
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.StringUtils
import java.util.ArrayList
import ls.a_2
import org.greenrobot.eventbus.EventBus as c_2

open class PropertyDetailFragment<VM : DetailActivityViewModelBase> : BaseFragment<VM, ViewDataBinding?>(),
    ConnectivityReceiver.ConnectivityReceiverListener,
    ImagesRailAdapter.OnClickListener {
    private var propertyDetailListAdapter: PropertyDetailAdapter? = null

    private val linkedFloorPlanImageList: ArrayList<FloorPlanImage> = ArrayList()
    private val linkedFloorPlanModelList: ArrayList<FloorPlanModel> = ArrayList()
    private fun populateFloorPlans2DData() {
        // Entries are appended and the list is never cleared here, so each call adds every floor
        // plan again.
        viewModel.propertyInfo?.let { it ->
            linkedFloorPlanImageList.addAll(
                it.floorPlans.map {

                    FloorPlanImage().apply {
                        // A non-numeric id becomes 0, and the 2D image uses the same parsed id.
                        id = StringUtils.toInt(it.id, 0)
                        label = it.title
                        image2D = FloorPlanImage.Image(StringUtils.toInt(it.id, 0))
                    }
                }
            )

            // An empty floorPlans list removes the view and leaves any earlier linkedFloorPlan
            // untouched.
            if (linkedFloorPlanImageList.isNotEmpty()) {
                viewModel.propertyInfo?.linkedFloorPlan = FloorPlan()
                // The FloorPlan holds this same list instance, so later appends show through it.
                viewModel.propertyInfo?.linkedFloorPlan?.floorPlanImage = linkedFloorPlanImageList
                propertyDetailListAdapter?.addLinkedFloorPlanView(linkedFloorPlanImageList, linkedFloorPlanModelList)

            } else {
                propertyDetailListAdapter?.removeLinkedFloorPlanView()
            }
        }

    }

    private fun postPropertyFavoriteEvent(externalId: String) {
        // An event already returned by f is reused, so this id is appended to the ids it holds and
        // the whole list is posted again. A new event with an empty list is only created when none
        // is returned.
        var event = c_2.getDefault().f(PropertyFavoriteEvent::class.java)
        if (event == null) {
            event = PropertyFavoriteEvent(ArrayList())
        }
        event.externalId.add(externalId)
        c_2.getDefault().p(event)
    }

    private fun postPropertyUnFavoriteEvent(externalId: String) {
        // As with the favorite event, the id joins any ids already held by a returned event before
        // it is posted.
        var event = c_2.getDefault().f(PropertyUnFavoriteEvent::class.java)
        if (event == null) {
            event = PropertyUnFavoriteEvent(ArrayList())
        }
        event.externalId.add(externalId)
        c_2.getDefault().p(event)
    }

    private fun prepareAverageRentRequest(info: PropertyInfo) {
        // This runs only once per loaded state, never for rent listings, and only when completion
        // status is ready or unknown.
        if (!dldViewModel.isAverageRentLoaded && !info.purpose.equals(PurposeEnum.to_rent.slug)
            && (info.completionStatus == null || info.completionStatus == CompletionStatusEnum.READY.value)
        ) {
            // Only the first four breadcrumb levels are used. For example, a length of 6 is sent
            // as 4, and a length of 2 sends no request.
            var locationBreadCrumbsLength =
                info.locationBreadCrumbIds.length
            if (locationBreadCrumbsLength >= 4) {
                locationBreadCrumbsLength = 4
            }
            if (locationBreadCrumbsLength >= 3) {
                dldViewModel.fetchAverageRent(info, locationBreadCrumbsLength)
            }
        }
    }

    private fun prepareBuildingDetailsRequest(info: PropertyInfo) {
        val propertyType = info.propertyTypeInfo?.typeId
        // No building details are requested for property types 3 and 16 or an unknown type
        if (propertyType == null ||
            propertyType == 3 ||
            propertyType == 16
        ) {
            return
        }
        dldViewModel.fetchDLDBuildingDetails(info)
    }

    private fun processBuildingDetailResponse(
        buildingDetails: BuildingDetailSource,
        info: PropertyInfo, areaLabel: String
    ): ArrayList<PropertyBuildingDetailsData> {
        val data = ArrayList<PropertyBuildingDetailsData>()
        val languageEnum = viewModel.languageConfigurationUtils.languageEnum
        // Only the secondary language gets the Arabic name. Every other language falls back to the
        // English one, and a null name drops the row.
        val buildingName = when (languageEnum) {
            LanguageEnum.SECONDARY_LANGUAGE -> {
                buildingDetails.buildingNameAr
            }
            else -> {
                buildingDetails.buildingNameEn
            }
        }
        if (buildingName != null) {
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_building_name,
                    buildingName
                )
            )
        }
        if (buildingDetails.dateBuiltNk.isNullOrEmpty().not()) {
            // The date must be in yyyy-MM-dd form, and only the year is shown. For example,
            // "2015-06-30" becomes "2015".
            val completionDate =
                DateUtils.getFormattedDateStr(buildingDetails.dateBuiltNk, "yyyy-MM-dd", "yyyy")
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_completion_date,
                    completionDate
                )
            )

        }
        // Count rows are skipped when the value is null, empty or exactly "0", and "00" would
        // still be shown. The order of the adds is the order of the rows.
        if (buildingDetails.buildingFloors.isNullOrEmpty().not() && buildingDetails.buildingFloors != "0")
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_total_floors,
                    buildingDetails.buildingFloors
                )
            )
        if (buildingDetails.buildingRooms.isNullOrEmpty().not() && buildingDetails.buildingRooms != "0")
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_num_of_apartments,
                    buildingDetails.buildingRooms
                )
            )
        if (buildingDetails.buildingShops.isNullOrEmpty().not() && buildingDetails.buildingShops != "0")
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_retail_centers,
                    buildingDetails.buildingShops
                )
            )
        if (buildingDetails.buildingSwimmingPools.isNullOrEmpty()
                .not() && buildingDetails.buildingSwimmingPools != "0"
        )
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_swimmings_pools,
                    buildingDetails.buildingSwimmingPools
                )
            )
        if (buildingDetails.buildingCarParks.isNullOrEmpty().not() && buildingDetails.buildingCarParks != "0")
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_parking_space,
                    buildingDetails.buildingCarParks
                )
            )
        if (buildingDetails.buildingBuiltupAreaSqm.isNullOrEmpty()
                .not() && buildingDetails.buildingBuiltupAreaSqm != "0"
        ) {
            val unitStrat = dldViewModel.areaRepository.stratDefaultAreaUnit
            val selectedAreaUnit = dldViewModel.areaRepository.defaultSelectedAreaUnit
            val totalArea =
                StringUtils.getDelimeterString(
                    a_2.b(
                        ConversionUtils.getConvertedAreaDouble(
                            unitStrat,
                            selectedAreaUnit,
                            buildingDetails.buildingBuiltupAreaSqm!!.toDouble(),
                            2
                        )
                    ).toString()
                )
            // A value that converts to "0" is dropped, just like the raw counts.
            if (totalArea.isNotEmpty() && totalArea != "0") {
                data.add(
                    PropertyBuildingDetailsData(
                        R.string.dld_building_area,
                        "$totalArea $areaLabel"
                    )
                )
            }
        }
        if (buildingDetails.buildingOffices.isNullOrEmpty().not() && buildingDetails.buildingOffices != "0")
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_offices,
                    buildingDetails.buildingOffices
                )
            )
        if (buildingDetails.buildingElevators.isNullOrEmpty().not() && buildingDetails.buildingElevators != "0")
            data.add(
                PropertyBuildingDetailsData(
                    R.string.dld_elevators,
                    buildingDetails.buildingElevators
                )
            )
        // Project status and completion percentage appear only for off-plan listings.
        if (info.completionStatus != null && info.completionStatus == CompletionStatusEnum.OFF_PLAN.value) {
            if (buildingDetails.projectStatus.isNullOrEmpty().not()) {
                val projectStatus = getDLDProjectStatus(buildingDetails.projectStatus!!)
                // An empty result from getDLDProjectStatus omits the row.
                if (projectStatus.isNotEmpty()) {
                    data.add(
                        PropertyBuildingDetailsData(
                            R.string.dld_project_status,
                            projectStatus
                        )
                    )
                }
            }
            // The raw value gets a percent sign, so "45" becomes "45%".
            if (buildingDetails.pctCompleted.isNullOrEmpty().not())
                data.add(
                    PropertyBuildingDetailsData(
                        R.string.dld_percentage_completed,
                        "${buildingDetails.pctCompleted}%"
                    )
                )
        }
        return data
    }

}
