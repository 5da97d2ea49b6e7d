package com.talrinia.pm.ui.adapters

import com.talrinia.common.model.FeaturesGroup

/**
 * Told when the user removes the last chosen feature of a group, so the group leaves the list.
 */
interface OnFeaturesGroupsActionListeners {
    fun onGroupRemoved(featuresGroups: FeaturesGroup)
}
