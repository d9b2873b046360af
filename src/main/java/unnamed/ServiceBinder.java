/*
 * Empty Android Binder subclass that adds no methods of its own.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {}
