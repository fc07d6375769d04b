package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointAnimatableValue extends KeyframeAnimation<PointF, PointF> {

    public PointAnimatableValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    /**
     * Each call builds a new PointAnimation over the same keyframes list.
     */
    @Override
    public Animatable<PointF, PointF> createAnimation() {
        return new PointAnimation(keyframes);
    }
}
