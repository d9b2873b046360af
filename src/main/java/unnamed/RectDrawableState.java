/*
 * Drawable constant state holding a ShapeSpec and bounds. newDrawable builds a RectDrawable, sets
 * its drawableState to this state and invalidates it. The copy constructor shares the same RectF,
 * so changing one copy's bounds changes both.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawableState extends MaterialShapeState {
    public final RectF bounds;

    public RectDrawableState(final ShapeSpec shapeSpec, final RectF bounds) {
        super(shapeSpec);
        this.bounds = bounds;
    }

    public RectDrawableState(final RectDrawableState rectDrawableState) {
        super(rectDrawableState);
        this.bounds = rectDrawableState.bounds;
    }

    @Override
    public final Drawable newDrawable() {
        final RectDrawable drawable = new RectDrawable(this);
        drawable.drawableState = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
