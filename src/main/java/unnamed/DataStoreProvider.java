/*
 * Produces one of three objects on demand, chosen by the kind byte fixed at construction: a data
 * store from androidx.datastore.core built on a Context, a ContextService, or an AuthRepository.
 * Each get() call builds a new object from the holder's instance and the dependency's current
 * value, and nothing is cached here.
 */
package unnamed;

import android.content.Context;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;

public final class DataStoreProvider implements DependencyProvider {
    /**
     * 0 builds the data store, 1 the ContextService, and 2 or any other value the AuthRepository.
     */
    public final byte kind;
    public final InstanceHolder contextHolder;
    public final DependencyProvider dependency;

    /**
     * This constructor always selects the AuthRepository branch. There, despite the field names,
     * dependency supplies the AuthClient and contextHolder holds the ExecutionContext.
     */
    public DataStoreProvider(DependencyProvider dependency, InstanceHolder contextHolder) {
        kind = 2;
        this.dependency = dependency;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                InstanceHolder contextProvider = this.contextHolder;
                Context context = (Context) contextProvider.instance;
                ValueProvider coroutineScopeProvider = this.dependency;
                final ExecutionContext coroutineContext = (ExecutionContext) coroutineScopeProvider.get();
                // These getClass calls throw NullPointerException for a null Context or
                // ExecutionContext before anything is built.
                context.getClass();
                coroutineContext.getClass();
                final MultiCodec stableIdentifier = MultiCodec.TAG_19;
                CorruptionHandler exceptionHandler = new CorruptionHandler(new RoutedFunction((byte) 25));
                final CoroutineScope coroutineScope = ColumnComposable.scopeOf(coroutineContext);
                final ServiceFactory produceFile = new ServiceFactory(context, (byte) 3);
                final EmptyList migrations = EmptyList.INSTANCE;
                try {
                    // Whether the native library loads decides which factory call in
                    // androidx.datastore.core.b is used. On success, the second call receives the
                    // identifier, handler, migrations, scope and file producer directly.
                    System.loadLibrary("datastore_shared_counter");
                } catch (UnsatisfiedLinkError | SecurityException e) {
                    migrations.getClass();
                    // Only UnsatisfiedLinkError or SecurityException lead here; the other factory
                    // call then gets the identifier and file producer wrapped in a
                    // LocalFileStorage.
                    return androidx.datastore.core.b.b(new LocalFileStorage(stableIdentifier, new RoutedFunction((byte) 24), produceFile), exceptionHandler, migrations, coroutineScope);
                }
                return androidx.datastore.core.b.a(stableIdentifier, exceptionHandler, migrations, coroutineScope, produceFile);
            case 1:
                Context context2 = (Context) this.contextHolder.instance;
                ServiceDependency serviceDependency = (ServiceDependency) this.dependency.get();
                return new ContextService(context2, serviceDependency);
            default:
                AuthClient auth = (AuthClient) this.dependency.get();
                final ExecutionContext coroutineContext2 = (ExecutionContext) this.contextHolder.instance;
                return new AuthRepository(auth, coroutineContext2);
        }
    }

    public DataStoreProvider(InstanceHolder contextHolder, DependencyProvider dependency, byte kind) {
        this.kind = kind;
        this.contextHolder = contextHolder;
        this.dependency = dependency;
    }
}
