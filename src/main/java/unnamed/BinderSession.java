/*
 * Binder proxy that passes its binder, descriptor and byte unchanged to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderProxyBase {
    public BinderSession(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
