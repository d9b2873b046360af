/*
 * Colour helpers that resolve theme attributes to colour ints and blend, test or re-alpha ARGB
 * colours.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public abstract class ColorUtils {
    /**
     * Scales i2's alpha by f and composites the result over i. For example, i2 with alpha 255 and
     * f = 0.5 gets alpha 128 before blending.
     */
    public static int blendColors(int i, float f, int i2) {
        return ColorMath.compositeColors(ColorMath.setAlphaComponent(i2, Math.round(Color.alpha(i2) * f)), i);
    }

    public static int getColor(int attr, int defaultColor, Context context) {
        Integer resolveThemeColor = resolveThemeColor(context, attr);
        return resolveThemeColor != null ? resolveThemeColor.intValue() : defaultColor;
    }

    public static boolean isLightColor(int i) {
        // A colour of 0, which is fully transparent black, is always reported as not light,
        // whatever the luminance test would say.
        return i != 0 && ColorMath.luminance(i) > 0.5d;
    }

    /**
     * Returns null when the theme does not define the attribute, which lets getColor fall back to
     * its default.
     */
    public static Integer resolveThemeColor(Context context, int i) {
        TypedValue value = MaterialThemeUtils.resolveThemeAttribute(context.getTheme(), i);
        if (value != null) {
            return Integer.valueOf(resolveTypedValueColor(context, value));
        }
        return null;
    }

    public static int resolveTypedValueColor(Context context, TypedValue value) {
        int i = value.resourceId;
        // A non-zero resourceId means the attribute points at a colour resource, which must be
        // looked up. Otherwise data already holds the colour int.
        if (i != 0) {
            return context.getColor(i);
        }
        return value.data;
    }

    public static int withAlpha(int color, int alpha) {
        // Multiplies the existing alpha rather than replacing it. For example, alpha 200 with
        // alpha = 128 gives 200 * 128 / 255 = 100 in integer division.
        return ColorMath.setAlphaComponent(color, Color.alpha(color) * alpha / 255);
    }
}
