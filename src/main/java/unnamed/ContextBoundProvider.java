/*
 * Supplies one of two Context-derived objects, chosen by kind, from a provider of an Android
 * Context.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextBoundProvider implements Provider {
  public final byte kind;
  public final Provider contextProvider;

  public ContextBoundProvider(Provider delegate, byte b) {
    this.kind = b;
    this.contextProvider = delegate;
  }

  @Override
  public final Object get() {
    int i = this.kind;
    Provider contextProvider = this.contextProvider;
    // Kind 0 yields the app's package name; every other kind builds a new EventDatabaseHelper from
    // the schema version, the context and a fixed database name on each call.
    switch (i) {
      case 0:
        String packageName = ((Context) contextProvider.get()).getPackageName();
        // A null package name is passed to ThrowHelpers.report.
        if (packageName == null) {
          ThrowHelpers.report("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
      default:
        Context context = (Context) contextProvider.get();
        return new EventDatabaseHelper(
                Integer.valueOf(EventDatabaseHelper.SCHEMA_VERSION), context, "com.google.android.datatransport.events");
    }
  }
}
