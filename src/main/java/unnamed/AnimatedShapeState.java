package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

/**
 * Each constructor argument is wrapped on its own. Both offsets are kept as DpValue, not as raw
 * floats.
 */
public final class AnimatedShapeState {
    public final ValueAccessor index;
    public final MutableState shapeState;
    public final MutableState startOffset;
    public final MutableState endOffset;

    public AnimatedShapeState(int index, ShapeSpecImpl shapeSpec, float startOffset, float endOffset) {
        this.index = androidx.compose.runtime.l.d(index);
        this.shapeState = SnapshotStateKt.mutableStateOf(shapeSpec, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.startOffset = SnapshotStateKt.mutableStateOf(new DpValue(startOffset), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.endOffset = SnapshotStateKt.mutableStateOf(new DpValue(endOffset), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final ShapeSpec getShape() {
        return (ShapeSpec) ((StateCell) this.shapeState).getValue();
    }

    public final float getEndOffset() {
        // Unwraps the stored DpValue to its raw float.
        return ((DpValue) ((StateCell) this.endOffset).getValue()).value;
    }
}
