/*
 * Shows one plan full screen with a slider whose pages depend on the chosen view type. onCreate
 * reads the plan, start page, view type and title from the intent, sets up the view-type switch,
 * then builds the pages. Each switch of view type stores the new type and rebuilds the slider from
 * the first page. Every way out goes through finishWithPosition, so the caller always gets back
 * the page and view type last shown, with RESULT_OK for close or back and RESULT_FIRST_USER for
 * "more floor plans".
 */
package com.talrinia.browselisting.floorplan.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.talrinia.browselisting.R
import com.talrinia.browselisting.floorplan.ui.adapter.FloorPlanImageViewPagerAdapter
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanViewModel
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.model.FloorPlan

/**
 * A floor plan's pictures full screen: swipe between them, switch 2D / 3D / live 3D where the plan
 * has them, close to go back to the page and view the caller was on (the result carries them:
 * "view_pager_position" and "floor_plan_view_tpye"). "More floor plans" shows when the listing
 * has its own floor plans and closes with RESULT_FIRST_USER.
 */
open class FloorPlanFullImageActivity : BaseActivity<FloorPlanViewModel, ViewDataBinding>(),
    FloorPlanImageFragment.OnFloorPlanSliderImageClickListener {

    protected var mFloorPlan: FloorPlan? = null
    /**
     * Holds the view type currently shown; it is read each time the pages are rebuilt and returned
     * to the caller on finish.
     */
    private var viewType: String = FloorPlanImageFragment.VIEW_TYPE_2D_IMAGE
    private var pager: ViewPager? = null
    /**
     * Kept so updateCount can read the page count of the adapter now in the slider.
     */
    private var pagerAdapter: FloorPlanImageViewPagerAdapter? = null
    private var tvCount: TextView? = null

    override fun getLayoutRes(): Int = R.layout.activity_floor_plan_full_image

    override fun getViewModel(): Class<FloorPlanViewModel> = FloorPlanViewModel::class.java

    override fun getFirebaseScreenName(): String = SCREEN_NAME

    override fun isToNotUseViewBinding(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFloorPlan = intent.getParcelableExtra(EXTRA_FLOOR_PLAN)
        viewType = intent.getStringExtra(EXTRA_VIEW_TYPE) ?: FloorPlanImageFragment.VIEW_TYPE_2D_IMAGE
        // Hands the intent flag to the view model before anything else on the screen is set up.
        viewModel.setFromRail(intent.getBooleanExtra(EXTRA_IS_FROM_RAIL, false))
        // An explicit title from the caller wins over the plan's own title.
        findViewById<TextView>(R.id.tv_floor_plan_title)?.text = intent.getStringExtra(EXTRA_TITLE) ?: mFloorPlan?.title
        findViewById<View>(R.id.iv_floor_plan_close)?.setOnClickListener { finishWithPosition(Activity.RESULT_OK) }
        findViewById<View>(R.id.btn_more_floor_plans)?.apply {
            // The button shows only when the caller passes hasFloorPlans true; the detail screen
            // always passes false.
            visibility = if (intent.getBooleanExtra(EXTRA_HAS_FLOOR_PLANS, false)) View.VISIBLE else View.GONE
            setOnClickListener { finishWithPosition(Activity.RESULT_FIRST_USER) }
        }
        tvCount = findViewById(R.id.tv_floor_plan_count)
        pager = findViewById(R.id.vp_floor_plan_images)
        // Runs before showPages because it settles viewType, which decides what the first pages
        // show.
        setUpViewTypes()
        showPages(intent.getIntExtra(EXTRA_POSITION, 0))
    }

    private fun setUpViewTypes() {
        val group = findViewById<RadioGroup>(R.id.rg_floor_plan_view_type) ?: return
        val plan = mFloorPlan
        // The 3D choice shows only if at least one picture has a 3D image, and live 3D only if the
        // plan has models; with neither, the whole switch is hidden and only 2D pages show.
        val has3d = plan?.floorPlanImage?.any { it.image3D != null } == true
        val hasLive = plan?.floorPlanModels?.isNotEmpty() == true
        findViewById<View>(R.id.rb_floor_plan_3d)?.visibility = if (has3d) View.VISIBLE else View.GONE
        findViewById<View>(R.id.rb_floor_plan_3d_live)?.visibility = if (hasLive) View.VISIBLE else View.GONE
        group.visibility = if (has3d || hasLive) View.VISIBLE else View.GONE
        // The starting type is checked before the listener is attached, so this selection does not
        // trigger showPages(0) and lose the start page from the intent.
        group.check(
            when (viewType) {
                FloorPlanImageFragment.VIEW_TYPE_3D_IMAGE -> R.id.rb_floor_plan_3d
                FloorPlanImageFragment.VIEW_TYPE_3D_LIVE -> R.id.rb_floor_plan_3d_live
                else -> R.id.rb_floor_plan_2d
            }
        )
        group.setOnCheckedChangeListener { _, checkedId ->
            viewType = when (checkedId) {
                R.id.rb_floor_plan_3d -> FloorPlanImageFragment.VIEW_TYPE_3D_IMAGE
                R.id.rb_floor_plan_3d_live -> FloorPlanImageFragment.VIEW_TYPE_3D_LIVE
                else -> FloorPlanImageFragment.VIEW_TYPE_2D_IMAGE
            }
            // A new view type always restarts at the first page.
            showPages(0)
        }
    }

    private fun showPages(position: Int) {
        val viewPager = pager ?: return
        // true means full screen, so pictures are fitted whole rather than cropped.
        val adapter = FloorPlanImageViewPagerAdapter(
            supportFragmentManager,
            mFloorPlan?.floorPlanImage ?: emptyList(),
            mFloorPlan?.floorPlanModels,
            true,
            viewType
        )
        adapter.setListener(this)
        pagerAdapter = adapter
        viewPager.adapter = adapter
        // Each rebuild attaches a fresh listener; clearing first keeps only one updating the
        // counter.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateCount(position)
            }
        })
        // A start page outside the pages is ignored, and the counter then shows the slider's
        // current page.
        if (position in 0 until adapter.count) viewPager.setCurrentItem(position, false)
        updateCount(viewPager.currentItem)
    }

    private fun updateCount(position: Int) {
        val count = pagerAdapter?.count ?: 0
        // Shows the zero-based page plus one: page 2 of 4 passes 3 and 4; with no pages the
        // counter is blank.
        tvCount?.text = if (count > 0) getString(R.string.floor_plan_image_count, position + 1, count) else ""
    }

    private fun finishWithPosition(resultCode: Int) {
        setResult(resultCode, Intent().apply {
            // These two keys are what callers read back; the detail screen uses
            // "view_pager_position" to restore its page.
            putExtra("view_pager_position", pager?.currentItem ?: 0)
            putExtra("floor_plan_view_tpye", viewType)
        })
        // Finishing after the transition lets a shared-element entry play in reverse on the way
        // back.
        supportFinishAfterTransition()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back sends the same result as the close button instead of a plain cancel.
        finishWithPosition(Activity.RESULT_OK)
    }

    override fun onFloorPlanSliderImageClick() {
        // Already full screen: a tap toggles the controls.
        val controls = findViewById<View>(R.id.ll_floor_plan_controls) ?: return
        controls.visibility = if (controls.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    companion object {
        private const val SCREEN_NAME = "floor_plan_full_image"
        private const val EXTRA_FLOOR_PLAN = "floor_plan"
        private const val EXTRA_POSITION = "position"
        private const val EXTRA_VIEW_TYPE = "floor_plan_view_type"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_HAS_FLOOR_PLANS = "has_floor_plans"
        private const val EXTRA_IS_FROM_RAIL = "is_from_rail"

        @JvmStatic
        fun newIntent(
            context: Context?,
            floorPlan: FloorPlan?,
            position: Int,
            viewType: String?,
            title: String?,
            hasFloorPlans: Boolean,
            isFromRail: Boolean,
            clazz: Class<out FloorPlanFullImageActivity>
        ): Intent = Intent(context, clazz).apply {
            // A null viewType is stored as such, and onCreate then falls back to 2D.
            putExtra(EXTRA_FLOOR_PLAN, floorPlan)
            putExtra(EXTRA_POSITION, position)
            putExtra(EXTRA_VIEW_TYPE, viewType)
            putExtra(EXTRA_TITLE, title)
            putExtra(EXTRA_HAS_FLOOR_PLANS, hasFloorPlans)
            putExtra(EXTRA_IS_FROM_RAIL, isFromRail)
        }
    }
}
