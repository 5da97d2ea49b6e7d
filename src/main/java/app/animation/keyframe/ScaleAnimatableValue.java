/*
 * Animatable scale property whose ScaleXY keyframes become a ScaleKeyframeAnimation; list storage
 * and the static check come from BaseAnimatableValue.
 */
package app.animation.keyframe;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

public class ScaleAnimatableValue extends BaseAnimatableValue<ScaleXY, ScaleXY> {

    public ScaleAnimatableValue(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
        return new ScaleKeyframeAnimation(keyframes);
    }
}
