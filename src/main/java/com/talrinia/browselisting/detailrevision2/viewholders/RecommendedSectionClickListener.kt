package com.talrinia.browselisting.detailrevision2.viewholders

/** The recommended section's error text was tapped: load the recommendations again. */
interface RecommendedSectionClickListener {
    fun onErrorClick()
}
