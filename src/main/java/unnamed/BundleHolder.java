/*
 * Holds its own copy of a Bundle; EMPTY wraps a copy of a new empty Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder {
    public static final BundleHolder EMPTY;
    public final Bundle bundle;

    static {
        EMPTY = new BundleHolder(new Bundle());
    }

    public BundleHolder(final Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }
}
