package app.animation.keyframe;

import java.util.List;

import animations.KeyframeAnimation;
import animations.ScaleKeyframeAnimation;
import keyframes.Keyframe;
import model.ScaleXY;

/**
 * Animatable scale whose keyframes and animation output are both ScaleXY.
 */
public class ScaleAnimatableValue extends BaseAnimatableValue<ScaleXY, ScaleXY> {

    public ScaleAnimatableValue(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
        return new ScaleKeyframeAnimation(keyframes);
    }
}
