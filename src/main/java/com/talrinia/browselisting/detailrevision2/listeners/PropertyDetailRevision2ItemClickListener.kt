package com.talrinia.browselisting.detailrevision2.listeners

import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2

/**
 * All clicks of the Revision 2 detail list: the sections' clicks plus parent-scroll requests,
 * quick messages, type chips, stats and the quick WhatsApp button.
 */
interface PropertyDetailRevision2ItemClickListener : PropertyItemsSectionClickListener {
    fun onDisableParentScroll()
    fun onQuickItemSelectedListener(item: String?, position: Int)
    fun onTypeChipClick(pvRevision: PropertyDetailViewEnumRevision2)
    fun statsViewListener(id: Int, title: String, position: Int)
    fun onQuickWhatsAppClick(message: String)
}
