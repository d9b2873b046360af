package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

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
        this.shapeState = SnapshotStateKt.mutableStateOf$default(shapeSpec, null, 2, null);
        this.startOffset = SnapshotStateKt.mutableStateOf$default(new DpValue(startOffset), null, 2, null);
        this.endOffset = SnapshotStateKt.mutableStateOf$default(new DpValue(endOffset), null, 2, null);
    }

    public final ShapeSpec getShape() {
        return (ShapeSpec) ((StateCell) this.shapeState).getValue();
    }

    public final float getEndOffset() {
        // Unwraps the stored DpValue to its raw float.
        return ((DpValue) ((StateCell) this.endOffset).getValue()).value;
    }
}
