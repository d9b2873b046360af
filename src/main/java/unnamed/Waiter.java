package unnamed;

public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Waiter next;
    public volatile Thread thread;

    public Waiter() {
        QueueHead.HELPER.casThread(this, Thread.currentThread());
    }

    // Creates a waiter without registering the current thread.
    public Waiter(int ignored) {
    }
}
