/*
 * Contract mapping an f69 resource, given a Context, width and height, to an f69.
 */
package unnamed;

import android.content.Context;

public interface BitmapTransformer extends td5 {
    public f69 transform(Context context, f69 resource, int width, int height);
}
