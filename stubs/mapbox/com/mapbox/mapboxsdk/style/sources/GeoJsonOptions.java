// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.HashMap;

/** Options of a GeoJSON source (clustering and tiling), keyed as in the style spec. */
public class GeoJsonOptions extends HashMap<String, Object> {
    public GeoJsonOptions withMinZoom(int minZoom) { put("minzoom", minZoom); return this; }
    public GeoJsonOptions withMaxZoom(int maxZoom) { put("maxzoom", maxZoom); return this; }
    public GeoJsonOptions withBuffer(int buffer) { put("buffer", buffer); return this; }
    public GeoJsonOptions withTolerance(float tolerance) { put("tolerance", tolerance); return this; }
    public GeoJsonOptions withLineMetrics(boolean lineMetrics) { put("lineMetrics", lineMetrics); return this; }
    public GeoJsonOptions withCluster(boolean cluster) { put("cluster", cluster); return this; }
    public GeoJsonOptions withClusterMaxZoom(int clusterMaxZoom) { put("clusterMaxZoom", clusterMaxZoom); return this; }
    public GeoJsonOptions withClusterRadius(int clusterRadius) { put("clusterRadius", clusterRadius); return this; }

    @SuppressWarnings("unchecked")
    public GeoJsonOptions withClusterProperty(String propertyName, Expression operatorExpr, Expression mapExpr) {
        HashMap<String, Object[]> props = (HashMap<String, Object[]>) get("clusterProperties");
        if (props == null) {
            props = new HashMap<>();
            put("clusterProperties", props);
        }
        props.put(propertyName, new Object[] {operatorExpr.toArray(), mapExpr.toArray()});
        return this;
    }
}
