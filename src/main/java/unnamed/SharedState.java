/*
 * Holds one static Compose MutableState, starting at DefaultValueFunction(0), whose writes are
 * compared using structural equality.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public abstract class SharedState implements LayoutDirectionState {
    public static final MutableState state = SnapshotStateKt.mutableStateOf(new DefaultValueFunction(0), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
