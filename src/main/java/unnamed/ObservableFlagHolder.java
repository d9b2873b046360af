/*
 * Holds one ServiceHolder under two field names, an active flag and a pending Disposable.
 */
package unnamed;

public final class ObservableFlagHolder {

    public final ServiceHolder primaryFlow = new ServiceHolder((byte) 3);

    public final ServiceHolder secondaryFlow = primaryFlow;

    public boolean isActive;

    public Disposable pendingValue;
}
