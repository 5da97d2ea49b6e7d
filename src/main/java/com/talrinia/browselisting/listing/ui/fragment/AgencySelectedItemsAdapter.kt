/*
 * Agency chip adapter that passes the list and both agency callbacks to SelectedItemsAdapter, and
 * shows each agency by its title.
 */
package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.common.adapter.SelectedItemsAdapter
import com.talrinia.common.model.Agency

class AgencySelectedItemsAdapter (list: List<Agency>, onItemRemoved: OnAgencyRemoved,
                                  onItemsCleared: OnAgenciesCleared,): SelectedItemsAdapter<Agency>(list, onItemRemoved, onItemsCleared,true) {
    override fun getDisplayText(item: Agency): String {
        return item.getTitle()
    }
}
