/*
 * Holds storage locations, a WorkManager, and a state flow that starts at InitialState.
 * mutableState and state refer to the same flow, so values written through one are seen through
 * the other.
 */
package unnamed;

import androidx.work.WorkManager;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StorageMigrationManager {
    public final StorageLocations source;
    public final WorkManager sink;
    public final kotlinx.coroutines.flow.MutableStateFlow mutableState;
    public final kotlinx.coroutines.flow.MutableStateFlow state;

    public StorageMigrationManager(StorageLocations source, WorkManager sink) {
        source.getClass();
        sink.getClass();
        this.source = source;
        this.sink = sink;
        kotlinx.coroutines.flow.MutableStateFlow flow = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
        this.mutableState = flow;
        this.state = flow;
    }
}
