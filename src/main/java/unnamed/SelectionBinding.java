package unnamed;

public final class SelectionBinding extends ModifierNode implements ValueHandler {
    public a34 listener;
    public SelectionState value;

    @Override // unnamed.ValueHandler
    public final void handle(SelectionState selectionState) {
        // The listener fires only when the state actually changes, so repeating the same state is
        // ignored.
        if (Equality.areEqual(this.value, selectionState)) {
            return;
        }
        this.value = selectionState;
        this.listener.invoke(selectionState);
    }
}
