/*
 * Gson fills a place's name, category and coordinates from the keys name, category, lat and lng.
 * getLocation then bundles the two coordinates into a Position.
 */
package com.talrinia.common.model.api7;

import com.google.gson.annotations.SerializedName;

/** A place near a listing (school, hospital, ...): its name and position. */
public class NearbyData {

    @SerializedName("name")
    private String name;

    @SerializedName("category")
    private String category;

    /**
     * Boxed Double, so a missing lat stays null instead of becoming 0.
     */
    @SerializedName("lat")
    private Double latitude;

    @SerializedName("lng")
    private Double longitude;

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Builds a new Position on every call, so two calls give distinct objects for the same place;
     * null coordinates pass through unchanged.
     */
    public Position getLocation() {
        return new Position(latitude, longitude);
    }

    /** A place's coordinates; either may be missing. */
    public static class Position {

        private final Double latitude;
        private final Double longitude;

        public Position(Double latitude, Double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }
    }
}
