package com.talrinia.networking.models.strat

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property has a private setter, so callers can read but never assign them; each stays null
 * until populated.
 */
class SaveSearchesResponseStrat {

    @c_2("id")
    var id: String? = null
        private set

    @c_2("params")
    var info: SaveSearchInfoStrat? = null
        private set

    @c_2("name")
    var name: String? = null
        private set


    /**
     * Either bound may be null independently of the other, so callers must check each side before
     * comparing.
     */
    class SaveSearchesRangeModel<T> {

        @c_2("max")
        var max: T? = null
            private set

        @c_2("min")
        var min: T? = null
            private set
    }

    class SaveSearchInfoStrat {

        @c_2("category")
        var category: String? = null
            private set

        @c_2("purpose")
        var purpose: String? = null
            private set

        @c_2("hasFloorPlan")
        var floorPlan: SaveSearchesRangeModel<Int>? = null
            private set

        @c_2("rentFrequency")
        var frequency: String? = null
            private set

        @c_2("photoCount")
        var photos: SaveSearchesRangeModel<Int>? = null
            private set

        @c_2("videoCount")
        var videos: SaveSearchesRangeModel<Int>? = null
            private set

        /**
         * Price and area carry Double bounds, while the count ranges above and below use Int.
         */
        @c_2("price")
        var price: SaveSearchesRangeModel<Double>? = null
            private set

        @c_2("panoramaCount")
        var panoramaCount: SaveSearchesRangeModel<Int>? = null
            private set

        @c_2("area")
        var area: SaveSearchesRangeModel<Double>? = null
            private set

        @c_2("completionStatus")
        var completionStatus: String? = null
            private set

        @c_2("isVerified")
        var isVerified: Boolean? = null
            private set

        /**
         * Null and an empty list are separate states here, so callers should handle both.
         */
        @c_2("locations")
        var locations: ArrayList<String>? = null
            private set

        @c_2("agencies")
        var agencies: ArrayList<String>? = null
            private set

        /**
         * Beds and baths are held as strings, not numbers, so numeric comparisons need conversion
         * first.
         */
        @c_2("beds")
        var beds: ArrayList<String>? = null
            private set

        @c_2("baths")
        var baths: ArrayList<String>? = null
            private set

        @c_2("keywords")
        var keywords: ArrayList<String>? = null
            private set
    }
}
