/*
 * A listing row built with the arguments 2 and 0 that holds a list of property infos and a loading
 * flag, and clamps positions to 0, 1 or 2.
 */
package com.talrinia.browselisting.listing.model

import com.talrinia.common.model.ListingRow
import com.talrinia.common.model.PropertyInfo

class StoryAdsModel : ListingRow(2, 0) {

    var isLoading: Boolean = false
    var propertyInfoList: ArrayList<PropertyInfo> = ArrayList()

    /**
     * Replaces the list reference rather than copying it.
     */
    fun setPropInfo(propertyInfoList: ArrayList<PropertyInfo>) {
        this.propertyInfoList = propertyInfoList
    }

    companion object {
        const val POSITION_0 = 0
        const val POSITION_1 = 1
        const val POSITION_2 = 2
    }

    /**
     * Positions of 2 or more give 2 and negatives give 0, so 5 gives 2 and -1 gives 0.
     */
    fun getStoryAdsPosition(position:Int): Int = if(position >= POSITION_2  ){
        POSITION_2
    }else if (position == POSITION_1){
        POSITION_1
    }else{
        POSITION_0
    }
}
