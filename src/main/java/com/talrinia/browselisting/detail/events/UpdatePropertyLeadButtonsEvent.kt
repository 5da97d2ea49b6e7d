package com.talrinia.browselisting.detail.events

import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.ui.AdInfo

/**
 * The lead buttons (call, SMS, WhatsApp, email) are to show this listing's contacts. The classic
 * screen sends a PropertyInfo, Revision 2 an AdInfo.
 */
class UpdatePropertyLeadButtonsEvent private constructor(
    val propertyInfo: PropertyInfo?,
    val adInfo: AdInfo?
) {
    constructor(propertyInfo: PropertyInfo?) : this(propertyInfo, null)
    constructor(adInfo: AdInfo?) : this(null, adInfo)
}
