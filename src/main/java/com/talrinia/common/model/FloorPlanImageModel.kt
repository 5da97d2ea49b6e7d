package com.talrinia.common.model

import kotlinx.parcelize.Parcelize

/**
 * The floor-plan entry of a listing's media rail: which picture it is ("2d_image" or "3d_image")
 * and its url.
 */
@Parcelize
class FloorPlanImageModel(
    val floorPlanType: String,
    val floorPlanImageUrl: String
) : MediaModel()
