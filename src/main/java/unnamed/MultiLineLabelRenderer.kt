/*
 * Chart X-axis renderer that splits each label on newline characters and draws the pieces through
 * the charting library's drawXAxisValue with the axis label paint, so one label can occupy two
 * rows.
 */
package unnamed

import android.graphics.Canvas
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class MultiLineLabelRenderer(viewPortHandler: ViewPortHandler?,xAxis: com.github.mikephil.charting.components.XAxis?, trans: Transformer?) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(c: Canvas?, formattedLabel: String, x: Float, y: Float, anchor: MPPointF?, angleDegrees: Float) {
        // A label with line breaks gets its first two lines drawn, the second one a text height lower
        var lines = formattedLabel.split("\n").toTypedArray()
        // Lines after the second are not drawn; a label with no newline yields a single element.
        if (lines.size > 1){
            com.github.mikephil.charting.utils.Utils.drawXAxisValue(c, lines[0], x, y, mAxisLabelPaint, anchor, angleDegrees)
            // The offset is the paint's text size, e.g. a 30 px text size puts the second row at y
            // + 30.
            com.github.mikephil.charting.utils.Utils.drawXAxisValue(c, lines[1], x, y + mAxisLabelPaint.textSize, mAxisLabelPaint, anchor, angleDegrees)
        }else{
            // split always returns at least one element, so lines[0] exists even for an empty
            // label.
            com.github.mikephil.charting.utils.Utils.drawXAxisValue(c, lines[0], x, y, mAxisLabelPaint, anchor, angleDegrees)
        }
    }
}
