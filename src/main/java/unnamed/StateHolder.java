/*
 * Holds one ServiceContainer and declares the Hilt service component interfaces and both service
 * injector interfaces, adding no methods of its own.
 */
package unnamed;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class StateHolder implements ServiceComponent, GeneratedComponent,
      CarBrowserServiceInjector, MediaDownloadServiceInjector {
   public final ServiceContainer state;

   public StateHolder(ServiceContainer state) {
      this.state = state;
   }
}
