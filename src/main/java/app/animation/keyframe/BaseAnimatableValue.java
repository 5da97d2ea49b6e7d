/*
 * Shared base for animatable values backed by a keyframe list. Subclasses only supply
 * createAnimation, while this class stores the list and answers getKeyframes, isStatic and
 * toString from it.
 */
package app.animation.keyframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

abstract class BaseAnimatableValue<V, O> implements AnimatableValue<V, O> {
    final List<Keyframe<V>> keyframes;

    /**
     * Wraps a single value in a one-element list, so isStatic then depends on that lone keyframe's
     * own isStatic.
     */
    BaseAnimatableValue(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // An empty list yields an empty string rather than "values=[]".
        if (!keyframes.isEmpty()) {
            sb.append("values=").append(Arrays.toString(keyframes.toArray()));
        }
        return sb.toString();
    }

    BaseAnimatableValue(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // An empty list counts as static, as does one keyframe that is itself static; two or more
        // keyframes are never static here.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }
}
