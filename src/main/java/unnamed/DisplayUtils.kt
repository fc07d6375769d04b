package unnamed

import android.content.Context

/**
 * Converts between dp, sp and pixels with the display metrics of the given context.
 */
class DisplayUtils {
    companion object {
        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int =
            (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        fun px2sp(context: Context, px: Int): Int =
            (px / context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
    }
}
