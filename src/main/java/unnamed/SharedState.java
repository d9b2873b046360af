package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public abstract class SharedState implements LayoutDirectionState {
    /**
     * A single static instance, created when the class loads, is shared by every user.
     */
    public static final FlowSource state = SnapshotStateKt.mutableStateOf$default(new DefaultValueFunction(0), null, 2, null);
}
