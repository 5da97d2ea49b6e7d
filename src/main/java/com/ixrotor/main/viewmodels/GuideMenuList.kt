/*
 * Builds a fixed list of three guide menu entries, each with -1, false and an empty child list.
 */
package com.ixrotor.main.viewmodels

import com.ixrotor.main.models.MoreListItem
import com.lamudi.gamoraid.R

class GuideMenuList : ArrayList<MoreListItem>() {
    init {
        add(MoreListItem(R.string.more_area_guides, -1, false, ArrayList()))
        add(MoreListItem(R.string.more_building_guides, -1, false, ArrayList()))
        add(MoreListItem(R.string.more_school_guides, -1, false, ArrayList()))
    }
}
