/*
 * Turns an IBinder into a FlagProvider for the IFlagProvider interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class FlagProviderStub extends BaseBinder implements FlagProvider {
    /**
     * A null binder gives null. A binder whose local interface is already a FlagProvider is
     * returned as is; any other binder is wrapped in a FlagProviderProxy.
     */
    public static FlagProvider asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        if (localInterface instanceof FlagProvider) {
            return (FlagProvider) localInterface;
        }
        return new FlagProviderProxy(binder);
    }
}
