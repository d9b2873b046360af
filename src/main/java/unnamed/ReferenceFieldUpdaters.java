package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceFieldUpdaters extends AtomicOperations {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;

    public ReferenceFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater tailUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.tailUpdater = tailUpdater;
    }

    @Override
    public final boolean compareAndSetHead(QueueHead queueHead, Waiter waiter, Waiter waiter2) {
        AtomicReferenceFieldUpdater updater;
        // Retries while the head still equals the expected waiter and returns false only once a
        // different waiter has been read; the state and tail methods below follow the same loop.
        do {
            updater = this.headUpdater;
            if (updater.compareAndSet(queueHead, waiter, waiter2)) {
                return true;
            }
        } while (updater.get(queueHead) == waiter);
        return false;
    }

    @Override
    public final boolean compareAndSetState(QueueHead queueHead, NodeState nodeState, NodeState nodeState2) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateUpdater;
            if (updater.compareAndSet(queueHead, nodeState, nodeState2)) {
                return true;
            }
        } while (updater.get(queueHead) == nodeState);
        return false;
    }

    @Override
    public final boolean compareAndSetTail(QueueHead queueHead, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.tailUpdater;
            if (updater.compareAndSet(queueHead, obj, obj2)) {
                return true;
            }
        } while (updater.get(queueHead) == obj);
        return false;
    }

    @Override
    public final void lazySetNext(Waiter waiter, Waiter waiter2) {
        // lazySet is an ordered write without a full fence, so other threads may see the new link
        // later than a plain set would allow.
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final void lazySetThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final Waiter takeHead(QueueHead queueHead) {
        // getAndSet detaches the current waiter list in one step and leaves the sentinel as the
        // new head.
        Waiter sentinel = Waiter.SENTINEL;
        return (Waiter)this.headUpdater.getAndSet(queueHead, sentinel);
    }

    @Override
    public final NodeState takeState(QueueHead queueHead) {
        Object obj = NodeState.DEFAULT;
        return (NodeState)this.stateUpdater.getAndSet(queueHead, obj);
    }
}
