/*
 * Holds the animatable properties of a transform (anchor point, position, opacity, rotation,
 * scale, skew, skew angle, and start and end opacity) and passes itself to
 * TransformKeyframeAnimation whenever an animation is requested. Each property is assigned once in
 * the constructor and read back through a getter. The no-argument constructor leaves all nine
 * properties null, so any reader of a getter must cope with null. Although it implements
 * ContentModel, its toContent returns null.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.ContentModel;

public class AnimatableTransform implements ContentModel {
    private final PointAnimatableValue anchorPoint;
    private final FloatAnimatableValue skewAngle;
    private final TransformScaleValue scale;
    private final AnimatableValue<PointF, PointF> position;
    private final FloatAnimatableValue rotation;
    private final OpacityAnimatableValue opacity;
    private final FloatAnimatableValue startOpacity;
    private final FloatAnimatableValue endOpacity;
    private final FloatAnimatableValue skew;

    /**
     * Passes null for all nine properties, giving a transform with nothing set; every getter then
     * returns null.
     */
    public AnimatableTransform() {
        this(null, null, null,
                null, null,
                null, null,
                null, null);
    }

    /**
     * Parameter order differs from field order: position is second and opacity third, so callers
     * must follow this parameter list, not the field declarations.
     */
    public AnimatableTransform(PointAnimatableValue anchorPoint,
                               AnimatableValue<PointF, PointF> position,
                               OpacityAnimatableValue opacity,
                               FloatAnimatableValue rotation,
                               TransformScaleValue scale,
                               FloatAnimatableValue skew,
                               FloatAnimatableValue skewAngle,
                               FloatAnimatableValue startOpacity, FloatAnimatableValue endOpacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.opacity = opacity;
        this.rotation = rotation;
        this.scale = scale;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    /**
     * Builds a new TransformKeyframeAnimation on every call; nothing is cached, so two calls give
     * two independent animations over the same properties.
     */
    public TransformKeyframeAnimation createAnimation() {
        return new TransformKeyframeAnimation(this);
    }

    public PointAnimatableValue getAnchorPoint() {
        return anchorPoint;
    }

    public FloatAnimatableValue getSkewAngle() {
        return skewAngle;
    }

    public TransformScaleValue getScale() {
        return scale;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    public FloatAnimatableValue getRotation() {
        return rotation;
    }

    public OpacityAnimatableValue getOpacity() {
        return opacity;
    }

    public FloatAnimatableValue getStartOpacity() {
        return startOpacity;
    }

    public FloatAnimatableValue getEndOpacity() {
        return endOpacity;
    }

    public FloatAnimatableValue getSkew() {
        return skew;
    }

    /**
     * Returns null instead of a Content instance, so any caller of toContent on a transform must
     * handle a null result.
     */
    @Override
    public Content toContent(com.airbnb.lottie.LottieDrawable drawable, BaseLayer layer) {
        return null;
    }
}
