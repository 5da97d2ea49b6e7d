/*
 * Supplies extra analytics parameters for lead events: only the page name must be implemented, and
 * every other getter returns an empty string unless overridden.
 */
package com.talrinia.browselisting.leadsButtonModule

import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo

interface LeadsEventParamsProvider {
    val pageNameEnum : PageNamesEnum

    fun getListingPosition(propertyInfo: PropertyInfo): String ="";
    fun getFlowType(): String = ""
    fun getIsFromWeb(): String = ""
    fun getInteractedFrom(): String = ""
    fun getRecommended(): String = ""
    fun getResultSource(): String = ""
    fun getPageSection(): String = ""

}
