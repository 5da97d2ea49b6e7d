/*
 * Describes completion-status filter choices and turns raw keys into constants: each key is mapped
 * alone ("ready" and "off_plan" match, anything else becomes ALL), ALL is added when two or more
 * non-ALL results exist, and the list is sorted by ordinal.
 */
package com.talrinia.common.enums

import resourceids.StringIds

enum class CompletionStatusEnum(var id: Int, var value: String, var eventPrefix: String, var displayText: Int,var customAdTargetingKey:String,val position:Int) {
    ALL(0, "all", "all-", StringIds.all,"all",0),
    READY(1, "completed", "ready-", StringIds.ready, "ready",1),
    OFF_PLAN(2, "under-construction", "offplan-", StringIds.offPlan, "off-plan",2);

    companion object{

        private fun getEnumFromKey(key:String):CompletionStatusEnum{
            return  when(key){
                "ready" ->  READY
                "off_plan" -> OFF_PLAN
                else -> ALL
            }
        }

        fun convertStringListToEnum(keys: List<String>):List<CompletionStatusEnum>{
            val list = mutableListOf<CompletionStatusEnum>()
            keys.forEach {
                list.add(getEnumFromKey(it))
            }
            // For ["off_plan", "ready"] this gives [ALL, READY, OFF_PLAN]; a single key or an
            // empty list gets no ALL, and duplicates are kept.
            if(!list.contains(ALL) && list.size>1)
                list.add(ALL)
            return list.sortedBy { it.ordinal }
        }
    }
}
