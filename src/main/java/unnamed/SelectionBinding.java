/*
 * Forwards selection changes to a listener: handle stores a new SelectionState and invokes
 * listener only when it differs, by equals, from the value stored last.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SelectionBinding extends ModifierNode implements ValueHandler {
    public Function1 listener;
    public SelectionState value;

    @Override // unnamed.ValueHandler
    public final void handle(SelectionState selectionState) {
        if (Intrinsics.areEqual(this.value, selectionState)) {
            return;
        }
        this.value = selectionState;
        this.listener.invoke(selectionState);
    }
}
