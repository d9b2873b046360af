package unnamed;

/**
 * Each constructor argument is wrapped on its own. Both offsets are kept as DpValue, not as raw
 * floats.
 */
public final class AnimatedShapeState {
    public final ValueAccessor index;
    public final FlowSource shapeState;
    public final FlowSource startOffset;
    public final FlowSource endOffset;

    public AnimatedShapeState(int index, ShapeSpecImpl shapeSpec, float startOffset, float endOffset) {
        this.index = androidx.compose.runtime.l.d(index);
        this.shapeState = androidx.compose.runtime.l.g(shapeSpec);
        this.startOffset = androidx.compose.runtime.l.g(new DpValue(startOffset));
        this.endOffset = androidx.compose.runtime.l.g(new DpValue(endOffset));
    }

    public final ShapeSpec getShape() {
        return (ShapeSpec) ((StateCell) this.shapeState).getValue();
    }

    public final float getEndOffset() {
        // Unwraps the stored DpValue to its raw float.
        return ((DpValue) ((StateCell) this.endOffset).getValue()).value;
    }
}
