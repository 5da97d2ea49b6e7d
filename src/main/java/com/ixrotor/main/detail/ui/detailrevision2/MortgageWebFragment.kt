/*
 * Mortgage web page fragment: it points the base at MortgageActivityApp, uses the
 * fragment_mortgage_web layout and a BaseWebViewViewModel, and is built through getInstance, which
 * packs the URL and title into its arguments.
 */
package com.ixrotor.main.detail.ui.detailrevision2

import android.os.Bundle
import com.talrinia.browselisting.detail.ui.activity.MortgageWebViewFragmentBase
import com.talrinia.common.viewmodel.BaseWebViewViewModel
import com.lamudi.gamoraid.R

class MortgageWebFragment :
    MortgageWebViewFragmentBase<BaseWebViewViewModel>() {

    override fun getMortgageClasss(): Class<out MortgageActivityApp> {
        return MortgageActivityApp::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_mortgage_web
    }

    override fun getViewModel(): Class<BaseWebViewViewModel> {
        return BaseWebViewViewModel::class.java
    }

    companion object {

        /**
         * Null url or title is stored as a null entry under its key rather than being left out.
         */
        fun getInstance(resourceUrl: String?, title: String?): MortgageWebFragment {
            val arguments = Bundle()
            arguments.putString("url_to_load", resourceUrl)
            arguments.putString("title", title)
            val frag = MortgageWebFragment()
            frag.arguments = arguments
            return frag
        }
    }
}
