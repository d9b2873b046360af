/*
 * Provides a coroutine scope taken from LazyServices' cached config, failing Dagger's
 * provides-null check if that value is null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class FirebaseSetup implements Provider {
  public static CoroutineScope getAuthInstance() {
    CoroutineScope job = LazyServices.getCachedConfig();
    Preconditions.checkNotNullFromProvides(job);
    return job;
  }
}
