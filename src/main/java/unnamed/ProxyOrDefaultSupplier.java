package unnamed;

import java.net.ProxySelector;

/**
 * Supplier whose kind byte chooses the result: kind 0 yields a new DefaultProvider, and any other
 * value yields the JVM default ProxySelector.
 */
public final class ProxyOrDefaultSupplier implements ValueSupplier {
    public final byte kind;

    public ProxyOrDefaultSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // A new provider is created on every call for kind 0.
                return new DefaultProvider();
            default:
                return ProxySelector.getDefault();
        }
    }
}
