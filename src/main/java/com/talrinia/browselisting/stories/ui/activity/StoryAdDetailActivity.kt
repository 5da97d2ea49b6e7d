/*
 * Shows a swipeable list of story ads in a ViewPager2, launched for a result with the ad list and
 * a starting index passed as intent extras. onCreate reads the extras into fields and hands the
 * search query to the view model. It then builds the adapter, registers a scroll-idle callback and
 * schedules a first-run tutorial check. Pages move by swipe, by nextStory/previousStory, or
 * through the fake-drag helpers. On back or up, the current page, the favourite id lists and the
 * deletion flag are written into the intent and returned as RESULT_OK.
 */
package com.talrinia.browselisting.stories.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AnimationUtils

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.talrinia.browselisting.R
import com.talrinia.browselisting.stories.ui.adapter.StoriesViewPager2Adapter
import com.talrinia.browselisting.stories.viewmodel.StoryAdDetailViewModelBase
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.FirstRunWizardEnum
import com.talrinia.common.model.Agency
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.ui.AdInfo

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

open class StoryAdDetailActivity<VM : StoryAdDetailViewModelBase> : BaseActivity<VM, ViewDataBinding>() {

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance of this activity and
         * its subclasses; it is copied into the result under STORY_DELETED.
         */
        var isStoryDeleted = false
        const val UPDATE_TO_POSITION = "UPDATE_TO_POSITION"
        const val LISTING_POSITION = "listing_index"
        const val FAVORITE_LIST = "FAVORITE_LIST"
        const val UN_FAVOURITE_LIST = "UN_FAVORITE_LIST"
        const val STORY_DELETED = "STORY_DELETED"
        const val IS_MY_STORY = "is_my_story"
        const val IS_FROM_STORY_POSTED = "is_from_story_posted"

        /**
         * Result goes to the fragment; IS_MY_STORY and IS_FROM_STORY_POSTED are not set, so
         * onCreate reads both as false. className lets a subclass be launched instead of this
         * class.
         */
        @JvmStatic
        fun open(fragment: Fragment, model: PropertySearchQueryModel?,
                 propertyInfoList: List<AdInfo>,
                 propertyPosition: Int, REQUEST_TRANSITION: Int,
                 className: Class<out StoryAdDetailActivity<*>>) {
            val intent = Intent(fragment.context, className)
            intent.putExtra("propertySearchQueryModel", model)
            // The cast requires the caller to pass a real ArrayList; any other List implementation
            // throws ClassCastException here.
            intent.putParcelableArrayListExtra("adInfoList", propertyInfoList as ArrayList<AdInfo>)
            intent.putExtra(LISTING_POSITION, propertyPosition)
            fragment.startActivityForResult(intent, REQUEST_TRANSITION)
        }

        @JvmStatic
        fun open(activity: Activity, model: PropertySearchQueryModel?,
                 propertyInfoList: List<AdInfo>,
                 propertyPosition: Int, REQUEST_TRANSITION: Int, isMyStory: Boolean,
                 isFromStoryPosted: Boolean, className: Class<out StoryAdDetailActivity<*>>) {
            val intent = Intent(activity, className)
            intent.putExtra("propertySearchQueryModel", model)
            intent.putParcelableArrayListExtra("adInfoList", propertyInfoList as ArrayList<AdInfo>)
            intent.putExtra(LISTING_POSITION, propertyPosition)
            intent.putExtra(IS_MY_STORY, isMyStory)
            intent.putExtra(IS_FROM_STORY_POSTED, isFromStoryPosted)
            activity.startActivityForResult(intent, REQUEST_TRANSITION)
        }
    }

    override fun getStatusBarBgColor(): Int {
        return com.talrinia.browselisting.R.color.black
    }

    /**
     * Chooses which animation pair openingTransition applies on every resume.
     */
    var isTransitionWhenResult = false

    fun getStoriesData(): ArrayList<AdInfo> {
        return storyArrayList
    }

    private var guidedViewOverlay: View? = null


    fun getActivityName(): Class<StoryAdDetailActivity<*>> {
        return StoryAdDetailActivity::class.java
    }

    override fun getViewModel(): Class<VM> {
        // Unchecked cast that always returns the base view model class, so a subclass with a more
        // specific VM gets the base type unless it overrides this.
        return StoryAdDetailViewModelBase::class.java as Class<VM>
    }


    lateinit var adapter: StoriesViewPager2Adapter


    override fun getLayoutRes(): Int {
        return R.layout.activity_story_ad_detail
    }

    var storyArrayList = ArrayList<AdInfo>()

    /**
     * Returned to the caller as FAVORITE_LIST and UN_FAVOURITE_LIST in setResultIntent.
     */
    var favouritesExternalIdsList = ArrayList<String>()
    var unFavouritesExternalIdsList = ArrayList<String>()
    var isMyProperty = false
    var isFromStoryPostedActivity = false
    lateinit var propertySearchQueryModel: PropertySearchQueryModel


    lateinit var viewPager: ViewPager2

    /**
     * Starting index from the extras, sent back unchanged under LISTING_POSITION so the caller can
     * compare it with UPDATE_TO_POSITION.
     */
    var propertyInfoListPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        // Missing extras fall back to an empty list and a default query model, so later code never
        // sees null here.
        storyArrayList = intent.getParcelableArrayListExtra("adInfoList") ?: arrayListOf()
        propertySearchQueryModel = intent.getParcelableExtra("propertySearchQueryModel")
            ?: PropertySearchQueryModel()
        viewModel.setSearchQueryModel(propertySearchQueryModel)
        propertyInfoListPosition = intent.getIntExtra(LISTING_POSITION, 0);
        isMyProperty = intent.getBooleanExtra(IS_MY_STORY, false)
        isFromStoryPostedActivity = intent.getBooleanExtra(IS_FROM_STORY_POSTED, false)
        // initAdapter must run first: it assigns the lateinit viewPager, which the scroll listener
        // and the tutorial both use.
        initAdapter();
        initViewPagerScrollListener();
        initTutorialUX()
    }

    open fun initAdapter() {
        viewPager = findViewById(R.id.androidStoryView)
        adapter =
            StoriesViewPager2Adapter(
                this,
                getStoriesData()
            )
        viewPager.setAdapter(adapter)
        viewPager.setCurrentItem(propertyInfoListPosition, false)
    }


    private fun initTutorialUX() {
        val stubTutorialView =
            findViewById<ViewStub>(R.id.stub_tutorial_view);
        // Checked 200 ms later. The tutorial appears only when the wizard flag is unset and the
        // story is not the user's own; with isMyProperty true it is skipped even on first run.
        stubTutorialView.postDelayed({
            //show tutorial if not shown yet
            if (!viewModel.isFirstRunWizardShown(FirstRunWizardEnum.STORY_AD_VIEW_DETAIL_TAG.value)
                && !isMyProperty
            ) {
                // Swiping is blocked until the overlay is tapped away, where it is re-enabled.
                viewPager.setUserInputEnabled(false)
                inflateTutorialStub()
            } else {
                stubTutorialView.visibility = View.GONE
                // The skip path ends the same way as dismissing the tutorial: the view model is
                // told to show its progress view.
                viewModel.isShowProgressView.postValue(true);
            }


        }, 200L)

    }

    /**
     * Must run at most once per activity. After inflate the stub is removed from the hierarchy, so
     * a second findViewById for it returns null.
     */
    open fun inflateTutorialStub() {
        val stubTutorialView =
            findViewById<ViewStub>(R.id.stub_tutorial_view);
        stubTutorialView.layoutResource = R.layout.layout_story_ad_tutorial
        guidedViewOverlay = stubTutorialView.inflate();


        //add animation to guided overlay
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in)
        animation.duration = 1500
        guidedViewOverlay?.startAnimation(animation)

        blurView = guidedViewOverlay?.findViewById(R.id.blurView)

        val radius = 20f

        // blur the window content behind the tutorial overlay
        val rootView = window?.decorView;
        val windowBackground = rootView?.findViewById<ViewGroup>(android.R.id.content)
        val frameClearDrawable = rootView?.background

        if (windowBackground != null) {
            // Blurs the activity content behind the overlay at radius 20. The decor view's
            // background fills transparent areas, and auto-update keeps the blur live while the
            // content underneath changes.
            blurView?.setupWith(windowBackground)
                ?.setFrameClearDrawable(frameClearDrawable)
                ?.setBlurAlgorithm(RenderScriptBlur(this))
                ?.setBlurRadius(radius)
                ?.setBlurAutoUpdate(true)
        }

        val group = guidedViewOverlay?.findViewById<ViewGroup>(R.id.cv_main)
        // Tapping the card stores the wizard flag, so the delayed check in initTutorialUX skips
        // the tutorial on later launches. It then hides the overlay and restores swiping.
        group?.setOnClickListener {
            viewModel.setFirstRunWizardShown(
                FirstRunWizardEnum.STORY_AD_VIEW_DETAIL_TAG.value,
                true
            )
            group.removeAllViews()
            guidedViewOverlay?.visibility = View.GONE
            group.visibility = View.GONE
            viewPager.setUserInputEnabled(true)
            viewModel.isShowProgressView.postValue(true);
        }

    }


    private var blurView: BlurView? = null


    override fun getFirebaseScreenName(): String {
        return ""
    }


    /**
     * The result must be set before super finishes the activity, or the caller would not receive
     * it.
     */
    override fun onBackPressed() {
        setResultIntent();
        super.onBackPressed()
    }


    override fun onSupportNavigateUp(): Boolean {
        setResultIntent()
        return super.onSupportNavigateUp()
    }

    /**
     * Reuses the launching intent, so the original extras such as adInfoList also go back
     * alongside the new keys.
     */
    private fun setResultIntent() {
        with(intent) {
            putExtra(UPDATE_TO_POSITION, viewPager.currentItem)
            putExtra(LISTING_POSITION, propertyInfoListPosition)
            putExtra(FAVORITE_LIST, favouritesExternalIdsList)
            putExtra(UN_FAVOURITE_LIST, unFavouritesExternalIdsList)
            putExtra(STORY_DELETED, isStoryDeleted)
        }
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Any fake drag is ended first so it does not conflict with the jump. On the last page the
     * activity closes as if back were pressed: with 5 stories at index 4, the check 4 < 4 fails
     * and the result is returned.
     */
    fun nextStory() {
        endFakeDrag()
        val n = viewPager.currentItem
        if (n < storyArrayList.size - 1) {
            viewPager.setCurrentItem(n + 1, true)
        } else {
            onBackPressed()
        }
    }

    /**
     * On the first page this does nothing.
     */
    fun previousStory() {
        endFakeDrag()
        val n = viewPager.currentItem
        if (n > 0) {
            viewPager.setCurrentItem(n - 1, true)
        }
    }


    private fun initViewPagerScrollListener() {
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Fires whenever scrolling settles, whether after a swipe or a programmatic
                // setCurrentItem.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    viewModel.setScrollValue(true)
                }
            }
        })
    }



    fun isViewPagerDragging(): Boolean {
        return viewPager.isFakeDragging()
    }

    /**
     * A fake drag is a sequence: beginFakeDrag, then one or more createFakeDrag pixel offsets,
     * then endFakeDrag.
     */
    fun beginFakeDrag() {
        viewPager.beginFakeDrag()
    }

    fun createFakeDrag(dragPx: Float) {
        viewPager.fakeDragBy(dragPx)
    }

    /**
     * Only ends a drag that is in progress, so nextStory and previousStory can call it
     * unconditionally.
     */
    fun endFakeDrag() {
        if (viewPager.isFakeDragging) {
            viewPager.endFakeDrag()
        }
    }

    fun isFirstStory(): Boolean {
        return viewPager.currentItem == 0
    }


    /**
     * Empty hook for subclasses.
     */
    open fun openSearchActivity(agency: Agency) {

    }

    /**
     * Runs on every resume, including a return from a child activity, so isTransitionWhenResult
     * picks a slide-out-down exit instead of the slide-up entry.
     */
    open fun openingTransition() {
        if (isTransitionWhenResult) {
            overridePendingTransition(R.anim.slide_no_change, R.anim.slide_out_down)
        } else {
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change)
        }
    }

    /**
     * Applied on every pause, using the same pair as the normal opening.
     */
    open fun exitTransition() {
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change)

    }

    override fun onResume() {
        super.onResume()
        openingTransition()
    }

    override fun onPause() {
        super.onPause()
        exitTransition()
    }

}
