/*
 * Animatable shape property whose keyframes hold ShapeData, turned by ShapeKeyframeAnimation into
 * Path output; list storage and the static check come from BaseAnimatableValue.
 */
package app.animation.keyframe;

import android.graphics.Path;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.model.content.ShapeData;

public class ShapeAnimatableValue extends BaseAnimatableValue<ShapeData, Path> {
    public ShapeAnimatableValue(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
        return new ShapeKeyframeAnimation(keyframes);
    }
}
