package com.talrinia.common.model.api7;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.model.Category;
import com.talrinia.common.model.Location;

import java.util.List;

/**
 * An email alert: the search it stands for (purpose, rent frequency, category, locations, price
 * and area ranges, beds and baths), keyed by its field hash.
 */
public class Alerts {

    @SerializedName("fieldHash")
    private String fieldsHash;

    @SerializedName("purpose")
    private String purpose;

    @SerializedName("rentFrequency")
    private String rentFrequency;

    @SerializedName("category")
    private Category category;

    @SerializedName("locations")
    private List<Location> locations;

    @SerializedName("price")
    private Range price;

    @SerializedName("area")
    private Range area;

    @SerializedName("beds")
    private List<String> beds;

    @SerializedName("baths")
    private List<String> bathsList;

    public String getFieldsHash() {
        return fieldsHash;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getRentFrequency() {
        return rentFrequency;
    }

    public Category getCategory() {
        return category;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public Range getPrice() {
        return price;
    }

    public Range getArea() {
        return area;
    }

    public List<String> getBeds() {
        return beds;
    }

    public List<String> getBathsList() {
        return bathsList;
    }

    public boolean isContainPrice() {
        return price != null && (price.min != null || price.max != null);
    }

    public boolean isContainArea() {
        return area != null && (area.min != null || area.max != null);
    }

    public boolean isContainBeds() {
        return beds != null && !beds.isEmpty();
    }

    public boolean isContainBaths() {
        return bathsList != null && !bathsList.isEmpty();
    }

    /** A min-max range as the alert stores it; either end may be missing. */
    public static class Range {

        @SerializedName("min")
        private String min;

        @SerializedName("max")
        private String max;

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }
    }
}
