/*
 * Stores a string value that is persisted through a file manager whenever it changes, with writes
 * serialized on the cache object.
 */
package unnamed;

import java.util.Objects;

public final class ThreadSafeStringHolder {
  public final StringSource source;
  public final Releasable cache;

  public ThreadSafeStringHolder(StringSource source, CrashlyticsFileManager crashlyticsFileManager) {
    this.source = source;
    cache = new Releasable(crashlyticsFileManager);
  }

  public final void setCachedValue(String value) {
    Releasable cache = this.cache;
    synchronized (cache) {
      // Equal values, including both null, skip the write. Otherwise the value is persisted with
      // the cache's session id before the in-memory value is updated.
      if (!Objects.equals((String) cache.value, value)) {
        Releasable.persist((CrashlyticsFileManager) cache.fileManager, value, (String) cache.sessionId);
        cache.value = value;
      }
    }
  }
}
