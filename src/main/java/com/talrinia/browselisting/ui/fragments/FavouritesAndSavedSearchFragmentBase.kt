package com.talrinia.browselisting.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.talrinia.browselisting.R
import com.talrinia.browselisting.enums.FavouriteSavedTabsEnum
import com.talrinia.browselisting.ui.SavedSearchFragment
import com.talrinia.browselisting.viewmodel.SavedSearchedViewModelBase
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.util.TabsStateHelper

/**
 * Favourites and saved searches on one screen, switched by a radio group. The tab to open comes from
 * the "default_tab" argument; "show_save_search" false leaves only the favourites (no switch).
 * Subclasses name the favourites page.
 */
abstract class FavouritesAndSavedSearchFragmentBase<VM : BaseViewModel> : BaseFragment<VM, ViewDataBinding>() {

    var radioGroup: RadioGroup? = null
    var tabStateHelper: TabsStateHelper? = null

    private val pages = ArrayList<Fragment>()

    /** The pages in tab order: favourites, then saved searches when shown. */
    val pagerFragments: List<Fragment>
        get() = pages

    abstract fun getFavourites(): Class<out Fragment>

    override fun getLayoutRes(): Int = R.layout.fragment_favourites_and_saved_search

    override fun isToNotUseViewBinding(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabStateHelper = TabsStateHelper.getInstance()
        radioGroup = view.findViewById(R.id.rg_favourite_saved_search)
        val showSavedSearches = arguments?.getBoolean(SHOW_SAVE_SEARCH, true) ?: true
        val defaultTab = arguments?.getSerializable(DEFAULT_TAB) as? FavouriteSavedTabsEnum
            ?: FavouriteSavedTabsEnum.FAVOURITE

        pages.clear()
        // Pages already restored by the fragment manager are reused, so a recreated screen keeps them.
        pages.add(childFragmentManager.findFragmentByTag(TAG_FAVOURITES)
            ?: getFavourites().getDeclaredConstructor().newInstance())
        if (showSavedSearches) {
            pages.add(childFragmentManager.findFragmentByTag(TAG_SAVED_SEARCHES)
                ?: SavedSearchFragment<SavedSearchedViewModelBase>())
        }
        val transaction = childFragmentManager.beginTransaction()
        pages.forEachIndexed { index, page ->
            if (!page.isAdded) {
                transaction.add(R.id.fl_favourite_saved_search_container, page,
                    if (index == 0) TAG_FAVOURITES else TAG_SAVED_SEARCHES)
            }
        }
        transaction.commitNow()

        radioGroup?.visibility = if (showSavedSearches) View.VISIBLE else View.GONE
        radioGroup?.setOnCheckedChangeListener { _, checkedId ->
            selectTab(if (checkedId == R.id.rb_saved_searches) FavouriteSavedTabsEnum.SAVED_SEARCHES.position
            else FavouriteSavedTabsEnum.FAVOURITE.position)
        }
        val position = if (showSavedSearches) defaultTab.position else FavouriteSavedTabsEnum.FAVOURITE.position
        radioGroup?.check(if (position == FavouriteSavedTabsEnum.SAVED_SEARCHES.position) R.id.rb_saved_searches else R.id.rb_favourites)
        selectTab(position)
    }

    /** Shows the page at position and hides the other; the tab index is kept in TabsStateHelper. */
    open fun selectTab(position: Int) {
        if (position !in pages.indices) return
        tabStateHelper?.propertyTypeIndex = position
        val transaction = childFragmentManager.beginTransaction()
        pages.forEachIndexed { index, page ->
            if (index == position) transaction.show(page) else transaction.hide(page)
        }
        transaction.commitNowAllowingStateLoss()
    }

    companion object {
        const val DEFAULT_TAB = "default_tab"
        const val SHOW_SAVE_SEARCH = "show_save_search"
        private const val TAG_FAVOURITES = "favourites"
        private const val TAG_SAVED_SEARCHES = "saved_searches"
    }
}
