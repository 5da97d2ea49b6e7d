// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.LinkedHashMap;
import java.util.Map;

/** A style layer: its id, the source it draws, its filter and its properties. */
public abstract class Layer {
    private final String id;
    private String sourceId;
    private String sourceLayer;
    private Expression filter;
    private float minZoom = 0;
    private float maxZoom = 24;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() { return id; }
    public String getSourceId() { return sourceId; }
    public String getSourceLayer() { return sourceLayer; }
    public void setSourceLayer(String sourceLayer) { this.sourceLayer = sourceLayer; }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> v : values) {
            if (v != null) properties.put(v.name, v);
        }
    }

    public PropertyValue<?> getProperty(String name) {
        return properties.get(name);
    }

    public PropertyValue<String> getVisibility() {
        @SuppressWarnings("unchecked")
        PropertyValue<String> v = (PropertyValue<String>) properties.get("visibility");
        return v != null ? v : new PropertyValue<>("visibility", Property.VISIBLE);
    }

    public void setFilter(Expression filter) { this.filter = filter; }
    public Expression getFilter() { return filter; }
    public float getMinZoom() { return minZoom; }
    public float getMaxZoom() { return maxZoom; }
    public void setMinZoom(float zoom) { this.minZoom = zoom; }
    public void setMaxZoom(float zoom) { this.maxZoom = zoom; }
}
