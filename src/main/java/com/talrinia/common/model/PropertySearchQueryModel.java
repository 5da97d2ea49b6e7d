/*
 * Holds the filters of one property search (locations, purpose, type, beds, baths, price, area,
 * commute and listing flags) as an observable model that can be written to an Android Parcel. Some
 * setters call notifyPropertyChanged with a BR2 id so that bound views refresh. The other setters,
 * and any change made to a list in place, fire no notification. Getters turn the filters into
 * comma-joined strings and into hash codes that show whether two searches share their filters. A
 * map pin is a location with a positive radius, kept in the same location list. Copies are made
 * through writeToParcel and the Parcel constructor, which must read in the same order, or through
 * a Gson round trip in clone.
 */
package com.talrinia.common.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConversionUtils;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.StringUtils;
import com.google.gson.Gson;
import resourceids.BR2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PropertySearchQueryModel extends BaseObservable implements Parcelable {
    public static final String KEY = "propertySearchQueryModel";
    private int id;
    private int userId;
    private int typeParentId;
    /**
     * Selected locations in the order they were added, map pin included. getCityIds reads this
     * list with no null check. The getLocIdsWithLevels loops catch the exception a null list would
     * raise.
     */
    private List<LocationInfo> locationList = new ArrayList<>();
    private List<LocationInfo> excludedLocationsList = new ArrayList<>();
    public List<Agency> agencyList = new ArrayList<>();
    private PurposeModel purpose;
    private PropertyTypeInfo propertyType;
    /**
     * Bed and bath choices kept as strings. resetDefaultValues clears both lists in place instead
     * of replacing them.
     */
    private List<String> beds = new ArrayList<>();
    private List<String> baths = new ArrayList<>();
    /**
     * Starts empty, not null. The activity-log hash counts an empty or null value as "yearly".
     * resetDefaultValues replaces it only when Configuration.frequencyList has entries.
     */
    private String frequency = "";
    private CommuteLocationInfo commuteLocationA;
    private CommuteLocationInfo commuteLocationB;
    private boolean isCommuteBasedSearchEnabled = false;
    /**
     * Defaults to 30 until setTravelTime is called, and is carried through parcels as an int.
     */
    private int travelTime = 30;
    private String propertyId;

    private int sortScriptId;

    public boolean isCommuteBasedSearchEnabled() {
        return isCommuteBasedSearchEnabled;
    }

    public void setCommuteBasedSearchEnabled(boolean commuteBasedSearchEnabled) {
        isCommuteBasedSearchEnabled = commuteBasedSearchEnabled;
    }

    private String commuteSort;

    public int getTravelTime() {
        return travelTime;
    }

    public void setTravelTime(int travelTime) {
        this.travelTime = travelTime;
    }

    public CommuteLocationInfo getCommuteLocationA() {
        return commuteLocationA;
    }

    public void setCommuteLocationA(CommuteLocationInfo commuteLocationA) {
        this.commuteLocationA = commuteLocationA;
    }

    public CommuteLocationInfo getCommuteLocationB() {
        return commuteLocationB;
    }

    public void setCommuteLocationB(CommuteLocationInfo commuteLocationB) {
        this.commuteLocationB = commuteLocationB;
    }

    public String getCommuteSort() {
        return commuteSort;
    }

    public void setCommuteSort(String commuteSort) {
        this.commuteSort = commuteSort;
    }

    /**
     * Whole-number bounds. 0 is the default, the value the String setters fall back to when
     * parsing fails, and the value resetDefaultValues restores.
     */
    private long priceMin = 0;
    private long priceMax = 0;


    private double areaMin = 0D;
    private double areaMax = 0D;

    private List<String> keywords = new ArrayList<>();

    /**
     * Source currency for getConvertedPriceMin and getConvertedPriceMax.
     */
    private CurrencyInfo currencyInfo;
    /**
     * Source unit for the one-argument getConvertedAreaMin and getConvertedAreaMax overloads.
     */
    private AreaUnitInfo areaInfo;
    private String searchName;
    private String sort;
    private String completionStatus;
    /**
     * Starts empty. It feeds both filter hashes and is parceled.
     */
    private String advancedFilter = "";

    /**
     * Starts at 1. It is not written to the parcel, so a model read back from a Parcel is on page
     * 1 again.
     */
    private int pageNumber = 1;
    public LocationInfo selectedCity;
    private boolean isAreaUnitSelected;
    private long updateDate;
    private boolean isTrucheckEnabled;
    private boolean verifiedEnabled;
    private boolean videoAdsEnabled;
    private boolean isAdsWithImagesFilterEnabled = false;
    private String productTier;
    private String agencyTier;
    private String furnishingStatus;
    /**
     * Transient, so Gson skips it by default and a model copied by clone has it false. It is also
     * left out of the parcel.
     */
    private transient boolean isReset;
    /**
     * Neither this list nor isMapLocationSearch nor propertyId is parceled. After a Parcel read
     * they hold their initial values: an empty list, false and null.
     */
    private List<String> childLocationTypeEnums = new ArrayList<>();
    private boolean isMapLocationSearch;

    /**
     * Only purpose and frequency are set here. Every other field keeps its initializer, for
     * example pageNumber 1 and empty lists.
     */
    public PropertySearchQueryModel(PurposeModel purpose, String frequency) {
        this.purpose = purpose;
        this.frequency = frequency;
    }

    public PropertySearchQueryModel() {

    }

    /**
     * Fields are assigned directly, so no change notification fires. Frequency stays "" and all
     * lists stay empty.
     */
    public static PropertySearchQueryModel getDefaultQueryModel() {
        PropertySearchQueryModel propertySearchQueryModel = new PropertySearchQueryModel();
        propertySearchQueryModel.sort = Configuration.POPULARITY;
        propertySearchQueryModel.purpose = PurposeEnum.for_sale.getValue();
        propertySearchQueryModel.isTrucheckEnabled = false;
        return propertySearchQueryModel;
    }

    /**
     * Appends a comma after each element, then cuts at the last comma: ["a","b"] builds "a,b," and
     * returns "a,b". A null or empty list returns "". A null element throws NullPointerException
     * at concat.
     */
    private String getStringSeparatedByComma(List<String> list) {
        String stringSeperatedByComma = "";
        if (list != null && list.size() > 0) {
            for (String el : list) {
                String value = el;
                stringSeperatedByComma += value.concat(",");
            }
            stringSeperatedByComma = stringSeperatedByComma.substring(0, stringSeperatedByComma.lastIndexOf(","));
        }
        return stringSeperatedByComma;
    }

    public List<String> getBeds() {
        return beds;
    }

    /**
     * Decides whether bed and bath filters apply, checking the parent type id first and then the
     * chosen type's own id against Configuration.propertyTypeIdsWithBedsBaths.
     */
    public boolean canShowBedsBaths() {

        // An empty configured list means every type shows beds and baths.
        if (Configuration.propertyTypeIdsWithBedsBaths.size() == 0) {
            return true;
        }
        // A negative parent id also shows them, without looking at the list.
        if (typeParentId < 0) {
            return true;
        }
        boolean canShow = Configuration.propertyTypeIdsWithBedsBaths.contains(typeParentId);
        if (canShow) {
            return true;
        } else {
            // Falls back to the chosen type's own id. Example: allowed ids {1}, typeParentId 3 and
            // a type with id 1 gives true. The same case with no type chosen gives false.
            if (propertyType != null) {
                return Configuration.propertyTypeIdsWithBedsBaths.contains(propertyType.getTypeId());
            }
        }
        return canShow;
    }

    public void setBeds(List<String> beds) {
        this.beds = beds;
    }

    public List<String> getBaths() {
        return baths;
    }

    public void setBaths(List<String> baths) {
        this.baths = baths;
    }


    public List<LocationInfo> getLocationList() {
        return locationList;
    }

    /**
     * Only replacing the list notifies BR2.locationList. clear() in resetDefaultValues and
     * removals in removeMapPinLocation change it silently.
     */
    public void setLocationList(List<LocationInfo> locationList) {
        this.locationList = locationList;
        notifyPropertyChanged(BR2.locationList);

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public PurposeModel getPurpose() {
        return purpose;
    }

    public void setPurpose(PurposeModel purpose) {
        this.purpose = purpose;
        notifyPropertyChanged(BR2.purpose);
    }

    public PropertyTypeInfo getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(PropertyTypeInfo propertyType) {
        this.propertyType = propertyType;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    /**
     * Boxes the long field, so the result is never null.
     */
    public Long getPriceMin() {
        return priceMin;
    }

    /**
     * The argument is unboxed into the long field, so passing null throws NullPointerException.
     */
    public void setPriceMin(Long priceMin) {

        this.priceMin = priceMin;
        notifyPropertyChanged(BR2.priceMin);
    }

    public Long getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(Long priceMax) {
        this.priceMax = priceMax;
        notifyPropertyChanged(BR2.priceMax);

    }

    /**
     * The text goes through StringUtils.getUnDelimeterString before Long.parseLong. Text that
     * still fails to parse, such as "abc", sets the bound to 0. Both paths notify BR2.priceMax, so
     * bound views refresh even after bad input.
     */
    public void setPriceMax(String priceMax) {
        try {
            this.priceMax = Long.parseLong(StringUtils.getUnDelimeterString(priceMax));
            notifyPropertyChanged(BR2.priceMax);

        } catch (NumberFormatException ne) {
            this.priceMax = 0;
            notifyPropertyChanged(BR2.priceMax);

        }
    }

    /**
     * Same parse-or-zero rule as setPriceMax(String), for the lower bound, notifying BR2.priceMin.
     */
    public void setPriceMin(String priceMin) {
        try {
            this.priceMin = Long.parseLong(StringUtils.getUnDelimeterString(priceMin));
            notifyPropertyChanged(BR2.priceMin);

        } catch (NumberFormatException ne) {
            this.priceMin = 0;
            notifyPropertyChanged(BR2.priceMin);

        }
    }

    public String getConvertedPriceMin(CurrencyInfo targetCurrency, int rounding) {
        return ConversionUtils.getConvertedPrice(currencyInfo, targetCurrency, StringUtils.toDouble(priceMin + "", rounding), rounding);
    }

    public String getConvertedPriceMax(CurrencyInfo targetCurrency, int rounding) {
        return ConversionUtils.getConvertedPrice(currencyInfo, targetCurrency, StringUtils.toDouble(priceMax + "", rounding), rounding);
    }


    public double getAreaMin() {
        return areaMin;
    }

    public void setAreaMin(double areaMin) {
        this.areaMin = areaMin;
        notifyPropertyChanged(BR2.areaMin);

    }

    public void setAreaMin(String areaMin) {
        this.areaMin = StringUtils.toDouble(StringUtils.getUnDelimeterString(areaMin), 0.0);
        notifyPropertyChanged(BR2.areaMin);

    }

    public double getAreaMax() {
        return areaMax;
    }

    public void setAreaMax(double areaMax) {
        this.areaMax = areaMax;
        notifyPropertyChanged(BR2.areaMax);

    }

    /**
     * Same steps as setAreaMin(String), for the upper bound.
     */
    public void setAreaMax(String areaMax) {
        this.areaMax = StringUtils.toDouble(StringUtils.getUnDelimeterString(areaMax), 0.0);
        notifyPropertyChanged(BR2.areaMax);

    }

    /**
     * The two-argument overloads take the source unit from the caller, and the one-argument
     * overloads use areaInfo. All of them pass 4 as the last argument to
     * ConversionUtils.getConvertedArea.
     */
    public String getConvertedAreaMin(AreaUnitInfo areaUnitInfo, AreaUnitInfo targetAreaUnit) {
        return ConversionUtils.getConvertedArea(areaUnitInfo, targetAreaUnit, areaMin, 4);
    }

    public String getConvertedAreaMax(AreaUnitInfo areaUnitInfo, AreaUnitInfo targetAreaUnit) {
        return ConversionUtils.getConvertedArea(areaUnitInfo, targetAreaUnit, areaMax, 4);
    }

    public String getConvertedAreaMin(AreaUnitInfo targetAreaUnit) {
        return ConversionUtils.getConvertedArea(areaInfo, targetAreaUnit, areaMin, 4);
    }

    public String getConvertedAreaMax(AreaUnitInfo targetAreaUnit) {
        return ConversionUtils.getConvertedArea(areaInfo, targetAreaUnit, areaMax, 4);
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public CurrencyInfo getCurrencyInfo() {
        return currencyInfo;
    }

    public void setCurrencyInfo(CurrencyInfo currencyInfo) {
        this.currencyInfo = currencyInfo;
    }

    public AreaUnitInfo getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(AreaUnitInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(String completionStatus) {
        this.completionStatus = completionStatus;
    }

    /**
     * Joins location ids in list order, with commas between them and none at the end: ids 5 and 7
     * give "5,7". A null or empty list gives "".
     */
    public String getLocationIds() {

        StringBuilder stringBuilder = new StringBuilder();

        if (locationList != null) {
            for (int i = 0; i < locationList.size(); i++) {
                stringBuilder.append(locationList.get(i).getLocationId());

                if (i != locationList.size() - 1) {
                    stringBuilder.append(",");
                }
            }
        }

        return stringBuilder.toString();
    }

    public String getAdvancedFilter() {
        return advancedFilter;
    }

    public LocationInfo getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(LocationInfo selectedCity) {
        this.selectedCity = selectedCity;
        notifyPropertyChanged(BR2.selectedCity);

    }

    public boolean isAreaUnitSelected() {
        return isAreaUnitSelected;
    }

    public void setAreaUnitSelected(boolean areaUnitSelected) {
        isAreaUnitSelected = areaUnitSelected;
    }

    public boolean isTrucheckEnabled() {
        return isTrucheckEnabled;
    }

    public void setTrucheckEnabled(boolean trucheckEnabled) {
        isTrucheckEnabled = trucheckEnabled;
        notifyPropertyChanged(BR2.trucheckEnabled);

    }

    public int getTypeParentId() {
        return typeParentId;
    }

    public void setTypeParentId(int typeParentId) {
        this.typeParentId = typeParentId;
        notifyPropertyChanged(BR2.typeParentId);
    }

    /**
     * Builds a semicolon-separated chain from brumb, the mapped category and the mapped property
     * type. With brumb "b", the residential name mapped to "R" and the type mapped to "T", the
     * result is ";b;R;T;". An empty brumb drops the leading ";b".
     */
    public String getCategoryIdBreadCrumbForGA(Context context, String brumb) {

        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(brumb)) {
            stringBuilder.append(";");
            stringBuilder.append(brumb);
        }
        String ptModel;

        // Any typeParentId other than the commercial id, including the default 0, is treated as
        // residential.
        if (typeParentId == PropertyTypeEnum.COMMERCIAL.getTypeId(context)) {
            ptModel = PropertyTypeEnum.COMMERCIAL.getTypeName(context).toLowerCase();
        } else {
            ptModel = PropertyTypeEnum.RESIDENTIAL.getTypeName(context).toLowerCase();
        }

        // The mapping is keyed by the lowercased type name, so its keys must be lowercase to
        // match.
        if (ptModel != null && Configuration.categoryAnalyticsMapping.containsKey(ptModel)) {
            stringBuilder.append(";");
            stringBuilder.append(Configuration.categoryAnalyticsMapping.get(ptModel));
            stringBuilder.append(";");
        }

        // Looks the chosen type up by its getHtaccessLang1 value. No type, or a key with no
        // mapping, adds nothing.
        if (propertyType != null && Configuration.categoryAnalyticsMapping.containsKey(propertyType.getHtaccessLang1())) {
            stringBuilder.append(Configuration.categoryAnalyticsMapping.get(propertyType.getHtaccessLang1()));
            stringBuilder.append(";");
        }


        return stringBuilder.toString();
    }

    public boolean isVerifiedEnabled() {
        return verifiedEnabled;
    }

    public void setVerifiedEnabled(boolean verifiedEnabled) {
        this.verifiedEnabled = verifiedEnabled;
    }

    public boolean isVideoAdsEnabled() {
        return videoAdsEnabled;
    }

    public void setVideoAdsEnabled(boolean videoAdsEnabled) {
        this.videoAdsEnabled = videoAdsEnabled;
    }

    public boolean isAdsWithImagesFilterEnabled() {
        return isAdsWithImagesFilterEnabled;
    }

    public void setAdsWithImagesFilterEnabled(boolean adsWithImagesFilterEnabled) {
        isAdsWithImagesFilterEnabled = adsWithImagesFilterEnabled;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public int getSortScriptId() {
        return sortScriptId;
    }

    public void setSortScriptId(int sortScriptId) {
        this.sortScriptId = sortScriptId;
    }

    /**
     * Folds price, area, beds, baths, completion, furnishing, advanced filter, frequency and
     * location ids into one int. Purpose and property type are left out because
     * getPurposeCategoryHashCode covers them, and agencies and keywords are left out too. Lists
     * are copied and sorted first, so selection order does not matter: beds ["3","1"] and
     * ["1","3"] hash alike.
     */
    public int getAllFilterExceptPurposeCategoryHashCode() {
        List<String> locationIds = Collections.synchronizedList(new ArrayList<>());
        List<String> beds = Collections.synchronizedList(new ArrayList<>());
        List<String> baths = Collections.synchronizedList(new ArrayList<>());

        // A null location list simply adds no ids.
        if (this.locationList != null) {
            for (LocationInfo li : this.locationList) {

                locationIds.add(li.getLocationId());
            }
        }
        // Sorting is by string order, so "10" comes before "9". The order is still stable for
        // equal selections.
        Collections.sort(locationIds);

        beds.addAll(this.beds);
        baths.addAll(this.baths);

        Collections.sort(beds);
        Collections.sort(baths);

        // The four numeric fields are appended separately, each followed by a comma: priceMin 100,
        // priceMax 200, areas 0 gives "100,200,0.0,0.0,". beds
        // and baths are copied without a null check here, so both must be non-null.
        return (priceMin + "," + priceMax + "," + areaMin + "," + areaMax + "," + TextUtils.join(",", beds) + TextUtils.join(",", baths) + (completionStatus == null ? "" : completionStatus) + (furnishingStatus == null ? "" : furnishingStatus) + (advancedFilter == null ? "" : advancedFilter) + (frequency == null ? "" : frequency) + TextUtils.join(",", locationIds)).hashCode();
    }

    /**
     * Differs from getAllFilterExceptPurposeCategoryHashCode in four ways. It null-checks every
     * list, and it adds agency ids and keywords. Its four numbers are joined with no separators. A
     * null string field is concatenated as the text "null".
     */
    public int getAllFilterExceptPurposeCategoryHashCodeForActivityLog() {
        List<String> beds = Collections.synchronizedList(new ArrayList<>());
        List<String> baths = Collections.synchronizedList(new ArrayList<>());

        if (this.beds != null) {
            beds.addAll(this.beds);
            Collections.sort(beds);
        }

        if (this.baths != null) {
            baths.addAll(this.baths);
            Collections.sort(baths);
        }

        List<String> locationIds = Collections.synchronizedList(new ArrayList<>());

        if (this.locationList != null) {
            for (LocationInfo li : this.locationList) {
                locationIds.add(li.getLocationId());
            }
            Collections.sort(locationIds);
        }

        List<String> agencyIds = Collections.synchronizedList(new ArrayList<>());

        if (this.agencyList != null) {
            for (Agency ag : this.agencyList) {
                agencyIds.add(ag.getId());
            }
            Collections.sort(agencyIds);
        }

        List<String> keywords = Collections.synchronizedList(new ArrayList<>());
        if (this.keywords != null) {
            keywords.addAll(this.keywords);
            Collections.sort(keywords);
        }

        // With priceMin 100, priceMax 200 and both areas 0, the prefix is "1002000.00.0". An empty
        // or null frequency is replaced by "yearly", so those three cases hash the same.
        return (String.valueOf(priceMin) + priceMax + areaMin + areaMax + TextUtils.join(",", beds) + TextUtils.join(",", baths) + completionStatus + furnishingStatus + advancedFilter + (frequency == null || frequency.isEmpty() ? "yearly" : frequency) + TextUtils.join(",", locationIds) + TextUtils.join(",", agencyIds) + TextUtils.join(",", keywords)).hashCode();
    }

    /**
     * Purpose must be set, or getSlug throws NullPointerException. The chosen type's id is used
     * when a type is set, otherwise typeParentId. Slug "s" with type id 4 hashes the string "s4".
     */
    public int getPurposeCategoryHashCode() {
        return (getPurpose().getSlug() + (getPropertyType() != null ? getPropertyType().getTypeId() : getTypeParentId())).hashCode();
    }

    /**
     * Adds labels in a fixed order: verified, having_videos, having_photos. With all three off it
     * returns "".
     */
    public String getClassificationsToString() {
        List<String> stringList = new ArrayList<>();
        if (verifiedEnabled) {
            stringList.add("verified");
        }
        if (videoAdsEnabled) {
            stringList.add("having_videos");
        }
        if (isAdsWithImagesFilterEnabled()) {
            stringList.add("having_photos");
        }
        return TextUtils.join(",", stringList);
    }

    /**
     * Has no null check, so a null locationList throws. Each city id is followed by a comma, so
     * cities 5 and 7 give "5,7,", and an empty list gives "".
     */
    public String getCityIds() {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < locationList.size(); i++) {
            stringBuilder.append(locationList.get(i).getCityId()).append(",");

        }

        return stringBuilder.toString();
    }

    /**
     * For each location, splits its breadcrumb on ";" with surrounding whitespace, drops empty
     * chunks, reverses the rest and takes the chunk at index level. "a; b ;c" becomes [c, b, a],
     * so level 1 picks "b". Locations with no breadcrumb or too few chunks are skipped.
     */
    public String getLocIdsWithLevels(int level) {
        List<String> locsIds = new ArrayList<>();
        try {

            for (int i = 0; i < locationList.size(); i++) {
                if (locationList.get(i).getBreadCrumb() != null) {
                    List<String> splitChunks = new ArrayList<>(Arrays.asList(locationList.get(i).getBreadCrumb().split("\\s*;\\s*")));
                    // Removes the empty first chunk that a leading ";" leaves: ";a;b" splits to
                    // ["", "a", "b"].
                    splitChunks.removeAll(Arrays.asList("", null));
                    Collections.reverse(splitChunks);
                    if (splitChunks.size() > level) {
                        locsIds.add(splitChunks.get(level));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logCrashlyticsException(e);
        }
        return TextUtils.join(",", locsIds);
    }

    /**
     * Keeps the ids of locations whose level string parses to the given number. A level that is
     * not a number throws, which ends the loop, and the ids found before it are returned.
     */
    public String getLocIdsWithLevels(int level, int limit) {
        List<String> locsIds = new ArrayList<>();
        try {

            for (int i = 0; i < locationList.size(); i++) {
                // Comparing an Integer with an int unboxes it, so this is a numeric comparison and
                // not a reference check.
                if (Integer.valueOf(locationList.get(i).getLevel()) == level) {
                    locsIds.add(locationList.get(i).getLocationId());
                }

            }
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
        return TextUtils.join(",", locsIds);
    }

    public List<Agency> getAgencyList() {
        return agencyList;
    }

    public void setAgencyList(List<Agency> agencyList) {
        this.agencyList = agencyList;
    }

    public List<LocationInfo> getExcludedLocationsList() {
        return excludedLocationsList;
    }

    public void setExcludedLocationsList(List<LocationInfo> excludedLocationsList) {
        this.excludedLocationsList = excludedLocationsList;
    }

    /**
     * True only for a non-null list with at least one entry.
     */
    public boolean hasExcludedLocations() {
        return excludedLocationsList != null && excludedLocationsList.size() > 0;
    }

    /**
     * locationId must not be null, since equals is called on it. Matching is by id alone.
     */
    public boolean containLocationInLocationList(String locationId) {
        if (getLocationList() != null) {
            for (int i = 0; i < getLocationList().size(); i++) {
                if (locationId.equals(getLocationList().get(i).getLocationId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A search with only excluded locations still counts as having locations selected.
     */
    public boolean isLocationsSelected() {
        if (getLocationList() != null && !getLocationList().isEmpty()) {
            return true;
        }
        if (getExcludedLocationsList() != null && !getExcludedLocationsList().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Clears locations, beds and baths in place, so any other holder of those same list objects
     * sees them empty. Purpose, price and area go through their notifying setters. Keywords,
     * agencies, excluded locations, typeParentId, sort and the flags are left unchanged.
     */
    public void resetDefaultValues(PurposeModel purpose) {
        setPropertyType(null);
        if (getLocationList() != null) {
            getLocationList().clear();
        }
        if (getBeds() != null) {
            getBeds().clear();
        }
        if (getBaths() != null) {
            getBaths().clear();
        }

        setPurpose(purpose);

        // Frequency is replaced only when frequencies are configured; otherwise the old value
        // stays.
        if (Configuration.frequencyList.size() > 0) {
            setFrequency(Configuration.defaultRentalFrequency);
        }
        setPriceMin(Long.valueOf("0"));
        setPriceMax(Long.valueOf("0"));
        setAreaMin(Double.valueOf("0"));
        setAreaMax(Double.valueOf("0"));
    }

    /**
     * Equality rests on id alone, so two models with the same id are equal whatever their filters.
     * Models never given an id all share 0 and compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PropertySearchQueryModel that = (PropertySearchQueryModel) o;

        return id == that.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Returns the first location with a positive radius, or null. Unlike hasPinMapLocation, it
     * does not require level "-1".
     */
    public LocationInfo getMapPinLocation() {
        if (this.getLocationList() != null && this.getLocationList().size() > 0) {
            for (LocationInfo location : this.getLocationList()) {
                if (location.getRadius() > 0) {
                    return location;
                }
            }
        }
        return null;
    }

    /**
     * Deletes every location with a positive radius from the shared list. It removes through the
     * iterator, because removing from the list inside a for-each loop would throw
     * ConcurrentModificationException. Any exception is logged, and removals made before it stay.
     * BR2.locationList is not notified.
     */
    public void removeMapPinLocation() {
        try {
            if (this.getLocationList() != null && this.getLocationList().size() > 0) {
                Iterator<LocationInfo> iterator = this.getLocationList().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getRadius() > 0) {
                        iterator.remove();
                    }
                }
            }
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }

    }

    /** Drops the map search's dropped pin (its lat/long and radius) from the locations. */
    public void clearLatLong() {
        removeMapPinLocation();
    }

    /** Set when the location choice replaced the previous search area, so the search starts over. */
    public boolean isReset() {
        return isReset;
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }

    /** Location types the search is limited to below the chosen locations; empty for all. */
    public List<String> getChildLocationTypeEnums() {
        return childLocationTypeEnums;
    }

    public void setChildLocationTypeEnums(List<String> childLocationTypeEnums) {
        this.childLocationTypeEnums = childLocationTypeEnums;
    }

    /** Whether the search area was drawn on the map rather than chosen from locations. */
    public boolean isMapLocationSearch() {
        return isMapLocationSearch;
    }

    public void setMapLocationSearch(boolean mapLocationSearch) {
        isMapLocationSearch = mapLocationSearch;
    }

    /**
     * Needs both a positive radius and level "-1", and null gives false. Once the radius is
     * positive, getLevel must not be null.
     */
    public boolean isMapPinLocation(LocationInfo ded) {
        return ded != null && ded.getRadius() > 0 && ded.getLevel().equals("-1");
    }

    /**
     * Joins location titles with commas, with no comma at the end. Titles "A" and "B" give "A,B".
     */
    public String getLocationNames() {

        StringBuilder stringBuilder = new StringBuilder();
        if (locationList != null) {
            for (int i = 0; i < locationList.size(); i++) {
                stringBuilder.append(locationList.get(i).getTitleLang1());

                if (i != locationList.size() - 1) {
                    stringBuilder.append(",");
                }
            }
        }

        return stringBuilder.toString();
    }

    public String getProductTier() {
        return productTier;
    }

    public void setProductTier(String productTier) {
        this.productTier = productTier;
    }

    public String getAgencyTier() {
        return agencyTier;
    }

    public void setAgencyTier(String agencyTier) {
        this.agencyTier = agencyTier;
    }


    /**
     * Runs the same radius and "-1" level test as isMapPinLocation over every entry, returning
     * true at the first match.
     */
    public boolean hasPinMapLocation() {
        if (this.getLocationList() != null && this.getLocationList().size() > 0) {
            for (LocationInfo location : this.getLocationList()) {
                if (location.getRadius() > 0 && (location.getLevel().equals("-1"))) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getFurnishingStatus() {
        return furnishingStatus;
    }

    public void setFurnishingStatus(String furnishingStatus) {
        this.furnishingStatus = furnishingStatus;
    }

    public void setAdvancedFilter(String advancedFilter) {
        this.advancedFilter = advancedFilter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly. For example, keywords sit between
     * beds and baths, and moving a line in only one of the two shifts every later read.
     * pageNumber, isReset, childLocationTypeEnums, isMapLocationSearch and propertyId are not
     * written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.userId);
        parcel.writeInt(this.typeParentId);
        parcel.writeTypedList(this.locationList);
        parcel.writeTypedList(this.excludedLocationsList);
        parcel.writeTypedList(this.agencyList);
        parcel.writeParcelable(this.purpose, i);
        parcel.writeParcelable(this.propertyType, i);
        parcel.writeStringList(this.beds);
        parcel.writeStringList(this.keywords);
        parcel.writeStringList(this.baths);
        parcel.writeString(this.frequency);
        parcel.writeLong(this.priceMin);
        parcel.writeLong(this.priceMax);


        parcel.writeDouble(this.areaMin);
        parcel.writeDouble(this.areaMax);

        parcel.writeParcelable(this.currencyInfo, i);
        parcel.writeParcelable(this.areaInfo, i);


        parcel.writeString(this.searchName);
        parcel.writeString(this.sort);
        parcel.writeString(this.completionStatus);
        parcel.writeParcelable(this.selectedCity, i);
        // Booleans are written as a single byte, 1 or 0, and the reader tests the byte against 1.
        parcel.writeByte(this.isAreaUnitSelected ? (byte) 1 : (byte) 0);
        parcel.writeLong(this.updateDate);
        parcel.writeByte(this.isTrucheckEnabled ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.verifiedEnabled ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.videoAdsEnabled ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isAdsWithImagesFilterEnabled ? (byte) 1 : (byte) 0);
        parcel.writeString(this.productTier);
        parcel.writeString(this.agencyTier);
        parcel.writeString(this.furnishingStatus);
        parcel.writeString(this.advancedFilter);

        // The commute fields and sortScriptId come last. A new field has to be added at the same
        // position in both this method and the constructor.
        parcel.writeByte(this.isCommuteBasedSearchEnabled ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.commuteLocationA, i);
        parcel.writeParcelable(this.commuteLocationB, i);
        parcel.writeInt(this.travelTime);
        parcel.writeString(this.commuteSort);

        parcel.writeInt(this.sortScriptId);


    }

    /**
     * Field initializers run before this body, so fields that are not parceled keep their
     * defaults, for example pageNumber 1.
     */
    protected PropertySearchQueryModel(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readInt();
        this.typeParentId = in.readInt();
        this.locationList = in.createTypedArrayList(LocationInfo.CREATOR);
        this.excludedLocationsList = in.createTypedArrayList(LocationInfo.CREATOR);
        this.agencyList = in.createTypedArrayList(Agency.CREATOR);
        this.purpose = in.readParcelable(PurposeModel.class.getClassLoader());
        this.propertyType = in.readParcelable(PropertyTypeInfo.class.getClassLoader());
        this.beds = in.createStringArrayList();
        this.keywords = in.createStringArrayList();
        this.baths = in.createStringArrayList();
        this.frequency = in.readString();
        this.priceMin = in.readLong();
        this.priceMax = in.readLong();

        this.areaMin = in.readDouble();
        this.areaMax = in.readDouble();
        this.currencyInfo = in.readParcelable(CurrencyInfo.class.getClassLoader());
        this.areaInfo = in.readParcelable(AreaUnitInfo.class.getClassLoader());

        this.searchName = in.readString();
        this.sort = in.readString();
        this.completionStatus = in.readString();
        this.selectedCity = in.readParcelable(LocationInfo.class.getClassLoader());
        this.isAreaUnitSelected = in.readByte() == 1;
        this.updateDate = in.readLong();
        this.isTrucheckEnabled = in.readByte() == 1;
        this.verifiedEnabled = in.readByte() == 1;
        this.videoAdsEnabled = in.readByte() == 1;
        this.isAdsWithImagesFilterEnabled = in.readByte() == 1;
        this.productTier = in.readString();
        this.agencyTier = in.readString();
        this.furnishingStatus = in.readString();
        this.advancedFilter = in.readString();

        this.isCommuteBasedSearchEnabled = in.readByte() == 1;
        this.commuteLocationA = in.readParcelable(CommuteLocationInfo.class.getClassLoader());
        this.commuteLocationB = in.readParcelable(CommuteLocationInfo.class.getClassLoader());
        this.travelTime = in.readInt();
        this.commuteSort = in.readString();

        this.sortScriptId = in.readInt();


    }

    /**
     * Android uses this Parcelable CREATOR to rebuild models and arrays of models from a Parcel.
     */
    public static final Creator<PropertySearchQueryModel> CREATOR = new Creator<PropertySearchQueryModel>() {
        @Override
        public PropertySearchQueryModel createFromParcel(Parcel source) {
            return new PropertySearchQueryModel(source);
        }

        @Override
        public PropertySearchQueryModel[] newArray(int size) {
            return new PropertySearchQueryModel[size];
        }
    };

    /**
     * Copies the model by writing it to JSON and reading the JSON back, giving separate lists and
     * nested objects for every non-transient field. By default Gson omits null fields, so a null
     * list or frequency comes back holding its initializer value. If either step throws, the same
     * instance is returned, and edits to the result then change the original.
     */
    public static PropertySearchQueryModel clone(Gson gson, PropertySearchQueryModel propertySearchQueryModel) {
        PropertySearchQueryModel clonedModel;
        try {
            String s = gson.toJson(propertySearchQueryModel, PropertySearchQueryModel.class);
            clonedModel = gson.fromJson(s, PropertySearchQueryModel.class);

        } catch (Exception e) {
            clonedModel = propertySearchQueryModel;
        }
        return clonedModel;
    }

}
