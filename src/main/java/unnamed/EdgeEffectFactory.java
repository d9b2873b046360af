/*
 * Creates and caches the four overscroll edge effects, start and end on each axis, tinting each
 * with the given color and sizing it from the packed size field. Each getter builds its effect
 * through createEdgeEffect on the first call and returns the cached instance afterward, so size
 * must be set before that first call to apply. From API 31 the effect comes from ApiHelper31;
 * below that a GlowEdgeEffect is used. The static helpers report whether an effect is still
 * animating or, from API 31, has a nonzero distance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.gestures.Orientation;

public final class EdgeEffectFactory {
    public final int color;
    public final Context context;
    public EdgeEffect endHorizontalEdgeEffect;
    public EdgeEffect endVerticalEdgeEffect;
    public EdgeEffect startHorizontalEdgeEffect;
    public EdgeEffect startVerticalEdgeEffect;
    /**
     * Packed size: for vertical effects the high 32 bits are the first setSize argument and the
     * low 32 bits the second. Zero leaves new effects unsized.
     */
    public long size = 0;
    public EdgeEffect startHorizontalPreEffect = null;
    public EdgeEffect endHorizontalPreEffect = null;
    public EdgeEffect startVerticalPreEffect = null;
    public EdgeEffect endVerticalPreEffect = null;

    public EdgeEffectFactory(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    public static boolean isEffectRunning(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        return !effect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        // Below API 31 the distance is taken as 0, so the result there is false, as it is for
        // null.
        return !((Build.VERSION.SDK_INT >= 31 ? ApiHelper31.getDistance(effect) : 0.0f) == 0.0f);
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect b;
        if (Build.VERSION.SDK_INT >= 31) {
            b = ApiHelper31.createEdgeEffect(this.context);
        } else {
            b = new GlowEdgeEffect(this.context);
        }
        b.setColor(this.color);
        long j = this.size;
        if (!IntSizes.isEqual(j, 0L)) {
            if (orientation == Orientation.Vertical) {
                b.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                // Horizontal effects swap the halves. A size packing 1080 high and 1920 low gives
                // setSize(1080, 1920) for vertical effects but setSize(1920, 1080) here.
                b.setSize((int) (j & 4294967295L), (int) (j >> 32));
            }
        }
        return b;
    }

    /**
     * Created once and cached, so a later change to size does not resize an effect that was
     * already handed out.
     */
    public final EdgeEffect getEndVerticalEffect() {
        EdgeEffect edgeEffect = this.endVerticalEdgeEffect;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Vertical);
            this.endVerticalEdgeEffect = createEdgeEffect;
            return createEdgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getStartHorizontalEffect() {
        EdgeEffect edgeEffect = this.startHorizontalEdgeEffect;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.startHorizontalEdgeEffect = createEdgeEffect;
            return createEdgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getEndHorizontalEffect() {
        EdgeEffect edgeEffect = this.endHorizontalEdgeEffect;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.endHorizontalEdgeEffect = createEdgeEffect;
            return createEdgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getStartVerticalEffect() {
        EdgeEffect edgeEffect = this.startVerticalEdgeEffect;
        if (edgeEffect == null) {
            EdgeEffect createEdgeEffect = createEdgeEffect(Orientation.Vertical);
            this.startVerticalEdgeEffect = createEdgeEffect;
            return createEdgeEffect;
        }
        return edgeEffect;
    }
}
