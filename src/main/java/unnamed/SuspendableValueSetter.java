/*
 * Suspending setter of a float value inside a ScrollingScope.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendableValueSetter {
    Object setValueSuspend(ScrollingScope scrollingScope, float value, Continuation continuation);
}
