package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class DeferredSizeState implements LayoutDirectionState {
    public NoArgFunction sizeProvider;
    public FlowSource sizeState = null;
    public final FlowSource visibleState = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);

    public boolean isVisible() {
        return ((Boolean) ((ObservableValue) this.visibleState).getValue()).booleanValue();
    }

    public long getSize() {
        FlowSource state = this.sizeState;
        if (state == null) {
            IntSizeValue initial;
            NoArgFunction provider = this.sizeProvider;
            if (provider == null || (initial = (IntSizeValue) provider.invoke()) == null) {
                initial = IntSizeValue.Zero;
            }
            state = SnapshotStateKt.mutableStateOf$default(initial, null, 2, null);
            this.sizeState = state;
            this.sizeProvider = null;
        }
        return ((IntSizeValue) ((ObservableValue) state).getValue()).packedValue;
    }
}
