/*
 * Computes one of three readings of a BoundedAnchoredDraggableState, chosen by the kind byte fixed
 * at construction: the settled target value, the nearest anchor in the drag direction, or a 0 to 1
 * progress fraction toward maxBound. Kinds 0 and 1 return a non-null targetValue first. If
 * targetValue is null and the offset reading is NaN, they return currentValue. Any other kind
 * returns a boxed Float.
 */
package unnamed;

import de.briritra.ardplayer.lib.compose.modifiers.BoundedAnchoredDraggableState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class AnchorOffsetSupplier implements Function0 {

    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value yields the
     * progress fraction.
     */
    public final byte kind;
    public final BoundedAnchoredDraggableState anchorState;

    public AnchorOffsetSupplier(BoundedAnchoredDraggableState state, byte kind) {
        this.kind = kind;
        this.anchorState = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        float progress = 0.0f;
        BoundedAnchoredDraggableState state = this.anchorState;
        switch (kind) {
            case 0: {
                Object valueOfCurrentAnimation = ((MutableState) state.targetValue).getValue();
                if (valueOfCurrentAnimation == null) {
                    float offset = state.offset.m();
                    if (!Float.isNaN(offset)) {
                        // With a valid offset, computeTarget derives the value from the offset, a
                        // second argument of 0 and the current value.
                        valueOfCurrentAnimation = state.computeTarget(offset, 0.0f, ((MutableState) state.currentValue).getValue());
                    } else {
                        valueOfCurrentAnimation = ((MutableState) state.currentValue).getValue();
                    }
                }
                return valueOfCurrentAnimation;
            }
            case 1: {
                Object valueOfCurrentAnimation = ((MutableState) state.targetValue).getValue();
                if (valueOfCurrentAnimation == null) {
                    float offset = state.offset.m();
                    if (!Float.isNaN(offset)) {
                        Object currentValue = ((MutableState) state.currentValue).getValue();
                        AnchorMap anchors = (AnchorMap) state.getAnchors();
                        float currentPosition = anchors.positionOf(currentValue);
                        // Equal positions, or a current value with no anchor position (NaN), give
                        // no direction, so the current value is returned.
                        if (currentPosition != offset && !Float.isNaN(currentPosition)) {
                            // The search direction follows where the offset lies relative to the
                            // current anchor: beyond it searches with true, before it with false.
                            // A null result falls back to the current value.
                            if (currentPosition < offset) {
                                valueOfCurrentAnimation = anchors.closestAnchor(offset, true);
                                if (valueOfCurrentAnimation != null) {
                                    return valueOfCurrentAnimation;
                                }
                            } else {
                                valueOfCurrentAnimation = anchors.closestAnchor(offset, false);
                                if (valueOfCurrentAnimation != null) {
                                    return valueOfCurrentAnimation;
                                }
                            }
                        }
                        valueOfCurrentAnimation = currentValue;
                    } else {
                        valueOfCurrentAnimation = ((MutableState) state.currentValue).getValue();
                    }
                }
                return valueOfCurrentAnimation;
            }
            default: {
                AnchorSet anchors = state.getAnchors();
                Object value = ((MutableState) state.currentValue).getValue();
                float anchorPosition = ((AnchorMap) anchors).positionOf(value);
                AnchorSet nextAnchors = state.getAnchors();
                Object nextValue = state.maxBound.getValue();
                // Signed distance from the current value's anchor to the maxBound value's anchor,
                // so offsets between the two map into 0..1 whichever way the anchors are laid out.
                float anchorDistance = ((AnchorMap) nextAnchors).positionOf(nextValue) - anchorPosition;

                float anchorRange = Math.abs(anchorDistance);
                // A NaN or near-zero span cannot be divided by, so it reports full progress of 1.
                if (!Float.isNaN(anchorRange) && anchorRange > 1e-6f) {
                    // Example: current anchor at 0, maxBound at 200 and offset 50 give 50 / 200 =
                    // 0.25. Offset -10 stays at 0, 199.9999 or more snaps to 1, and a NaN offset
                    // yields NaN.
                    float position = (state.getOffset() - anchorPosition) / anchorDistance;
                    if (!(position < 1.0E-6f)) {
                        if (!(position > 0.999999f)) {
                            progress = position;
                        } else {
                            progress = 1.0f;
                        }
                    }
                } else {
                    progress = 1f;
                }
                return Float.valueOf(progress);
            }
        }
    }
}
