/*
 * Declares one collect operation taking a flow collector and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface SuspendingRequestHandler {
    Object collect(FlowCollector flowCollector, Continuation continuation);
}
