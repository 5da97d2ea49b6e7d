/*
 * Holds a Gson-parsed geometry type and coordinate list, and returns the latitude from index 0 and
 * the longitude from index 1 as strings.
 */
package com.talrinia.networking.models.plotfinderapi

import com.google.gson.annotations.SerializedName

class Geometry {
    @SerializedName("coordinates")
    lateinit var coordinates: List<Double>

    @SerializedName("type")
    lateinit var type: String


    fun getLatitude() : String {
        var count = 0
        // The loop returns on its first pass, so it only checks that there are at least two
        // coordinates; [24.5, 54.3] gives "24.5", while a single value or a non-positive one gives
        // "0.0".
        for (i in 0 until coordinates.size - 1) {
            return if (coordinates[count] > 0) {
                coordinates[count].toString()
            } else
                "0.0"
        }
        return  "0.0"
    }

    fun getLongitude() : String {
        var count = 1
        for (i in 0 until coordinates.size - 1) {
            return if (coordinates[count] > 0) {
                coordinates[count].toString()
            } else
                "0.0"
        }
        return  "0.0"
    }
}
