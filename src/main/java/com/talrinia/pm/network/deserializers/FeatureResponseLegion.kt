package com.talrinia.pm.network.deserializers

import com.google.gson.annotations.SerializedName as c_2

/**
 * Nesting is AmenityGroups per type id, each holding Amenity entries, each holding Feature
 * entries. Every field is nullable, so readers must handle absent values at each level.
 */
class FeatureResponseLegion {

   // ==================================================================================================
   // Nested Models
   // ==================================================================================================

   class AmenityGroups {

      @c_2("type_id")
      var typeId: Int? = null
         /**
          * Private setters keep these read-only outside the class. No code in this file assigns
          * them.
          */
         private set

      @c_2("groups")
      var amenities: List<Amenity>? = null
         private set
   }

   class Amenity {

      @c_2("id")
      var id: Int? = null
         private set

      @c_2("title")
      var title: String? = null
         private set

      @c_2("features")
      var features: List<Feature>? = null
         private set
   }

   class Feature {

      @c_2("id")
      var id: Int? = null
         private set

      @c_2("title")
      var title: String? = null
         private set

      @c_2("value")
      var value: String? = null
         private set

      @c_2("options")
      var options: String? = null
         private set

      @c_2("format")
      var format: String? = null
         private set
   }

   // ==================================================================================================
   // Body
   // ==================================================================================================

   @c_2(alternate = ["data"], value = "amenities")
   var amenities: ArrayList<AmenityGroups>? = null
      private set
}
