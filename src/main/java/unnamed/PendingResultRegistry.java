/*
 * Tracks outstanding pending results and task completion sources, each keyed to a Boolean flag,
 * and can fail them all with one status. The same two maps also answer toEnum and toProto lookups,
 * which throw GeneralSecurityException on a miss. The no-argument constructor uses synchronized
 * WeakHashMaps. failAll copies both maps under their own locks before completing anything.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {

    public final Map pendingResults;

    public final Map pendingTasks;

    public PendingResultRegistry(Map results, Map tasks) {
        pendingResults = results;
        pendingTasks = tasks;
    }

    public PendingResultRegistry() {
        // Weak keys let a result or task drop out of the map once nothing else references it.
        this(Collections.synchronizedMap(new WeakHashMap<>()), Collections.synchronizedMap(new WeakHashMap<>()));
    }

    /**
     * Builds a ConfigBuilder with fresh, empty forward and reverse HashMaps; no registry instance
     * is read or changed.
     */
    public static ConfigBuilder create() {
        ConfigBuilder builder = new ConfigBuilder();
        builder.forwardMap = new HashMap();
        builder.reverseMap = new HashMap();
        return builder;
    }

    public void failAll(boolean useSeparateStatus, Status statusToReturnIfDisconnected) {
        Map results;
        Map tasks;
        // Both maps are copied so that the callbacks run outside the locks.
        synchronized (this.pendingResults) {
            // Locking on the map object matches the lock Collections.synchronizedMap uses
            // internally, so the iteration done by the HashMap copy cannot interleave with
            // concurrent writes.
            results = new HashMap(this.pendingResults);
        }
        synchronized (this.pendingTasks) {
            tasks = new HashMap(this.pendingTasks);
        }
        for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
            // With useSeparateStatus false, only entries flagged true are failed. A null flag
            // would throw NullPointerException on unboxing.
            if (useSeparateStatus || (Boolean) entry.getValue()) {
                ((BasePendingResult) entry.getKey()).d(statusToReturnIfDisconnected);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) tasks.entrySet()) {
            // trySetException leaves already completed tasks as they are instead of throwing, so a
            // task finished elsewhere is skipped quietly.
            if (useSeparateStatus || (Boolean) entry.getValue()) {
                ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(statusToReturnIfDisconnected));
            }
        }
    }

    public Enum toEnum(final Object proto) throws GeneralSecurityException {
        Enum enum_ = (Enum) pendingTasks.get(proto);
        // A key that is absent, or that maps to null, throws instead of returning null, so callers
        // never receive a null conversion.
        if (enum_ != null) {
            return enum_;
        } else {
            throw new GeneralSecurityException("Unable to convert object enum: " + proto);
        }
    }

    public Object toProto(final Enum enum_) throws GeneralSecurityException {
        Object proto = pendingResults.get(enum_);
        // As in toEnum, a missing or null mapping throws, and the message carries the unconverted
        // value.
        if (proto != null) {
            return proto;
        } else {
            throw new GeneralSecurityException("Unable to convert proto enum: " + enum_);
        }
    }
}
