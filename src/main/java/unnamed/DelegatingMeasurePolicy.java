/*
 * Forwards every EdgeValues query to a delegate held in Compose snapshot state, so replacing the
 * delegate is a state change that observing readers can react to. Each getter reads the state
 * afresh and casts it to StateCell to reach the current delegate.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class DelegatingMeasurePolicy implements EdgeValues {
    public final MutableState delegate;
    public DelegatingMeasurePolicy(EdgeValues delegate) {
        // With structural equality, storing a delegate equal to the current one does not count as
        // a change.
        this.delegate = SnapshotStateKt.mutableStateOf(delegate, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getTop(Density density) {
        return ((EdgeValues)((StateCell)this.delegate).getValue()).getTop(density);
    }

    @Override
    public final int getLeft(Density density, LayoutDirection direction) {
        return ((EdgeValues)((StateCell)this.delegate).getValue()).getLeft(density, direction);
    }

    @Override
    public final int getBottom(Density density) {
        return ((EdgeValues)((StateCell)this.delegate).getValue()).getBottom(density);
    }

    @Override
    public final int getRight(Density density, LayoutDirection direction) {
        return ((EdgeValues)((StateCell)this.delegate).getValue()).getRight(density, direction);
    }


}
