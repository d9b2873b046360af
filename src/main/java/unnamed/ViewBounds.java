/*
 * Holds a view together with mutable edge coordinates and x/y offsets; the constructor sets only
 * the view.
 */
package unnamed;

import android.view.View;

public final class ViewBounds {
    public final View view;
    public int top;
    public int bottom;
    public int left;
    public int right;
    public int offsetX;
    public int offsetY;

    public ViewBounds(View view) {
        this.view = view;
    }

}
