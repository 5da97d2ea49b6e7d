/*
 * Builds the detail screen in two passes: onCreate reads the plan and start page from the intent
 * and calls show, then show runs again when the floor-plan detail call returns the same plan by
 * id. show rebuilds the whole slider each time, so the page-change listener and the counter text
 * always match the current adapter. A tap on a page calls back into onFloorPlanSliderImageClick,
 * which opens the full-image screen for the page in view, and onActivityResult moves the slider to
 * the page the user left there.
 */
package com.talrinia.browselisting.floorplan.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.talrinia.browselisting.R
import com.talrinia.browselisting.floorplan.ui.adapter.FloorPlanImageViewPagerAdapter
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanViewModel
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.model.FloorPlan

/**
 * One floor plan of the floor-plan search: its title and type, and its pictures in a slider
 * (starting at the one tapped in the list). The plan is shown at once from the list and then
 * refreshed from the floor-plan API; a tap on a picture opens it full screen.
 */
open class FloorPlanDetailActivity : BaseActivity<FloorPlanViewModel, ViewDataBinding>(),
    FloorPlanImageFragment.OnFloorPlanSliderImageClickListener {

    /**
     * Starts as the plan passed in the intent and is replaced by the refreshed copy from the API,
     * so the full-image screen gets the newest data.
     */
    protected var mFloorPlan: FloorPlan? = null
    private var pager: ViewPager? = null
    private var tvCount: TextView? = null

    override fun getLayoutRes(): Int = R.layout.activity_floor_plan_detail

    override fun getViewModel(): Class<FloorPlanViewModel> = FloorPlanViewModel::class.java

    override fun getFirebaseScreenName(): String = SCREEN_NAME

    override fun isToNotUseViewBinding(): Boolean = true

    /** The full-image screen this flavour opens. */
    protected open fun getFloorPlanFullImageClass(): Class<out FloorPlanFullImageActivity> =
        FloorPlanFullImageActivity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no plan in the intent, the title and type stay empty, the slider has no pages and
        // no detail call is made.
        mFloorPlan = intent.getParcelableExtra(EXTRA_FLOOR_PLAN)
        pager = findViewById(R.id.vp_floor_plan_images)
        tvCount = findViewById(R.id.tv_floor_plan_count)
        findViewById<View>(R.id.iv_floor_plan_back)?.setOnClickListener { supportFinishAfterTransition() }
        // Shows the list's copy at once at the tapped page, so the screen is filled before the
        // network answers.
        show(mFloorPlan, intent.getIntExtra(EXTRA_POSITION, 0))
        // Only a non-empty id is fetched; the refreshed plan is found by matching that id in the
        // returned tree's floorPlans, and a tree without it changes nothing.
        mFloorPlan?.id?.takeIf { it.isNotEmpty() }?.let { id ->
            viewModel.getFloorPlanDetail(id).observe(this) { tree ->
                tree?.floorPlans?.firstOrNull { it.id == id }?.let { fresh ->
                    mFloorPlan = fresh
                    // Passes the page now in view rather than the intent's page, so a refresh does
                    // not move the user back.
                    show(fresh, pager?.currentItem ?: 0)
                }
            }
        }
    }

    private fun show(plan: FloorPlan?, position: Int) {
        findViewById<TextView>(R.id.tv_floor_plan_title)?.text = plan?.title
        findViewById<TextView>(R.id.tv_floor_plan_type)?.text = plan?.let {
            // Joins the two type parts with a space, skipping empty ones: "Type" and "B" give
            // "Type B", while "" and "B" give "B".
            listOf(it.typeIdentifier, it.typeIdentifierValue).filter { part -> part.isNotEmpty() }.joinToString(" ")
        }
        val viewPager = pager ?: return
        // false means not full screen, so the page fragments crop pictures to fill; the slider
        // always shows the 2D view here.
        val adapter = FloorPlanImageViewPagerAdapter(
            supportFragmentManager,
            plan?.floorPlanImage ?: emptyList(),
            plan?.floorPlanModels,
            false,
            FloorPlanImageFragment.VIEW_TYPE_2D_IMAGE
        )
        adapter.setListener(this)
        viewPager.adapter = adapter
        // show can run more than once; without clearing, each rebuild would leave an old listener
        // updating the counter with an old count.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateCount(position, adapter.count)
            }
        })
        // A start page outside the pictures (say 5 with 3 pictures) is ignored and the slider
        // stays where the adapter left it.
        if (position in 0 until adapter.count) viewPager.setCurrentItem(position, false)
        updateCount(viewPager.currentItem, adapter.count)
    }

    private fun updateCount(position: Int, count: Int) {
        // Pages are zero-based but the counter is not: page 0 of 3 passes 1 and 3 to the format;
        // with no pictures the counter is blank.
        tvCount?.text = if (count > 0) getString(R.string.floor_plan_image_count, position + 1, count) else ""
    }

    override fun onFloorPlanSliderImageClick() {
        val viewPager = pager ?: return
        // Opens full screen at the current page in 2D, with "more floor plans" hidden; the class
        // comes from getFloorPlanFullImageClass so a flavour opens its own screen.
        val intent = FloorPlanFullImageActivity.newIntent(
            this, mFloorPlan, viewPager.currentItem, FloorPlanImageFragment.VIEW_TYPE_2D_IMAGE,
            mFloorPlan?.title, false, false, getFloorPlanFullImageClass()
        )
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, viewPager, getString(R.string.STR_FLOOR_PLAN_FULL_IMAGE_TRANSITION_NAME)
        )
        startActivityForResult(intent, REQUEST_FULL_IMAGE, options.toBundle())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_FULL_IMAGE && data != null) {
            // Any result with data moves the slider to the page the full-image screen reports; the
            // view type it also returns is not read here.
            pager?.setCurrentItem(data.getIntExtra("view_pager_position", 0), false)
        }
    }

    companion object {
        private const val SCREEN_NAME = "floor_plan_detail"
        private const val EXTRA_FLOOR_PLAN = "floor_plan"
        private const val EXTRA_POSITION = "position"
        private const val REQUEST_FULL_IMAGE = 102

        @JvmStatic
        fun newIntent(
            context: Context?,
            floorPlan: FloorPlan?,
            position: Int,
            clazz: Class<out FloorPlanDetailActivity>
        ): Intent = Intent(context, clazz).apply {
            putExtra(EXTRA_FLOOR_PLAN, floorPlan)
            putExtra(EXTRA_POSITION, position)
        }
    }
}
