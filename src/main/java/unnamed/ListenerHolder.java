/*
 * Pairs a dispatcher with a callback. Both are null-checked at construction and never change
 * afterward.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListenerHolder {
    public final TypeToken2 dispatcher;
    public final Function1 callback;

    public ListenerHolder(TypeToken2 dispatcher, Function1 callback) {
        dispatcher.getClass();
        callback.getClass();
        this.dispatcher = dispatcher;
        this.callback = callback;
    }
}
