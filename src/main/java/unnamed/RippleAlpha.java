/*
 * Immutable set of four ripple alpha values for the dragged, focused, hovered and pressed states,
 * compared, hashed and printed field by field.
 */
package unnamed;

public final class RippleAlpha {
    public final float draggedAlpha, focusedAlpha, hoveredAlpha, pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) obj;
        // Floats are compared with primitive ==, so 0.0f equals -0.0f and a NaN field never equals
        // another NaN.
        return this.draggedAlpha == rippleAlpha.draggedAlpha
                && this.focusedAlpha == rippleAlpha.focusedAlpha
                && this.hoveredAlpha == rippleAlpha.hoveredAlpha
                && this.pressedAlpha == rippleAlpha.pressedAlpha;
    }

    @Override
    public final int hashCode() {
        // The hash follows field order: draggedAlpha's hash times 31 seeds
        // StringFormatter.hashCombineFloat for focused and hovered, and pressedAlpha's hash is
        // added last.
        int hash = StringFormatter.hashCombineFloat(StringFormatter.hashCombineFloat(Float.hashCode(this.draggedAlpha) * 31, this.focusedAlpha, 31), this.hoveredAlpha, 31);
        return Float.hashCode(this.pressedAlpha) + hash;
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=" + this.draggedAlpha + ", focusedAlpha=" + this.focusedAlpha + ", hoveredAlpha=" + this.hoveredAlpha + ", pressedAlpha=" + this.pressedAlpha + ")";
    }
}
