/*
 * Shows the user's locally saved draft ads and routes taps on them into the add or edit ad
 * activity. initUI hides the firm-state tabs and calls initListeners, which observes a draft count
 * and schedules the first load; pull-to-refresh triggers the same load. getDraftProperties sorts
 * each draft's images, posts the count and hands the list to draftAdapter. The draft count
 * switches the screen between the list and the empty-state error view. draftAdapter is lateinit
 * and is only set by setupDraftAdapter, which initAdapter calls, so the adapter must exist before
 * a load result arrives. Results from the ad activity send the user to the Drafts or My Ads tab
 * through onMyAdsTabSelector.
 */
package com.talrinia.pm.extended.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.pm.R
import com.talrinia.common.enums.AdManagement_PAGE_TYPE
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.interfaces.StatusBarStyleListener
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.Images
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.AppAlerts
import com.talrinia.pm.extended.ui.activities.AdActivityRevision2
import com.talrinia.pm.extended.ui.adapters.AdManagementAdapterRevision2
import com.talrinia.pm.extended.viewmodels.AdManagementViewmodelRevision2
import com.talrinia.pm.interfaces.OnMyAdsTabSelector
import com.talrinia.pm.ui.adapters.AdManagementBaseAdapter
import com.talrinia.pm.ui.adapters.DraftsAdManagementAdapter
import com.talrinia.pm.ui.fragment.AdManagementBaseFragment
import com.talrinia.pm.viewmodel.AdManagementViewModelBase

open class DraftsAdManagementFragmentRevision2 : AdManagementBaseFragment<AdManagementViewmodelRevision2>(), StatusBarStyleListener {

    companion object {
        /**
         * The query model and page type go into the arguments bundle. The page type is stored as
         * its string form under the base class key.
         */
        @JvmStatic
        fun newInstance(propertySearchQueryModel: PropertySearchQueryModel?, pageType: AdManagement_PAGE_TYPE,
                        onDataRecieved: OnMyAdsTabSelector): DraftsAdManagementFragmentRevision2 {
            val draftsAdManagementFragment = DraftsAdManagementFragmentRevision2()
            val bundle = Bundle()
            bundle.putParcelable("propertySearchQueryModel", propertySearchQueryModel)
            bundle.putString(AdManagementBaseFragment.PAGE_TYPE_KEY, pageType.toString())
            draftsAdManagementFragment.arguments = bundle
            // The listener is held as a field, not in the bundle; if the system recreates the
            // fragment, onAttach takes it back from the holder fragment.
            draftsAdManagementFragment.onMyAdsTabSelector = onDataRecieved
            return draftsAdManagementFragment
        }
    }

    /**
     * This hook builds the revision-2 adapter over mPropertyInfoEntryArrayList. The list set up in
     * initAdapter uses a separate DraftsAdManagementAdapter over mAdInfoArrayList.
     */
    override fun getAdManagementAdapter(): AdManagementBaseAdapter = AdManagementAdapterRevision2(viewModel, activity, mPropertyInfoEntryArrayList, this)

    override fun getViewModel(): Class<AdManagementViewmodelRevision2> = AdManagementViewmodelRevision2::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_drafts_ad_management

    /**
     * getDraftProperties stores this in the view model before loadErrorDetails when no drafts come
     * back.
     */
    override fun getErrorResponseByPropertyType(): ErrorResponse {
        return ErrorResponse.Builder(ErrorResponseEnum.NO_DRAFTS).build()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Empty by default, since this screen hides its firm-state tabs; subclasses can override it.
     */
    open fun updateFirmstatTabsUI(firmstatesMap: HashMap<String, String>) {

    }

    lateinit var draftAdapter: DraftsAdManagementAdapter
    /**
     * Left empty because loading goes through getDraftProperties, from the delayed call and from
     * pull-to-refresh.
     */
    override fun loadPropertiesWithProgressBar() {

    }

    private fun initListeners() {
        // A null or zero count hides the list and shows both error views. Any positive count does
        // the reverse.
        viewModel.draftsCount.observe(viewLifecycleOwner, Observer { integer ->
            if (integer == null || integer == 0) {
                recyclerAdManagement.visibility = View.GONE
                errorViewHelper.setErrorViewVisibility(View.VISIBLE)
                errorLayout?.visibility = View.VISIBLE
            } else {
                recyclerAdManagement.visibility = View.VISIBLE
                errorViewHelper.setErrorViewVisibility(View.GONE)
                errorLayout?.visibility = View.GONE
            }
        })
        // The first load is posted 100 ms later on the current thread's looper. The isAdded check
        // in getDraftProperties covers the fragment being detached by then.
        Handler().postDelayed({getDraftProperties()},100)
        pullToRefreshView.setOnRefreshListener { getDraftProperties() }
    }

    override fun onObserve(event: ViewModelEventsEnum, data: Any?) {}

    override fun onObserve(event: ViewModelEventsEnum, index: Int, data: Any?) {}

    open fun getDraftProperties() {
        // Stops here when the fragment is no longer attached, for example after the delayed post
        // above.
        if (!isAdded) {
            return
        }

        // Each call registers an observer, scoped to the view lifecycle, on the LiveData returned
        // by getPropertiesByUserId.
        viewModel.getPropertiesByUserId().observe(viewLifecycleOwner, Observer { adInfo ->

            // Keep each draft's images in their saved order
            for (k in adInfo?.indices!!) {
                // Images are sorted by ascending order value, so orders 3, 1, 2 become 1, 2, 3.
                // Drafts without an image list are skipped by the safe call.
                adInfo[k]?.imagesList?.sortWith { image1: Images, image2: Images -> image1.order.compareTo(image2.order) }
            }

            pullToRefreshView.setRefreshing(false)
            isViewShimmer(false)
            if (adInfo == null || adInfo.isEmpty()) {

                // A count of zero makes the observer in initListeners show the empty state. The
                // adapter is still given the empty list before the drafts error response is
                // loaded.
                viewModel.draftsCount.postValue(0)
                draftAdapter.setData(adInfo as ArrayList<AdInfo>)
                viewModel.errorResponse = errorResponseByPropertyType
                loadErrorDetails()
            } else {

                viewModel.draftsCount.postValue(adInfo.size)
                draftAdapter.setData(adInfo as ArrayList<AdInfo>)
            }
            // Runs after both branches, so progress is hidden whether or not drafts were found.
            hideProgress()
        })

    }

    override fun initUI() {
        super.initUI()
        mShimmerViewContainer = mView.findViewById(R.id.container_shime)


        hideFirmstates()
        initListeners()
        // horizontalScrollView was already found in hideFirmstates. rgAdStates is lateinit and is
        // only assigned here.
        horizontalScrollView = mView.findViewById(R.id.horizontal_scroll_view)
        rgAdStates = mView.findViewById(R.id.rg_ad_states)
    }

    lateinit var rgAdStates: RadioGroup

    private var horizontalScrollView: HorizontalScrollView? = null
    /**
     * Open so subclasses can show the tabs. Here GONE hides the scroll view so that it takes no
     * space.
     */
    open fun hideFirmstates() {
        horizontalScrollView = mView.findViewById(R.id.horizontal_scroll_view)
        horizontalScrollView?.setVisibility(View.GONE)
    }

    var mAdInfoArrayList = ArrayList<AdInfo>()
    var mCurrentState = "Pending"

    override fun initAdapter() {

        recyclerAdManagement?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A divider is added only when the boolean resource enables it. If the drawable fails to
        // load, the decoration keeps its default divider.
        if (resources.getBoolean(R.bool.show_list_divider)) {
            val dividerId: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.list_divider)
            val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            if (dividerId != null) {
                dividerItemDecoration.setDrawable(dividerId)
            }
            recyclerAdManagement.addItemDecoration(dividerItemDecoration)
        }
        recyclerAdManagement?.adapter = setupDraftAdapter()
    }

    val PROPERTY_INFO_INTENT_KEY = "propertyInfo"
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Sets the base class's PROPERTY_INFO_KEY to "propertyInfo" on every result before any
        // handling.
        PROPERTY_INFO_KEY = PROPERTY_INFO_INTENT_KEY
        if (resultCode == Activity.RESULT_OK && requestCode == ACTION_EDIT_PROPERTY || requestCode == ACTION_ADD_PROPERTY) {
            if (data != null) {
                // upload_later defaults to false, so a result carrying AdInfo but no flag opens My
                // Ads with that ad. A true flag opens Drafts instead.
                val fromPlan = data.getBooleanExtra("upload_later", false)
                if (data.hasExtra("AdInfo") && fromPlan) {
                    onMyAdsTabSelector.onNavigateToDrafts()
                } else if (data.hasExtra("AdInfo") && !fromPlan) {
                    val adInfo = data.getParcelableExtra<AdInfo>("AdInfo")
                    adInfo?.let { onMyAdsTabSelector.onNavigateToMyAds(it) }
                }
            }
        }
    }

    override fun openAddProperty(adInfo: AdInfo?, isEdit: Boolean) {
        super.openAddProperty(adInfo, isEdit)
        // Passes the edit or add request code so that onActivityResult can recognise the result.
        // The activity class comes from getAdActivtiyClass.
        AdActivityRevision2.open(this, adInfo, isEdit, if (isEdit) ACTION_EDIT_PROPERTY else ACTION_ADD_PROPERTY, isDrafts, getAdActivtiyClass())
    }

    open fun setupDraftAdapter(): DraftsAdManagementAdapter {
        // The adapter works on mAdInfoArrayList and uses the view model's currency and area
        // repositories and preference handler.
        draftAdapter = DraftsAdManagementAdapter(viewModel as AdManagementViewModelBase, activity, viewModel.currencyRepository, viewModel.areaRepository,
                viewModel.preferenceHandler, mAdInfoArrayList, object : DraftsAdManagementAdapter.OnClickListener {
            override fun onAdDelete(adInfo: AdInfo?) {
                if (adInfo == null) {
                    return
                }
                // Drafts still in STARTED or UPLOADING status are not deleted; a snackbar is shown
                // instead.
                if (adInfo.apiStatus === ApiStatusEnum.STARTED || adInfo.apiStatus === ApiStatusEnum.UPLOADING) {

                    AppAlerts.showSnack(snackBarAnchorView, context,
                            getString(R.string.cannot_delete_failed_property), getString(R.string.retry_snack_msg),
                            R.color.snack_bar_background, R.color.snack_bar_text)
                } else {
                    val type: String = getString(R.string.STR_DELETE_PROPERTY)
                    val context: FragmentActivity? = activity
                    if (context != null) {
                        // The draft is deleted only locally and only after the user confirms. The
                        // second callback value is ignored.
                        viewModel.showDeletePropertyDialog(context, type) { confirmed, _ ->
                            if (confirmed) {
                                viewModel.deletePropertyInfoLocal(adInfo)
                            }
                        }
                    }
                }
            }

            override fun onAdClick(adInfo: AdInfo?) {
                if (adInfo == null) {
                    return
                }
                // A draft with a propertyId opens in edit mode; one with a null propertyId opens
                // with ACTION_ADD_PROPERTY.
                openAddProperty(adInfo, adInfo.propertyId != null)
            }

            // The long-click and all three upload callbacks do nothing on this screen.
            override fun onAdLongClick(adInfo: AdInfo?) {

            }

            override fun onAdUpload(adInfo: AdInfo?) {

            }

            override fun onAdUploadZameen(adInfo: AdInfo?) {

            }

            override fun onAdUploadOLX(adInfo: AdInfo?) {

            }
        })
        return draftAdapter
    }

    override fun getHeaderDateFormat(): String {
        // The pattern gives a two-digit day, an abbreviated month name and a four-digit year.
        return "dd MMM yyyy"
    }

    override fun getScreenResId(): Int {
        return R.string.drafts_screen_name
    }

    /**
     * Open so that subclasses can launch a different activity; openAddProperty passes this class
     * to AdActivityRevision2.open.
     */
    open fun getAdActivtiyClass(): Class<AdActivityRevision2> {
        return AdActivityRevision2::class.java
    }
}
