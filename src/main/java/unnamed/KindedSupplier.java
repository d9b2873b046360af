/*
 * A Function0 whose invoke runs one of 29 numbered behaviours, or a default one, chosen by the
 * kind byte fixed at construction. Each branch casts the single target object to the type it
 * expects. Branches read state, build objects such as a URI matcher, an image loader, a SQLite
 * open helper or a memory cache, perform side effects and return Unit, or return the target
 * itself. Any Throwable, checked ones included, leaves invoke unchanged through sneakyThrow. A
 * target of the wrong type for its kind fails with ClassCastException only when invoked.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import de.dradefen.apps.functionality.dependency.licenses.mobile.DependencyLicensesProviderImpl;
import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl;
import de.dradefen.apps.ui.dependency.licenses.mobile.state.DependencyLicensesViewModel;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.briritra.ardplayer.lib.utils.CoverImageContentProvider;
import de.briritra.ardplayer.lib.utils.CoverImageLoader;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import androidx.paging.compose.LazyPagingItems;

final public class KindedSupplier implements Function0 {
    /**
     * Values 0 to 28 select their own case. Any other byte, negatives included, falls to the
     * default branch that sets the layout flags.
     */
    public final byte kind;
    /**
     * Shared input for every branch, cast per kind.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                {
                    ContentSlot2 contentSlot = (ContentSlot2) target;
                    // Returns null for a null slot, otherwise the current value held in the slot's
                    // state.
                    return (contentSlot != null) ? (SlotContent) ((MutableState) contentSlot.state).getValue() : null;
                }
                case 1:
                    return ((DeferredValue) target).resolve();
                case 2:
                {
                    CoverImageContentProvider provider = (CoverImageContentProvider) target;
                    CoverImageLoader companion = CoverImageContentProvider.companion;
                    UriMatcher uriMatcher = new UriMatcher(-1);
                    String path = "images/*";
                    CoverImageLoader companionAgain = CoverImageContentProvider.companion;
                    Context context = provider.getContext();
                    // Throws if the provider has no context yet.
                    Intrinsics.checkNotNull(context);
                    String string2 = context.getPackageName() + ".ardplayer.coverimages";
                    uriMatcher.addURI(string2, path, 1);
                    return uriMatcher;
                }
                case 3:
                {
                    WeakReferenceRegistry registry = (WeakReferenceRegistry) target;
                    // The entries map doubles as the monitor, so other code touching it must
                    // synchronize on the same map object.
                    Map lock = (Map) registry.entries;
                    Intrinsics.checkNotNull(lock);
                    synchronized (lock) {
                        Map entries = (Map) registry.entries;
                        Intrinsics.checkNotNull(entries);

                        // Collects the entries whose referents have been cleared
                        LinkedHashMap cleared = new LinkedHashMap();
                        Iterator<Map.Entry> entryIterator = ((Set<Map.Entry>) entries.entrySet()).iterator();
                        while (entryIterator.hasNext()) {
                            Map.Entry entry = entryIterator.next();
                            WeakReference reference = (WeakReference) entry.getValue();
                            if (reference.get() == null) {
                                cleared.put(entry.getKey(), entry.getValue());
                            }
                        }
                        // Keys of cleared entries are copied out as Strings before anything is
                        // removed, so the entry-set iteration above never runs while the map is
                        // changing.
                        int size = cleared.size();
                        ArrayList keys = new ArrayList(size);
                        Iterator<Map.Entry> clearedIterator = ((Set<Map.Entry>) cleared.entrySet()).iterator();
                        while (clearedIterator.hasNext()) {
                            Map.Entry entry = clearedIterator.next();
                            String key = (String) entry.getKey();
                            keys.add(key);
                        }

                        // Removal happens only after both loops finish, and under the lock. Each
                        // key whose referent was collected is dropped, while live entries stay.
                        for (Object item : keys) {
                            String key = (String) item;
                            ((Map) registry.entries).remove(key);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4:
                {
                    Cursor cursor = (Cursor) target;
                    // Each call advances one row. It returns the cursor positioned on that row, or
                    // null once the rows run out, so repeated calls walk the result set.
                    return cursor.moveToNext() ? cursor : null;
                }
                case 5:
                    // Returns the target unchanged, acting as a fixed supplier.
                    return (OkHttpClient) target;
                case 6:
                    ((ClosableResource) target).close();
                    return Unit.INSTANCE;
                case 7:
                    return ((DependencyLicensesProviderImpl) ((DependencyLicensesViewModel) target).savedStateHandle.provider).librariesFlow;
                case 8:
                    return AndroidCompat.isTelevision(((SheetFragment) target).requireHostContext());
                case 9:
                    // True when the selection set held in state is non-empty.
                    return !((Collection) (Set) ((MutableState) ((SelectionHolder) target).selection).getValue()).isEmpty();
                case 10:
                {
                    PipelineSelectable[] selectables = ((com.google.firebase.firestore.pipeline.a) target).c;
                    ArrayList values = new ArrayList(selectables.length);
                    // Converts each selectable to a value in array order before handing the list
                    // on.
                    for (int i = 0; i < selectables.length; i++) {
                        values.add(selectables[i].toValue());
                    }
                    return kotlin.collections.a.k1(values);
                }
                case 11:
                {
                    DownloadedImagesRouter router = (DownloadedImagesRouter) target;
                    // The new builder copies context, defaults, cache factories, listener factory,
                    // call factory, components and logger from the shared loader, so the result
                    // inherits its caches and network setup.
                    ImageLoaderOptions options = ((coil3.a) SharedImageLoader.get(router.context)).a_2;
                    ImageLoaderBuilder builder = new ImageLoaderBuilder();
                    builder.context = options.context;
                    ImageLoaderDefaults imageLoaderDefaults = options.defaults;
                    builder.defaults = imageLoaderDefaults;
                    builder.memoryCacheFactory = options.memoryCacheFactory;
                    builder.diskCacheFactory = options.diskCacheFactory;
                    builder.eventListenerFactory = options.eventListenerFactory;
                    builder.callFactory = options.callFactory;
                    builder.components = options.components;
                    builder.logger = options.logger;
                    Extras extras2 = imageLoaderDefaults.extras;
                    // The defaults must carry extras, or this throws.
                    Intrinsics.checkNotNull(extras2);
                    builder.extrasBuilder = new ExtrasBuilder(extras2);

                    ArrayList list2 = new ArrayList();
                    ArrayList list3 = new ArrayList();
                    ArrayList list4 = new ArrayList();
                    ArrayList list5 = new ArrayList();
                    ArrayList list6 = new ArrayList();
                    DownloadedImageStoreImpl repository2 = router.repository;
                    DownloadedImageFactory factory = new DownloadedImageFactory(repository2);
                    ClassReferenceFactory reflectionFactory3 = ReflectionFactoryHolder.factory;
                    ClassReference stringClass = reflectionFactory3.classReference(String.class);
                    // Registers DownloadedImageFactory for String data. Together with the network
                    // factory bound to ImageUri, these are the only two entries. The other three
                    // lists stay empty.
                    list3.add(new Pair(factory, stringClass));
                    PathInitializer init = new PathInitializer((byte) 19);
                    coil3.network.a networkFactory = new coil3.network.a(init);
                    ClassReference uriClass = reflectionFactory3.classReference(ImageUri.class);
                    list5.add(new FactoryBinding(networkFactory, uriClass, (byte) 17));
                    List list7 = Equality.immutableCopy(list2);
                    List list8 = Equality.immutableCopy(list3);
                    List list9 = Equality.immutableCopy(list4);
                    List list10 = Equality.immutableCopy(list5);
                    List list11 = Equality.immutableCopy(list6);
                    // Replaces the components copied from the shared loader with the five lists
                    // built here.
                    builder.components = new ImageComponents(list7, list8, list9, list10, list11);
                    return builder.build();
                }
                case 12:
                {
                    ScopeOwner this_coroutineScope = (ScopeOwner) target;
                    ScopedCollector collector = new ScopedCollector(this_coroutineScope, (byte) 1);
                    return collector;
                }
                case 13:
                    // Picks the special mode only when the owner is a SpecialOwner, and the
                    // default mode for every other owner, null included.
                    return ((OwnedElement) target).owner instanceof SpecialOwner ? SpecialOwnerMode.INSTANCE : DefaultOwnerMode.INSTANCE;
                case 14:
                    return ((PublisherUserPreferencesRepository) ((TypedWrapper) target).delegate).getFavoritePublisherButtonTeasers();
                case 15:
                {
                    File file = (File) target;
                    // Removes the file's absolute path from the shared open-path set under the
                    // registry's lock, so concurrent adds and removes are serialized.
                    synchronized (OpenFileRegistry.lock) {
                        OpenFileRegistry.openPaths.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
                case 16:
                {
                    Dependency dependency = (Dependency) target;
                    // Blocks the calling thread on the dependency's latch. Any exception from the
                    // wait escapes through sneakyThrow.
                    dependency.latch.await();
                    return Unit.INSTANCE;
                }
                case 17:
                    ((PendingWork) target).execute();
                    return Unit.INSTANCE;
                case 18:
                {
                    DatabaseOpenConfig config = (DatabaseOpenConfig) target;
                    String value;
                    Object element;
                    // Resolves the database name. With useNoBackupDir, "app.db" becomes the
                    // absolute path of app.db inside the no-backup directory. Otherwise the name
                    // is used as given. A null name is passed on as null.
                    if (config.name != null) {
                        if (config.useNoBackupDir) {
                            File noBackupFilesDir = config.context.getNoBackupFilesDir();
                            value = (new File(Objects.requireNonNull(noBackupFilesDir), config.name)).getAbsolutePath();
                        } else {
                            value = config.name;
                        }
                        Dispatcher2 dispatcher = new Dispatcher2((byte) 20);

                        element = new androidx.sqlite.db.framework.a(config.context, value, dispatcher, config.callback, config.allowDowngrade);
                    } else {
                        Dispatcher2 dispatcher = new Dispatcher2((byte) 20);
                        element = new androidx.sqlite.db.framework.a(config.context, (String) config.name, dispatcher, config.callback, config.allowDowngrade);
                    }

                    ((SQLiteOpenHelper) element).setWriteAheadLoggingEnabled(config.writeAheadLogging);

                    return element;
                }
                case 19:
                    return ((ValueFactory) target).create();
                case 20:
                    return ((LazyPagingItems) target).load();
                case 21:
                {
                    Http2Connection connection = (Http2Connection) target;
                    Settings settings = Http2Connection.S;
                    try {
                        // An IOException here closes the connection with PROTOCOL_ERROR as both
                        // error codes and passes along the cause.
                        connection.P.U(2, 0, false);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connection.c(errorCode, errorCode, e);
                    }
                    return Unit.INSTANCE;
                }
                case 22:
                    return ((DeferredFactory) target).create();
                case 23:
                {
                    Context context2 = (Context) ((ImageLoaderBuilder) target).context;
                    // Defaults to 20% of the app's memory class, or 15% on a low-RAM device. If
                    // the system service lookup fails, the 20% default stays.
                    double percent2 = 0.2;
                    Object memoryCache = null;
                    try {
                        Object systemService = context2.getSystemService(ActivityManager.class);
                        Intrinsics.checkNotNull(systemService);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            percent2 = 0.15;
                        }
                    } catch (Exception e) {
                    }
                    if (0.0 <= percent2 && percent2 <= 1.0) {
                        MultiCallback callback = new MultiCallback((byte) 11);
                        // 256 MB is the fallback when the memory class cannot be read. The
                        // large-heap flag chooses getLargeMemoryClass over getMemoryClass.
                        int memoryClassMb = 256;
                        try {
                            Object systemService = context2.getSystemService(ActivityManager.class);
                            Intrinsics.checkNotNull(systemService);
                            ActivityManager activityManager = (ActivityManager) systemService;
                            // 0x100000 is the application flag for a large heap
                            memoryClassMb = (context2.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                        } catch (Exception e) {
                        }
                        // The long literal keeps the byte count from overflowing int, since 4096
                        // MB would already reach 2^32. With 256 MB at 0.2, 268435456 bytes become
                        // 53687091 after truncation.
                        long l = (long) (percent2 * (memoryClassMb * 1048576L));
                        SizedCache sizedCache = new SizedCache(l, callback);
                        // Both cache levels share one callback instance.
                        memoryCache = new TwoLevelMemoryCache(sizedCache, callback);
                    } else {
                        CoroutineErrors.illegalArgument("percent must be in the range [0.0, 1.0].");
                    }
                    return memoryCache;
                }
                case 24:
                {
                    VisibilityTrackingNode this_run2 = (VisibilityTrackingNode) target;
                    // Refreshes the config from the composition local on every call.
                    this_run2.trackerConfig = (AuthStateHolder) ComposeHelpers4.readCompositionLocal(this_run2, Defaults3.DEFAULT_SPEC);
                    ResumeHandler obs11 = this_run2.lifecycleObserver;
                    LifecycleOwner this_run3 = this_run2.lifecycleOwner;
                    if (this_run3 != null) {
                        LifecycleCallback lifecycle2 = this_run3.lifecycle();
                        if (lifecycle2 != null) {
                            // The observer is detached from the old owner before the field is
                            // overwritten. Without this the old reference would be lost, and the
                            // observer would stay registered there as well as on the new owner.
                            lifecycle2.removeObserver(obs11);
                        }
                    }

                    LifecycleOwner this_run4 = (LifecycleOwner) ComposeHelpers4.readCompositionLocal(this_run2, AppModules.DEFAULT_INSTANCE);
                    // The owner may be null, in which case the observer ends up attached to
                    // nothing.
                    this_run2.lifecycleOwner = this_run4;
                    if (this_run4 != null) {
                        LifecycleCallback lifecycle2 = this_run4.lifecycle();
                        if (lifecycle2 != null) {
                            lifecycle2.addObserver(obs11);
                        }
                    }

                    return Unit.INSTANCE;
                }
                case 25:
                {
                    View view2 = (View) ((DecodeInput) target).view;
                    // "input_method" is the input method service name. A missing service throws
                    // with the given message instead of returning null.
                    Object systemService = view2.getContext().getSystemService("input_method");
                    Intrinsics.checkNotNull(systemService, "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager");
                    return (InputMethodManager) systemService;
                }
                case 26:
                {
                    View view3 = ((ViewInputMethodProvider) target).view;
                    Object systemService = view3.getContext().getSystemService("input_method");
                    Intrinsics.checkNotNull(systemService, "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager");
                    return (InputMethodManager) systemService;
                }
                case 27:
                {
                    androidx.room.RoomDatabase roomDatabase = ((androidx.room.a) target).a;
                    // True unless j() is true and n() is false.
                    return !roomDatabase.j() || roomDatabase.n();
                }
                case 28:
                    return (WebSocket.Factory) target;
                default:
                {
                    NodeLayoutState this_invalidateDraw = ((androidx.compose.ui.node.d) target).a0;
                    // Always sets the measure delegate's flag, and sets the lookahead delegate's
                    // flag only when one exists.
                    this_invalidateDraw.measureDelegate.T = true;
                    androidx.compose.ui.node.f lookahead = this_invalidateDraw.lookaheadDelegate;
                    if (lookahead != null) {
                        lookahead.N = true;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as-is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Argument order is target first, then kind.
     */
    public KindedSupplier(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
