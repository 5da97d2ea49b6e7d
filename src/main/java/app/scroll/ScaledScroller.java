/*
 * Scroller whose startScroll durations are multiplied by an adjustable scale factor, 1 by default.
 */
package app.scroll;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller{
    private double scaleFactor = 1;

    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * Affects only scrolls started afterwards. For example, a factor of 2 turns a 250 ms request
     * into 500 ms.
     */
    public void setScaleFactor(double factor){
        scaleFactor = factor;
    }

    /**
     * The int cast truncates toward zero: a duration of 100 with factor 0.333 gives 33.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Scale the animation time by the factor
        super.startScroll(startX, startY, dx, dy, (int)(duration * scaleFactor));
    }
}
