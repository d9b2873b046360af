/*
 * Task run for a DragToPopupTouchListener. Kind 0 stops the view's parent from intercepting
 * touches, and any other kind decides whether the listener takes over the current gesture.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class PressCheckRunnable implements Runnable {
    public final byte kind;
    public final DragToPopupTouchListener host;

    public PressCheckRunnable(DragToPopupTouchListener host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        DragToPopupTouchListener host = this.host;
        switch (kind) {
            case 0:
                ViewParent parent = host.view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            default:
                host.cancelPendingCallbacks();
                View view = host.view;
                // Stops for a disabled view, for a long-clickable view, or when onMovedOutside
                // returns false.
                if (!view.isEnabled() || view.isLongClickable() || !host.onMovedOutside()) {
                    return;
                }
                view.getParent().requestDisallowInterceptTouchEvent(true);
                long uptimeMillis = SystemClock.uptimeMillis();
                // Action 3 is ACTION_CANCEL at position 0,0, sent so the view ends its own press
                // handling.
                MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                view.onTouchEvent(event);
                event.recycle();
                // Sets the host flag that the listener reads as forwarding mode, but only after
                // the view has been cancelled.
                host.isForwarding = true;
                return;
        }
    }
}
