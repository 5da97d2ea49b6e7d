// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry serves here.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that can be zoomed between a minimum and a maximum scale. */
public class PhotoView extends AppCompatImageView {
    private float minimumScale = 1f;
    private float mediumScale = 1.75f;
    private float maximumScale = 3f;
    private float scale = 1f;
    private boolean zoomable = true;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        super.setScaleType(ImageView.ScaleType.MATRIX);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public boolean isZoomable() { return zoomable; }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) setScale(minimumScale);
    }

    public float getMinimumScale() { return minimumScale; }
    public float getMediumScale() { return mediumScale; }
    public float getMaximumScale() { return maximumScale; }
    public void setMinimumScale(float minimumScale) { this.minimumScale = minimumScale; }
    public void setMediumScale(float mediumScale) { this.mediumScale = mediumScale; }
    public void setMaximumScale(float maximumScale) { this.maximumScale = maximumScale; }
    public float getScale() { return scale; }

    public void setScale(float scale) {
        // Out-of-range scales are clamped here, whereas PhotoView throws IllegalArgumentException
        // for them.
        this.scale = Math.max(minimumScale, Math.min(maximumScale, scale));
        Matrix m = new Matrix();
        m.setScale(this.scale, this.scale, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(m);
    }

    public void setScale(float scale, boolean animate) {
        // The animate flag is ignored, unlike PhotoView, which animates the zoom when it is true.
        setScale(scale);
    }
}
