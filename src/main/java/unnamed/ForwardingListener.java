package unnamed;

/**
 * Listener that forwards results to the ChildRegistry together with a fixed argument.
 */
public final class ForwardingListener implements ResultCallback2 {

    public final ChildRegistry delegate;
    public final Object argument;

    public ForwardingListener(ChildRegistry delegate, Object argument) {
        this.delegate = delegate;
        this.argument = argument;
    }

    @Override
    public final void onResult(SurfaceInfo surface, TimingInfo timing) {
        // Every result goes to onChildAttached with the argument fixed at construction, ahead of
        // surface and timing.
        this.delegate.onChildAttached(this.argument, surface, timing);
    }
}
