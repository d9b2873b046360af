/*
 * Modifier node that passes every event it receives, typed as SQLiteConnection, straight to the
 * callback given at construction, with no filtering or state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class EventHandlerNode extends ModifierNode implements EventReceiver {
    public final Function1 onEventCallback;

    public EventHandlerNode(Function1 onEvent) {
        this.onEventCallback = onEvent;
    }

    @Override // unnamed.EventReceiver
    public final void onEvent(SQLiteConnection engineEvent) {
        this.onEventCallback.invoke(engineEvent);
    }
}
