/*
 * Gson binding model for a features response: the body holds a list of AmenityGroups, each pairing
 * a type id with Amenity groups, and each Amenity lists its Feature entries with title, value,
 * options and format. The body list is read from either an "amenities" or a "data" key. Setters
 * are private, so Kotlin callers can only read the fields, while Gson fills them by reflection.
 */
package com.talrinia.pm.network.deserializers

import com.google.gson.annotations.SerializedName

class FeatureResponseLegion {

   // ==================================================================================================
   // Nested Models
   // ==================================================================================================

   class AmenityGroups {

      @SerializedName("type_id")
      var typeId: Int? = null
         private set

      /**
       * This property is filled from the JSON key "groups", not "amenities".
       */
      @SerializedName("groups")
      var amenities: List<Amenity>? = null
         private set
   }

   class Amenity {

      @SerializedName("id")
      var id: Int? = null
         private set

      @SerializedName("title")
      var title: String? = null
         private set

      @SerializedName("features")
      var features: List<Feature>? = null
         private set
   }

   class Feature {

      @SerializedName("id")
      var id: Int? = null
         private set

      @SerializedName("title")
      var title: String? = null
         private set

      @SerializedName("value")
      var value: String? = null
         private set

      @SerializedName("options")
      var options: String? = null
         private set

      @SerializedName("format")
      var format: String? = null
         private set
   }

   // ==================================================================================================
   // Body
   // ==================================================================================================

   @SerializedName(alternate = ["data"], value = "amenities")
   var amenities: ArrayList<AmenityGroups>? = null
      private set
}
