/*
 * Runnable that performs one of several operations on a gRPC internal object, chosen by a fixed
 * action byte. Action 3 logs and moves the connectivity state to SHUTDOWN, and action 2 asks the
 * load balancer for a connection. The other actions call the object's own methods behind flag or
 * null checks.
 */
package unnamed;

import io.grpc.ChannelLogger$ChannelLogLevel;
import io.grpc.ConnectivityState;

public final class TransportRunnable implements Runnable {
    public final byte action;
    public final io.grpc.internal.e transport;

    public TransportRunnable(io.grpc.internal.e channel, byte b) {
        this.action = b;
        this.transport = channel;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.transport.h0(true);
                return;
            case 1:
                io.grpc.internal.e transport1 = this.transport;
                // Runs only when flag S is not set and helper J exists; h0(false) is then called
                // before i0().
                if (!transport1.S.get() && transport1.J != null) {
                    transport1.h0(false);
                    transport1.i0();
                    return;
                }
                return;
            case 2:
                io.grpc.internal.e transport2 = this.transport;
                transport2.j0();
                if (transport2.K != null) {
                    transport2.K.getClass();
                }
                LbHelper lbHelper = transport2.J;
                if (lbHelper != null) {
                    ((BalancerDelegate) lbHelper.loadBalancer.delegate).requestConnection();
                    return;
                }
                return;
            case 3:
                io.grpc.internal.e transport3 = this.transport;
                transport3.a0.l0(ChannelLogger$ChannelLogLevel.INFO, "Entering SHUTDOWN state");
                transport3.D.d(ConnectivityState.SHUTDOWN);
                return;
            case 4:
                io.grpc.internal.e transport4 = this.transport;
                // T acts as a once-only guard: the first run sets it and calls l0, and later runs
                // do nothing.
                if (!transport4.T) {
                    transport4.T = true;
                    transport4.l0();
                    return;
                }
                return;
            // Any action byte other than 0 to 4 lands here and calls i0 only when J exists.
            default:
                io.grpc.internal.e transport5 = this.transport;
                if (transport5.J != null) {
                    transport5.i0();
                    return;
                }
                return;
        }
    }
}
