// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

/** A circle layer drawing the features of one source. */
public class CircleLayer extends Layer {
    public CircleLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public CircleLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public CircleLayer withFilter(Expression filter) {
        setFilter(filter);
        return this;
    }

    public CircleLayer withSourceLayer(String sourceLayer) {
        setSourceLayer(sourceLayer);
        return this;
    }
}
