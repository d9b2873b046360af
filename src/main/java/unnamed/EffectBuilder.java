/*
 * Mutable collector of blur-effect settings filled through the BlurEffectScope setters. Several
 * setters check or bound their input and report bad values through
 * CoroutineErrors.throwIllegalArgument instead of storing them.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EffectBuilder implements BlurEffectScope {
    public boolean blurEnabled;
    public float blurRadius;
    public float noiseFactor;
    public long backgroundColor;
    public List tints;
    public BlurStyle style;
    public float alpha;
    public BrushPaint mask;
    public LayoutSizer layoutSizer;

    @Override
    public final void setBlurEnabled(boolean z) {
        this.blurEnabled = z;
    }

    @Override
    public final void setLayoutSizer(LayoutSizer layoutSizer) {
        this.layoutSizer = layoutSizer;
    }

    @Override
    public final void setMask(BrushPaint brushPaint) {
        this.mask = brushPaint;
    }

    @Override
    public final void setBackgroundColor(long j) {
        // 16 is the packed value of an unspecified color
        if (j != 16L) {
            this.backgroundColor = j;
            return;
        }
        CoroutineErrors.throwIllegalArgument("backgroundColor must be specified");
    }

    @Override
    public final void setBlurRadius(float f2) {
        // NaN, and any radius for which Dp.a against 0 is negative, is rejected, so the field
        // keeps its previous value.
        if (!Float.isNaN(f2) && Dp.a(f2, 0.0f) >= 0) {
            this.blurRadius = f2;
            return;
        }
        CoroutineErrors.throwIllegalArgument("blurRadius must be specified and non-negative");
    }

    @Override
    public final void setTints(List list) {
        list.getClass();
        // Storing a copy means later changes to the caller's list do not alter the stored tints; a
        // null list fails at getClass.
        this.tints = CollectionsKt.toList(list);
    }

    @Override
    public final void setStyle(BlurStyle blurStyle) {
        this.style = blurStyle;
    }

    @Override
    public final void setNoiseFactor(float f2) {
        if (!Float.isNaN(f2)) {
            // Only NaN is refused; any other value goes through SetFactory.clamp with bounds 0 and
            // 1 before it is stored.
            this.noiseFactor = SetFactory.clamp(f2, 0.0f, 1.0f);
            return;
        }
        CoroutineErrors.throwIllegalArgument("noiseFactor must not be NaN");
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setAlpha(float f2) {
        if (!Float.isNaN(f2)) {
            // Same rule as noiseFactor: NaN is refused and other values pass through the 0 to 1
            // bounds.
            this.alpha = SetFactory.clamp(f2, 0.0f, 1.0f);
            return;
        }
        CoroutineErrors.throwIllegalArgument("alpha must not be NaN");
    }
}
