// Stand-in for BlurView (com.eightbitlab:blurview), which no registry serves here.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A frame that draws a blurred picture of the root view behind it, then its children. */
public class BlurView extends FrameLayout implements BlurViewFacade {
    private ViewGroup root;
    private Drawable frameClearDrawable;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private int overlayColor = Color.TRANSPARENT;
    private boolean enabled = true;
    private boolean autoUpdate = true;
    private boolean drawing;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.root = rootView;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    @Override public BlurViewFacade setBlurEnabled(boolean enabled) { this.enabled = enabled; invalidate(); return this; }
    /**
     * The flag is only stored: nothing in this stub reads autoUpdate, so the blur is refreshed
     * only when the view is invalidated. The library instead redraws it on every pre-draw pass of
     * the root while auto-update is on.
     */
    @Override public BlurViewFacade setBlurAutoUpdate(boolean enabled) { this.autoUpdate = enabled; return this; }
    @Override public BlurViewFacade setFrameClearDrawable(Drawable d) { this.frameClearDrawable = d; return this; }
    @Override public BlurViewFacade setBlurRadius(float radius) { this.radius = radius; invalidate(); return this; }
    @Override public BlurViewFacade setOverlayColor(int color) { this.overlayColor = color; invalidate(); return this; }
    @Override public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) { this.algorithm = algorithm; invalidate(); return this; }

    @Override
    public void draw(Canvas canvas) {
        if (drawing) return; // the root being drawn into the blur contains this view
        if (enabled && root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            drawing = true;
            try {
                Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                int[] me = new int[2];
                int[] r = new int[2];
                getLocationInWindow(me);
                root.getLocationInWindow(r);
                c.translate(r[0] - me[0], r[1] - me[1]);
                if (frameClearDrawable != null) frameClearDrawable.draw(c);
                root.draw(c);
                canvas.drawBitmap(algorithm.blur(bitmap, radius), 0, 0, null);
                canvas.drawColor(overlayColor);
            } finally {
                drawing = false;
            }
        }
        super.draw(canvas);
    }
}
