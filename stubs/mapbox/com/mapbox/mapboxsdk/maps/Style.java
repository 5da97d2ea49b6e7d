// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.TransitionOptions;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A loaded map style: its sources, its layers in drawing order and its images. */
public class Style {
    public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11";
    public static final String LIGHT = "mapbox://styles/mapbox/light-v10";
    public static final String DARK = "mapbox://styles/mapbox/dark-v10";
    public static final String SATELLITE = "mapbox://styles/mapbox/satellite-v9";

    private final String uri;
    private final String json;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private TransitionOptions transition = new TransitionOptions(300, 0, true);
    /**
     * This is never set false here; the SDK's style reports false once the map has moved on to
     * another style.
     */
    private boolean fullyLoaded = true;

    Style(String uri, String json) {
        this.uri = uri;
        this.json = json;
    }

    public String getUri() { return uri; }
    public String getJson() { return json; }
    public boolean isFullyLoaded() { return fullyLoaded; }

    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            // The SDK throws CannotAddSourceException for a duplicate id, not
            // IllegalStateException.
            throw new IllegalStateException("Source already exists: " + source.getId());
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String id) {
        return (T) sources.get(id);
    }

    public List<Source> getSources() {
        return new ArrayList<>(sources.values());
    }

    /** A source still read by a layer stays, as in the SDK. */
    public boolean removeSource(String id) {
        for (Layer l : layers) {
            if (id.equals(l.getSourceId())) return false;
        }
        return sources.remove(id) != null;
    }

    public boolean removeSource(Source source) {
        return removeSource(source.getId());
    }

    public void addLayer(Layer layer) {
        // An existing layer with the same id is silently replaced here; the SDK throws
        // CannotAddLayerException instead.
        removeLayer(layer.getId());
        layers.add(layer);
    }

    public void addLayerBelow(Layer layer, String below) {
        removeLayer(layer.getId());
        int i = indexOf(below);
        layers.add(i < 0 ? layers.size() : i, layer);
    }

    public void addLayerAbove(Layer layer, String above) {
        removeLayer(layer.getId());
        int i = indexOf(above);
        layers.add(i < 0 ? layers.size() : i + 1, layer);
    }

    public void addLayerAt(Layer layer, int index) {
        removeLayer(layer.getId());
        layers.add(Math.max(0, Math.min(index, layers.size())), layer);
    }

    private int indexOf(String id) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getId().equals(id)) return i;
        }
        return -1;
    }

    public Layer getLayer(String id) {
        int i = indexOf(id);
        return i < 0 ? null : layers.get(i);
    }

    @SuppressWarnings("unchecked")
    public <T extends Layer> T getLayerAs(String id) {
        return (T) getLayer(id);
    }

    public List<Layer> getLayers() {
        return new ArrayList<>(layers);
    }

    public boolean removeLayer(String id) {
        int i = indexOf(id);
        if (i < 0) return false;
        layers.remove(i);
        return true;
    }

    public boolean removeLayer(Layer layer) {
        return removeLayer(layer.getId());
    }

    public void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    /**
     * The sdf flag is ignored; the SDK marks such an image as a signed distance field so that icon
     * colour can tint it.
     */
    public void addImage(String name, Bitmap image, boolean sdf) {
        images.put(name, image);
    }

    public void addImage(String name, Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            images.put(name, ((BitmapDrawable) drawable).getBitmap());
            return;
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        images.put(name, bitmap);
    }

    public Bitmap getImage(String name) {
        return images.get(name);
    }

    public void removeImage(String name) {
        images.remove(name);
    }

    public void setTransition(TransitionOptions transition) {
        this.transition = transition;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static class Builder {
        private String uri;
        private String json;
        private final List<Source> sources = new ArrayList<>();
        private final List<Layer> layers = new ArrayList<>();
        private final Map<String, Bitmap> images = new HashMap<>();

        public Builder fromUri(String uri) { this.uri = uri; return this; }
        public Builder fromUrl(String url) { this.uri = url; return this; }
        public Builder fromJson(String json) { this.json = json; return this; }
        public Builder withSource(Source source) { sources.add(source); return this; }
        public Builder withLayer(Layer layer) { layers.add(layer); return this; }
        public Builder withImage(String name, Bitmap image) { images.put(name, image); return this; }
        public String getUri() { return uri; }
        public String getJson() { return json; }

        /**
         * The URI or JSON is only recorded. Unlike the SDK, no sources or layers are read from the
         * style document, so only those added through this builder exist.
         */
        Style build(Context context) {
            Style style = new Style(uri, json);
            for (Source s : sources) style.addSource(s);
            for (Layer l : layers) style.addLayer(l);
            style.images.putAll(images);
            return style;
        }
    }
}
