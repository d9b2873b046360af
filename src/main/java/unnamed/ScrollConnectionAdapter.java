/*
 * Adapts scroll and fling events to one of two sheet states chosen by $id. With 0 it works on a
 * DraggableHolder's BoundedAnchoredDraggableState with a SheetFlingHandler callback, and with any
 * other value on a material3 SheetState. Offsets and velocities arrive as longs that pack x in the
 * high 32 bits and y in the low 32 bits as float bits, and only the component along orientation is
 * used. Q and x0 feed drags from source 1 into the state and return how far the offset actually
 * moved, packed back along the same axis. q0 and t hand velocities to callback.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import de.briritra.ardplayer.lib.compose.layouts.components.SheetFlingHandler;
import de.briritra.ardplayer.lib.compose.modifiers.BoundedAnchoredDraggableState;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ScrollConnectionAdapter implements o87 {

    public final byte $id;
    public final Object state;
    public final Function1 callback;
    public final Orientation orientation;

    public ScrollConnectionAdapter(Object state, Function1 callback, Orientation orientation, byte id) {
        this.$id = id;
        this.state = state;
        this.callback = callback;
        this.orientation = orientation;
    }

    @Override
    public final long Q(int source, long available) {
        Orientation orientation = this.orientation;
        // The cast to int keeps the low 32 bits, so shifting first selects x and masking selects y
        // before the bits are read back as a float.
        float delta = Float.intBitsToFloat((int) ((orientation == Orientation.Horizontal) ? available >> 32 : available & 0xFFFFFFFFL));
        // Only negative deltas from source 1 reach the state; every other call returns 0L.
        if (delta < 0.0F && source == 1) {
            switch ($id) {
                case 0: {
                    BoundedAnchoredDraggableState draggableState = ((DraggableHolder) this.state).draggableState;

                    float maybeUpdatedValue = draggableState.dragBy(delta);
                    // previousValue is read after dragBy and before setValue, and a NaN offset
                    // counts as 0. If the offset was 300 and dragBy returns 250, the returned
                    // offset carries -50 on the active axis and 0 on the other.
                    float previousValue = !Float.isNaN(draggableState.offset.getValue()) ?
                            draggableState.offset.getValue() : 0.0F;

                    draggableState.offset.setValue(maybeUpdatedValue);


                    long packed = toDraggableOffset(maybeUpdatedValue - previousValue);
                    return packed;
                }

                default: {
                    androidx.compose.material3.internal.f anchoredDraggableState = ((androidx.compose.material3.SheetState) this.state).d;
                    float maybeUpdatedValue2 = anchoredDraggableState.e(delta);
                    float previousValue = !Float.isNaN(anchoredDraggableState.j.getValue()) ? anchoredDraggableState.j.getValue() : 0.0F;
                    anchoredDraggableState.j.setValue(maybeUpdatedValue2);
                    float consumedOnDrag = maybeUpdatedValue2 - previousValue;
                    long packed = toSheetOffset(consumedOnDrag);
                    return packed;
                }
            }
        }
        return 0L;
    }

    // Packs the delta into an offset along this connection's orientation.
    public long toSheetOffset(float delta) {
        Orientation horizontal = Orientation.Horizontal;
        Orientation orientation = this.orientation;
        float x = orientation == horizontal ? delta : 0.0F;
        float y = orientation != Orientation.Vertical ? 0.0F : delta;
        long packedX = Float.floatToRawIntBits(x);
        // x goes to the high 32 bits and y, masked to avoid sign extension, to the low 32 bits. A
        // vertical delta of -50 yields high bits of 0 and the float bits of -50 below them.
        return Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32;
    }

    // Packs the delta into an offset along this connection's orientation.
    public long toDraggableOffset(float delta) {
        Orientation horizontal = Orientation.Horizontal;
        Orientation orientation = this.orientation;
        float x = orientation == horizontal ? delta : 0.0F;
        float y = orientation != Orientation.Vertical ? 0.0F : delta;
        long packedX = Float.floatToRawIntBits(x);
        // This is the same packing as toSheetOffset, so both helpers give identical results for
        // the same delta and orientation.
        return Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32;
    }

    // Returns the smallest (top) anchor value, or null when there are none.
    private static Float smallestAnchor(Iterable values) {
        Float min = null;
        for (Object value : values) {
            Float v = (Float) value;
            if (min == null || v.floatValue() < min.floatValue()) {
                min = v;
            }
        }
        return min;
    }

    @Override
    public final Object q0(long available, Continuation continuation) {
        float velocity;
        if (this.orientation == Orientation.Horizontal) {
            velocity = PackedOffset.getX(available);
        } else {
            velocity = PackedOffset.getY(available);
        }

        switch ($id) {
            case 0: {
                DraggableHolder holder = (DraggableHolder) this.state;
                BoundedAnchoredDraggableState c = holder.draggableState;
                float offset = c.getOffset();
                AnchorsHolder anchorsHolder = (AnchorsHolder) c.getAnchors();

                Map anchors = anchorsHolder.anchorMap;
                Iterable iterables = anchors.values();
                Float min = smallestAnchor(iterables);
                // When there are no anchors the anchor is NaN, and offset > NaN is always false, so the
                // fling is never consumed.
                float topAnchor = min != null ? min.floatValue() : Float.NaN;

                // A negative velocity while the offset is above the smallest anchor goes to the
                // fling handler, and the whole available value is returned; otherwise the result
                // is PackedOffset(0). With anchors 0 and 500, offset 200 and velocity -900, the
                // handler gets -900.
                if (velocity < 0.0F && offset > topAnchor) {
                    SheetFlingHandler changed = (SheetFlingHandler) this.callback;

                    changed.invoke(new Float(velocity));
                } else {
                    available = 0L;
                }

                return new PackedOffset(available);
            }

            default: {
                androidx.compose.material3.SheetState holder = (androidx.compose.material3.SheetState) this.state;
                androidx.compose.material3.internal.f anchoredDraggableState = holder.d;
                float offset = anchoredDraggableState.f();
                AnchorSet anchorSet = (AnchorSet) anchoredDraggableState.d();
                float anchorMin = anchorSet.minAnchor();

                // Follows the same rule as case 0, but takes the lower bound from the anchor set's
                // minAnchor instead of scanning a map.
                if (velocity < 0.0F && offset > anchorMin) {
                    this.callback.invoke(new Float(velocity));
                } else {
                    available = 0L;
                }
                return new PackedOffset(available);
            }
        }
    }

    @Override
    public final Object t(long consumed, long available, Continuation continuation) {
        // Both cases pass the velocity along orientation to callback unconditionally and return
        // available unchanged. consumed is not read, and continuation is never used.
        switch ($id) {
            case 0: {
                SheetFlingHandler flingHandler = (SheetFlingHandler) this.callback;
                float velocity;
                if (this.orientation == Orientation.Horizontal) {
                    velocity = PackedOffset.getX(available);
                } else {
                    velocity = PackedOffset.getY(available);
                }

                flingHandler.invoke(new Float(velocity));
                return new PackedOffset(available);
            }

            default: {
                float velocity;
                if (this.orientation == Orientation.Horizontal) {
                    velocity = PackedOffset.getX(available);
                } else {
                    velocity = PackedOffset.getY(available);
                }

                this.callback.invoke(new Float(velocity));

                return new PackedOffset(available);
            }
        }
    }

    @Override
    public final long x0(int source, long consumed, long available) {
        Orientation orientation = this.orientation;
        float delta = Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? available >> 32 : available & 0xFFFFFFFFL));
        // Unlike Q, x0 accepts deltas of either sign, but still only from source 1; other sources
        // return 0L.
        if (source == 1) {
            switch ($id) {
                case 0: {
                    BoundedAnchoredDraggableState c = ((DraggableHolder) this.state).draggableState;
                    float newValue = c.dragBy(delta);
                    // As in Q, a NaN previous offset is treated as 0, so in that case the returned
                    // amount is the full new offset.
                    float previousValue = !Float.isNaN(c.offset.getValue()) ? c.offset.getValue() : 0.0F;
                    c.offset.setValue(newValue);



                    return toDraggableOffset(newValue - previousValue);
                }

                default: {
                    androidx.compose.material3.internal.f anchoredDraggableState = ((androidx.compose.material3.SheetState) this.state).d;
                    float newValue = anchoredDraggableState.e(delta);
                    float previousValue = !Float.isNaN(anchoredDraggableState.j.getValue()) ?
                           anchoredDraggableState.j.getValue() : 0.0F;

                    anchoredDraggableState.j.setValue(newValue);

                    return toSheetOffset(newValue - previousValue);
                }
            }
        }

        return 0L;
    }
}
