package com.ixrotor.main.detail.ui

import androidx.fragment.app.Fragment
import com.ixrotor.main.detail.ui.fragments.ReportPropertyAdsFragment
import com.talrinia.common.enums.analytics.PageNamesEnum

class SendReportAdActivity : com.talrinia.browselisting.detail.reportproperty.ui.activity.SendReportAdActivity() {
    override val firebaseScreenName: String get() = PageNamesEnum.REPORT_PROPERTY.value

    /**
     * This is a getter, so each read creates a new fragment instance.
     */
    override val sendReportAdsFragmentV1: Fragment get() = ReportPropertyAdsFragment()
}
