/*
 * A coroutine scope that exposes the context it was given; toString prints it as
 * CoroutineScope(coroutineContext=...).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SimpleCoroutineScope implements CoroutineScope {
    public final ChildNode2 context;

    public SimpleCoroutineScope(ChildNode2 context) {
        this.context = context;
    }

    /**
     * The context is returned exactly as given, with no job added or checked.
     */
    @Override
    public final ChildNode2 getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CoroutineScope(coroutineContext=");
        builder.append(this.context);
        builder.append(')');
        return builder.toString();
    }
}
