package com.talrinia.browselisting.enums

import com.talrinia.browselisting.R

/**
 * The steps of the commute search onboarding on the filter screen: title, text and button labels
 * (-1: no button).
 */
enum class CommuteBasedSearchOnboarding(
    val titleResId: Int,
    val infoResId: Int,
    val positiveButtonResId: Int,
    val negativeButtonResId: Int
) {
    FILTER_ONBOARDING_A(
        R.string.search_commute_onboarding_a_title,
        R.string.search_commute_onboarding_a_info,
        R.string.search_commute_onboarding_next,
        R.string.search_commute_onboarding_skip
    ),
    FILTER_ONBOARDING_B(
        R.string.search_commute_onboarding_b_title,
        R.string.search_commute_onboarding_b_info,
        R.string.search_commute_onboarding_done,
        -1
    )
}
