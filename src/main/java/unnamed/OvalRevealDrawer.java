/*
 * Draw function that first draws the content and then, when the holder has a current reveal state
 * with bounds, paints a single path in the stored color. The bounds are moved by the negated
 * offset held in sizeState and grown by the inset on every side. The path holds a rectangle over
 * the whole canvas plus a counterclockwise circle around those bounds, with fill type 1, so the
 * painted area depends on that fill type. Without a state or bounds, only the content is drawn.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.graphics.Path$Direction;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class OvalRevealDrawer implements Function1 {
    public final long color;
    public final float inset;
    public final RevealStateHolder stateHolder;
    public final MutableState sizeState;

    public OvalRevealDrawer(RevealStateHolder stateHolder, long color, float inset, MutableState sizeState) {
        this.stateHolder = stateHolder;
        this.color = color;
        this.inset = inset;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContext contentDrawScope = (DrawContext) obj;
        CanvasDrawScope canvasDrawScope = (CanvasDrawScope) contentDrawScope;
        canvasDrawScope.drawContent();
        RevealState state = this.stateHolder.current();
        Unit unit = Unit.INSTANCE;
        if (state != null) {
            // The bounds are read from a MutableState, so a change to them makes this draw run
            // again.
            TextBounds value = (TextBounds) ((MutableState) state.boundsState).getValue();
            TextBounds newInstance;
            if (value != null) {
                // flipping both sign bits negates the packed offset
                TextBounds shifted = value.translate(((OffsetMath) this.sizeState.getValue()).packedValue ^ 0x8000000080000000L);
                float inset;
                // Grows the box by the inset on each side. For example, bounds (10, 20, 50, 40)
                // with inset 4 become (6, 16, 54, 44).
                newInstance = new TextBounds(shifted.left - (inset = this.inset), shifted.top - inset, shifted.right + inset, shifted.bottom + inset);
            } else {
                newInstance = null;
            }
            if (newInstance != null) {
                AndroidPathWrapper ovalRevealPath = AnimatableFactory.createPath();
                ovalRevealPath.setFillType(1);
                PathMerger.addRect(ovalRevealPath, RectMath.fromOffsetAndSize(0L, canvasDrawScope.drawParams.size()));
                long center = newInstance.center();
                // The radius is half of the larger side. For example, a box 48 wide and 28 tall
                // gives radius 24.
                float radius = Math.max(newInstance.right - newInstance.left, newInstance.bottom - newInstance.top) / 2.0F;
                // The center packs the float bits of x in the high 32 bits and y in the low 32
                // bits.
                int x = (int) (center >> 32);
                float left = Float.intBitsToFloat(x) - radius;
                float right = Float.intBitsToFloat(x) + radius;
                int y = (int) (center & 0xffffffffL);
                float top = Float.intBitsToFloat(y) - radius;
                float bottom = Float.intBitsToFloat(y) + radius;
                Path$Direction direction = Path$Direction.CounterClockwise;
                RectF rect = ovalRevealPath.rect;
                // The wrapper's RectF is created once and then reused on later calls.
                if (rect == null) {
                    rect = new RectF();
                    ovalRevealPath.rect = rect;
                }
                rect.set(left, top, right, bottom);
                Path path = ovalRevealPath.path;
                path.addOval(ovalRevealPath.rect, AnimatableFactory.toDirection(direction));
                androidx.compose.ui.graphics.drawscope.a.C0(contentDrawScope, ovalRevealPath, this.color, 0.0F, null, 60);
                return unit;
            }
        }
        return unit;
    }
}
