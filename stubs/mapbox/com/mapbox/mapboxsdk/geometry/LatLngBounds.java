// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.geometry;

import java.util.List;

/** A rectangle in latitude/longitude, built from the points it must hold. */
public class LatLngBounds {
    private final double latitudeNorth;
    private final double longitudeEast;
    private final double latitudeSouth;
    private final double longitudeWest;

    LatLngBounds(double north, double east, double south, double west) {
        this.latitudeNorth = north;
        this.longitudeEast = east;
        this.latitudeSouth = south;
        this.longitudeWest = west;
    }

    public static LatLngBounds from(double latNorth, double lonEast, double latSouth, double lonWest) {
        // Unlike the library, this stub does no check of ranges or of north lying above south
        // before building the bounds.
        return new LatLngBounds(latNorth, lonEast, latSouth, lonWest);
    }

    public double getLatNorth() { return latitudeNorth; }
    public double getLatSouth() { return latitudeSouth; }
    public double getLonEast() { return longitudeEast; }
    public double getLonWest() { return longitudeWest; }
    public LatLng getNorthEast() { return new LatLng(latitudeNorth, longitudeEast); }
    public LatLng getSouthWest() { return new LatLng(latitudeSouth, longitudeWest); }
    public LatLng getNorthWest() { return new LatLng(latitudeNorth, longitudeWest); }
    public LatLng getSouthEast() { return new LatLng(latitudeSouth, longitudeEast); }

    public LatLng getCenter() {
        return new LatLng((latitudeNorth + latitudeSouth) / 2, (longitudeEast + longitudeWest) / 2);
    }

    public double getLatitudeSpan() { return Math.abs(latitudeNorth - latitudeSouth); }
    public double getLongitudeSpan() { return Math.abs(longitudeEast - longitudeWest); }

    public boolean contains(LatLng p) {
        return p.getLatitude() <= latitudeNorth && p.getLatitude() >= latitudeSouth
            && p.getLongitude() <= longitudeEast && p.getLongitude() >= longitudeWest;
    }

    @Override public String toString() {
        return "N:" + latitudeNorth + "; E:" + longitudeEast + "; S:" + latitudeSouth + "; W:" + longitudeWest;
    }

    public static final class Builder {
        private final java.util.ArrayList<LatLng> points = new java.util.ArrayList<>();

        public Builder include(LatLng point) {
            points.add(point);
            return this;
        }

        public Builder includes(List<LatLng> latLngs) {
            points.addAll(latLngs);
            return this;
        }

        public LatLngBounds build() {
            if (points.size() < 2) {
                // This stub throws IllegalArgumentException for fewer than two points, where the
                // library throws its own bounds exception type.
                throw new IllegalArgumentException("Cannot create a LatLngBounds from " + points.size() + " items");
            }
            double n = -90, s = 90, e = -180, w = 180;
            for (LatLng p : points) {
                n = Math.max(n, p.getLatitude());
                s = Math.min(s, p.getLatitude());
                e = Math.max(e, p.getLongitude());
                w = Math.min(w, p.getLongitude());
            }
            return new LatLngBounds(n, e, s, w);
        }
    }
}
