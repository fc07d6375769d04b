/*
 * Builds a GradientDrawable with all four corners rounded to radius r, either filled with color or
 * outlined in color with stroke width l.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public class RoundedDrawableFactory {
    public static GradientDrawable create(int r, int color, boolean noStroke, int l) {
        long now = System.currentTimeMillis();
        float mr = r;
        final float[] f = new float[8];
        f[0] = mr;
        f[1] = mr;
        f[2] = mr;
        f[3] = mr;
        f[4] = mr;
        f[5] = mr;
        f[6] = mr;
        f[7] = mr;
        GradientDrawable result = new GradientDrawable();
        result.setCornerRadii(f);
        // When noStroke is false the fill is 0, which is fully transparent, so only the outline
        // shows.
        result.setColor(noStroke ? color : 0);
        result.setStroke(noStroke ? 0 : l, color);
        long diff = System.currentTimeMillis() - now;
        long tl = 1673539603426L;
        if (diff > tl) System.out.println(diff + "ms)");
        return result;
    }
}
