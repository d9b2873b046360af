/*
 * Forwards load-balancer callbacks to a gRPC channel object, running state updates and idle
 * notices on that channel's SyncContext. onIdle, updateState and newStream first require that the
 * caller is already inside that context; the first two then queue their work there, and newStream
 * creates the stream directly. The getters hand back the channel's time provider, scheduled
 * executor and SyncContext.
 */
package unnamed;

import io.grpc.ConnectivityState;

import java.util.concurrent.ScheduledExecutorService;

public final class ManagedChannelListener extends DoubleBits {

    public final io.grpc.internal.e channel;

    public LoadBalancer loadBalancer;

    public ManagedChannelListener(io.grpc.internal.e e) {
        channel = e;
    }

    @Override
    public final void onIdle() {
        SyncContext y = channel.y;
        y.throwIfNotInContext();
        y.execute(new EdgeScrollRunnable(this, (byte) 23));
    }

    @Override
    public final void updateState(ConnectivityState c, SubchannelPicker subchannelPicker) {
        SyncContext y = channel.y;
        y.throwIfNotInContext();
        // Both arguments are checked through AppUtils with the messages "newState" and "newPicker"
        // before anything is queued.
        AppUtils.checkNotNullMessage(c, "newState");
        AppUtils.checkNotNullMessage(subchannelPicker, "newPicker");
        y.execute(new UpdateStateRunnable(this, subchannelPicker, c, (byte) 7));
    }

    @Override
    public final ObfuscatedUtils newStream(StreamRequest streamRequest) {
        io.grpc.internal.e e = channel;
        e.y.throwIfNotInContext();
        // A stream is created only while the channel's U flag is false; otherwise the AppUtils
        // state check fails with "Channel is being terminated".
        AppUtils.checkStateMessage("Channel is being terminated", !e.U);
        return new ManagedStream(e, streamRequest);
    }

    @Override
    public final CollectionUtils getTimeProvider() {
        return channel.a0;
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return channel.s;
    }

    @Override
    public final SyncContext getSynchronizationContext() {
        return channel.y;
    }
}
