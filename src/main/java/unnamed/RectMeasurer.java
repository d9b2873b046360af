/*
 * Maps a RectF to one float, and each implementation decides what is measured.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasurer {
    float measure(RectF rectF);
}
