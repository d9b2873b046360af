/*
 * Presents a raw IBinder as an IInterface; the stored descriptor is not read here.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderWrapper(IBinder binder, String desc) {
        this.binder = binder;
        this.descriptor = desc;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
