/*
 * Gson models for a saved search: its id, name and the "params" filter object, whose numeric
 * filters arrive as min/max pairs. Gson fills the fields by reflection, so the private setters do
 * not block parsing; they only stop other code from changing a parsed search. Any key missing from
 * the JSON leaves its field null, so readers must null-check each level.
 */
package com.talrinia.networking.models.strat

import com.google.gson.annotations.SerializedName

class SaveSearchesResponseStrat {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("params")
    var info: SaveSearchInfoStrat? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set


    /**
     * A generic bound pair: either end may be null when the saved filter sets only a lower or
     * upper limit, e.g. {"min": 2} gives min = 2 and max = null.
     */
    class SaveSearchesRangeModel<T> {

        @SerializedName("max")
        var max: T? = null
            private set

        @SerializedName("min")
        var min: T? = null
            private set
    }

    class SaveSearchInfoStrat {

        @SerializedName("category")
        var category: String? = null
            private set

        @SerializedName("purpose")
        var purpose: String? = null
            private set

        /**
         * Although the JSON key reads like a flag, it is parsed as an Int range, so a plain
         * boolean value here would fail to parse.
         */
        @SerializedName("hasFloorPlan")
        var floorPlan: SaveSearchesRangeModel<Int>? = null
            private set

        @SerializedName("rentFrequency")
        var frequency: String? = null
            private set

        @SerializedName("photoCount")
        var photos: SaveSearchesRangeModel<Int>? = null
            private set

        @SerializedName("videoCount")
        var videos: SaveSearchesRangeModel<Int>? = null
            private set

        @SerializedName("price")
        var price: SaveSearchesRangeModel<Double>? = null
            private set

        @SerializedName("panoramaCount")
        var panoramaCount: SaveSearchesRangeModel<Int>? = null
            private set

        @SerializedName("area")
        var area: SaveSearchesRangeModel<Double>? = null
            private set

        @SerializedName("completionStatus")
        var completionStatus: String? = null
            private set

        @SerializedName("isVerified")
        var isVerified: Boolean? = null
            private set

        /**
         * The list filters are kept as strings as sent, so bed and bath counts are not converted
         * to numbers.
         */
        @SerializedName("locations")
        var locations: ArrayList<String>? = null
            private set

        @SerializedName("agencies")
        var agencies: ArrayList<String>? = null
            private set

        @SerializedName("beds")
        var beds: ArrayList<String>? = null
            private set

        @SerializedName("baths")
        var baths: ArrayList<String>? = null
            private set

        @SerializedName("keywords")
        var keywords: ArrayList<String>? = null
            private set
    }
}
