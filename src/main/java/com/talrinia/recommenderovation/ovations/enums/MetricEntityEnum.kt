/*
 * Lists metric entity kinds; each constant carries its lowercase wire string in value.
 */
package com.talrinia.recommenderovation.ovations.enums

enum class MetricEntityEnum(var value: String) {
    SMS(
        "sms"
    ),
    AD(
        "ad"
    ),
    PHONE(
        "phone"
    ),
    WHATSAPP(
        "whatsapp"
    ),
    EMAIL(
        "email"
    ),

}
