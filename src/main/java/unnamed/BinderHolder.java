/*
 * Exposes a publicly assignable IBinder through the BinderProvider asBinder call.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder implements BinderProvider {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
