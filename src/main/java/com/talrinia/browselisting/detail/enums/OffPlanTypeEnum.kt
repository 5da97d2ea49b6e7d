package com.talrinia.browselisting.detail.enums

/**
 * The cards of the off-plan rail: a listing, the info card (with or without its button) and the
 * view-all card.
 */
enum class OffPlanTypeEnum {
    MAIN_TYPE_OFFPLAN,
    INFO_OFFPLAN,
    INFO_WITH_BUTTON_OFFPLAN,
    VIEW_ALL_OFFPLAN
}
