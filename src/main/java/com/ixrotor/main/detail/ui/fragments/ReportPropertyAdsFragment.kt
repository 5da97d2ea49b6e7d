/*
 * Report-ad screen that adds app analytics to the shared report flow. Each time the view is
 * created it builds a bundle of listing fields from SendReportAdViewModel's property info and
 * pushes a report-property page view through the activity-scoped AppViewModel. Sending a report is
 * logged through the same view model with the issue text, and success moves to
 * ReportPropertyAdSuccessFragment.
 */
package com.ixrotor.main.detail.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ixrotor.main.analytics.enums.AnalyticsParamKey
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.utils.AnalyticsBundleUtils
import com.ixrotor.main.utils.PropertyUrlUtils
import com.talrinia.browselisting.detail.reportproperty.ui.fragment.SendReportAdsFragmentV1
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SendReportAdViewModel
import com.talrinia.common.enums.FirebaseEventsEnums
import com.talrinia.common.enums.analytics.FcmEventsEnums
import com.talrinia.common.enums.analytics.PageNamesEnum

class ReportPropertyAdsFragment : SendReportAdsFragmentV1() {

    /**
     * Created lazily on first access from viewModelFactory and shared with other fragments of the
     * same activity, so it may only be read once the fragment is attached.
     */
    private val appBaseViewModel: AppViewModel by activityViewModels { viewModelFactory }

    /**
     * Builds a new bundle on each call, reading the property info held by the report view model at
     * that moment.
     */
    private fun getBundleForPropertyInfo() = Bundle().apply {
        val propertyInfo = (viewModel as SendReportAdViewModel).propertyInfo
        putString(AnalyticsParamKey.LISTING_ID.value,propertyInfo.externalID)
        putString(AnalyticsParamKey.PURPOSE.value, PropertyUrlUtils.getPurpose(propertyInfo.purpose))
        putString(AnalyticsParamKey.PROPERTY_TYPE.value,propertyInfo.typeSlug)
        putString(AnalyticsParamKey.PROPERTY_AREA.value,propertyInfo.area.toString())
        // Room count goes through AnalyticsBundleUtils.getBedCount rather than a plain toString
        // like area and baths.
        putString(AnalyticsParamKey.PROPERTY_BEDS_LIST.value,AnalyticsBundleUtils.getBedCount(propertyInfo.rooms))
        // Price is the only field left out entirely when null; every other key is always written.
        propertyInfo.price?.let { putString(AnalyticsParamKey.PROPERTY_PRICE.value,propertyInfo.price.toString()) }
        putString(AnalyticsParamKey.PROPERTY_BATHS_LIST.value,propertyInfo.baths.toString())
        putString(AnalyticsParamKey.RENT_FREQUENCY.value,propertyInfo.rentFrequency)
        putString(FirebaseEventsEnums.TRUCHECK_ENABLED.value,propertyInfo.isVerified.toString())
        putString(AnalyticsParamKey.WEBSITE_SECTION.value,"property")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The bundle is built and the event pushed before super creates the view, so every view
        // creation, such as returning from the back stack, pushes another page view.
        val bundle = getBundleForPropertyInfo()
        appBaseViewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW, PageNamesEnum.REPORT_PROPERTY, null, null, bundle)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getReportAdSuccessFragment(): ReportPropertyAdSuccessFragment {
        // A new success fragment instance is returned on each call.
        return ReportPropertyAdSuccessFragment()
    }

    override fun logSendReportEvent(issue: String) {
        // Passes the chosen issue text together with the current property info to AppViewModel for
        // logging.
        appBaseViewModel.logSendReportEvent(issue,(viewModel as SendReportAdViewModel).propertyInfo)
    }
}
