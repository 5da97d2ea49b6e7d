package slider

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixrotor.main.R

/**
 * Gives the sign-up screen's ViewPager its slide (a picture, the slider title and description) and
 * keeps a row of dots under it in step with it: one dot per page of the pager's adapter, the
 * current page's dot fully opaque and the others faded.
 */
class SliderHandler(
    private val activity: Activity,
    private val viewPager: ViewPager,
    private val dotsLayout: LinearLayout?
) {

    fun setUp() {
        if (viewPager.adapter == null) viewPager.adapter = Slides()
        addDots(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                addDots(position)
            }
        })
        viewPager.addOnAdapterChangeListener { _, _, _ -> addDots(viewPager.currentItem) }
    }

    private fun addDots(current: Int) {
        val dots = dotsLayout ?: return
        dots.removeAllViews()
        val count = viewPager.adapter?.count ?: 0
        // A single page needs no indicator.
        if (count < 2) return
        val size = (8 * activity.resources.displayMetrics.density).toInt()
        for (i in 0 until count) {
            val dot = View(activity)
            dot.setBackgroundResource(android.R.drawable.presence_invisible)
            dot.alpha = if (i == current) 1f else 0.4f
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(size / 2, 0, size / 2, 0)
            params.gravity = Gravity.CENTER_VERTICAL
            dots.addView(dot, params)
        }
    }

    /** The one slide, item_login_slide. */
    private inner class Slides : PagerAdapter() {
        override fun getCount(): Int = 1

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            activity.layoutInflater.inflate(R.layout.item_login_slide, container, false).also { container.addView(it) }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }
}
