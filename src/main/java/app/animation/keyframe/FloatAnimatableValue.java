/*
 * Float-valued animatable property that turns its keyframe list into a FloatKeyframeAnimation.
 */
package app.animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public class FloatAnimatableValue extends BaseAnimatableValue<Float, Float> {

    /**
     * Package-private default that holds one keyframe with value 0f.
     */
    FloatAnimatableValue() {
        super(0f);
    }

    public FloatAnimatableValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Float, Float> createAnimation() {
        // Each call creates a new animation over the same keyframe list.
        return new FloatKeyframeAnimation(keyframes);
    }
}
