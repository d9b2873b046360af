/*
 * Zero-argument factory that returns a different value for each byte kind. The values include
 * serializers, most of them wrapped in SerializerPair, and serializers for singleton routes. Other
 * kinds give a sealed serializer for external player events, a main-looper Handler, reflectively
 * found SQLite methods, fixed constants, new state objects, and lookups of a dispatcher or a
 * service. Each call to invoke runs its branch again, so kinds that construct objects return a new
 * instance every time.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import de.briritra.ardplayer.lib.model.ImageAspectRatio;
import de.briritra.ardplayer.lib.model.displayList.HContainerAlign;
import de.briritra.ardplayer.lib.utils.Haptics$Pattern;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    /**
     * Values 0 to 28 have their own branches, and any other value builds the list adapter in the
     * default branch.
     */
    public final byte kind;

    public ProviderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Stays null when a reflective lookup fails, which is what the SQLite branches return in
        // that case.
        Method value = null;
        switch (kind) {
            case 0:
                {
                    final KSerializer serializer = JsonValue.Companion.serializer();
                    // Every SerializerPair here is built with tag 0.
                    return new SerializerPair(serializer, (byte) 0);
                }
            case 1:
                {
                    final KSerializer serializer = SerializableBase.Companion.serializer();
                    return new SerializerPair(serializer, (byte) 0);
                }
            case 2:
                {
                    final TextValueSerializer instance = TextValueSerializer.INSTANCE;
                    return new SerializerPair(instance, (byte) 0);
                }
            case 3:
                {
                    final FlagSerializer instance = FlagSerializer.INSTANCE;
                    return new SerializerPair(instance, (byte) 0);
                }
            case 4:
                {
                    final SelectSerializer instance = SelectSerializer.INSTANCE;
                    return new SerializerPair(instance, (byte) 0);
                }
            case 5:
                {
                    final KSerializer serializer = SerializableBase.Companion.serializer();
                    return new SerializerPair(serializer, (byte) 0);
                }
            case 6:
                {
                    final TextValueSerializer instance = TextValueSerializer.INSTANCE;
                    return new SerializerPair(instance, (byte) 0);
                }
            case 7:
                // Unlike the nearby kinds, this serializer is returned without a SerializerPair
                // wrapper.
                return InputEventReporter.Companion.serializer();
            case 8:
                {
                    final KSerializer serializer = SerializableBase.Companion.serializer();
                    return new SerializerPair(serializer, (byte) 0);
                }
            case 9:
                {
                    final KSerializer serializer = SerializableBase.Companion.serializer();
                    return new SerializerPair(serializer, (byte) 0);
                }
            case 10:
                {
                    final DownloadSettingsRoute route = DownloadSettingsRoute.INSTANCE;
                    final Annotation[] annotations = new Annotation[0];
                    // The serial name is the fully qualified route name, and no annotations are
                    // attached.
                    return new SingletonSerializer("de.dradefen.apps.ui.settings.mobile.downloads.DownloadSettingsRoute", route, annotations);
                }
            case 11:
                return Boolean.TRUE;
            case 12:
                {
                    final Looper mainLooper = Looper.getMainLooper();
                    // Each call creates a new Handler that posts to the main thread's looper.
                    return new Handler(mainLooper);
                }
            case 13:
                {
                    final ClassReflector factory = ReflectionFactoryHolder.factory;
                    final TypeToken2 token = factory.classOf(ExternalPlayerEvent.class);
                    // The subclass tokens and their serializers line up by position as state,
                    // error, tracking and navigation, so both arrays must be kept in the same
                    // order.
                    final TypeToken2[] subclasses = { factory.classOf(PlayerStateEvent.class), factory.classOf(PlayerErrorEvent.class), factory.classOf(PlayerTrackingEvent.class), factory.classOf(PlayerNavigationEvent.class) };
                    final KSerializer[] subclassSerializers = { PlayerStateEventSerializer.INSTANCE, PlayerErrorEventSerializer.INSTANCE, PlayerTrackingEventSerializer.INSTANCE, PlayerNavigationEventSerializer.INSTANCE };
                    final Annotation[] annotations = new Annotation[0];
                    return new SealedSerializer("de.briritra.ardplayer.lib.ExternalArdPlayerEvent", token, subclasses, subclassSerializers, annotations);
                }
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Boolean.FALSE;
            case 16:
                try {
                    // Looks up a non-public method that takes no parameters and opens it with
                    // setAccessible; any Throwable, such as a missing method or refused access, is
                    // swallowed and null is returned.
                    final Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    value = declaredMethod;
                } catch (Throwable e) {
                }
                return value;
            case 17:
                try {
                    // Takes the return type of the Method held by SQLiteCompat.threadSessionMethod
                    // and searches it for beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal); the result is null if that Method is absent or the
                    // search fails.
                    final Method value2 = (Method) SQLiteCompat.threadSessionMethod.getValue();
                    if (value2 != null) {
                        final Class returnType = value2.getReturnType();
                        if (returnType != null) {
                            final Class[] paramTypes = new Class[4];
                            // The chained assignment fills slot 0, and the same int.class is
                            // reused for slot 2.
                            final Class intType = paramTypes[0] = int.class;
                            paramTypes[1] = SQLiteTransactionListener.class;
                            paramTypes[2] = intType;
                            paramTypes[3] = CancellationSignal.class;
                            value = returnType.getDeclaredMethod("beginTransaction", paramTypes);
                        }
                    }
                } catch (Throwable e) {
                }
                return value;
            case 18:
                {
                    final GroupingsRoute route = GroupingsRoute.INSTANCE;
                    final Annotation[] annotations = new Annotation[0];
                    return new SingletonSerializer("de.dradefen.audiothek.myard.groupings.GroupingsRoute", route, annotations);
                }
            case 19:
                return HContainerAlign.buildDescriptor();
            case 20:
                return Haptics$Pattern.serializer();
            case 21:
                return DefaultEntry.INSTANCE;
            case 22:
                return new HazeAreaState();
            case 23:
                return new TransientState();
            case 24:
                {
                    // Reading EffectDefaults.INSTANCE and EffectTokens.INSTANCE causes both
                    // classes to initialize before the default style is returned.
                    EffectDefaults.INSTANCE.getClass();
                    final EffectTokens tokens = EffectTokens.INSTANCE;
                    return EffectStyles.defaultStyle;
                }
            case 25:
                // The message says LocalHostDefaultProvider is not present, and this kind always
                // throws.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 26:
                return ImageAspectRatio.getSerializerDescriptor();
            case 27:
                {
                    final SchedulerDispatcher dispatcher = DispatcherDefaults.DEFAULT;
                    // The default dispatcher is read but not returned; the result is the immediate
                    // form of the main dispatcher.
                    return MainDispatcherHolder.dispatcher.immediate;
                }
            case 28:
                return (CachedService) ServiceLocator.cachedService.getValue();
            default:
                {
                    // Builds a ListTypeAdapter whose elements are ImageTemplateNamedSizeConfig
                    // values handled by their own serializer.
                    final TypeToken2 token2 = ReflectionFactoryHolder.factory.classOf(ImageTemplateNamedSizeConfig.class);
                    final ImageTemplateNamedSizeConfigSerializer serializer = ImageTemplateNamedSizeConfigSerializer.INSTANCE;
                    return new ListTypeAdapter(token2, serializer);
                }
        }
    }
}
