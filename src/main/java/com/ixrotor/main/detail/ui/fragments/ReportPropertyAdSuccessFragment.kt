package com.ixrotor.main.detail.ui.fragments

import com.talrinia.browselisting.detail.reportproperty.ui.fragment.ReportAdSuccessFragment

/**
 * This app's "report sent" screen, shown after a listing was reported from its detail screen.
 */
class ReportPropertyAdSuccessFragment : ReportAdSuccessFragment()
