package com.talrinia.common.enums

/** The kind of a seller in the agency filter: an agency, or one of its agents. */
object SellerEntityType {
    const val AGENCY = "agency"
    const val AGENT = "agent"
}
