/*
 * Plot finder activity that hands the base its own class and a PlotFinderWebViewFragment for a
 * URL. The fragment's title and interacted-from value both fall back to defaults when missing, and
 * an AppViewModel scoped to this activity is created in onCreate after the base setup.
 */
package com.ixrotor.main.detail.ui.detailrevision2

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.views.fragments.PlotFinderWebViewFragment
import com.talrinia.browselisting.detail.ui.activity.PlotFinderActivityBase
import com.talrinia.common.base.BaseWebViewFragment
import com.lamudi.gamoraid.R

class PlotFinderActivityApp : PlotFinderActivityBase() {

    private lateinit var appBaseViewModel: AppViewModel

    override fun getPlotFinderClass(): Class<out PlotFinderActivityBase> {
        return PlotFinderActivityApp::class.java
    }

    override fun getWebContentHolderFragment(url: String?, title: String?): BaseWebViewFragment<*,*> {
        // TextUtils.isEmpty is true for both null and "", so either falls back to the plot finder
        // label.
        val fragmentTitle = if (!TextUtils.isEmpty(title)) title else getString(R.string.str_plot_finder_label)
        // Extra is null when the starting intent did not carry "interacted_from".
        val interactedFrom = intent.getStringExtra("interacted_from")
        // Null and empty both become "", so the fragment always gets a non-null interacted-from
        // value.
        return PlotFinderWebViewFragment.getInstance(url, fragmentTitle, if (interactedFrom != null && interactedFrom.isNotEmpty()) interactedFrom else "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appBaseViewModel = ViewModelProvider(this, viewModelFactory).get(AppViewModel::class.java)
    }
}
