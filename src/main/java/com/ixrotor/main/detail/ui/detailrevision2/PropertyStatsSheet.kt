/*
 * Specializes the property stats bottom sheet with BaseViewModel and passes its three constructor
 * values through unchanged; by default no stats are given and isViewStats is false.
 */
package com.ixrotor.main.detail.ui.detailrevision2

import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.api6.PropertyStats
import com.talrinia.common.model.api8.StoryStats
import com.talrinia.pm.ui.dialog.PropertyStatsBottomSheet

class PropertyStatsSheet(private val isViewStats: Boolean = false,
                         private val propertyStats: PropertyStats? = null,
                         private val storyStats: StoryStats? = null
): PropertyStatsBottomSheet<BaseViewModel>(isViewStats,propertyStats,storyStats)
