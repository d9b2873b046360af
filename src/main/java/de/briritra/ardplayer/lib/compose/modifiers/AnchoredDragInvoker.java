/*
 * A Function0 that, when invoked, runs one of two anchoredDrag helpers on the held state and
 * returns that helper's result, choosing the helper by kind.
 */
package de.briritra.ardplayer.lib.compose.modifiers;

import kotlin.jvm.functions.Function0;

public final class AnchoredDragInvoker implements Function0 {
    public final byte kind;
    public final BoundedAnchoredDraggableState state;

    public AnchoredDragInvoker(BoundedAnchoredDraggableState boundedAnchoredDraggableState, byte kind) {
        this.kind = kind;
        this.state = boundedAnchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        // A kind of 0 picks the first helper; every other value, not only 1, picks the second.
        switch (this.kind) {
            case 0:
                return BoundedAnchoredDraggableState$anchoredDrag$2.f(this.state);
            default:
                return BoundedAnchoredDraggableState$anchoredDrag$4.f(this.state);
        }
    }
}
