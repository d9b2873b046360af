/*
 * Each call first checks whether the paint's typeface is still the one this class last produced,
 * and if not it logs a warning and adopts the paint's current typeface as the base. It then takes
 * a weight offset from the configuration on API 31 and above. A Typeface is reused from the cache
 * for the same base, settings and offset, or else built on a shared Paint. A successful result
 * becomes lastTypeface and goes to onTypefaceChanged, and its settings string is stored.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import java.util.Objects;

/**
 * A helper to apply a font variation settings string to a TextView that also
 * tracks the typeface changes performed by this class.
 * It uses a cache that re-uses the same Typeface if the same base typeface,
 * font variation settings and font weight offset are applied again.
 */
public final class FontVariationApplier {
    public final TextView textView;
    public final TypefaceConsumer onTypefaceChanged;

    /**
     * Base that variation settings are applied to; starts null and is replaced by the paint's
     * typeface whenever that no longer matches lastTypeface.
     */
    public Typeface appliedTypeface;

    /**
     * Typeface most recently produced here, compared with the paint's current typeface to detect
     * changes made elsewhere.
     */
    public Typeface lastTypeface;

    public String fontVariationSettings;

    public FontVariationApplier(TextView textView, TypefaceConsumer onTypefaceChanged) {
        this.textView = textView;
        this.onTypefaceChanged = onTypefaceChanged;
    }

    /**
     * Applies the given font variation settings, adjusted by the configured
     * font weight offset, to the textView's Typeface.
     * Returns whether a typeface could be created.
     */
    public final boolean applyFontVariationSettings(String fontVariationSettings) {
        String fontVariationString = fontVariationSettings;
        Typeface baseTypeface = this.appliedTypeface;
        Paint paint = this.textView.getPaint();
        if (lastTypeface != paint.getTypeface()) {
            Log.w("FontVarSettings", "getPaint().getTypeface() changed unexpectedly. App code should not modify the result of getPaint().");
            baseTypeface = paint.getTypeface();
            this.appliedTypeface = baseTypeface;
        }
        int fontWeightOffset = (Build.VERSION.SDK_INT >= 31 ? FontWeightHelper.getFontWeightAdjustment(this.textView.getContext().getResources().getConfiguration()) : 0);
        // Integer.MAX_VALUE, the platform's value for an undefined weight adjustment, counts as no
        // offset.
        if (fontWeightOffset == Integer.MAX_VALUE) {
            fontWeightOffset = 0;
        }

        if (fontWeightOffset == Integer.MAX_VALUE) {
            fontWeightOffset = 0;
        }

        // The key holds the caller's unadjusted settings, so a repeat call with the same string,
        // base and offset hits the cache before any axis adjustment.
        TypefaceCacheKey key = new TypefaceCacheKey(baseTypeface, fontVariationSettings, fontWeightOffset);
        Typeface newTypeface = (Typeface) FontCache.typefaceCache.get(key);
        if (newTypeface == null) {
            Paint paintObj = FontCache.sharedPaint;
            if (paintObj == null) {
                paintObj = new Paint();
                FontCache.sharedPaint = paintObj;
            }
            // Adjust the weight axis by the font weight offset, adding it if it is missing
            if (fontWeightOffset != 0) {
                FontVariationAxis[] axes = TextUtils.isEmpty(fontVariationSettings)
                        ? new FontVariationAxis[0]
                        : FontVariationAxis.fromFontVariationSettings(fontVariationSettings);
                if (axes != null) {
                    boolean hasWeightAxis = false;
                    for (int i = 0; i < axes.length; i++) {
                        if ("wght".equals(axes[i].getTag())) {
                            // Shifts an existing wght axis by the offset and clamps it to 1..1000:
                            // 700 with +300 gives 1000, and 400 with -500 gives 1.
                            float styleValue = axes[i].getStyleValue()
                                    + fontWeightOffset;
                            axes[i] = new FontVariationAxis("wght",
                                    !(styleValue < 1.0f) ? Math.min(styleValue, 1000.0f) : 1.0f);
                            hasWeightAxis = true;
                        }
                    }
                    // Without a wght axis, one is appended at 400 plus the offset, clamped the
                    // same way; +100 gives 500.
                    if (!hasWeightAxis) {
                        FontVariationAxis[] newAxes = new FontVariationAxis[axes.length + 1];
                        System.arraycopy(axes, 0, newAxes, 0, axes.length);
                        axes = newAxes;
                        axes[axes.length - 1] = new FontVariationAxis("wght",
                                400.0 + fontWeightOffset >= 1.0 ? (float) Math.min(400.0 + fontWeightOffset,
                                        1000.0) : 1.0f);
                    }
                    String newFontVariationSettings =
                            FontVariationAxis.toFontVariationSettings(axes);
                    fontVariationSettings = newFontVariationSettings;
                }
            }
            // Clearing an identical settings string first makes the next setFontVariationSettings
            // call apply it to the newly set base instead of treating it as unchanged.
            if (Objects.equals(paintObj.getFontVariationSettings(), fontVariationSettings)) {
                paintObj.setFontVariationSettings(null);
            }
            paintObj.setTypeface(baseTypeface);
            // A false result means no typeface; nothing is cached then, so the same input is tried
            // again on the next call.
            if (paintObj.setFontVariationSettings(fontVariationSettings)) {
                Typeface createdTypeface = paintObj.getTypeface();
                FontCache.typefaceCache.put(key, createdTypeface);
                newTypeface = createdTypeface;
            } else {
                newTypeface = null;
            }
        }

        if (newTypeface != null) {
            lastTypeface = newTypeface;
            this.onTypefaceChanged.accept(newTypeface);
            // Stores the caller's original string, not the weight-adjusted one.
            this.fontVariationSettings = fontVariationString;
            return true;
        } else {
            return false;
        }
    }
}
