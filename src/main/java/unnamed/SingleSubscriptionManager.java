/*
 * Manages exactly one snapshot subscription: createAnimator records it, rejects a different one
 * and returns the shared registry. The constructor adds a SubscriptionHook to SnapshotGlobals'
 * handlers and gives the same hook to the scheduler. pending and tail hold staged values that
 * cancel() moves into current and head under the data lock, and finish() disposes the scheduler
 * and clears all state.
 */
package unnamed;

public final class SingleSubscriptionManager extends AnnotationCarrier {
    public Object current;
    public final SubscriptionScheduler scheduler;
    public Object pending;
    public AuthStore head;
    public SnapshotSubscription subscription;
    public AuthStore tail;
    public final SnapshotRegistry registry = new SnapshotRegistry(this, (byte) 13);

    public SingleSubscriptionManager() {
        super((byte) 12);
        SubscriptionHook subscriptionHook = new SubscriptionHook(this, (byte) 4);
        SnapshotGlobals.install(SnapshotGlobals.globalId);
        synchronized (SnapshotGlobals.lock) {
            // The handlers field is replaced under SnapshotGlobals.lock with a value built from
            // the hook and the old handlers, so concurrent installs do not lose each other's
            // entries.
            SnapshotGlobals.handlers = kotlin.collections.a.U0(subscriptionHook, SnapshotGlobals.handlers);
        }
        this.scheduler = new SubscriptionScheduler(subscriptionHook);
    }

    @Override
    public final SubscriptionHandle createAnimator(SnapshotSubscription snapshotSubscription) {
        SnapshotSubscription previous = this.subscription;
        // Passing the same subscription again (by equals) is allowed; a different one is reported
        // through Preconditions.fail before the field is overwritten.
        if (previous != null && !previous.equals(snapshotSubscription)) {
            Preconditions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = snapshotSubscription;
        return this.registry;
    }

    @Override
    public final void applyEffect(SnapshotChange snapshotChange) {
        // After this the staged values are gone, so the cancel() call below leaves current and
        // head both null.
        this.subscription = null;
        this.pending = null;
        this.tail = null;
        cancel();
    }

    @Override
    public final void start(SnapshotSubscription snapshotSubscription) {
        // Only the staged values are discarded; current and head keep what the last cancel()
        // published.
        this.pending = null;
        this.tail = null;
    }

    @Override
    public final void cancel() {
        synchronized (this.data) {
            // current takes the staged value, which may be null.
            this.current = this.pending;
            // With no staged tail there is nothing to swap in, so head is cleared.
            if (this.tail == null) {
                this.head = null;
            } else {
                AuthStore authStore = this.head;
                // When head is empty, a new AuthStore becomes the spare store. Example: head H and
                // tail T give head T and tail H; head null and tail T give head T and a new tail
                // store.
                if (authStore == null) {
                    AuthStore defaultStore = AuthConstants.DEFAULT;
                    authStore = new AuthStore();
                    this.head = authStore;
                }
                // swap the pending store into place and keep the previous one for reuse
                this.head = this.tail;
                this.tail = authStore;
            }
        }
    }

    @Override
    public final void finish() {
        // The scheduler is disposed before state is cleared; pending and tail are reset outside
        // the lock, and the rest inside it.
        this.scheduler.dispose();
        this.pending = null;
        this.tail = null;
        synchronized (this.data) {
            this.subscription = null;
            this.current = null;
            this.head = null;
        }
    }
}
