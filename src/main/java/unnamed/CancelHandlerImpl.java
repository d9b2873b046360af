/*
 * Sends one cancellation callback to one of three payload kinds. The tag byte set in the
 * constructor picks the kind, and toString reports the same choice.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.functions.Function1;

public final class CancelHandlerImpl implements i61 {
    /**
     * Its runtime type must match the tag. A mismatch throws ClassCastException only later, when b
     * or toString runs.
     */
    public final Object externalStorage;
    public final byte thisCallers;

    public CancelHandlerImpl(Object externalStorage, byte senderId) {
        this.thisCallers = senderId;
        this.externalStorage = externalStorage;
    }

    @Override
    public final void b(Throwable throwable) {
        byte senderId = thisCallers;
        Object payload = externalStorage;
        // Tag 0 cancels the ScheduledFuture with false, so a task that is already running is not
        // interrupted. Tag 1 passes the Throwable to the Function1. Any other tag, including
        // negative bytes, calls a() on the sx2 and ignores the Throwable.
        switch (senderId) {
            case 0:
                ((ScheduledFuture<?>) payload).cancel(false);
                return;
            case 1:
                ((Function1) payload).invoke(throwable);
                return;
            default:
                ((sx2) payload).a();
                return;
        }
    }

    @Override
    public final String toString() {
        byte senderId = thisCallers;
        Object payload = externalStorage;
        switch (senderId) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture<?>) payload) + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((Function1) payload).getClass().getSimpleName() + "@" + lb2.H(this) + "]";
            default:
                return "DisposeOnCancel[" + ((sx2) payload) + "]";
        }
    }
}
