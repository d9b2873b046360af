/*
 * A binder proxy for the cast device controller interface descriptor, passing byte tag 3 to its
 * base.
 */
package unnamed;

import android.os.IBinder;

public final class CastDeviceControllerProxy extends BinderInterfaceProxy {
   
   public CastDeviceControllerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.cast.internal.ICastDeviceController", (byte) 3);
   }
}
