/*
 * BaseHolder subclass whose static initializer builds one instance from a new HolderOptions and
 * keeps no reference to it.
 */
package unnamed;

public final class BootstrapHolder extends BaseHolder {
    static {
        HolderOptions options = new HolderOptions();
        new BootstrapHolder(options);
    }

    public BootstrapHolder(HolderOptions options) {
        super(options);
    }
}
