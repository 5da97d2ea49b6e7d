/*
 * Passes each favourites list it receives straight to the fragment's loggedOutFavObserver.
 */
package com.ixrotor.main.views.fragments

import com.talrinia.common.model.FavouritesModel

class LoggedOutFavoritesObserver(
    private val fragment: HomeFragmentRevision1,
) : (List<FavouritesModel>) -> Unit {
    override fun invoke(favourites: List<FavouritesModel>) {
        fragment.loggedOutFavObserver(favourites)
    }
}
