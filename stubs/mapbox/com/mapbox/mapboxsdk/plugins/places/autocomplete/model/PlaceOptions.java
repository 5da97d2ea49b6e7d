// Stand-in for the Mapbox places plugin (com.mapbox.mapboxsdk.plugins.places), which no registry serves here.
package com.mapbox.mapboxsdk.plugins.places.autocomplete.model;

import android.graphics.Color;

/** What the place search asks for (country, result limit, language) and how its screen looks. */
public final class PlaceOptions {
    public static final int MODE_FULLSCREEN = 1;
    public static final int MODE_CARDS = 2;

    String country;
    int limit = 10;
    String language;
    String hint;
    int toolbarColor = Color.WHITE;
    int backgroundColor = Color.WHITE;
    int viewMode = MODE_FULLSCREEN;

    private PlaceOptions() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public String country() {
        return country;
    }

    public int limit() {
        return limit;
    }

    public String language() {
        return language;
    }

    public String hint() {
        return hint;
    }

    public int toolbarColor() {
        return toolbarColor;
    }

    public int backgroundColor() {
        return backgroundColor;
    }

    public int viewMode() {
        return viewMode;
    }

    public static final class Builder {
        private final PlaceOptions options = new PlaceOptions();

        public Builder country(String country) {
            options.country = country;
            return this;
        }

        public Builder limit(int limit) {
            options.limit = limit;
            return this;
        }

        public Builder language(String language) {
            options.language = language;
            return this;
        }

        public Builder hint(String hint) {
            options.hint = hint;
            return this;
        }

        public Builder toolbarColor(int toolbarColor) {
            options.toolbarColor = toolbarColor;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            options.backgroundColor = backgroundColor;
            return this;
        }

        public PlaceOptions build(int viewMode) {
            options.viewMode = viewMode;
            return options;
        }
    }
}
