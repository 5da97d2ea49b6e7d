/*
 * Backs a ViewPager2 with one page per tab model, returning the fragment already held by that
 * model instead of creating a new one.
 */
package com.talrinia.browselisting.listing.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talrinia.browselisting.listing.model.FavouritesAndSavedTabModel

class FavouritesAndSavedSearchesAdapter(val fragment: Fragment, val tabModels: ArrayList<FavouritesAndSavedTabModel>) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // The position indexes tabModels directly and stays below getItemCount.
        return tabModels[position].fragment
    }

    override fun getItemCount(): Int {
        return tabModels.size
    }
}
