// Stand-in for BlurView (com.eightbitlab:blurview), which no registry serves here.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();
}
