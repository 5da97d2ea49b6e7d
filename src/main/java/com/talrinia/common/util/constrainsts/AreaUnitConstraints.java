/*
 * Picks a default area unit for a property type from its location, using two tables: one for Sindh
 * province and one for every other location. Each lookup seeds the repository with built-in rows
 * for a location when isPopulated reports it empty, then reads that location's rows back into a
 * map keyed by property type id. A lookup takes the row for the type; if there is none, or its
 * unit is 0, it takes the fallback row stored under type id -1; a unit of -1 then means "return
 * the caller's default". updateAreaUnitAgainstPropertyType writes a user's chosen unit back, and
 * the next lookup sees it because the tables are rebuilt from the repository on every call. The
 * repository must be injected before any lookup.
 */
package com.talrinia.common.util.constrainsts;

import com.talrinia.common.model.AreaUnitConstraintModel;
import com.talrinia.common.model.Location;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.constrainsts.repositories.AreaUnitConstraintRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AreaUnitConstraints extends BaseFilterConstraints {

    /**
     * Location id compared against breadcrumb entries and Location external ids; it keys the Sindh
     * table both in the outer map and in the repository.
     */
    public static final int SINDH_PROVINCE_ID            = 1523;
    /**
     * HOMES, PLOTS and COMMERCIAL are seeded with unit -1 in both tables, so until a user choice
     * is saved their lookups return the caller's default.
     */
    public static final int HOMES                          =   1;
    public static final int PLOTS                          =   2;
    public static final int COMMERCIAL                     =   3;
    public static final int AREA_UNIT_ID_SQUARE_FEET       =   1;
    public static final int AREA_UNIT_ID_SQUARE_MEETERS    =   2;
    public static final int AREA_UNIT_ID_SQUARE_YARDS      =   3;
    public static final int AREA_UNIT_ID_MARLA             =   5;
    public static final int AREA_UNIT_ID_KANAL             =   6;
    /**
     * Plays several roles: the outer-map key of the non-Sindh table, the type id of each table's
     * fallback row, the unit id meaning "use the caller's default", and the value passed to
     * StringUtils.toInt when parsing breadcrumb entries.
     */
    public static final int DEFAULT_AREA_UNITS             =  -1;
    /**
     * Repository location key for non-Sindh rows; the same table is keyed -1 in the in-memory
     * outer map, so the two keys must not be mixed up.
     */
    public static final int DEFAULT_LOCATION_ID            =  0;
    public static final int DEFAULT_SINDH_AREA_UNITS       =   AREA_UNIT_ID_SQUARE_YARDS;

    // Property type ids
    public static final int FLATS                          =  8 ;
    public static final int HOUSES_PROPERTY                =  9 ;
    public static final int UPPER_PORTIONS                 = 21 ;
    public static final int LOWER_PORTIONS                 = 22 ;
    public static final int FARM_HOUSES                    = 20 ;
    public static final int ROOMS                          = 24 ;
    public static final int PENTHOUSE                      = 25 ;
    public static final int RESIDENTIAL_PLOTS              = 12 ;
    public static final int COMMERCIAL_PLOTS               = 11 ;
    public static final int AGRICULTURAL_LAND              = 19 ;
    public static final int INDUSTRIAL_LAND                = 27 ;
    public static final int PLOT_FILES                     = 23 ;
    public static final int PLOT_FORMS                     = 26 ;
    public static final int OFFICES                        = 13 ;
    public static final int RETAIL_SHOPS                   = 15 ;
    public static final int WAREHOUSES                     = 17 ;
    public static final int FACTORIES                      = 14 ;
    public static final int BUILDINGS                      = 16 ;
    public static final int OTHER_COMMERCIAL_PROPERTIES    = 18 ;

    /**
     * Package-private so AreaUnitConstraints_MembersInjector can assign it; null until injected,
     * and only updateAreaUnitAgainstPropertyType checks for that.
     */
    AreaUnitConstraintRepository areaUnitConstraintRepository;

    /**
     * @return area units per property type, keyed by location (Sindh province, or
     * DEFAULT_AREA_UNITS for all other locations)
     */
    private HashMap<Integer, HashMap<Integer, AreaUnitConstraintModel>> getAreaUnitAgainstLocations(){
        // Rebuilt on every call, so each lookup asks the repository for both locations instead of
        // reusing a cached map.
        HashMap<Integer, HashMap<Integer, AreaUnitConstraintModel>> areaUnitsAgainstLocations = new HashMap<>();
        areaUnitsAgainstLocations.put(SINDH_PROVINCE_ID, getAreaUnitsAgainstForSindh());
        // The non-Sindh table sits under -1 here although its rows are stored under location 0.
        areaUnitsAgainstLocations.put(DEFAULT_AREA_UNITS, getAreaUnitsForOtherLocations());
        return areaUnitsAgainstLocations;
    }

    /**
     * Seeding runs only while isPopulated returns false, after which rows come only from the
     * repository, so values saved by updateAreaUnitAgainstPropertyType win over this list.
     */
    private HashMap<Integer, AreaUnitConstraintModel> getAreaUnitsAgainstForSindh(){
        HashMap<Integer, AreaUnitConstraintModel> areaUnitsAgainstForSindh = new HashMap<>();
        if(!areaUnitConstraintRepository.isPopulated(SINDH_PROVINCE_ID)){
            List<AreaUnitConstraintModel> areaUnitConstraintModels = new ArrayList<>();
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(FLATS,AREA_UNIT_ID_SQUARE_FEET, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(HOUSES_PROPERTY,AREA_UNIT_ID_SQUARE_YARDS, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(UPPER_PORTIONS,AREA_UNIT_ID_SQUARE_YARDS, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(LOWER_PORTIONS,AREA_UNIT_ID_SQUARE_YARDS, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(FARM_HOUSES,AREA_UNIT_ID_KANAL, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(ROOMS,AREA_UNIT_ID_SQUARE_FEET, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(PENTHOUSE,AREA_UNIT_ID_SQUARE_FEET, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(RESIDENTIAL_PLOTS,AREA_UNIT_ID_SQUARE_YARDS, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(COMMERCIAL_PLOTS,AREA_UNIT_ID_SQUARE_YARDS, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(AGRICULTURAL_LAND,AREA_UNIT_ID_KANAL, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(INDUSTRIAL_LAND,AREA_UNIT_ID_KANAL, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(PLOT_FILES,AREA_UNIT_ID_SQUARE_YARDS, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(PLOT_FORMS,AREA_UNIT_ID_SQUARE_YARDS, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(OFFICES,AREA_UNIT_ID_SQUARE_FEET, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(RETAIL_SHOPS,AREA_UNIT_ID_SQUARE_YARDS, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(WAREHOUSES,AREA_UNIT_ID_SQUARE_YARDS, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(FACTORIES,AREA_UNIT_ID_KANAL, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(BUILDINGS,AREA_UNIT_ID_SQUARE_YARDS, SINDH_PROVINCE_ID));
            // Unit -1 for these three types makes the lookups fall through to the caller's
            // default.
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(HOMES,DEFAULT_AREA_UNITS, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(PLOTS,DEFAULT_AREA_UNITS, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(COMMERCIAL,DEFAULT_AREA_UNITS, SINDH_PROVINCE_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(OTHER_COMMERCIAL_PROPERTIES,DEFAULT_AREA_UNITS, SINDH_PROVINCE_ID));
            // Fallback row used when a type id has no row or its unit is 0; here it gives square
            // yards.
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(DEFAULT_AREA_UNITS,DEFAULT_SINDH_AREA_UNITS, SINDH_PROVINCE_ID));
            areaUnitConstraintRepository.saveOrUpdateAreaUnitConstraints(areaUnitConstraintModels);
        }

        // Reads back from the repository instead of returning the list just built, so user-updated
        // rows are what callers see; a null result leaves the table empty.
        List<AreaUnitConstraintModel> areaUnitConstraintModels = areaUnitConstraintRepository.getAllAreaUnitConstraintLocationBase(SINDH_PROVINCE_ID);
        if(areaUnitConstraintModels != null) {
            for (int i = 0; i < areaUnitConstraintModels.size(); i++) {
                AreaUnitConstraintModel areaUnitConstraintModel = areaUnitConstraintModels.get(i);
                // If two rows share a type id, the later one in the list overwrites the earlier.
                areaUnitsAgainstForSindh.put(areaUnitConstraintModel.getPropertyTypeId(), areaUnitConstraintModel);
            }
        }
        return areaUnitsAgainstForSindh;
    }
    /**
     * Same seed-then-read steps as the Sindh table, but stored under location 0 and mostly in
     * marla.
     */
    private HashMap<Integer, AreaUnitConstraintModel> getAreaUnitsForOtherLocations(){
        HashMap<Integer, AreaUnitConstraintModel> areaUnitsAgainstForOtherLocations = new HashMap<>();
        if(!areaUnitConstraintRepository.isPopulated(DEFAULT_LOCATION_ID)){
            List<AreaUnitConstraintModel> areaUnitConstraintModels = new ArrayList<>();
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(FLATS,AREA_UNIT_ID_SQUARE_FEET, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(HOUSES_PROPERTY,AREA_UNIT_ID_MARLA, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(UPPER_PORTIONS,AREA_UNIT_ID_MARLA, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(LOWER_PORTIONS,AREA_UNIT_ID_MARLA, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(FARM_HOUSES,AREA_UNIT_ID_KANAL, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(ROOMS,AREA_UNIT_ID_SQUARE_FEET, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(PENTHOUSE,AREA_UNIT_ID_SQUARE_FEET, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(RESIDENTIAL_PLOTS,AREA_UNIT_ID_MARLA, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(COMMERCIAL_PLOTS,AREA_UNIT_ID_MARLA, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(AGRICULTURAL_LAND,AREA_UNIT_ID_KANAL, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(INDUSTRIAL_LAND,AREA_UNIT_ID_KANAL, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(PLOT_FILES,AREA_UNIT_ID_MARLA, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(PLOT_FORMS,AREA_UNIT_ID_MARLA, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(OFFICES,AREA_UNIT_ID_SQUARE_FEET, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(RETAIL_SHOPS,AREA_UNIT_ID_MARLA, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(WAREHOUSES,AREA_UNIT_ID_MARLA, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(FACTORIES,AREA_UNIT_ID_KANAL, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(BUILDINGS,AREA_UNIT_ID_MARLA, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(OTHER_COMMERCIAL_PROPERTIES,DEFAULT_AREA_UNITS, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(HOMES,DEFAULT_AREA_UNITS, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(PLOTS,DEFAULT_AREA_UNITS, DEFAULT_LOCATION_ID));
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(COMMERCIAL,DEFAULT_AREA_UNITS, DEFAULT_LOCATION_ID));
            // Fallback row for non-Sindh locations, giving marla.
            areaUnitConstraintModels.add(new AreaUnitConstraintModel(DEFAULT_AREA_UNITS,AREA_UNIT_ID_MARLA, DEFAULT_LOCATION_ID));
            areaUnitConstraintRepository.saveOrUpdateAreaUnitConstraints(areaUnitConstraintModels);
        }
        List<AreaUnitConstraintModel> areaUnitConstraintModels = areaUnitConstraintRepository.getAllAreaUnitConstraintLocationBase(DEFAULT_LOCATION_ID);
        if(areaUnitConstraintModels != null) {
            for (int i = 0; i < areaUnitConstraintModels.size(); i++) {
                AreaUnitConstraintModel areaUnitConstraintModel = areaUnitConstraintModels.get(i);
                areaUnitsAgainstForOtherLocations.put(areaUnitConstraintModel.getPropertyTypeId(), areaUnitConstraintModel);
            }
        }
        return areaUnitsAgainstForOtherLocations;
    }

    /**
     * @param locationInfo location whose breadcrumb is searched for a known location id
     * @return Area Units Selected against given location from Local Area Units Database
     */
    private HashMap<Integer, AreaUnitConstraintModel> getSuggestedAreaUnitsForLocation(LocationInfo locationInfo){
        // Starts from the non-Sindh table and replaces it with the first breadcrumb entry, walking
        // from the end, that matches an outer-map key; for example "1;1523;4401" skips 4401,
        // matches 1523 and selects the Sindh table.
        HashMap<Integer, HashMap<Integer, AreaUnitConstraintModel>> areaUnitsAgainstLocations = getAreaUnitAgainstLocations();
        HashMap<Integer, AreaUnitConstraintModel> selectedAreaUnitAgainstLocation = areaUnitsAgainstLocations.get(DEFAULT_AREA_UNITS);
        if(locationInfo != null){
            String breadCrum[] = null;
            if(locationInfo.getBreadCrumb() != null){
                breadCrum = locationInfo.getBreadCrumb().split(";");
            }
            if(breadCrum != null && breadCrum.length > 0 ){
                // Walk the breadcrumb from its last location id backwards
                for(int i = breadCrum.length-1;i >=0;i--){
                    // -2 stays only if parsing throws; it matches no key, so the walk moves on to
                    // the next entry.
                    int id = -2;
                    try {
                        id = StringUtils.toInt(breadCrum[i], DEFAULT_AREA_UNITS);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // An entry that converts to -1 also matches here, since -1 keys the non-Sindh
                    // table, and it stops the walk.
                    if(areaUnitsAgainstLocations.containsKey(id)){
                        selectedAreaUnitAgainstLocation = areaUnitsAgainstLocations.get(id);
                        break;
                    }
                }
            }
        }
        return selectedAreaUnitAgainstLocation;
    }

    /**
     * @param locationInfo location whose breadcrumb is searched for the Sindh province id
     * @return true in case if given args justifies city belongs to Sindh Province
     */
    private boolean selectCityInSindh(LocationInfo locationInfo){
        // Returns true when any ';'-separated breadcrumb entry equals the Sindh id, whatever its
        // position; a null location or breadcrumb gives false.
        String breadCrum[] = null;
        if(locationInfo != null){
            if(locationInfo.getBreadCrumb() != null){
                breadCrum = locationInfo.getBreadCrumb().split(";");
            }
            if(breadCrum != null && breadCrum.length > 0 ){
                // Walk the breadcrumb from its last location id backwards
                for(int i = breadCrum.length-1;i >=0;i--){
                    int id = -2;
                    try {
                        id = StringUtils.toInt(breadCrum[i], DEFAULT_AREA_UNITS);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if(SINDH_PROVINCE_ID == id)
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getAreaUnitAgainstLocation(Location location, PropertyTypeInfo propertyTypeInfo, int defaultValue) {
        if(location == null) return defaultValue;
        if(propertyTypeInfo == null) return defaultValue;
        HashMap<Integer, HashMap<Integer, AreaUnitConstraintModel>> buildConstraintsMap = getAreaUnitAgainstLocations();
        HashMap<Integer, AreaUnitConstraintModel> selectedAreaUnit = buildConstraintsMap.get(DEFAULT_AREA_UNITS);

        if(buildConstraintsMap.containsKey(location.getExternalIDInt())){
            selectedAreaUnit = buildConstraintsMap.get(location.getExternalIDInt());
        }
        // 0 marks "no row found"; a stored unit of 0 also sends the lookup to the fallback row.
        int selectedAreaUnitId = 0;
        if(selectedAreaUnit.containsKey(propertyTypeInfo.getTypeId())){
            AreaUnitConstraintModel areaUnitConstraintModel = selectedAreaUnit.get(propertyTypeInfo.getTypeId());
            selectedAreaUnitId = areaUnitConstraintModel.getAreaUnitId();
        }
        if(selectedAreaUnitId == 0){
            // Requires the selected table to hold the fallback row keyed -1, which the seed lists
            // provide.
            AreaUnitConstraintModel areaUnitConstraintModel = selectedAreaUnit.get(DEFAULT_AREA_UNITS);
            selectedAreaUnitId = areaUnitConstraintModel.getAreaUnitId();
        }
        // Maps the "no preference" unit -1 to the caller's default value.
        return  selectedAreaUnitId != DEFAULT_AREA_UNITS ? selectedAreaUnitId : defaultValue;
    }

    @Override
    public void updateAreaUnitAgainstPropertyType(PropertySearchQueryModel propertySearchQueryModel) {

        if(propertySearchQueryModel == null || propertySearchQueryModel.getAreaInfo() == null || areaUnitConstraintRepository == null)
            return;

        // Uses the repository location keys (0 or 1523), not the outer-map keys, because this row
        // goes straight to storage.
        int locationId = DEFAULT_LOCATION_ID;
        if(propertySearchQueryModel.getSelectedCity() != null
                && selectCityInSindh(propertySearchQueryModel.getSelectedCity())) {
            locationId = SINDH_PROVINCE_ID;
        }

        int typeId;
        if(propertySearchQueryModel.getPropertyType() != null) {
            typeId = propertySearchQueryModel.getPropertyType().getTypeId();
        }else{
            // Falls back to the parent type id when no specific type is chosen, so a choice can be
            // stored against HOMES, PLOTS or COMMERCIAL.
            typeId = propertySearchQueryModel.getTypeParentId();
        }
        AreaUnitConstraintModel areaUnitConstraintModel = new AreaUnitConstraintModel(typeId,propertySearchQueryModel.getAreaInfo().getId(),locationId);
        // Rows are passed through updateAreaUnitConstraint; rows for the same type at the other
        // location are untouched.
        areaUnitConstraintRepository.updateAreaUnitConstraint(areaUnitConstraintModel);
    }

    @Override
    public int getAreaUnitAgainstLocation(int locationId, int propertyTypeId, int defaultAreaUnitId) {
        HashMap<Integer, HashMap<Integer, AreaUnitConstraintModel>> buildConstraintsMap = getAreaUnitAgainstLocations();
        HashMap<Integer, AreaUnitConstraintModel> selectedAreaUnit = buildConstraintsMap.get(DEFAULT_AREA_UNITS);
        if(buildConstraintsMap.containsKey(locationId)){
            selectedAreaUnit = buildConstraintsMap.get(locationId);
        }
        int selectedAreaUnitId = 0;
        if(selectedAreaUnit.containsKey(propertyTypeId)){
            AreaUnitConstraintModel areaUnitConstraintModel = selectedAreaUnit.get(propertyTypeId);
            selectedAreaUnitId = areaUnitConstraintModel.getAreaUnitId();
        }
        if(selectedAreaUnitId == 0){
            AreaUnitConstraintModel areaUnitConstraintModel = selectedAreaUnit.get(DEFAULT_AREA_UNITS);
            selectedAreaUnitId = areaUnitConstraintModel.getAreaUnitId();
        }
        return  selectedAreaUnitId != DEFAULT_AREA_UNITS ? selectedAreaUnitId : defaultAreaUnitId;
    }

    /**
     * Resolves the table through the breadcrumb walk in getSuggestedAreaUnitsForLocation, so a
     * city anywhere under Sindh uses the Sindh table.
     */
    public int getAreaUnitAgainstLocation(LocationInfo locationInfo, int propertyTypeId, int defaultAreaUnitId) {

        // defaultAreaUnitId is returned for a null location, and also when the resolved unit
        // is -1.
        if(locationInfo == null) return defaultAreaUnitId;
        HashMap<Integer, AreaUnitConstraintModel> selectedAreaUnit = getSuggestedAreaUnitsForLocation(locationInfo);
        int selectedAreaUnitId = 0;
        if(selectedAreaUnit.containsKey(propertyTypeId)){
            AreaUnitConstraintModel areaUnitConstraintModel = selectedAreaUnit.get(propertyTypeId);
            selectedAreaUnitId = areaUnitConstraintModel.getAreaUnitId();
        }
        if(selectedAreaUnitId == 0){
            AreaUnitConstraintModel areaUnitConstraintModel = selectedAreaUnit.get(DEFAULT_AREA_UNITS);
            selectedAreaUnitId = areaUnitConstraintModel.getAreaUnitId();
        }
        // Example: a non-Sindh city with HOMES resolves to -1 and returns the default that was
        // passed.
        return  selectedAreaUnitId != DEFAULT_AREA_UNITS ? selectedAreaUnitId : defaultAreaUnitId;
    }

    @Override
    public int getAreaUnitAgainstLocation(PropertySearchQueryModel propertySearchQueryModel, int defaultAreaUnitId) {
        if(propertySearchQueryModel == null) return defaultAreaUnitId;
        int typeId;
        if(propertySearchQueryModel.getPropertyType() != null) {
            typeId = propertySearchQueryModel.getPropertyType().getTypeId();
        }else{
            typeId = propertySearchQueryModel.getTypeParentId();
        }
        return getAreaUnitAgainstLocation(propertySearchQueryModel.getSelectedCity(), typeId, defaultAreaUnitId);
    }
}
