/*
 * Passes the binder, descriptor and variant byte unchanged to BinderInterfaceBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BinderInterfaceBase {
   public BinderProxy(IBinder binder, String descriptor, byte variant) {
      super(binder, descriptor, variant);
   }
}
