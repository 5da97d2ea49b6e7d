/*
 * Defines furnishing filter options with an id, a request string and a display string resource,
 * and converts key lists to constants.
 */
package com.talrinia.common.enums

import resourceids.StringIds

enum class FurnishingStatus(val id: Int, val furnishingStatus: String, val displayText: Int) {
    ALL(0, "", StringIds.all),
    FURNISHED(1, "furnished", StringIds.furnished),
    UNFURNISHED(2, "unfurnished", StringIds.unfurnished);

    companion object{
        private fun getEnumFromKey(key:String):FurnishingStatus{
            // Keys matching neither FURNISHED's nor UNFURNISHED's string become ALL.
            return when(key){
                FURNISHED.furnishingStatus -> FURNISHED
                UNFURNISHED.furnishingStatus -> UNFURNISHED
                else -> ALL
            }
        }

        fun convertStringListToEnum(keys: List<String>):List<FurnishingStatus>{
            val list = mutableListOf<FurnishingStatus>()
            keys.forEach {
                list.add(getEnumFromKey(it))
            }
            // ALL is added only for two or more non-ALL results, so ["unfurnished", "furnished"]
            // becomes [ALL, FURNISHED, UNFURNISHED].
            if(!list.contains(ALL) && list.size>1)
                list.add(ALL)
            return list.sortedBy { it.ordinal }
        }
    }
}
