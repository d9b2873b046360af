/*
 * Returns the fixed dialog width in pixels, read from the media-router dimension resources: the
 * minor-width resource in portrait (width less than height) and the major one otherwise.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.mediarouter.R;

public abstract class DialogWidths {
    public static int getDialogFixedWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        boolean isPortrait = displayMetrics.widthPixels < displayMetrics.heightPixels;
        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(isPortrait ? R.dimen.mr_dialog_fixed_width_minor : R.dimen.mr_dialog_fixed_width_major, typedValue, true);
        int valueType = typedValue.type;
        // Type 5 is a dimension and type 6 a fraction of the screen width (for example, 0.8 of
        // 1000 px gives 800); any other type yields -2.
        float dimension = valueType == 5 ? typedValue.getDimension(displayMetrics) : valueType == 6 ? typedValue.getFraction(displayMetrics.widthPixels, displayMetrics.widthPixels) : -2.0f;
        return (int) dimension;
    }
}
