/*
 * Copies an ad's fields into a new StoryInfo, converting the text ids and bath count to integers
 * and taking the photos from the ad's approved images, which the status helper decides.
 */
package com.talrinia.pm.adstories.parsers

import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.story.StoryInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.StringUtils

class StoryAdModelParser {
    companion object {
        fun parseAdInfoToStoryAdInfo(
            info: AdInfo?
            , propertyStatusBaseHelper: PropertyStatusBaseHelper
        ): StoryInfo {
            val storyInfo = StoryInfo()
            // A null ad yields an empty StoryInfo with default field values rather than null.
            if (info != null) {
                storyInfo.price = info.price
                storyInfo.area = info.area.toDouble()
                // 0 is passed to StringUtils.toInt as the fallback value for each converted text
                // field.
                storyInfo.externalID = StringUtils.toInt(info.externalID, 0)
                storyInfo.userId = StringUtils.toInt(info.userId, 0)
                // Called before approvedImages is read on the next line, since it receives
                // imagesList and the helper.
                info.setApprovedImages(info.imagesList, propertyStatusBaseHelper)
                storyInfo.photos = info.approvedImages
                storyInfo.propertyTypeInfo = info.propertyTypeInfo
                storyInfo.agency = info.agency
                storyInfo.baths = StringUtils.toInt(info.baths, 0)
                storyInfo.rooms = info.rooms
                storyInfo.description = info.description
            }
            return storyInfo
        }
    }
}
