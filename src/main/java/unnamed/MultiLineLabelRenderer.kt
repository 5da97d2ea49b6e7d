package unnamed

import android.graphics.Canvas
import ob.h_2
import pb.d_2
import pb.f_2
import pb.i_2

class MultiLineLabelRenderer(viewPortHandler: i_2?,xAxis: gb.i_2?, trans: f_2?) : h_2(viewPortHandler, xAxis, trans) {

    override fun f(c: Canvas?, formattedLabel: String, x: Float, y: Float, anchor: d_2?, angleDegrees: Float) {
        // A label with line breaks gets its first two lines drawn, the second one a text height lower
        var lines = formattedLabel.split("\n").toTypedArray()
        if (lines.size > 1){
            pb.h_2.g(c, lines[0], x, y, e, anchor, angleDegrees)
            // Canvas y grows downward, so adding textSize places this line below the first.
            pb.h_2.g(c, lines[1], x, y + e.textSize, e, anchor, angleDegrees)
        }else{
            pb.h_2.g(c, lines[0], x, y, e, anchor, angleDegrees)
        }
    }
}
