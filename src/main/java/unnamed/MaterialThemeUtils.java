/*
 * Reads attributes from an Android theme and applies typed fallbacks. Every reader goes through
 * resolveThemeAttribute, which returns null when the theme has no value for the attribute. Callers
 * then check the TypedValue type and either fall back to a default or, in requireThemeAttribute,
 * pass Errors.fail a message naming the view and the attribute.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.R;

public abstract class MaterialThemeUtils {
  public static TypedValue resolveThemeAttribute(Resources.Theme theme, int attribute) {
    TypedValue typedValue = new TypedValue();
    // Passing true makes the theme follow reference chains, so the TypedValue holds the final
    // value rather than a reference.
    if (theme.resolveAttribute(attribute, typedValue, true)) {
      return typedValue;
    }
    return null;
  }

  public static boolean getThemeBoolean(Resources.Theme theme, int attribute, boolean defaultValue) {
    TypedValue resolve = resolveThemeAttribute(theme, attribute);
    // Only TYPE_INT_BOOLEAN counts, and any nonzero data means true; a value of another type, such
    // as a string, yields defaultValue.
    if (resolve != null && resolve.type == TypedValue.TYPE_INT_BOOLEAN) {
      return resolve.data != 0;
    }
    return defaultValue;
  }

  public static int getThemeInt(int attributeId, int defaultValue, Context context) {
    TypedValue resolve = resolveThemeAttribute(context.getTheme(), attributeId);
    // Only TYPE_INT_DEC is accepted; an int written in hex resolves as TYPE_INT_HEX and yields
    // defaultValue.
    if (resolve != null && resolve.type == TypedValue.TYPE_INT_DEC) {
      return resolve.data;
    }
    return defaultValue;
  }

  public static int getMinTouchTargetSize(Context context) {
    int attributeId = R.attr.minTouchTargetSize;
    int minTouchTargetSize = R.dimen.mtrl_min_touch_target_size;
    Resources.Theme theme = context.getTheme();
    TypedValue resolve = resolveThemeAttribute(theme, attributeId);
    // NaN marks that the attribute did not resolve to a dimension, which sends control to the
    // Material default dimen resource.
    float f = Float.NaN;
    if (resolve != null && resolve.type == TypedValue.TYPE_DIMENSION) {
      // The dimension is converted to pixels with the display metrics; for example, 48dp at
      // density 2.0 gives 96.0.
      f = resolve.getDimension(theme.getResources().getDisplayMetrics());
    }
    if (Float.isNaN(f)) {
      return (int) context.getResources().getDimension(minTouchTargetSize);
    }
    // The cast truncates toward zero, so 47.9 pixels becomes 47.
    return (int) f;
  }

  public static TypedValue requireThemeAttribute(
      int attributeId, Context context, String view) {
    TypedValue resolve = resolveThemeAttribute(context.getTheme(), attributeId);
    if (resolve != null) {
      return resolve;
    }
    Errors.fail("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
        new Object[]{view, context.getResources().getResourceName(attributeId)});
    return null;
  }

  public static TypedValue requireViewThemeAttribute(int attributeId, View view) {
    // getCanonicalName returns null for anonymous and local classes, so the message would then
    // name the view as null.
    return requireThemeAttribute(attributeId, view.getContext(), view.getClass().getCanonicalName());
  }
}
