package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Loads images through Glide.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Loads url into view with rounded corners of radius pixels, inset by margin pixels; the
     * placeholder shows while loading and the error image when the load fails.
     */
    public static void loadRoundedImage(Context context, String url, ImageView view, int radius, int margin,
                                        int placeholder, int error) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(error)
                .transform(new RoundedCornersTransformation(radius, margin))
                .into(view);
    }
}
