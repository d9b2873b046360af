package unnamed;

public final class DeferredSizeState implements LayoutDirectionState {
    public NoArgFunction sizeProvider;
    public FlowSource sizeState = null;
    public final FlowSource visibleState = androidx.compose.runtime.l.g(Boolean.FALSE);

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
            state = androidx.compose.runtime.l.g(initial);
            this.sizeState = state;
            this.sizeProvider = null;
        }
        return ((IntSizeValue) ((ObservableValue) state).getValue()).packedValue;
    }
}
