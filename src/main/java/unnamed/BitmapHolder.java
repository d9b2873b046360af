/*
 * Holds an image's label and fixed width and height, with a mutable Bitmap field that the
 * constructor does not set.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public final String label;
    public final int width;
    public final int height;
    public Bitmap bitmap;

    public BitmapHolder(String source, int width, int height, String label) {
        this.width = width;
        this.height = height;
        this.label = label;
    }
}
