// Stand-in for BlurView (com.eightbitlab:blurview), which no registry serves here.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/** The settings of a blur view, chained after setupWith. */
public interface BlurViewFacade {
    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setOverlayColor(int overlayColor);

    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);
}
