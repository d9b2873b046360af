/*
 * Exposes a visibility flag and a size as snapshot state, and creates the size state only on its
 * first read. Until that read, sizeProvider supplies the initial value; afterwards the provider is
 * cleared, and setting it again has no effect.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class DeferredSizeState implements LayoutDirectionState {
    public NoArgFunction sizeProvider;
    public MutableState sizeState = null;
    public final MutableState visibleState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public boolean isVisible() {
        return ((Boolean) ((ObservableValue) this.visibleState).getValue()).booleanValue();
    }

    public long getSize() {
        MutableState state = this.sizeState;
        if (state == null) {
            IntSizeValue initial;
            NoArgFunction provider = this.sizeProvider;
            // Either a missing provider or a null result starts the size at IntSizeValue.Zero.
            if (provider == null || (initial = (IntSizeValue) provider.invoke()) == null) {
                initial = IntSizeValue.Zero;
            }
            state = SnapshotStateKt.mutableStateOf(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            this.sizeState = state;
            this.sizeProvider = null;
        }
        return ((IntSizeValue) ((ObservableValue) state).getValue()).packedValue;
    }
}
