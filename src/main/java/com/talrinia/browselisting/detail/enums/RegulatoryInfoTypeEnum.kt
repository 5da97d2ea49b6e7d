/*
 * Kinds of regulatory information, declared as plain constants carrying no values.
 */
package com.talrinia.browselisting.detail.enums

enum class RegulatoryInfoTypeEnum {
    TRAKHEESI_PERMIT,
    PROJECT_NUMBER,
    RERA,
    BRN,
    DED,
    ADM,
    ORN,
    OTHER_LICENSE
}
