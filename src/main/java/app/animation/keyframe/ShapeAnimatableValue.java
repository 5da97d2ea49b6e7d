package app.animation.keyframe;

import android.graphics.Path;

import java.util.List;

import animations.KeyframeAnimation;
import animations.ShapeKeyframeAnimation;
import keyframes.Keyframe;
import model.ShapeData;

/**
 * Keyframes hold ShapeData, while the animation produces Path values.
 */
public class ShapeAnimatableValue extends BaseAnimatableValue<ShapeData, Path> {
    public ShapeAnimatableValue(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<ShapeData, Path> createAnimation() {
        return new ShapeKeyframeAnimation(keyframes);
    }
}
