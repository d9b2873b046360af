/*
 * Supplies one of two values held in a QueryEngineState, chosen by the kind byte fixed at
 * construction.
 */
package unnamed;

public final class SecondaryProvider implements InstanceSupplier {
    public final byte kind;
    public final QueryEngineState holder;

    public SecondaryProvider(QueryEngineState queryEngineState, byte kind) {
        this.kind = kind;
        this.holder = queryEngineState;
    }

    @Override
    public final Object get() {
        // Kind 0 returns remoteKeysA and any other kind returns cornerRadiusB. The field is read
        // on each call, so later changes to the holder show, and a value of another type makes the
        // cast throw.
        switch (this.kind) {
            case 0:
                return (RemoteKeys) this.holder.remoteKeysA;
            default:
                return (CornerRadiusSpec) this.holder.cornerRadiusB;
        }
    }
}
