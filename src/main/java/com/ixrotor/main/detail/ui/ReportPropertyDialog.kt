/*
 * Adapts the shared report-property bottom sheet: it adds itself through a transaction that
 * tolerates state loss, substitutes a generic server error for a missing message, uses
 * descriptions directly as keys and supplies SendReportAppViewModel.
 */
package com.ixrotor.main.detail.ui

import androidx.fragment.app.FragmentManager
import com.ixrotor.main.viewmodels.SendReportAppViewModel
import com.talrinia.browselisting.detail.reportproperty.viewmodel.SendReportAdViewModel
import com.talrinia.browselisting.detailrevision2.ReportPropertyBottomSheet
import com.talrinia.common.util.Logger
import com.talrinia.locations.R

/**
 * Every parameter has a default, so the sheet can also be built with no arguments.
 */
class ReportPropertyDialog constructor(propertyId: String = "", userName: String = "", email: String = "", phone: String? = null, reportPropertyOptions: MutableList<String> = mutableListOf(), showOtherOption: Boolean = false, reportCallback: (p1: String?, p2: String?, p3: String?, p4: String?) -> Unit = { _, _, _, _ -> }) : ReportPropertyBottomSheet(propertyId, userName, email, phone, reportPropertyOptions, showOtherOption, reportCallback) {
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // A state-loss commit keeps the sheet from throwing when it is shown after state has
            // been saved; any other failure is logged and the sheet stays hidden.
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            Logger.logCrashlyticsException(e)
        }
    }

    override fun evaluateErrorMessage(errorMessage: String?): String {
        // A null message falls back to the server-not-reachable string.
        return errorMessage ?: getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR)
    }

    override fun getKey(desc: String): String {
        return desc
    }

    override fun getViewModel(): Class<out SendReportAdViewModel?> {
        return SendReportAppViewModel::class.java
    }
}
