package com.talrinia.pm.adstories.ui.adapters

import com.talrinia.common.model.api6.Images

/**
 * Taps on the cells of the story ad image grid: pick or unpick an image for the story, or open it
 * full size.
 */
interface OnStoryAdImageAdapterListener {
    fun selectImage(image: Images)

    fun deselectImage(image: Images)

    fun onOpenExpandedImageView(image: Images)
}
