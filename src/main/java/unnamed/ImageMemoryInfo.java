/*
 * Gathers the activity manager and display metrics for a context and picks a bitmap scale. The
 * scale is 4 below API 26 and 1 from API 26 on, except that a low-RAM device on API 26 or later
 * gets 0.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class ImageMemoryInfo {
    public static final int DEFAULT_BITMAP_SCALE = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public float bitmapScale = DEFAULT_BITMAP_SCALE;
    public final Context context;
    public final ActivityManager activityManager;
    public final ScreenDimensions displayMetrics;

    public ImageMemoryInfo(Context context) {
        this.context = context;
        activityManager = (ActivityManager) context.getSystemService("activity");
        displayMetrics = new ScreenDimensions(context.getResources().getDisplayMetrics(), (byte) 12);
        if (Build.VERSION.SDK_INT >= 26) {
            // isLowRamDevice is consulted only inside the API 26 branch, so older devices always
            // keep the scale of 4.
            if (activityManager.isLowRamDevice()) {
                bitmapScale = 0.0f;
            }
        }
    }
}
