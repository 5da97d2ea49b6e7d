package com.talrinia.browselisting.listing.interfaces;

import com.talrinia.common.model.PropertySearchQueryModel;

/**
 * Events of the filters shown inline between the search results.
 */
public interface InlineFiltersCallback {
    void onInlineFilterApply(PropertySearchQueryModel propertySearchQueryModel, String filterName, String filterValue, int position);

    void logInlineFilterImpression(int position, String filterName);

    void onInlineInputFieldClicked(int position);
}
