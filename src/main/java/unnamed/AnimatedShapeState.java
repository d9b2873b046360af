package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The layout of a teaser grid list: its column count, its content padding (the shape), the gap between teasers
 * (startOffset) and the width it has (endOffset). Each constructor argument is wrapped on its own. Both offsets are
 * kept as floats of dp.
 */
public final class AnimatedShapeState {
    public final MutableIntState columns;
    public final MutableState shapeState;
    public final MutableState startOffset;
    public final MutableState endOffset;

    public AnimatedShapeState(int index, PaddingValues shapeSpec, float startOffset, float endOffset) {
        this.columns = SnapshotIntStateKt.mutableIntStateOf(index);
        this.shapeState = SnapshotStateKt.mutableStateOf(shapeSpec, SnapshotStateKt.structuralEqualityPolicy());
        this.startOffset = SnapshotStateKt.mutableStateOf(Float.valueOf(startOffset), SnapshotStateKt.structuralEqualityPolicy());
        this.endOffset = SnapshotStateKt.mutableStateOf(Float.valueOf(endOffset), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final PaddingValues getShape() {
        return (PaddingValues) this.shapeState.getValue();
    }

    public final float getEndOffset() {
        return (Float) this.endOffset.getValue();
    }
}
