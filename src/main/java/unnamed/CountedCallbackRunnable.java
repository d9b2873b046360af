/*
 * Hands a value to a CallbackTarget's onComplete under a countdown rule chosen by the mode byte.
 * Mode 0 fires only if target.pending is already zero. Any other mode first decrements pending and
 * fires when it reaches zero.
 */
package unnamed;

public final class CountedCallbackRunnable implements Runnable {
    public final byte mode;
    public final CallbackTarget target;
    public final Object value;

    public CountedCallbackRunnable(CallbackTarget target, Object value, byte mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Object value = this.value;
        CallbackTarget target = this.target;
        switch (mode) {
            case 0:
                boolean pending = (target.pending == 0);
                if (pending) {
                    target.onComplete(value);
                }
                break;
            default:
                // For example, with pending at 2 the first run leaves 1 and does nothing; the
                // second run reaches 0 and fires.
                int val = target.pending - 1;
                target.pending = val;
                if (val == 0) {
                    target.onComplete(value);
                }
                break;
        }
    }
}
