/*
 * Shows the confirmation screen after a story ad is posted, with a playing animation, a preview
 * button and done and close buttons. Callers start it through open, which packs the StoryInfo and
 * AdInfo into intent extras and starts it for a result. onCreate unpacks them into fields and into
 * the view model before building the UI. Done, close and back all finish with RESULT_OK, while
 * preview opens the story screen through the overridable openStoryActivity and logs a preview
 * event.
 */
package com.talrinia.pm.adstories.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.ids.resources.LayoutIds
import app.ids.resources.ViewIds
import com.airbnb.lottie.LottieAnimationView
import com.talrinia.browselisting.stories.ui.activity.StoryAdDetailActivity
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.model.story.StoryInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.pm.adstories.viewmodel.PostStoryAdViewModel

open class StoryAdPostedActivity : BaseActivity<PostStoryAdViewModel, ViewDataBinding>(),
    View.OnClickListener {

    var storyInfo: StoryInfo? = null
    var adInfo: AdInfo? = null

    private var btnPreview: TextView? = null
    private var btnDone: TextView? = null
    private var ivClose: ImageView? = null
    private var lottieAnimationView: LottieAnimationView? = null


    companion object {
        /**
         * className lets subclasses launch themselves; the extra keys must match the ones read
         * back in onCreate.
         */
        fun open(activity: Activity, requestCode: Int, storyInfo: StoryInfo?, adInfo: AdInfo?, className: Class<out StoryAdPostedActivity>) {
            val intent = Intent(activity, className)
            intent.putExtra("StoryAdInfo", storyInfo)
            intent.putExtra("AdInfo", adInfo)
            activity.startActivityForResult(intent, requestCode)

        }
    }

    override fun getLayoutRes(): Int {
        return LayoutIds.activity_story_ad_posted
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Either extra may be absent, which leaves the field null and the view model untouched for
        // that value.
        storyInfo = if (intent.extras != null) (intent.extras!!.getParcelable("StoryAdInfo") as StoryInfo?) else null
        adInfo = if (intent.extras != null) (intent.extras!!.getParcelable("AdInfo") as AdInfo?) else null
        adInfo?.let {
           viewModel.adInfo = it
        }
        // Runs after the adInfo assignment so the story attaches to the ad passed in; without an
        // AdInfo extra it attaches to whatever adInfo the view model already holds.
        storyInfo?.let {
            viewModel.adInfo.storyInfo = it
        }
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        initUI()
    }

    override fun getViewModel(): Class<PostStoryAdViewModel>? {
        return PostStoryAdViewModel::class.java
    }

    override fun getFirebaseScreenName(): String {
        return localClassName
    }

    fun initUI() {
        btnDone = findViewById(ViewIds.btn_done)
        btnPreview = findViewById(ViewIds.btn_preview)
        ivClose = findViewById(ViewIds.iv_close)
        lottieAnimationView = findViewById(ViewIds.lottie_animation_view)
        lottieAnimationView?.playAnimation()
        btnPreview?.setOnClickListener(this)
        btnDone?.setOnClickListener(this)
        ivClose?.setOnClickListener(this)
    }

    /**
     * Opens the posted story as buyers see it, marked as the seller's own (its photos are the
     * story's). Subclasses may open another story screen.
     */
    open fun openStoryActivity(requestCode: Int) {
        // With no AdInfo nothing opens; the ad is passed as a one-item list that starts at index
        // 0.
        adInfo?.let { StoryAdDetailActivity.open(this, null, arrayListOf(it), 0, requestCode, true, true, StoryAdDetailActivity::class.java) }
    }

    override fun onClick(view: View?) {
        if (view?.id == ViewIds.btn_done || view?.id == ViewIds.iv_close) {
            onBackPressed()
        } else if (view?.id == ViewIds.btn_preview) {
            // Logs after launching, using the StoryInfo extra, which may be null.
            openStoryActivity(0)
            viewModel.logPreviewStoryAdEvent(storyInfo)
        }
    }

    override fun onBackPressed() {
        // Set before finishing so the caller's onActivityResult gets RESULT_OK for done, close and
        // back alike.
        setResult(RESULT_OK)
        finish()
        super.onBackPressed()
    }
}
