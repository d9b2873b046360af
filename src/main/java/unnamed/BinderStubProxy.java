/*
 * Binder proxy that passes its binder, string and byte to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderStubProxy extends BinderProxyBase implements BinderCallbacks {
    public BinderStubProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
