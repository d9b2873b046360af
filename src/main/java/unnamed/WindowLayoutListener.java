/*
 * Receives window layout updates, converts each one through LayoutInfoConverter using the stored
 * context, keeps the latest result and forwards it to every registered ValueConsumer. A
 * ReentrantLock guards lastInfo and listeners, so registration and delivery never interleave, and
 * listeners are called while the lock is held.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Window layout info listener.
 */
public final class WindowLayoutListener implements ValueConsumer, Consumer2 {

    public final Context context;
    public WindowLayoutState lastInfo;
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashSet<ValueConsumer> listeners = new LinkedHashSet<>();

    public WindowLayoutListener(Context context) {
        // getClass() throws NullPointerException at once when the context is null.
        context.getClass();
        this.context = context;
    }

    public final void addListener(ValueConsumer listener) {
        this.lock.lock();
        try {
            // A listener added late first gets the last known state, so it need not wait for the
            // next change; before any update it gets nothing.
            WindowLayoutState state = this.lastInfo;
            if (state != null) {
                listener.accept(state);
            }
            this.listeners.add(listener);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void accept(Object info) {
        // Rejects a null update before the lock is taken.
        info.getClass();
        this.lock.lock();
        try {
            // Stored before the fan-out, so listeners added later receive this same value first.
            this.lastInfo = LayoutInfoConverter.convert(this.context, (WindowLayoutInfo) info);
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ValueConsumer) it.next()).accept(this.lastInfo);
            }
        } finally {
            this.lock.unlock();
        }
    }
}
