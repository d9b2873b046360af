package unnamed

import android.content.res.Resources

object DisplayUtils {
    /**
     * Density-independent pixels in pixels of this display.
     */
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
