/*
 * Decides whether a location filter row should be inserted into a listing, and supplies that row's
 * data. The row passes its position and visibility threshold to the ListingRow constructor. It
 * holds a list of nearby locations to suggest, and reads the search's selected locations from a
 * PropertySearchQueryModel that the caller sets. Most checks read that shared model, so
 * setPropertySearchQueryModel must be called first, or they fall back to false, empty or zero
 * results.
 */
package com.talrinia.browselisting.listing.model;

import com.talrinia.common.model.ListingRow;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class InlineLocationsFiltersModel extends ListingRow {

    private static final int LOCATION_FILTER_POSITION = 7;
    private static final int LOCATION_FILTER_VISIBILITY_THRESHOLD = 10;

    public static final String FILTER_TYPE = "location";

    //  LOCATION FILTER RELATED
    private List<LocationInfo> nearbyLocationsList = new ArrayList<>();
    protected PropertySearchQueryModel propertySearchQueryModel;
    public static final int MAX_LOCATION_ALLOWED = 5;

    public InlineLocationsFiltersModel() {
        super(LOCATION_FILTER_POSITION, LOCATION_FILTER_VISIBILITY_THRESHOLD);
    }

    public InlineLocationsFiltersModel(int filterPosition, int filterVisibilityThreshold) {
        super(filterPosition, filterVisibilityThreshold);
    }

    public int getLocationsFilterPosition() {
        return getFilterPosition();
    }


    public List<LocationInfo> getNearbyLocations() {
        return nearbyLocationsList;
    }

    public void setNearbyLocationsList(List<LocationInfo> nearbyLocationsList) {
        this.nearbyLocationsList = nearbyLocationsList;
    }

    public void setPropertySearchQueryModel(PropertySearchQueryModel propertySearchQueryModel) {
        this.propertySearchQueryModel = propertySearchQueryModel;
    }

    /**
     * True only when a query model is set, listSize reaches the visibility threshold, the query's
     * location list exists with fewer than MAX_LOCATION_ALLOWED entries, and the nearby list is
     * non-null. With the default threshold of 10, a listSize of 9 gives false.
     */
    public boolean addInlineLocationFilter(int listSize) {
        if ((propertySearchQueryModel != null) && (listSize >= getFilterVisibilityThreshold()) && propertySearchQueryModel.getLocationList() != null && propertySearchQueryModel.getLocationList().size() < MAX_LOCATION_ALLOWED && nearbyLocationsList != null) {
            return true;
        }
        return false;
    }


    /**
     * Builds a semicolon-wrapped string of each location's lang1 title. For example, titles A and
     * B give ";A;B;", and an empty list gives ";".
     */
    public String getLocName(List<LocationInfo> list) {
        StringBuilder locNames = new StringBuilder();
        for (LocationInfo o : list) {
            locNames.append(o.getTitleLang1()).append(";");
        }
        return ";" + locNames;
    }


    /**
     * Falls back to 1 when there are no nearby locations, whereas getSelectedLocationLevel falls
     * back to 0.
     */
    public int getNearbyLocationLevel() {
        if (nearbyLocationsList != null && nearbyLocationsList.size() > 0) {
            LocationInfo locationInfo = nearbyLocationsList.get(0);
            return StringUtils.toInt(locationInfo.getLevel(), 0);
        }
        return 1;
    }

    public String getSelectedLocationTitle(String lang) {
        if (propertySearchQueryModel != null && propertySearchQueryModel.getLocationList() != null && propertySearchQueryModel.getLocationList().size() > 0) {
            return propertySearchQueryModel.getLocationList().get(0).getTitle(lang);
        }
        return "";
    }

    public int getSelectedLocationLevel() {
        if (propertySearchQueryModel != null && propertySearchQueryModel.getLocationList() != null) {
            if (propertySearchQueryModel.getLocationList().size() > 0) {
                return StringUtils.toInt(propertySearchQueryModel.getLocationList().get(0).getLevel(), 0);
            }
        }
        return 0;
    }


    public boolean isLocationsMaxLimitReached(List<LocationInfo> locationList) {
        if (propertySearchQueryModel != null) {
            if (propertySearchQueryModel.getLocationList() != null) {
                int size = getSelectedLocationCount(locationList);
                if (size >= MAX_LOCATION_ALLOWED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Predicts how many locations the search would hold after applying locationList. It starts
     * from the selected count, subtracts each selected location whose id appears in any suggested
     * breadcrumb, then adds every suggested location. Example: 3 selected, one covered by a
     * suggestion, and 2 suggestions give 3 - 1 + 2 = 4, under the limit of 5. Both the query's
     * location list and locationList must be non-null.
     */
    private int getSelectedLocationCount(List<LocationInfo> locationList) {
        int count = propertySearchQueryModel.getLocationList().size();
        int selectedLocation = 0;
        for (LocationInfo searchLocation : propertySearchQueryModel.getLocationList()) {
            for (LocationInfo suggestedLocation : locationList) {
                if (suggestedLocation.getBreadCrumb().contains(searchLocation.getLocationId())) {
                    selectedLocation++;
                    break;
                }
            }

        }
        count -= selectedLocation;
        count += locationList.size();
        return count;
    }
}
