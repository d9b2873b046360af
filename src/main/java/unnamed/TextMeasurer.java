/*
 * Measures text with one TextPaint and caches the width and ascent until the cache is marked
 * dirty. setDrawable applies a TextAppearance to the paint using the drawable state of the weakly
 * held TextDrawableDelegate. It then marks the cache dirty and tells the delegate that text size
 * and state changed, so getTextWidth remeasures on its next call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class TextMeasurer {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public final ChipFontCallback callback = new ChipFontCallback(
            this, (byte) 1
    );
    public float width;
    public TextAppearance drawable;
    public boolean dirty = true;
    public float ascent;
    /**
     * A weak reference lets the delegate be garbage collected, and each use rechecks get() for
     * null.
     */
    public WeakReference targetRef = new WeakReference(null);

    public TextMeasurer(TextDrawableDelegate view) {
        targetRef = new WeakReference(view);
    }

    public final float getTextWidth(String text) {
        // The cache ignores its argument: while dirty is false, any text returns the last measured
        // width.
        if (!dirty) {
            return width;
        } else {
            measure(text);
            return width;
        }
    }

    public final void measure(String text) {
        final Paint paint = this.paint;
        width = (text == null) ? 0f : paint.measureText(text, 0, text.length());
        // Font ascent is negative above the baseline, so abs stores it as a positive distance.
        // Null text gives 0 for both values.
        ascent = (text == null) ? 0f : Math.abs(paint.getFontMetrics().ascent);
        dirty = false;
    }

    public final void setDrawable(TextAppearance appearance, Context context) {
        if (drawable != appearance) {
            drawable = appearance;
            final Reference weakReference = this.targetRef;
            if (appearance != null) {
                final TextPaint textPaint = this.paint;
                final ChipFontCallback callback = this.callback;
                appearance.updateMeasureState(context, textPaint, callback);
                final TextDrawableDelegate delegate = (TextDrawableDelegate) weakReference.get();
                if (delegate != null) {
                    textPaint.drawableState = delegate.getState();
                }
                appearance.updateDrawState(context, textPaint, callback);
                // Only a non-null appearance marks the cache dirty, so setting null keeps the old
                // measurements.
                dirty = true;
            }
            // The delegate is notified on any change of appearance, including a change to null.
            TextDrawableDelegate current = (TextDrawableDelegate) weakReference.get();
            if (current != null) {
                current.onTextSizeChange();
                current.onStateChange(current.getState());
            }
        }

    }
}
