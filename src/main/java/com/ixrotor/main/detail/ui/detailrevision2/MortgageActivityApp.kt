/*
 * Supplies the app-side parts the mortgage activity base asks for: this activity's own class, the
 * MortgageWebFragment that shows a given URL under a title, and an AppViewModel. The view model is
 * created in onCreate right after the base has set itself up, using the base's viewModelFactory.
 */
package com.ixrotor.main.detail.ui.detailrevision2

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.ixrotor.main.base.AppViewModel
import com.talrinia.browselisting.detail.ui.activity.MortgageActivityBase
import com.talrinia.common.base.BaseWebViewFragment
import com.lamudi.gamoraid.R

class MortgageActivityApp : MortgageActivityBase() {

    private lateinit var appBaseViewModel: AppViewModel

    override fun getMortgageClass(): Class<out MortgageActivityBase> {
        return MortgageActivityApp::class.java
    }

    override fun getWebContentHolderFragment(
        urlToLoad: String,
        title: String
    ): BaseWebViewFragment<*, *> {
        // Only an empty title ("") falls back to the mortgage title resource; a title of spaces is
        // still kept.
        val fragmentTitle =
            if (!TextUtils.isEmpty(title)) {
                title
            } else {
                getString(R.string.title_mortgage_str)
            }
        return MortgageWebFragment.getInstance(urlToLoad, fragmentTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity; as a lateinit field it throws if read before onCreate has run.
        appBaseViewModel = ViewModelProvider(this, viewModelFactory).get(AppViewModel::class.java)
    }
}
