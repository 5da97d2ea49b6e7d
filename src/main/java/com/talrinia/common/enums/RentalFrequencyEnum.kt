/*
 * Defines rental frequency filters and maps keys to constants by exact match on key, returning ANY
 * for any key that matches none.
 */
package com.talrinia.common.enums

import resourceids.StringIds

enum class RentalFrequencyEnum (var id: Int, var key: String, var value: Int) {
    YEARLY(0, "yearly", StringIds.yearly),
    MONTHLY(1, "monthly", StringIds.monthly),
    WEEKLY(2, "weekly", StringIds.weekly),
    DAILY(3, "daily", StringIds.daily),
    ANY(4, "any", StringIds.any);

    companion object{

        fun convertStringListToEnum(keys: List<String>):List<RentalFrequencyEnum>{
            val list = mutableListOf<RentalFrequencyEnum>()
            keys.forEach {
                list.add(getEnumFromKey(it))
            }
            // ANY has the highest ordinal, so ["monthly", "daily"] becomes [MONTHLY, DAILY, ANY];
            // a single key stays alone.
            if(!list.contains(ANY) && list.size>1)
                list.add(ANY)
            return list.sortedBy { it.ordinal }
        }

        fun getEnumFromKey(key:String):RentalFrequencyEnum{
            val list = values()
            return list.firstOrNull{
                it.key == key
            } ?: ANY
        }
    }

}
