/*
 * Defines one composition local whose default comes from a dispatcher built on the shared empty
 * state. It reads the current value from a composer and casts it to ContentHolder2.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class CompositionLocalHolder {
    public static final CompositionLocalRef LocalHolder;

    static {
        LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(UiComponentBase.emptyState, (byte) 3);
        LocalHolder = new CompositionLocalRef(lambdaDispatcher2);
    }

    public static ContentHolder2 currentLocal(Composer composer) {
        // This returns the value from the nearest provider, or the default when nothing provides
        // one.
        return (ContentHolder2) ((Composer) composer).consume(LocalHolder);
    }
}
