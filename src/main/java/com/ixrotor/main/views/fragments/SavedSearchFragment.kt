package com.ixrotor.main.views.fragments

import com.ixrotor.main.browselisting.ui.FilterSearchActivity
import com.talrinia.browselisting.viewmodel.SavedSearchedViewModelBase
import com.talrinia.browselisting.ui.SavedSearchFragment as SavedSearchFragmentBase

/**
 * The saved-searches page of FavouriteSavedSearchesFragment (ClassNameEnum.SAVED_SEARCH_FRAGMENT):
 * the user's saved searches; a tap runs one on the app's results screen.
 */
class SavedSearchFragment : SavedSearchFragmentBase<SavedSearchedViewModelBase>() {
    override fun getFilterSearchActivityClassName() = FilterSearchActivity::class.java
}
