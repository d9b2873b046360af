/*
 * Holds a main-looper Handler and a listener; lastTime, pending and interval start at 0, false and
 * 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ThrottledHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DispatchRunnable2 listener;
    public long lastTime;
    public boolean pending;
    public long interval;

    public ThrottledHandler(DispatchRunnable2 listener) {
        this.listener = listener;
    }

}
