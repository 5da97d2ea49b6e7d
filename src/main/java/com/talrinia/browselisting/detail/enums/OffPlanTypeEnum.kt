package com.talrinia.browselisting.detail.enums

/**
 * Kinds of cell of the off-plan rail in the results: a project listing, the "view all" card, an
 * info card, and an info card with a button.
 */
enum class OffPlanTypeEnum {
    MAIN_TYPE_OFFPLAN,
    VIEW_ALL_OFFPLAN,
    INFO_OFFPLAN,
    INFO_WITH_BUTTON_OFFPLAN
}
