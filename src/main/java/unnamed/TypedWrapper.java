/*
 * Wraps one delegate object with a byte kind code and implements several unrelated interfaces over
 * it; each method that uses the delegate casts it to the type it needs. Typed constructors fix the
 * kind, for instance 3 for an ItemSource or 15 for a MediaQueueItem built from JSON or MediaInfo,
 * while the two generic constructors take it from the caller. Only resolve reads kind, so callers
 * must pair each method with a constructor that stored the matching delegate type, or the cast
 * fails. A static flag-guarded cache holds the platform's GhostView class once loadGhostViewClass
 * has run.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl;
import de.dradefen.audiothek.functionality.player.data.PlayerImpl;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.watchlist.data.BookmarkedEpisodesCacheImpl;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;

public final class TypedWrapper implements GhostViewHandle, ItemResolver, ClassLookup, PropertyDelegate
{
    public final byte kind;
    public static Method ghostViewAddMethod;
    public static boolean ghostViewAddMethodFetched;
    public static Method ghostViewRemoveMethod;
    public static boolean ghostViewRemoveMethodFetched;
    /**
     * Stays null after a failed lookup; ghostViewClassFetched tells that case apart from a lookup
     * not yet tried.
     */
    public static Class ghostViewClass;
    public static boolean ghostViewClassFetched;
    /**
     * Never reassigned: kind 11 holds a HashMap made in its constructor, kind 7 a TypedBytes, kind
     * 15 a MediaQueueItem, and the rest the constructor argument.
     */
    public final Object delegate;

    public TypedWrapper(final BookmarkedEpisodesCacheImpl delegate) {
        this.kind = 0;
        // getClass() only forces a NullPointerException for a null argument before it is stored;
        // the other single-source constructors below repeat this check.
        delegate.getClass();
        this.delegate = delegate;
    }

    public TypedWrapper(final PublisherUserPreferencesRepository delegate) {
        this.kind = 1;
        delegate.getClass();
        this.delegate = delegate;
    }

    public TypedWrapper(final ChatRepository delegate) {
        this.kind = 2;
        delegate.getClass();
        this.delegate = delegate;
    }

    public TypedWrapper(final ItemSource delegate) {
        this.kind = 3;
        delegate.getClass();
        this.delegate = delegate;
    }

    public TypedWrapper(final PlayerImpl delegate) {
        this.kind = 4;
        delegate.getClass();
        this.delegate = delegate;
    }

    public TypedWrapper(final TrackingRepositoryImpl delegate) {
        this.kind = 8;
        delegate.getClass();
        this.delegate = delegate;
    }

    public TypedWrapper(final ViewSource delegate) {
        this.kind = 19;
        delegate.getClass();
        this.delegate = delegate;
    }

    public TypedWrapper(final StateSource delegate) {
        this.kind = 21;
        delegate.getClass();
        this.delegate = delegate;
    }

    public TypedWrapper(final EventSource delegate) {
        this.kind = 28;
        delegate.getClass();
        this.delegate = delegate;
    }

    public TypedWrapper(final ProviderSource delegate) {
        this.kind = 18;
        delegate.getClass();
        this.delegate = delegate;
    }

    public TypedWrapper() {
        this.kind = 7;
        this.delegate = new TypedBytes((byte) 19);
    }

    /**
     * Only valid for the PlayerImpl constructor (kind 4); returns that object's playerStateStore
     * field.
     */
    public PlaybackSpeed getPlayerTransport() {
        return ((PlayerImpl) this.delegate).playerStateStore;
    }

    /**
     * Checks run in order and stop at the first failure: a must be non-null, d may be NaN but not
     * negative, e must not be NaN, and f must be neither NaN nor negative. E.g. d = NaN, e = 10.0,
     * f = 0.0 passes, while f = NaN fails at the last check.
     */
    public MediaQueueItem getValidatedItem() {
        final MediaQueueItem mediaQueueItem = (MediaQueueItem) this.delegate;
        final MediaInfo a = mediaQueueItem.a;
        if (a == null) {
            CoroutineErrors.throwIllegalArgument("media cannot be null.");
            return null;
        }
        if (!Double.isNaN(mediaQueueItem.d) && mediaQueueItem.d < 0.0) {
            CoroutineErrors.throwIllegalArgument("startTime cannot be negative or NaN.");
            return null;
        }
        if (Double.isNaN(mediaQueueItem.e)) {
            CoroutineErrors.throwIllegalArgument("playbackDuration cannot be NaN.");
            return null;
        }
        if (Double.isNaN(mediaQueueItem.f) || mediaQueueItem.f < 0.0) {
            CoroutineErrors.throwIllegalArgument("preloadTime cannot be negative or Nan.");
            return null;
        }
        return mediaQueueItem;
    }

    @Override
    public void visitEnd() {
    }

    @Override
    public void setVisibility(final int n) {
        ((View) this.delegate).setVisibility(n);
    }

    /**
     * Rejects negatives but accepts NaN: -0.5 goes to throwIllegalArgument, while NaN is stored.
     * The value lands in d of the MediaQueueItem in y.item, after y is null-checked.
     */
    public void setStartTime(final double startTime) {
        final MediaQueueItem mediaQueueItem = (MediaQueueItem) this.delegate;
        mediaQueueItem.y.getClass();
        if (!Double.isNaN(startTime) && startTime < 0.0) {
            CoroutineErrors.throwIllegalArgument("startTime cannot be negative.");
        }
        else {
            ((MediaQueueItem)mediaQueueItem.y.item).d = startTime;
        }
    }

    @Override
    public void addGhost(final View view, final ViewGroup viewGroup) {
    }

    public void setDelegateValue(final Object o, final PropertyRef propertyRef, final Object o2) {
        o.getClass();
        propertyRef.getClass();
        ((ValueProperty) this.delegate).set(o2);
    }

    /**
     * A stored number at or below zero counts as unset. In that case the current
     * System.currentTimeMillis() value is written back through setDelegateValue and returned, so a
     * stored 0 yields the current time. A positive stored value is returned unchanged.
     */
    @Override
    public Object getValue(final Object o, final PropertyRef propertyRef) {
        o.getClass();
        propertyRef.getClass();
        Object value = ((ValueProperty) this.delegate).get();
        if (((Number) value).longValue() <= 0L) {
            value = null;
        }
        if (value == null) {
            value = System.currentTimeMillis();
            setDelegateValue(o, propertyRef, value);
        }
        return value;
    }

    /**
     * Sends "/" + route.path. When a payload is given it also marks the session started and
     * appends "?" plus Codec's encoding of the whole array; e.g. path "ping" without a payload
     * sends "/ping". The send holds server.lock, serializing it with other code that locks the
     * same object.
     */
    public void sendMessage(final MessageTarget target, final byte[] array) {
        // TraceSection.current is null-checked on both exits; on failure, any error from that
        // check is attached to the original throwable as suppressed before the original is
        // rethrown.
        TraceSection.begin();
        try {
            String s = "/" + (String) ((DeviceSession) this.delegate).route.path;
            if (array != null) {
                ((DeviceSession) this.delegate).started = true;
                final Codec instance = Codec.INSTANCE;
                instance.getClass();
                s = s + "?" + instance.encode(array.length, array);
            }
            synchronized (((DeviceSession) this.delegate).server.lock) {
                ((DeviceSession) this.delegate).server.sendTo(target, s);
            }
        }
        catch (final Throwable t) {
            try {
                TraceSection.current.getClass();
            }
            catch (final Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceSection.current.getClass();
    }

    /**
     * When the argument's class has a declaring class, the outer one is resolved first, and its
     * inner-classes scope is searched for the name from f(), accepting only an InteractionStyle. A
     * top-level class with a ClassSource from d() is looked up in the first package fragment the
     * delegate gives for source.parent(). All other paths return null.
     */
    public InteractionStyle resolveClassDescriptor(final kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a javaClass) {
        javaClass.getClass();
        final ClassSource source = javaClass.d();
        if (source == null || LightClassOriginKind.SOURCE != null) {
            final Class declaringClass = javaClass.a_2.getDeclaringClass();
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a outerClass;
            if (declaringClass != null) {
                outerClass = new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a(declaringClass);
            }
            else {
                outerClass = null;
            }
            if (outerClass != null) {
                // Recursion follows the nesting; e.g. A.B.C resolves A, then B in A's inner scope,
                // then C in B's.
                final InteractionStyle resolveClassDescriptor = this.resolveClassDescriptor(outerClass);
                ClassifierScope scope;
                if (resolveClassDescriptor != null) {
                    scope = resolveClassDescriptor.getInnerClassesScope();
                }
                else {
                    scope = null;
                }
                ClassifierHolder classifier;
                if (scope != null) {
                    classifier = scope.getClassifier(javaClass.f(), NoLookupLocation.FROM_JAVA_LOADER);
                }
                else {
                    classifier = null;
                }
                if (classifier instanceof InteractionStyle) {
                    return (InteractionStyle) classifier;
                }
            }
            else if (source != null) {
                // Only the first fragment is consulted; an empty list makes firstOrNull return
                // null, and the method then returns null.
                final PackageFragmentNode fragment = (PackageFragmentNode) CollectionsKt.firstOrNull(CollectionUtils.asList(((PackageFragmentSource) this.delegate).fragmentsFor(source.parent())));
                if (fragment != null) {
                    final PackageClassScope classScope = fragment.scopeHolder.classScope;
                    classScope.getClass();
                    return classScope.findClass(javaClass.f(), javaClass);
                }
            }
        }
        return null;
    }

    @Override
    public ResolvedItem resolve(final Releasable releasable) {
        // Kind 7 wraps its TypedBytes in a ConstantItem; any other kind treats the delegate as
        // Resources and builds a ResourceItem with ItemFlags.DEFAULT. The releasable argument is
        // not read.
        switch (this.kind) {
            case 7: {
                return new ConstantItem((TypedBytes) this.delegate);
            }
            default: {
                return new ResourceItem((Resources) this.delegate, ItemFlags.DEFAULT);
            }
        }
    }

    @Override
    public void visitValue(final ClassContext classContext, final Object o) {
    }

    @Override
    public void visitClassLiteral(final ClassContext classContext, final ClassLiteral classLiteral) {
    }

    @Override
    public ClassLookup createSubItem(final ClassReference classReference, final ClassContext classContext) {
        return null;
    }

    /**
     * Yields a ClassDataProvider over this wrapper, built with byte 2, only when the context's
     * string form is exactly "b"; other contexts get null.
     */
    @Override
    public DataProvider createDataProvider(final ClassContext classContext) {
        if ("b".equals(classContext.asString())) {
            return new ClassDataProvider(this, (byte)2);
        }
        return null;
    }

    @Override
    public void onRecordResult(final ClassContext classContext, final ClassReference classReference, final ClassContext classContext2) {
    }

    /**
     * Kind 11 starts from a fresh empty HashMap; the options object is not kept.
     */
    public TypedWrapper(final StoreOptions options) {
        this.kind = 11;
        this.delegate = new HashMap<>();
    }

    public TypedWrapper(final JSONObject jsonObject) throws JSONException {
        this.kind = 15;
        this.delegate = new MediaQueueItem(jsonObject);
    }

    /**
     * The item is built with the listed defaults before mediaInfo is tested, and a null mediaInfo
     * reaches throwIllegalArgument before the delegate is assigned.
     */
    public TypedWrapper(final MediaInfo mediaInfo) {
        this.kind = 15;
        final MediaQueueItem mediaQueueItem = new MediaQueueItem(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
        if (mediaInfo != null) {
            this.delegate = mediaQueueItem;
            return;
        }
        CoroutineErrors.throwIllegalArgument("media cannot be null.");
        throw null;
    }

    public TypedWrapper(final Object delegate, final Object extra, final byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public TypedWrapper(final Object delegate, final byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * The flag is set whether or not the class is found, so later calls return at once without
     * retrying; on ClassNotFoundException the failure is logged and ghostViewClass stays null.
     */
    public static void loadGhostViewClass() {
        if (TypedWrapper.ghostViewClassFetched) {
            return;
        }
        try {
            TypedWrapper.ghostViewClass = Class.forName("android.view.GhostView");
        }
        catch (final ClassNotFoundException ex) {
            Log.i("GhostViewApi21", "Failed to retrieve GhostView class", (Throwable)ex);
        }
        TypedWrapper.ghostViewClassFetched = true;
    }
}
