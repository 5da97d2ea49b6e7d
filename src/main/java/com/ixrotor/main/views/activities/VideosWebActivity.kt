/*
 * Shows videos in the shared web-view screen. The open method starts it for a result, with the URL
 * and title in the intent. The base activity gets a YouTube web-view fragment whose title is
 * always the videos heading string.
 */
package com.ixrotor.main.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.ixrotor.main.base.AppViewModel
import com.ixrotor.main.views.fragments.YoutubeWebViewFragment
import com.talrinia.common.base.BaseWebViewActivity
import com.talrinia.common.base.BaseWebViewFragment
import com.lamudi.gamoraid.R

class VideosWebActivity : BaseWebViewActivity() {

    companion object {
        /**
         * With a null activity the intent is still built, but nothing is started.
         */
        fun open(activity: Activity?,title : String?, url: String?,requestCode: Int) {
            val intent = Intent(activity, VideosWebActivity::class.java)
            intent.putExtra(BaseWebViewActivity.URL_TO_LOAD, url)
            intent.putExtra(BaseWebViewActivity.WEBPAGE_TITLE, title)
            activity?.startActivityForResult(intent, requestCode)
        }
    }

    private var appBaseViewModel: AppViewModel? = null


    override fun getWebContentHolderFragment(urlToLoad: String, title: String): BaseWebViewFragment<*, *> {
        return YoutubeWebViewFragment.getInstance(urlToLoad, getString(R.string.home_lbl_videos_heading))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        appBaseViewModel =
                ViewModelProviders.of(this, viewModelFactory)
                        .get(AppViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    /**
     * No analytics screen name is supplied from this screen.
     */
    override fun getFirebaseScreenName(): String? = null
}
