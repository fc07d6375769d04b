/*
 * Draws a layer by passing every call to a single ContentGroup built with empty content lists, so
 * drawing, bounds and key-path lookup all go through that group.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;

public class CompositionLayer extends BaseLayer {
    private final ContentGroup contentGroup;

    public CompositionLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        LayerData groupName = new LayerData("__container", layerModel.machi(), false);
        contentGroup = new ContentGroup(lottieDrawable, this, groupName);
        // Both content lists are empty, so the group starts with nothing of its own to draw or
        // resolve.
        contentGroup.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }

    @Override
    public void drawLayer(@NonNull Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        contentGroup.draw(canvas, parentMatrix, parentAlpha);
    }

    /**
     * The base bounds are computed first, then the group's getBounds runs with boundsMatrix, read
     * after the base call, in place of parentMatrix.
     */
    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        contentGroup.getBounds(outBounds, boundsMatrix, applyParents);
    }
}
