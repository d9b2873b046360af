/*
 * Single process-wide atomic reference whose initial value is MediaTypeTagHolder.HELPER.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder6 {
    public static final AtomicReference stateRef = new AtomicReference(MediaTypeTagHolder.HELPER);
}
