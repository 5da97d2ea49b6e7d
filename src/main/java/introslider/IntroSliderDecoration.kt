/*
 * Draws the dots in onDrawOver, after the rows, so they sit on top of the slides. Radius, spacing
 * and bottom offset are given in dp and scaled once by the screen density at construction.
 */
package introslider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lamudi.gamoraid.R

/**
 * Draws the page dots under the slides: one dot a slide, the slide in view in the primary colour,
 * the others grey.
 */
class IntroSliderDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val radius = 4 * density
    private val spacing = 12 * density
    private val bottomOffset = 20 * density
    private val activeColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private val inactiveColor = 0xFFBDBDBD.toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        // With zero or one slide there is nothing to page through, so no dots are drawn.
        if (count <= 1) return
        val layoutManager = parent.layoutManager as? LinearLayoutManager
        // The active dot is the first fully visible row. While two slides share the screen that
        // position is -1, so the first partly visible row is used, and 0 is used without a
        // LinearLayoutManager.
        val active = layoutManager?.findFirstCompletelyVisibleItemPosition()?.takeIf { it >= 0 }
            ?: layoutManager?.findFirstVisibleItemPosition() ?: 0
        // Centres the row of dots. With 3 slides at density 2, the spacing is 24 px and the row is
        // 48 px wide, so in a 1080 px list the dots fall at x 516, 540 and 564, 40 px above the
        // bottom.
        val totalWidth = (count - 1) * spacing
        var x = (parent.width - totalWidth) / 2f
        val y = parent.height - bottomOffset
        for (i in 0 until count) {
            paint.color = if (i == active) activeColor else inactiveColor
            canvas.drawCircle(x, y, radius, paint)
            x += spacing
        }
    }
}
