/*
 * Hosts the smart share flow in one container. It reads the share, role and page number from its
 * launch intent into a SmartShareViewModel and marks the search view model as being in that flow.
 * Screens are stacked with add plus a named back stack entry rather than replace, so a lookup by
 * container id returns the topmost screen and each back press pops one screen. Subclasses pick the
 * concrete fragments through the protected open getters. Results from child screens come back
 * through onActivityResult, which hands them to the topmost fragment or writes them into the
 * search query.
 */
package com.talrinia.browselisting.smartshare.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.talrinia.browselisting.FiltersNameEnum
import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.interfaces.FilterSearchInterface
import com.talrinia.browselisting.listing.ui.fragment.FilterFragmentRevision1
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.browselisting.smartshare.enums.SmartShareUserRole
import com.talrinia.browselisting.smartshare.model.SmartShare
import com.talrinia.browselisting.smartshare.ui.fragment.SmartShareFragment
import com.talrinia.browselisting.smartshare.ui.fragment.SmartShareSelectPropertiesFragment
import com.talrinia.browselisting.smartshare.ui.fragment.SmartShareSelectionSummaryFragment
import com.talrinia.browselisting.smartshare.viewmodel.SmartShareViewModel
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.LocationInfo

open class SmartShareActivity<VM : SearchResultsViewModelBase> : BaseActivity<VM, ViewDataBinding>(),
    FilterSearchInterface {

    companion object {
        const val REQUEST_CODE = 5050
        const val SMART_SHARE = "smart_share"
        const val SMART_SHARE_AGENT_ID = "smart_share_agent_id"
        const val SMART_SHARE_ROLE = "smart_share_role"
        const val SMART_SHARE_PAGE_NUMBER = "smart_share_page_number"

        const val CHANGE_ROLE_RESULT_CODE = 100

        /**
         * Starts the activity for a result under REQUEST_CODE. className lets callers launch a
         * subclass, and the three extras set here are the ones onCreate reads back.
         */
        @JvmStatic
        fun startActivity(
            activity: Activity,
            smartShare: SmartShare,
            role: SmartShareUserRole,
            pageNumber: Int,
            className: Class<out SmartShareActivity<*>?>?
        ) {
            val intent = Intent(activity, className)
            intent.putExtra(SMART_SHARE, smartShare)
            intent.putExtra(SMART_SHARE_ROLE, role)
            intent.putExtra(SMART_SHARE_PAGE_NUMBER, pageNumber)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * Resolved lazily through the activity's viewModelFactory on first use, which is in onCreate
     * after super.onCreate.
     */
    val smartShareViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SmartShareViewModel::class.java)
    }
    private val flFragmentContainer by lazy { findViewById<FrameLayout>(R.id.fl_fragment_container) }

    /**
     * Returns the base class for every VM, so the base activity builds its viewModel as that
     * class.
     */
    override fun getViewModel(): Class<VM> {
        return SearchResultsViewModelBase::class.java as Class<VM>
    }

    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_SMART_SHARE.value
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_smart_share
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        smartShareViewModel.smartShare = intent.getParcelableExtra(SMART_SHARE)
        // The extra is cast with as, so a launch without a role throws here. A missing page number
        // falls back to 1.
        smartShareViewModel.smartShareRole = intent.getSerializableExtra(SMART_SHARE_ROLE) as SmartShareUserRole
        smartShareViewModel.smartSharePageNumber = intent.getIntExtra(SMART_SHARE_PAGE_NUMBER, 1)

        viewModel.setSmartShareFlow(true)

        addSmartShareFragment()
    }

    /**
     * Titles set by the base class or by fragments are ignored on this screen.
     */
    override fun setTitle(title: String?) {
        // Do nothing
    }

    fun addSmartShareFragment(showShareSheet: Boolean = false) {
        if (showShareSheet) {
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so this removes the existing SmartShareFragment
            // entry and every screen above it before a fresh instance is added. The fresh instance
            // then does not sit on top of a stale copy.
            supportFragmentManager.popBackStack("SmartShareFragment", 1)
        }
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_no_change,
                R.anim.slide_no_change,
                R.anim.slide_out_to_right
            )
            .add(flFragmentContainer.id, getSmartShareFragment().apply {
                // The flag is passed to the new fragment under show_share_sheet. It is false for
                // the first launch from onCreate.
                arguments = bundleOf("show_share_sheet" to showShareSheet)
            })
            .addToBackStack("SmartShareFragment")
            .commit()
    }

    protected open fun getSmartShareFragment(): SmartShareFragment<*> {
        return SmartShareFragment<VM>()
    }

    /**
     * Slides the filter screen up from the bottom over the current screen and slides it back down
     * on pop.
     */
    fun openFilterFragment() {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_up,
                R.anim.slide_no_change,
                R.anim.slide_no_change,
                R.anim.slide_out_down
            )
            .add(flFragmentContainer.id, getFilterFragment())
            .addToBackStack(FilterFragmentRevision1.TAG)
            .commit()
    }

    protected open fun getFilterFragment(): FilterFragmentRevision1<out SearchResultsViewModelBase> {
        return FilterFragmentRevision1<SearchResultsViewModelBase>().apply {
            // Tags the filter screen with this page's name under from_screen_name.
            arguments = bundleOf("from_screen_name" to PageNamesEnum.PAGE_SMART_SHARE.value)
        }
    }

    override fun handleClose() {
        // Reached through FilterSearchInterface. It pops only the top back stack entry.
        supportFragmentManager.popBackStack()
    }

    fun openSmartShareSelectionSummaryFragment() {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_no_change,
                R.anim.slide_no_change,
                R.anim.slide_out_to_right
            )
            .add(flFragmentContainer.id, getSmartShareSelectionSummaryFragment())
            .addToBackStack("SmartShareSelectionSummaryFragment")
            .commit()
    }

    protected open fun getSmartShareSelectionSummaryFragment() : SmartShareSelectionSummaryFragment<*> {
        return SmartShareSelectionSummaryFragment<VM>()
    }

    /**
     * Unlike the other screens, here the current screen slides out to the left while this one
     * enters.
     */
    fun openSmartShareSelectPropertiesFragment() {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_left,
                R.anim.slide_no_change,
                R.anim.slide_out_to_right
            )
            .add(flFragmentContainer.id, getSmartShareSelectPropertiesFragment())
            .addToBackStack("SmartShareSelectPropertiesFragment")
            .commit()
    }

    protected open fun getSmartShareSelectPropertiesFragment(): SmartShareSelectPropertiesFragment<*> {
        return SmartShareSelectPropertiesFragment<VM>()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are routed by request code. Any other result code goes to the
        // base class, and OK results with a code not listed below are not passed on.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Request code 300 carries locations chosen on another screen, and
                // onFragmentReenter applies them.
                300 -> onFragmentReenter(resultCode, data!!)
                1000 -> {
                    val fragment =
                        supportFragmentManager.findFragmentById(flFragmentContainer.id)
                    // Request code 1000 is handed to whichever fragment is on top of the
                    // container.
                    fragment?.onActivityResult(requestCode, resultCode, data)
                }
                5000 -> {
                    // Request code 5000 reaches the summary screen only when that screen is on
                    // top. Otherwise the as? cast gives null and nothing happens.
                    val frag = supportFragmentManager.findFragmentById(flFragmentContainer.id) as? SmartShareSelectionSummaryFragment<*>
                    frag?.handleLoginResult()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Applies the locations picked on the location screen to the current search query.
    private fun onFragmentReenter(resultCode: Int, data: Intent) {
        // The class loader is set before any extras are read, so the LocationInfo parcelables can
        // be unmarshalled.
        data.setExtrasClassLoader(LocationInfo::class.java.classLoader)
        if (resultCode == Activity.RESULT_OK) {
            // With no current query there is nothing to update, so the result is dropped.
            if (viewModel.propertySearchQueryModel.value == null) {
                return
            }
            if (data.extras != null) {
                val key =
                    data.extras!!.getInt("key_request_code_location")
                // The extras must also carry 300 under key_request_code_location. A missing key
                // reads as 0 and skips the update.
                if (key == 300) {
                    var newLocations = data.getParcelableArrayListExtra<LocationInfo>("added_locations")
                    if (newLocations != null) {
                        newLocations = data.getParcelableArrayListExtra("added_locations")
                    } else {
                        newLocations = null
                    }
                    var excludedLocations = data.getParcelableArrayListExtra<LocationInfo>("excluded_locations")

                    excludedLocations = if(excludedLocations != null) {
                        data.getParcelableArrayListExtra("excluded_locations")
                    } else {
                        null
                    }
                    // Both lists are overwritten, so a null list clears that part of the query.
                    viewModel.propertySearchQueryModel.value?.locationList = newLocations
                    viewModel.propertySearchQueryModel.value?.excludedLocationsList = excludedLocations

                    // The same object is posted again because its lists were changed in place, and
                    // this makes its observers run again.
                    viewModel.propertySearchQueryModel.postValue(viewModel.propertySearchQueryModel.value)

                    val fragmentById = supportFragmentManager.findFragmentById(flFragmentContainer.id)
                    // If the filter screen is on top, it rebuilds its location chips and records
                    // the new location name in its event map.
                    if (fragmentById is FilterFragmentRevision1<*>) {
                        fragmentById.addChildViewsFlowLayout()
                        fragmentById.hashMapOfEvents[FiltersNameEnum.LOC_NAME] =
                            viewModel.getLocName(newLocations)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(flFragmentContainer.id)

        // A SmartShareFragment on top is the root of the flow, so back finishes the activity
        // rather than popping to an empty container.
        fragment?.let { frag ->
            when (frag) {
                is SmartShareFragment<*> -> finish()
                is SmartShareSelectPropertiesFragment<*> -> {
                    // Leaving the property picker clears its selections first, so they do not
                    // carry over to the next visit.
                    smartShareViewModel.clearSelectedProperties()
                    super.onBackPressed()
                }
                else -> super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }
}
