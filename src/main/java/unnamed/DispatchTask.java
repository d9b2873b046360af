/*
 * A Runnable that carries four untyped argument slots plus a kind byte. When run, it casts the
 * slots and performs one of seven actions: a player event, scheduling an event on a transport
 * backend, two dispatch variants, a lifecycle-checked callback, cancelling and rescheduling
 * workers, or writing session data. The typed constructors fix the kind and slot layout for kinds
 * 0, 4 and 6. Other kinds use the general constructor, whose caller must place objects in the
 * slots run expects, or the casts fail with ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.car.app.IOnDoneCallback;
import androidx.lifecycle.Lifecycle$State;
import androidx.work.impl.WorkDatabase;

import de.briritra.ardplayer.lib.AbstractArdPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    public DispatchTask(Object second, Object first, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The event name goes to second, the event data to first and the player to third, and run
     * reads them back from the same slots.
     */
    public DispatchTask(String eventName, AbstractArdPlayer player, String eventData, Context context) {
        this.kind = (byte) 0;
        this.second = eventName;
        this.third = player;
        this.first = eventData;
        this.fourth = context;
    }

    public DispatchTask(LifecycleCallback lifecycleCallback, IOnDoneCallback doneCallback, String callName, Payload payload) {
        this.kind = (byte) 4;
        this.first = lifecycleCallback;
        this.third = doneCallback;
        this.second = callName;
        this.fourth = payload;
    }

    public DispatchTask(CrashlyticsFileManager fileManager, String sessionId, Map keys, List entries) {
        this.kind = (byte) 6;
        this.first = fileManager;
        this.second = sessionId;
        this.third = keys;
        this.fourth = entries;
    }

    @Override
    public final void run() {
        int i = this.kind;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (i) {
            case 0:
                final String eventName = (String) second;
                final AbstractArdPlayer player = (AbstractArdPlayer) third;
                final String eventData = (String) first;
                final Context context = (Context) fourth;
                PlayerJsBridge.handlePlayerEvent(eventName, player, eventData, context);
                return;
            case 1: {
                WorkerContext workerContext = (WorkerContext) second;
                Event3 event = (Event3) first;
                // This is read before the try block, so a null event throws straight out of run
                // instead of reaching the callback.
                String backendName = event.backendName;
                Callback3 callback = (Callback3) third;
                Options2 options = (Options2) fourth;
                Logger logger = WorkerContext.LOGGER;
                try {
                    Backend backend = workerContext.backendRegistry.get(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        // An unregistered backend name is reported to the callback as an
                        // IllegalArgumentException, and nothing is scheduled.
                        callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        Options2 decorated = ((DefaultBackend) backend).decorate(options);
                        // The decorated options go into a CriticalSectionTask run under the worker
                        // context's guard. The callback gets null for success only after that
                        // returns.
                        workerContext.guard.runCriticalSection(new CriticalSectionTask(workerContext, event, decorated, (byte) 2));
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    // Any exception from lookup, decoration or the critical section is logged and
                    // passed to the callback.
                    callback.onSchedule(e);
                }
                return;
            }
            // Kinds 2 and 3 differ only in casting fourth to ArrayList or to Collection before
            // calling dispatch.
            case 2:
                ((Dispatcher2) first).dispatch((Tag) second, (Query) third, (ArrayList) fourth);
                return;
            case 3:
                ((Dispatcher2) first).dispatch((Tag) second, (Query) third, (Collection) fourth);
                return;
            case 4:
                final LifecycleCallback lifecycleCallback = (LifecycleCallback) first;
                final IOnDoneCallback doneCallback = (IOnDoneCallback) third;
                final String callName = (String) second;
                final Payload payload = (Payload) fourth;
                // The owner must be a TrackedLifecycle. When it is null or below CREATED, f.f gets
                // an IllegalStateException naming the payload instead of f.c being called.
                if (lifecycleCallback != null && ((TrackedLifecycle) lifecycleCallback).currentState.isAtLeast(Lifecycle$State.CREATED)) {
                    androidx.car.app.utils.f.c(doneCallback, callName, payload);
                    return;
                } else {
                    androidx.car.app.utils.f.f(doneCallback, callName, new IllegalStateException("Lifecycle is not at least created when dispatching " + payload));
                    return;
                }
            case 5:
                List workers = (List) second;
                Context2 workContext = (Context2) first;
                Scheduler scheduler = (Scheduler) third;
                WorkDatabase workDatabase = (WorkDatabase) fourth;
                Iterator iterator = workers.iterator();
                // Every worker cancels the spec id first, and only then is the whole list
                // scheduled again through Workers.schedule.
                while (iterator.hasNext()) {
                    ((Worker) iterator.next()).cancel(workContext.workSpecId);
                }
                Workers.schedule(scheduler, workDatabase, workers);
                return;
            // Kind 6 and any unknown kind land here. The user id is written only when the
            // reference is set, and keys and entries only when non-empty, so an empty session
            // writes nothing.
            default:
                CrashlyticsFileManager fileManager = (CrashlyticsFileManager) first;
                String sessionId = (String) second;
                Map keys = (Map) third;
                List entries = (List) fourth;
                Editor editor = (Editor) fileManager.fileStore;
                AtomicMarkableReference userRef = (AtomicMarkableReference) fileManager.userMarkableRef;
                if (((String) userRef.getReference()) != null) {
                    editor.writeUserId(sessionId, (String) userRef.getReference());
                }
                if (!keys.isEmpty()) {
                    editor.writeKeys(sessionId, keys, false);
                }
                if (!entries.isEmpty()) {
                    editor.writeEntries(sessionId, entries);
                    return;
                }
                return;
        }
    }
}
