package unnamed;

import io.grpc.ConnectivityState;

/**
 * gRPC load-balancer helper wrapper whose behaviour depends on kind. With kind 0 the source is the
 * delegate helper, and created subchannels get health wrapping. With any other kind the source is
 * a ChildState, delegation goes to the parent's helper, and kind 1 routes state updates through
 * the parent's aggregation. Each unhandled case falls through to ForwardingHelper.
 */
public final class SubchannelStateWrapper extends ForwardingHelper {
    public final byte kind;
    public final Object source;

    public /* synthetic */ SubchannelStateWrapper(Object obj, byte b) {
        super();
        this.kind = b;
        this.source = obj;
    }

    @Override // unnamed.ForwardingHelper
    public SubchannelHandle wrapCall(SubchannelArgs args) {
        switch (this.kind) {
            case 0:
                HealthListener healthListener = (HealthListener) args.getHealthListener();
                SubchannelHandle subchannel = super.wrapCall(args);
                // Wrapping happens only when a health listener was supplied and the subchannel's
                // attributes lack AttributeKeys.KEY; otherwise the subchannel is returned
                // unchanged.
                if (healthListener != null) {
                    Attributes2 attributes = subchannel.getAttributes();
                    AttributeKey attributeKey = AttributeKeys.KEY;
                    if (attributes.data.get(attributeKey) == null) {
                        subchannel = new HealthSubchannelWrapper(subchannel, healthListener);
                    }
                }
                return subchannel;
            default:
                return super.wrapCall(args);
        }
    }

    @Override // unnamed.ForwardingHelper
    public final HelperDelegate getTransportRef() {
        switch (this.kind) {
            case 0:
                return (HelperDelegate) this.source;
            default:
                return ((ChildState) this.source).parent.helper;
        }
    }

    @Override // unnamed.ForwardingHelper
    public void updateState(ConnectivityState newState, Picker picker) {
        switch (this.kind) {
            case 1:
                ChildState childState = (ChildState) this.source;
                ParentBalancer parent = childState.parent;
                // Updates from a child that is no longer in the parent's map are dropped.
                if (!parent.children.containsKey(childState.key)) {
                    return;
                }
                // State and picker are recorded even when aggregation is skipped, so a later
                // updateOverallState still sees them.
                childState.state = newState;
                childState.picker = picker;
                if (childState.deactivated || parent.updating) {
                    return;
                }
                // An IDLE child is asked to reconnect before the parent recomputes its overall
                // state.
                if (newState == ConnectivityState.IDLE) {
                    childState.balancer.requestConnection();
                }
                parent.updateOverallState();
                return;
            // Kind 0, and any kind other than 1, forwards the update unchanged.
            default:
                super.updateState(newState, picker);
                return;
        }
    }
}
