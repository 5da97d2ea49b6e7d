// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A source holding GeoJSON features in memory. */
public class GeoJsonSource extends Source {
    private final GeoJsonOptions options;
    private List<Feature> features = new ArrayList<>();
    private String url;

    public GeoJsonSource(String id) {
        this(id, (FeatureCollection) null, null);
    }

    public GeoJsonSource(String id, GeoJsonOptions options) {
        this(id, (FeatureCollection) null, options);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        this(id, features, null);
    }

    public GeoJsonSource(String id, FeatureCollection features, GeoJsonOptions options) {
        super(id);
        this.options = options != null ? options : new GeoJsonOptions();
        setGeoJson(features);
    }

    public GeoJsonSource(String id, Feature feature) {
        this(id, feature, null);
    }

    public GeoJsonSource(String id, Feature feature, GeoJsonOptions options) {
        super(id);
        this.options = options != null ? options : new GeoJsonOptions();
        setGeoJson(feature);
    }

    public GeoJsonSource(String id, Geometry geometry) {
        this(id, geometry, null);
    }

    public GeoJsonSource(String id, Geometry geometry, GeoJsonOptions options) {
        super(id);
        this.options = options != null ? options : new GeoJsonOptions();
        setGeoJson(geometry);
    }

    public GeoJsonSource(String id, String geoJson) {
        this(id, geoJson, null);
    }

    public GeoJsonSource(String id, String geoJson, GeoJsonOptions options) {
        super(id);
        this.options = options != null ? options : new GeoJsonOptions();
        setGeoJson(geoJson);
    }

    public void setGeoJson(FeatureCollection collection) {
        features = collection == null || collection.features() == null
            ? new ArrayList<>() : new ArrayList<>(collection.features());
    }

    public void setGeoJson(Feature feature) {
        features = new ArrayList<>();
        if (feature != null) features.add(feature);
    }

    public void setGeoJson(Geometry geometry) {
        setGeoJson(geometry == null ? null : Feature.fromGeometry(geometry));
    }

    /**
     * The stub parses the text itself, as a collection if it contains "FeatureCollection" and
     * otherwise as one Feature; the SDK instead passes the text to its native renderer.
     */
    public void setGeoJson(String json) {
        if (json == null || json.isEmpty()) {
            features = new ArrayList<>();
        } else if (json.contains("FeatureCollection")) {
            setGeoJson(FeatureCollection.fromJson(json));
        } else {
            setGeoJson(Feature.fromJson(json));
        }
    }

    /**
     * Unlike the SDK, which loads the data from the URL, the stub only stores it and keeps the
     * current features.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public GeoJsonOptions getOptions() {
        return options;
    }

    public List<Feature> getFeatures() {
        return Collections.unmodifiableList(features);
    }

    /**
     * The points of a cluster feature. The stand-in does not cluster, so a rendered feature is its
     * own only leaf; offset and limit page through that list as in the SDK.
     */
    public FeatureCollection getClusterLeaves(Feature cluster, long limit, long offset) {
        List<Feature> leaves = new ArrayList<>();
        if (cluster != null) leaves.add(cluster);
        int from = (int) Math.min(offset, leaves.size());
        int to = (int) Math.min(leaves.size(), from + Math.max(0, limit));
        return FeatureCollection.fromFeatures(new ArrayList<>(leaves.subList(from, to)));
    }

    /**
     * The filter is ignored, so all features come back; the SDK returns only the features that
     * match it.
     */
    public List<Feature> querySourceFeatures(Expression filter) {
        return new ArrayList<>(features);
    }
}
