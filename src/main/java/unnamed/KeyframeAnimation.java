package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animatable value of a Lottie model: its keyframes, and the animation that plays them. */
public abstract class KeyframeAnimation<V, O> {
    protected final List<Keyframe<V>> keyframes;

    protected KeyframeAnimation(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract BaseKeyframeAnimation<V, O> createAnimation();
}
