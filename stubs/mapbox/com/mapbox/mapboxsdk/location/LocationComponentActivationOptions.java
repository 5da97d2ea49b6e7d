// Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk), which no registry serves here.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.mapboxsdk.maps.Style;

/** What the location component is activated with: a context, the loaded style and an engine. */
public final class LocationComponentActivationOptions {
    private final Context context;
    private final Style style;
    private final LocationEngine locationEngine;

    private LocationComponentActivationOptions(Context context, Style style, LocationEngine engine) {
        this.context = context;
        this.style = style;
        this.locationEngine = engine;
    }

    public static Builder builder(Context context, Style style) {
        return new Builder(context, style);
    }

    public Context context() { return context; }
    public Style style() { return style; }
    public LocationEngine locationEngine() { return locationEngine; }

    public static final class Builder {
        private final Context context;
        private final Style style;
        private LocationEngine locationEngine;
        private boolean useDefaultLocationEngine = true;

        Builder(Context context, Style style) {
            this.context = context;
            this.style = style;
        }

        public Builder locationEngine(LocationEngine engine) {
            this.locationEngine = engine;
            return this;
        }

        public Builder useDefaultLocationEngine(boolean use) {
            this.useDefaultLocationEngine = use;
            return this;
        }

        /**
         * No style check here: the SDK's build throws for a null style or one not fully loaded,
         * while this stub accepts both.
         */
        public LocationComponentActivationOptions build() {
            LocationEngine engine = locationEngine;
            if (engine == null && useDefaultLocationEngine) engine = LocationEngineProvider.getBestLocationEngine(context);
            return new LocationComponentActivationOptions(context, style, engine);
        }
    }
}
