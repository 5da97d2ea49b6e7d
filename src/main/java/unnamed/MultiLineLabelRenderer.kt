package unnamed

import android.graphics.Canvas
import com.github.mikephil.charting.renderer.XAxisRenderer as h_2
import com.github.mikephil.charting.utils.MPPointF as d_2
import com.github.mikephil.charting.utils.Transformer as f_2
import com.github.mikephil.charting.utils.ViewPortHandler as i_2

class MultiLineLabelRenderer(viewPortHandler: i_2?,xAxis: com.github.mikephil.charting.components.XAxis?, trans: f_2?) : h_2(viewPortHandler, xAxis, trans) {

    override fun f(c: Canvas?, formattedLabel: String, x: Float, y: Float, anchor: d_2?, angleDegrees: Float) {
        // A label with line breaks gets its first two lines drawn, the second one a text height lower
        var lines = formattedLabel.split("\n").toTypedArray()
        if (lines.size > 1){
            com.github.mikephil.charting.utils.Utils.g(c, lines[0], x, y, e, anchor, angleDegrees)
            // Canvas y grows downward, so adding textSize places this line below the first.
            com.github.mikephil.charting.utils.Utils.g(c, lines[1], x, y + e.textSize, e, anchor, angleDegrees)
        }else{
            com.github.mikephil.charting.utils.Utils.g(c, lines[0], x, y, e, anchor, angleDegrees)
        }
    }
}
