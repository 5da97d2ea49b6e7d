/*
 * Handles the result of a favourite toggle request for one ad shown in a story fragment. Only a
 * successful result whose data is true applies the requested favourite state to the ad, tells the
 * fragment, and moves the ad's external ID between the host activity's favourite and unfavourite
 * lists. Whatever the result, the fragment's favourite UI is then redrawn from the ad's stored
 * flag.
 */
package com.talrinia.browselisting.stories.ui.fragment

import com.talrinia.browselisting.stories.ui.activity.StoryAdDetailActivity
import com.talrinia.browselisting.stories.viewmodel.StoryAdDetailViewModelBase
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.ui.AdInfo

internal class FavoriteToggleHandler(

        private val propertyInfo: AdInfo,
        private val isFavorite: Boolean?,
        private val fragment: StoryAdDetailFragment<*>
) : (ApiResult<Any?>) -> Unit {

    override fun invoke(result: ApiResult<Any?>) {
        if (result is ApiSuccess) {
            if (result.data as Boolean) {
                propertyInfo.setIsFavourite(isFavorite!!)
                fragment.onFavoriteActionSuccess(
                        (fragment.viewModel as StoryAdDetailViewModelBase).adInfo,
                        (fragment.viewModel as StoryAdDetailViewModelBase).propertySearchQueryModel,
                        propertyInfo.isFavourite())
                // Each change adds the ID to the list matching the new state and takes it out of
                // the opposite one.
                if (propertyInfo.isFavourite()) {
                    (fragment.activity as StoryAdDetailActivity<*>).favouritesExternalIdsList.add(propertyInfo.externalID)
                    (fragment.activity as StoryAdDetailActivity<*>).unFavouritesExternalIdsList.remove(propertyInfo.externalID)
                } else {
                    (fragment.activity as StoryAdDetailActivity<*>).favouritesExternalIdsList.remove(propertyInfo.externalID)
                    (fragment.activity as StoryAdDetailActivity<*>).unFavouritesExternalIdsList.add(propertyInfo.externalID)
                }
            }
        }
        fragment.updateFavouritesUI(propertyInfo.isFavourite())
    }
}
