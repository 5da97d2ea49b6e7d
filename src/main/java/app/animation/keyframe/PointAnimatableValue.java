/*
 * Point-valued animatable property that chooses between a point-based and a path-based keyframe
 * animation by inspecting its first keyframe.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

public class PointAnimatableValue implements AnimatableValue<PointF, PointF> {

    private final List<Keyframe<PointF>> keyframes;

    public PointAnimatableValue(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Only the first keyframe is checked, and the list must be non-empty or get(0) throws. A
        // static first keyframe selects PointKeyframeAnimation; anything else selects
        // PathKeyframeAnimation.
        if (keyframes.get(0).isStatic()) {
            return new PointKeyframeAnimation(keyframes);
        } else {
            return new PathKeyframeAnimation(keyframes);
        }
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // Unlike BaseAnimatableValue, an empty list is not static here: size 0 fails the size
        // check, so the method returns false.
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }
}
