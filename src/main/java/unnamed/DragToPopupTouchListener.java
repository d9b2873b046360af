/*
 * Turns a press on an anchor view into a drag that can open a popup. While the finger stays within
 * the view's bounds widened by the touch slop, only tap and long-press checks are scheduled. Once
 * the pointer leaves, those checks are cancelled, the parent is told not to intercept, and the
 * subclass decides through onMovedOutside whether forwarding begins. While isForwarding is set,
 * each event is moved from the anchor's coordinates to the popup list's and passed to its
 * onForwardedEvent, until the list declines, the gesture ends or the popup is gone; then the popup
 * is dismissed.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class DragToPopupTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {

    public final View view;

    /**
     * True while events go to the popup list; it is assigned only at the end of onTouch.
     */
    public boolean isForwarding;

    /**
     * Pointer id captured on ACTION_DOWN and used to find that pointer in moves and when
     * forwarding; it is reset to -1 on detach.
     */
    public int activePointerId;

    public final float touchSlop;

    public final int tapTimeout;

    public final int longPressTimeout;

    /**
     * Both callbacks are created on the first ACTION_DOWN and reused by later presses.
     */
    public PressCheckRunnable tapCallback;

    public PressCheckRunnable longPressCallback;

    /**
     * Scratch array reused by getLocationOnScreen, so translating coordinates allocates nothing
     * per event.
     */
    public final int[] locationBuffer = new int[2];

    public abstract ListPopupWindow2 getPopup();

    // Called once the pointer has left the view; returns true when forwarding to the popup starts.
    public abstract boolean onMovedOutside();

    public DragToPopupTouchListener(View view) {
        this.view = view;

        view.setLongClickable(true);
        // Registering for attach changes lets a detach reset the forwarding state.
        view.addOnAttachStateChangeListener(this);

        ViewConfiguration viewConfig = ViewConfiguration.get(view.getContext());
        this.touchSlop = viewConfig.getScaledTouchSlop();

        int tapTimeout = ViewConfiguration.getTapTimeout();
        this.tapTimeout = tapTimeout;
        // Fires midway between the tap and long-press timeouts: with a 100 ms tap timeout and a
        // 500 ms long-press timeout, it fires after 300 ms.
        this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    /**
     * Returns true in every case, and the forwarding branch of onTouch relies on that to turn its
     * result into "not consumed".
     */
    public boolean dismissPopup() {
        ListPopupWindow2 popup = this.getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    public final void cancelPendingCallbacks() {
        if (this.longPressCallback != null) {
            this.view.removeCallbacks(this.longPressCallback);
        }
        if (this.tapCallback != null) {
            this.view.removeCallbacks(this.tapCallback);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Only the tap callback is removed here; a posted long-press callback stays queued.
        this.isForwarding = false;
        this.activePointerId = -1;
        if (this.tapCallback != null) {
            this.view.removeCallbacks(this.tapCallback);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean isWasForwarding = this.isForwarding;
        boolean isConsumed;

        if (isWasForwarding) {
            ListPopupWindow2 popup = this.getPopup();
            popup:
            {
                if (popup != null && popup.isShowing()) {
                    PopupListView view = popup.getListView();
                    if (view != null && view.isShown()) {
                        // The copy has no history, so shifting it moves only the current sample
                        // and leaves the caller's event unchanged; the copy is recycled after use.
                        MotionEvent myEvent = MotionEvent.obtainNoHistory(event);
                        int loc[] = this.locationBuffer;

                        // The two offsets convert anchor-local to list-local coordinates: with the
                        // anchor at screen (10, 500) and the list at (10, 200), a touch at (20,
                        // 30) becomes (30, 530) on screen, then (20, 330) in the list.
                        this.view.getLocationOnScreen(loc);
                        myEvent.offsetLocation(loc[0], loc[1]);

                        view.getLocationOnScreen(loc);
                        myEvent.offsetLocation(-loc[0], -loc[1]);

                        boolean b = view.onForwardedEvent(myEvent, this.activePointerId);
                        myEvent.recycle();

                        int eventAction = event.getActionMasked();
                        // Forwarding goes on only while the list accepts events and the gesture is
                        // still running; UP or CANCEL ends it even when the list accepted the
                        // event.
                        if (b && (
                                eventAction != MotionEvent.ACTION_UP && eventAction != MotionEvent.ACTION_CANCEL)) {
                            isConsumed = true;
                            break popup;
                        }
                    }
                }
                // dismissPopup returns true, so isConsumed becomes false and forwarding stops
                // after this event.
                isConsumed = !this.dismissPopup();
            }
        } else {
            // A disabled view never schedules press checks and never starts forwarding.
            if (this.view.isEnabled()) {
                int eventAction = event.getActionMasked();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        {
                            // Only the gesture's first pointer is tracked.
                            this.activePointerId = event.getPointerId(0);

                            PressCheckRunnable tapCallback = this.tapCallback;
                            if (tapCallback == null) {
                                tapCallback = new PressCheckRunnable(this, (byte) 0);
                                this.tapCallback = tapCallback;
                            }
                            this.view.postDelayed(tapCallback, this.tapTimeout);

                            PressCheckRunnable longPressCallback = this.longPressCallback;
                            if (longPressCallback == null) {
                                longPressCallback = new PressCheckRunnable(this, (byte) 1);
                                this.longPressCallback = longPressCallback;
                            }
                            this.view.postDelayed(longPressCallback, this.longPressTimeout);
                            isConsumed = false;
                        }
                        break;

                    case MotionEvent.ACTION_MOVE /* 2 */:
                    eventAction1:
                        {
                            // If the tracked pointer is missing from this event, the move is
                            // ignored.
                            int pointerIndex = event.findPointerIndex(this.activePointerId);
                            if (pointerIndex >= 0) {
                                float f9 = event.getX(pointerIndex);
                                float f10 = event.getY(pointerIndex);
                                float thr = this.touchSlop;
                                // Inside means within the view's size widened by touchSlop on
                                // every side: with width 100 and slop 8, x from -8 up to but not
                                // including 108 counts as inside.
                                if (f9 >= -thr && f10 >= -thr) {
                                    View view1 = this.view;
                                    if (f9 < ((float) (view1.getRight() - view1.getLeft()) + thr) && f10 < ((float) (view1.getBottom() - view1.getTop()) + thr)) {
                                        isConsumed = false;
                                        break eventAction1;
                                    }
                                }
                                // Pending press checks are dropped before control passes to
                                // onMovedOutside, and the parent is asked not to take the
                                // following events.
                                this.cancelPendingCallbacks();
                                this.view.getParent().requestDisallowInterceptTouchEvent(true);
                                isConsumed = this.onMovedOutside();
                            } else {
                                isConsumed = false;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        this.cancelPendingCallbacks();
                        isConsumed = false;
                        break;
                    default:
                        isConsumed = false;
                        break;
                }
            } else {
                isConsumed = false;
            }

            // When forwarding starts, a synthetic ACTION_CANCEL is sent to the anchor so it
            // abandons the gesture it was tracking.
            if (isConsumed) {
                long eventTime = SystemClock.uptimeMillis();

                MotionEvent cancel = MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                this.view.onTouchEvent(cancel);
                cancel.recycle();
            }
        }

        this.isForwarding = isConsumed;
        // Also returning wasForwarding means the event that ends forwarding still counts as
        // handled, so the view's own onTouchEvent does not get it.
        return isConsumed || isWasForwarding;
    }

}
