/*
 * Pairs an event listener with the Android Handler used to reach it, plus a mutable isRegistered
 * flag; the class has no behavior of its own.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDispatcher {
    public boolean isRegistered;
    public final EventListener listener;
    public final Handler looper;

    public HandlerDispatcher(Handler looper, EventListener playerEventListener) {
        this.looper = looper;
        this.listener = playerEventListener;
    }
}
