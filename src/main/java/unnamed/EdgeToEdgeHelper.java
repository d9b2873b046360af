/*
 * Switches an activity's window to draw behind the system bars. It builds a transparent status-bar
 * style and a scrimmed navigation-bar style, picks an API-level styler on the first call and
 * caches it in a static field, then applies the styles through a SystemBarsUpdater. A hidden
 * marker child tagged with the styler is added to the decor view only when no child already
 * carries such a tag, so repeated calls do not stack markers. The updater runs once right away,
 * and then the styler adjusts the window.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge$enableEdgeToEdge$1$2;

public abstract class EdgeToEdgeHelper {
    /**
     * The navigation bar's light color is mostly opaque white (alpha 230 of 255) and its dark
     * color is a half-transparent dark gray (alpha 128).
     */
    public static final int LIGHT_SCRIM = Color.argb(230, 255, 255, 255);
    public static final int DARK_SCRIM = Color.argb(128, 27, 27, 27);
    public static EdgeToEdgeImpl systemBarStyler;

    public static void enableEdgeToEdge(ComponentActivity componentActivity) {
        int i = Build.VERSION.SDK_INT;
        StyleResolver statusBarResolver = new StyleResolver((byte) 25);
        // Both status-bar colors are 0, which is a fully transparent ARGB value.
        BarStyle statusBarStyle = new BarStyle(0, 0, statusBarResolver);
        BarStyle navigationBarStyle = new BarStyle(LIGHT_SCRIM, DARK_SCRIM, new StyleResolver((byte) 25));
        View decorView = componentActivity.getWindow().getDecorView();
        decorView.getClass();
        // The styler is chosen on the first call only. The checks run from the highest SDK
        // threshold down, so SDK 31 fails the 35 check, passes the 30 check and gets
        // SystemBarsStyle.
        if (systemBarStyler == null) {
            if (i >= 35) {
                systemBarStyler = new EdgeToEdgeApi35();
            } else if (i >= 30) {
                systemBarStyler = new SystemBarsStyle();
            } else if (i >= 29) {
                systemBarStyler = new EdgeToEdgeApi29();
            } else if (i >= 28) {
                systemBarStyler = new WindowFlagHelper();
            } else if (i >= 26) {
                systemBarStyler = new EdgeToEdgeApi26();
            } else {
                systemBarStyler = new EdgeToEdgeBase();
            }
        }

        SystemBarsUpdater updater = new SystemBarsUpdater(systemBarStyler, statusBarStyle, navigationBarStyle, componentActivity, decorView, (byte) 0);
        // The decor view is assumed to be a ViewGroup; any other View makes this cast throw
        // ClassCastException.
        ViewGroup viewGroup = (ViewGroup) decorView;
        int i2 = 0;
        // Adds a hidden marker view unless one tagged with a styler is already present.
        while (true) {
            if (i2 >= viewGroup.getChildCount()) {
                EdgeToEdge$enableEdgeToEdge$1$2 markerView = new EdgeToEdge$enableEdgeToEdge$1$2(updater, viewGroup.getContext());
                // The styler tag is what lets a later call's instanceof scan find this view and
                // skip adding another.
                markerView.setTag(systemBarStyler);
                markerView.setVisibility(8);
                markerView.setWillNotDraw(true);
                viewGroup.addView(markerView);
                break;
            } else {
                int i3 = i2 + 1;
                View childAt = viewGroup.getChildAt(i2);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (childAt.getTag() instanceof EdgeToEdgeImpl) {
                    break;
                } else {
                    i2 = i3;
                }
            }
        }
        // This runs whether or not a marker was added, so every call applies the styles at least
        // once.
        updater.run();
        Window window = componentActivity.getWindow();
        window.getClass();
        systemBarStyler.adjustWindow(window);
    }
}
