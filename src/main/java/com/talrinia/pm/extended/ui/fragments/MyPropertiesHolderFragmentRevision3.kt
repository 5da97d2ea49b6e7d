/*
 * Hosts the ad-management pages in a tabbed pager and adds a tap-to-toggle selection mode when the
 * view model reports multi-delete as enabled. In that case initUI wires the select text, and each
 * child page built by getAdManagementInstance receives selectionInterface, so taps on the text and
 * callbacks from the children both go through changeSelection. Tab labels switch between bold and
 * normal with the font loaded in setTabLayout. The navigation callbacks move the pager to the
 * draft or upload position, and the upload page also receives the AdInfo in its arguments.
 */
package com.talrinia.pm.extended.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import app.ids.resources.LayoutIds
import app.ids.resources.StringIds
import app.ids.resources.StyleIds
import app.ids.resources.ViewIds

import com.talrinia.common.enums.AdManagement_PAGE_TYPE
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.pm.extended.viewmodels.MyPropertiesHolderViewModelRevision3
import com.talrinia.pm.ui.fragment.AdManagementBaseFragment
import com.talrinia.pm.ui.fragment.MyPropertiesHolderFragmentBase
import com.google.android.material.tabs.TabLayout

open class MyPropertiesHolderFragmentRevision3 :
    MyPropertiesHolderFragmentBase<MyPropertiesHolderViewModelRevision3>() {
    override fun onPageSelectedd(position: Int) {

    }

    /**
     * Loaded in setTabLayout and read by the tab listener; while it is null, TextView.setTypeface
     * applies the style to the default typeface.
     */
    var tabFont: Typeface? = null

    /**
     * The argument is the current state, not the wanted one: true ends selection through the
     * base's removeSelection and resets the label to the start text, false calls setSelection and
     * shows the end text.
     */
    open fun changeSelection(isSelection: Boolean){
        if (isSelection) {
            removeSelection()
            selectActionText.text = getString(StringIds.start_selection)
        } else {
            setSelection()
            selectActionText.text = getString(StringIds.end_selection)
        }
    }

    /**
     * Handed to child pages; startSelection passes false and endSelection passes true, matching
     * changeSelection's current-state argument.
     */
    private val selectionInterface = object : AdManagementBaseFragment.SelectionInterface {
        override fun startSelection() {
            changeSelection(false)
        }

        override fun endSelection() {
            changeSelection(true)
        }
    }

    /**
     * Builds a separate new fragment and ignores this instance's state; both values may be null
     * and are stored as given in the arguments bundle.
     */
    open fun newInstance(
        pageType: String?,
        propertySearchQueryModel: PropertySearchQueryModel?
    ): MyPropertiesHolderFragmentRevision3 {
        val f = MyPropertiesHolderFragmentRevision3()
        val args = Bundle()
        args.putString("argType", pageType)
        args.putParcelable("propertySearchQueryModel", propertySearchQueryModel)
        f.arguments = args
        return f
    }

    open fun MyPropertiesHolderFragmentRevision2() {

    }

    override fun getLayoutRes(): Int = LayoutIds.fragment_my_properties_holder_revision3

    override fun getViewModel(): Class<MyPropertiesHolderViewModelRevision3> =
        MyPropertiesHolderViewModelRevision3::class.java

    override fun resetSelection(canRefresh: Boolean) {

    }

    override fun onClearDeleteSelection(clearedSelection: Boolean, position: Int) {

    }

    override fun onClearUploadSelection(clearedSelection: Boolean) {

    }

    /**
     * Each child page gets the shared searchQueryModel and this fragment as its host; the
     * selection interface is attached only when multi-delete is on and the page is not null, and a
     * null page is returned unchanged.
     */
    override fun getAdManagementInstance(type: AdManagement_PAGE_TYPE): AdManagementBaseFragment<*>? {
        val fragment = viewModel.getAdManagementFragment(
            null,
            searchQueryModel,
            type,
            this
        )
        if (viewModel.isMultiDeleteEnabled()) if (fragment != null) fragment.setSelectionInterface(
            selectionInterface
        )
        return fragment
    }

    override fun initUI(view: View) {
        super.initUI(view)
        // selectActionText is assigned and made clickable only in this branch, so selection mode
        // exists only when multi-delete is enabled.
        if (viewModel.isMultiDeleteEnabled()) {
            selectActionText = view.findViewById<AppCompatTextView>(ViewIds.select_action_text)
            setSelectTextClickListener()
        }
    }

    protected open fun setSelectTextClickListener(){
        // Passes isSelection through as the current state, so each tap toggles: off starts
        // selection, on ends it.
        selectActionText.setOnClickListener {
            if (!isSelection) {
                changeSelection(false)
            } else {
                changeSelection(true)
            }
        }
    }


    override fun onLogEvent(position: Int) {
        // Reports each page change to the view model by pager position.
        viewModel.onPageChanged(position)
    }

    override fun setTabLayout() {
        // Each call adds another listener, so the styling runs once per registration.
        tabFont = ResourcesCompat.getFont(requireContext(), StyleIds.styleId)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(ViewIds.tab_text)?.setTypeface(tabFont, Typeface.BOLD)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(ViewIds.tab_text)?.setTypeface(tabFont, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun onNavigateToDrafts() {
        viewPager.currentItem=mDefaultDraftPosition
    }

    override fun onNavigateToMyAds(adInfo: AdInfo) {
        // The pager index is set first so that getFragmentForIndex looks up the upload page; that
        // page must already have an arguments bundle, which receives the AdInfo under "AdInfo".
        viewPager.currentItem=mDefaultUploadPosition
        if(mSectionsPagerAdapter.getFragmentForIndex(viewPager.currentItem) is AdManagementBaseFragment<*>) {
            (mSectionsPagerAdapter.getFragmentForIndex(viewPager.currentItem) as AdManagementBaseFragment<*>).arguments!!.putParcelable("AdInfo",adInfo)
        }
    }
}
