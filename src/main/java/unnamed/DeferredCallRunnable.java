package unnamed;

/**
 * Forwards a stored value to one of two handler methods, chosen by type.
 */
public final class DeferredCallRunnable implements Runnable {
    /** owner whose handler receives the call */
    public final HandlerOwner listener;
    /** value passed to the handler method */
    public final int value;
    /** type: 0 = dispatchPrimary, else dispatchSecondary */
    public final byte type;

    public DeferredCallRunnable(HandlerOwner listener, int value, byte type) {
        this.type = type;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public final void run() {
        byte t = this.type;
        int v = this.value;
        HandlerOwner l = this.listener;
        if (t == 0) {
            l.handler.dispatchPrimary(v);
        } else {
            l.handler.dispatchSecondary(v);
        }
    }
}
