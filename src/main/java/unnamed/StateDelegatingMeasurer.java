/*
 * Serves inset values by forwarding each of the four getters to whatever object the Compose
 * snapshot state currently holds. Because each getter reads that state, a Compose reader that
 * called it is invalidated when the held value is replaced.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateDelegatingMeasurer implements TextFieldValue {
    public final MutableBooleanState state;

    public StateDelegatingMeasurer(ColorScheme2 colorScheme) {
        // Uses structural equality, so storing a value equal to the current one does not count as
        // a change. The starting value is cast to TextFieldValue on every read and must implement
        // it.
        this.state = (MutableBooleanState) SnapshotStateKt.mutableStateOf(colorScheme, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getTop(Density density) {
        // Each getter reads the state afresh, so a replaced value is used on the very next call.
        return ((TextFieldValue) ((MutableState) this.state).getValue()).getTop(density);
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return ((TextFieldValue) ((MutableState) this.state).getValue()).getLeft(density, layoutDirection);
    }

    @Override
    public final int getBottom(Density density) {
        return ((TextFieldValue) ((MutableState) this.state).getValue()).getBottom(density);
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return ((TextFieldValue) ((MutableState) this.state).getValue()).getRight(density, layoutDirection);
    }
}
