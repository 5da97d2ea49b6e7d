// Stand-in for BlurView (com.eightbitlab:blurview), which no registry serves here.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

/** A box blur over the bitmap's pixels (the stand-in for the RenderScript intrinsic blur). */
public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        // The stub takes any radius, rounding it and raising it to at least 1. The RenderScript
        // intrinsic blur behind the library rejects radii that are not above 0 and at most 25.
        int r = Math.max(1, Math.round(blurRadius));
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        boxPass(in, out, w, h, r, true);
        boxPass(out, in, w, h, r, false);
        Bitmap result = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        result.setPixels(in, 0, w, 0, 0, w, h);
        return result;
    }

    private static void boxPass(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? src[line * w + k] : src[k * w + line];
                    a += p >>> 24; red += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF; n++;
                }
                int v = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) dst[line * w + i] = v; else dst[i * w + line] = v;
            }
        }
    }

    @Override
    public void destroy() {
    }
}
