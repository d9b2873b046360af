/*
 * Tuning values and state markers for a semaphore. The spin-cycle and segment-size limits come
 * from the kotlinx.coroutines semaphore system properties named here, and the four StateKey
 * markers tag slot states.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = TypeMapper.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final StateKey PERMIT = new StateKey("PERMIT", (byte) 8);
    public static final StateKey TAKEN = new StateKey("TAKEN", (byte) 8);
    public static final StateKey BROKEN = new StateKey("BROKEN", (byte) 8);
    public static final StateKey CANCELLED = new StateKey("CANCELLED", (byte) 8);
    public static final int SEGMENT_SIZE = TypeMapper.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
