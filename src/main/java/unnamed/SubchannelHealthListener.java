/*
 * Receives health updates for one subchannel of LoadBalancerImpl and stores the latest status,
 * starting at IDLE. It forwards an update to the balancer only when this listener belongs to the
 * subchannel at the current address.
 */
package unnamed;

import io.grpc.ConnectivityState;

import java.util.logging.Level;

public final class SubchannelHealthListener implements HealthListener {
    public SubchannelWrapper subchannel;
    public final LoadBalancerImpl owner;
    public HealthStatus healthState;

    public SubchannelHealthListener(LoadBalancerImpl loadBalancerImpl) {
        this.owner = loadBalancerImpl;
        this.healthState = HealthStatus.forState(ConnectivityState.IDLE);
    }

    @Override
    public final void onHealthStatus(HealthStatus state) {
        // subchannel must be set before the first update, or building the log arguments throws
        // NullPointerException.
        LoadBalancerImpl.LOGGER.log(Level.FINE, "Received health status {0} for subchannel {1}", new Object[]{state, this.subchannel.delegate});
        this.healthState = state;
        LoadBalancerImpl loadBalancerImpl = this.owner;
        // Updates for subchannels other than the one at the valid current address are stored but
        // not forwarded.
        if (loadBalancerImpl.addressIndex.isValid() && ((SubchannelWrapper) loadBalancerImpl.subchannels.get(loadBalancerImpl.addressIndex.currentAddress())).healthListener == this) {
            loadBalancerImpl.updateHealthState(this.subchannel);
        }
    }
}
