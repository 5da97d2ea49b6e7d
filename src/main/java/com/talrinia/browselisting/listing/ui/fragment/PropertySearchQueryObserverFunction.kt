package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.common.model.PropertySearchQueryModel

class PropertySearchQueryObserverFunction(
    private val fragment: SearchResultFragmentRevision1<*>
) : (PropertySearchQueryModel?) -> Unit {
    /**
     * Forwards each query model, null included, to the fragment's observer.
     */
    override fun invoke(model: PropertySearchQueryModel?) {
        fragment.propertySearchQueryObserver(model)
    }
}
