/*
 * An abstract decorator over a DoubleBits channel that forwards each overridden call straight to
 * whatever delegate() returns. A subclass only supplies that target and overrides what it needs to
 * change. The executor, logger, shutdown and toString methods are final, while state notification
 * and openCall stay overridable.
 */
package unnamed;

import io.grpc.ConnectivityState;

import java.util.concurrent.ScheduledExecutorService;

public abstract class ForwardingManagedChannel extends DoubleBits {
    /**
     * Called again on every forwarded call and never cached here, so it must return a usable
     * channel each time.
     */
    public abstract DoubleBits delegate();

    @Override
    public final ScheduledExecutorService getScheduledExecutorService() {
        return delegate().getScheduledExecutorService();
    }

    @Override
    public final ExecutorContext getExecutor() {
        return delegate().getExecutor();
    }

    @Override
    public final CollectionUtils getChannelLogger() {
        return delegate().getChannelLogger();
    }

    @Override
    public final void shutdown() {
        delegate().shutdown();
    }

    @Override
    public void notifyWhenStateChanged(ConnectivityState source, StateListener callback) {
        delegate().notifyWhenStateChanged(source, callback);
    }

    @Override
    public ObfuscatedUtils openCall(CallArgs methodDescriptor) {
        return delegate().openCall(methodDescriptor);
    }

    @Override
    public final String toString() {
        Builder helper = Assertions.toStringHelper(this);
        helper.add(delegate(), "delegate");
        return helper.toString();
    }
}
