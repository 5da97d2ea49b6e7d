/*
 * Sets up the shared report-ad screen with this module's analytics screen name and its own report
 * form fragment.
 */
package com.ixrotor.main.detail.ui

import androidx.fragment.app.Fragment
import com.ixrotor.main.detail.ui.fragments.ReportPropertyAdsFragment
import com.talrinia.common.enums.analytics.PageNamesEnum

class SendReportAdActivity : com.talrinia.browselisting.detail.reportproperty.ui.activity.SendReportAdActivity() {
    override fun getFirebaseScreenName(): String = PageNamesEnum.REPORT_PROPERTY.value

    /**
     * Each call creates a new fragment instance.
     */
    override fun getSendReportAdsFragmentV1(): Fragment = ReportPropertyAdsFragment()
}
