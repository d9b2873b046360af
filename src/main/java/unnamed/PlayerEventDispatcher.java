package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * Forwards events to a listener and logs events that arrive while reconfiguring.
 */
public abstract class PlayerEventDispatcher implements CallbackHolder {
    public boolean destroyed;
    public boolean started;
    public final Thread thread;
    public final Handler mainHandler;
    public static final Lazy<ThreadPoolExecutor> executor = LazyKt.lazy(new PlayerExecutorFactory());
    public Function2<String, String, Unit> eventListener;
    public boolean reconfiguring;
    public final Semaphore exclusivePermit;
    public final Semaphore concurrencyPermits;
    public final Semaphore resetPermit = new Semaphore(1);

    public PlayerEventDispatcher(Thread thread2, Function2<String, String, Unit> onEvent) {
        super();

        this.thread = thread2;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.eventListener = onEvent;

        // Both semaphores are handed to every MessageRunnable, so all posts from this dispatcher
        // share the same twenty permits and the one exclusive permit.
        this.concurrencyPermits = new Semaphore(20);
        this.exclusivePermit = new Semaphore(1);
    }

    public static void emitDefault(PlayerEventDispatcher dispatcher, JsValueProvider provider, String payload, int mask) {
        // When bit value 2 is set in the mask, payload becomes null. Events sent through this method
        // are always suppressible.
        if ((mask & 2) != 0) {
            payload = null;
        }
        dispatcher.dispatchEvent(provider, payload, true);
    }

    public final void emitDefault(JsValueProvider provider, String payload) {
        dispatchEvent(provider, payload, true);
    }

    public final void emitDefault(JsValueProvider provider) {
        dispatchEvent(provider, null, true);
    }

    /**
     * Destroys this dispatcher on the main thread once every running task is done (the
     * subclass's part runs in onReconfiguringChanged); after that events are dropped.
     */
    public final void destroy(boolean suppressible) {
        // Once destroyed, nothing is queued and the call is only logged with a stack trace.
        if (this.destroyed) {
            Log.v("[NOVAP][Threading]", "run: destroyed ".concat(PlayerUtilsKt.stackTraceString(", ")));
        } else {
            PlayerEventDispatcher.executor.getValue().execute(new MessageRunnable(this.exclusivePermit, this.concurrencyPermits, this.mainHandler, this, suppressible));
        }
    }

    /**
     * Passes an event and its payload to the listener; suppressible events are dropped while reconfiguring.
     */
    public final void dispatchEvent(JsValueProvider provider, String payload, boolean suppressible) {
        provider.getClass();
        // While reconfiguring, events passed with suppressible false still reach the listener and
        // only add a log line.
        if (this.reconfiguring) {
            if (suppressible) {
                Log.v("[NOVAP][Threading]", "suppressed event while reconfiguring " + provider.getJsValue() + " -> " + payload);
                return;
            }
            Log.v("[NOVAP][Threading]", "in-suppressible event while reconfiguring " + provider.getJsValue() + " -> " + payload);
        }
        Function2<String, String, Unit> listener = this.eventListener;
        // A null listener drops the event without logging.
        if (listener != null) {
            listener.invoke(provider.getJsValue(), payload);
        }
    }

    public abstract void onReconfiguringChanged(boolean reconfiguring);
}
