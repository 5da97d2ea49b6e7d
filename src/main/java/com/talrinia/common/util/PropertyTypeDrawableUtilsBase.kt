/*
 * Translates between a property type's numeric id, its title slug, and its plain and selected
 * drawables, using a fixed table of 23 entries with ids 3 to 25. Every lookup scans the table in
 * order and takes the first match, returning -1 when nothing matches. The alternate drawable is
 * the selected one. Methods are open so subclasses can override them.
 */
package com.talrinia.common.util

import app.resources.ids.DrawableIds

open class PropertyTypeDrawableUtilsBase {

    /**
     * Each entry holds an id, a plain drawable, a selected drawable and a title; all ids and all
     * titles are distinct, so a lookup by either finds at most one entry.
     */
    protected enum class DrawablePropertyTypeEnum(var value: PropertyTypeEnumModel) {
        VILLAS(PropertyTypeEnumModel(3, DrawableIds.villas, DrawableIds.villasChecked, propertyTypeTitle = "villas")),
        APARTMENTS(PropertyTypeEnumModel(4, DrawableIds.apartments, DrawableIds.apartmentsChecked, propertyTypeTitle = "apartments")),
        OFFICES(PropertyTypeEnumModel(5, DrawableIds.offices, DrawableIds.officesChecked, propertyTypeTitle = "offices")),
        SHOPS(PropertyTypeEnumModel(6, DrawableIds.shops, DrawableIds.shopsChecked, propertyTypeTitle = "shops")),
        WAREHOUSES(PropertyTypeEnumModel(7, DrawableIds.warehouses, DrawableIds.warehousesChecked, propertyTypeTitle = "warehouses")),
        /**
         * The title is the plural "factories", so a lookup by "factory" returns -1.
         */
        FACTORY(PropertyTypeEnumModel(8, DrawableIds.factory, DrawableIds.factoryChecked, propertyTypeTitle = "factories")),
        LABOUR_CAMPS(PropertyTypeEnumModel(9, DrawableIds.labourCamps, DrawableIds.labourCampsChecked, propertyTypeTitle = "labour-camps")),
        COMMERCIAL_BUILDING(PropertyTypeEnumModel(10, DrawableIds.commercialBuilding, DrawableIds.commercialBuildingChecked, propertyTypeTitle = "commercial-building")),
        OTHER_COMMERCIAL(PropertyTypeEnumModel(11, DrawableIds.otherCommercial, DrawableIds.otherCommercialChecked, propertyTypeTitle = "other-commercial")),
        RESIDENTIAL_FLOOR(PropertyTypeEnumModel(12, DrawableIds.residentialFloor, DrawableIds.residentialFloorChecked, propertyTypeTitle = "residential-floor")),
        COMMERCIAL_FLOOR(PropertyTypeEnumModel(13, DrawableIds.commercialFloor, DrawableIds.commercialFloorChecked, propertyTypeTitle = "commercial-floor")),
        RESIDENTIAL_PLOT(PropertyTypeEnumModel(14, DrawableIds.residentialPlot, DrawableIds.residentialPlotChecked, propertyTypeTitle = "residential-plots")),
        COMMERCIAL_PLOT(PropertyTypeEnumModel(15, DrawableIds.commercialPlot, DrawableIds.commercialPlotChecked, propertyTypeTitle = "commercial-plots")),
        TOWNHOUSE(PropertyTypeEnumModel(16, DrawableIds.townhouse, DrawableIds.townhouseChecked, propertyTypeTitle = "townhouses")),
        RESIDENTIAL_BUILDING(PropertyTypeEnumModel(17, DrawableIds.residentialBuilding, DrawableIds.residentialBuildingChecked, propertyTypeTitle = "residential-building")),
        PENTHOUSE(PropertyTypeEnumModel(18, DrawableIds.penthouse, DrawableIds.penthouseChecked, propertyTypeTitle = "penthouse")),
        VILLA_COMPOUND(PropertyTypeEnumModel(19, DrawableIds.villaCompound, DrawableIds.villaCompoundChecked, propertyTypeTitle = "villa-compound")),
        BULK_UNITS(PropertyTypeEnumModel(20, DrawableIds.bulkUnits, DrawableIds.bulkUnitsChecked, propertyTypeTitle = "bulk-units")),
        HOTEL_APARTMENT(PropertyTypeEnumModel(21, DrawableIds.hotelApartment, DrawableIds.hotelApartmentChecked, propertyTypeTitle = "hotel-apartments")),
        INDUSTRIAL_LAND(PropertyTypeEnumModel(22, DrawableIds.industrialLand, DrawableIds.industrialLandChecked, propertyTypeTitle = "industrial-land")),
        MIXED_USED_LAND(PropertyTypeEnumModel(23, DrawableIds.mixedUsedLand, DrawableIds.mixedUsedLandChecked, propertyTypeTitle = "mixed-use-land")),
        SHOWROOM(PropertyTypeEnumModel(24, DrawableIds.showroom, DrawableIds.showroomChecked, propertyTypeTitle = "showrooms")),
        COMMERCIAL_VILLA(PropertyTypeEnumModel(25, DrawableIds.commercialVilla, DrawableIds.commercialVillaChecked, propertyTypeTitle = "commercial-villas")),
    }


    /**
     * Method to retrieve the property type id for the given property type title
     */
    open fun getIdFromPropertyTypeString(category: String): Int {
        // Titles are compared exactly and case-sensitively, so "villas" gives 3, while "Villas" or
        // "villa" gives -1.
        return run breaking@{
            DrawablePropertyTypeEnum.values().firstOrNull { it.value.propertyTypeTitle == category }?.value?.id
                ?: -1

        }
    }


    /**
     * Method to retrieve the correct image drawable id
     */
    open fun getDrawableResource(lCategoryCode: Int): Int {
        // For example, 4 gives DrawableIds.apartments; 2 or 26, outside the table's range of 3 to
        // 25, gives -1, which is not a drawable id.
        return run breaking@{
            DrawablePropertyTypeEnum.values().firstOrNull { it.value.id == lCategoryCode }?.value?.resourceId
                ?: -1

        }
    }


    /**
     * Method to retrieve the correct image drawable id for selected item
     */
    open fun getCheckedDrawableResource(lCategoryCode: Int): Int {

        // This is the same scan as getDrawableResource but returns the selected-state drawable, so
        // 4 gives DrawableIds.apartmentsChecked.
        return run breaking@{
            DrawablePropertyTypeEnum.values().firstOrNull { it.value.id == lCategoryCode }?.value?.checkedResourceId
                ?: -1

        }
    }

    /**
     * This delegates to getCheckedDrawableResource, so a subclass that overrides that method
     * changes this result too; for example, 25 gives DrawableIds.commercialVillaChecked.
     */
    open fun getAlternateDrawableResource(lCategoryCode: Int): Int {
        return getCheckedDrawableResource(lCategoryCode)

    }
}
