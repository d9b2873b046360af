/*
 * Builds a platform ColorFilter from a packed color and a blend mode code. It picks the blend-mode
 * filter on API 29 and later, and a PorterDuffColorFilter on older releases. Equality and hashing
 * use only the stored color and blend mode, never the filter object that was built.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final ColorFilter colorFilter;
    public final int blendMode;
    public final long color;

    public BlendModeColorFilter(long color, int blendMode) {
        ColorFilter colorFilter;
        // Filters based on BlendMode exist only from API 29. Older releases get the same code
        // mapped to a PorterDuff mode.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeFilterApi29.prepare();
            colorFilter = BlendModeFilterApi29.create(Assertions.toArgb(color), BlendModes.toBlendMode(blendMode));
        } else {
            colorFilter = new PorterDuffColorFilter(Assertions.toArgb(color), BlendModes.toPorterDuffMode(blendMode));
        }
        this.colorFilter = colorFilter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BlendModeColorFilter) {
            BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) other;
            // Colors are compared through PackedCompare rather than with ==, and blend modes are
            // compared by their int code.
            if (PackedCompare.equal(this.color, blendModeColorFilter.color) && this.blendMode == blendModeColorFilter.blendMode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The color hash is multiplied by 31 and the blend mode hash is added. This uses the same
        // two fields as equals, so equal filters hash the same.
        return Integer.hashCode(this.blendMode) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        return Strings.concat("BlendModeColorFilter(color=", ColorConstants.colorName(this.color), ", blendMode=", CollectionUtils.blendModeName(this.blendMode), ")");
    }
}
