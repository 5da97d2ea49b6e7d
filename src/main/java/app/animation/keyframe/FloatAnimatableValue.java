package app.animation.keyframe;

import java.util.List;

import animations.FloatKeyframeAnimation;
import animations.KeyframeAnimation;
import keyframes.Keyframe;

public class FloatAnimatableValue extends BaseAnimatableValue<Float, Float> {

    /**
     * Defaults to a single keyframe holding 0.
     */
    FloatAnimatableValue() {
        super(0f);
    }

    public FloatAnimatableValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    /**
     * Each call builds a new animation over the same keyframe list.
     */
    @Override
    public KeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
