/*
 * Supplies a swipeable pager with one detail fragment per property in the list. Every page gets a
 * copy of the shared bundle plus its own position, property and whether it is the initial page.
 * The page count follows the list size, and replacing the list makes the pager ask for pages
 * again. Subclasses can override the factory method to supply a different fragment type.
 */
package com.talrinia.browselisting.detail.ui.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.talrinia.browselisting.detail.ui.fragment.PropertyDetailFragment
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.model.PropertyInfo

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed, while neighbouring
 * pages stop at STARTED.
 */
open class SwipeablePropertyAdapter(
    fm: FragmentManager,
    var propertyInfoList: MutableList<PropertyInfo>,
    private var bundle: Bundle,
    private var initialPosition: Int = 0
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getItem(position: Int): Fragment {
        val fragment = getPropertyDetailFragment()
        val args = Bundle()
        // A fresh Bundle is filled for each page, so the per-page keys below never end up in the
        // shared bundle.
        args.putAll(bundle)
        args.putInt("property_info_list_position", position)
        args.putParcelable("propertyInfo", propertyInfoList[position])
        // For example, with initialPosition 2, only page 2 gets true, and pages 0, 1 and 3 get
        // false.
        args.putBoolean("IS_INITIAL_FRAGMENT", position == initialPosition)
        fragment.arguments = args
        return fragment as PropertyDetailFragment<DetailActivityViewModelBase>
    }

    fun updatePropertyInfoList(propertyInfoList: List<PropertyInfo>) {
        this.propertyInfoList = propertyInfoList as MutableList<PropertyInfo>
        // Makes the pager read getCount again and rebuild its pages from the new list.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return propertyInfoList.size
    }

    open fun getPropertyDetailFragment(): Fragment {
        return PropertyDetailFragment<DetailActivityViewModelBase>()
    }
}
