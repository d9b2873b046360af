/*
 * Builds one object on each invoke call, chosen by the selector byte given at construction: a
 * combined context, an MD5 MessageDigest, kotlinx.datetime serializers and a descriptor, an OkHttp
 * client, a single-thread scheduled executor, or small holder objects. Selectors 8, 9 and 10, and
 * any value without its own case, fall through to a serializer pair for SeekableClipType. Any
 * throwable raised while building leaves invoke unwrapped through rethrow.
 */
package unnamed;

import de.briritra.ardplayer.lib.SeekableClipType;

import java.security.MessageDigest;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

import okhttp3.OkHttpClient;
import okhttp3.internal._UtilJvmKt;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DescriptorFactory implements Function0 {
	public final byte selector;

	public DescriptorFactory(byte selector) {
		this.selector = selector;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so the throwable is rethrown as it is; the RuntimeException return type
		// lets callers write throw rethrow(...).
		throw (T) thrown;
	}

	@Override
	public final Object invoke() {
		byte selected = selector;
		// Catching Throwable lets checked exceptions such as NoSuchAlgorithmException pass out of
		// invoke, which declares none.
		try {
			switch (selected) {
				case 0:
					return ColumnComposable.combine(ColumnComposable.combine(ColumnComposable.wrap(DispatcherHolder.dispatcher), (ContextJob) LazyServices.primaryLazy.getValue()), (ContextHandler) LazyServices.secondaryLazy.getValue());
				case 1:
					return MessageDigest.getInstance("MD5");
				case 2:
					// The subclass and serializer arrays are listed in matching order and length;
					// case 3 adds the time-based pair as a third entry.
					return new SealedSerializer("kotlinx.datetime.DateTimeUnit.DateBased", ReflectionFactoryHolder.factory.classFor(PolymorphicSerializerBase.class), new TypeToken2[]{ReflectionFactoryHolder.factory.classFor(DayBasedUnit.class), ReflectionFactoryHolder.factory.classFor(MonthBasedUnit.class)}, new KSerializer[]{DaysSerializer.INSTANCE, MonthsSerializer.INSTANCE});
				case 3:
					return new SealedSerializer("kotlinx.datetime.DateTimeUnit", ReflectionFactoryHolder.factory.classFor(DateTimeUnitBase.class), new TypeToken2[]{ReflectionFactoryHolder.factory.classFor(DayBasedUnit.class), ReflectionFactoryHolder.factory.classFor(MonthBasedUnit.class), ReflectionFactoryHolder.factory.classFor(TimeBasedUnit.class)}, new KSerializer[]{DaysSerializer.INSTANCE, MonthsSerializer.INSTANCE, TimeBasedSerializer.INSTANCE});
				case 4:
					ValueDescriptor[] typeParameters = new ValueDescriptor[0];
					if (!StringsKt.isBlank("kotlinx.datetime.DayBased")) {
						DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.DayBased");
						EmptyList annotations = EmptyList.INSTANCE;
						builder.element("days", IntSerializer.descriptor, annotations);
						return new DescriptorImpl("kotlinx.datetime.DayBased", DescriptorKind.CLASS, builder.elementNames.size(), ArraysKt.toList(typeParameters), builder);
					} else {
						CoroutineErrors.illegalArgument("Blank serial names are prohibited");
						return null;
					}
				case 5:
					OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) HttpClients.builder.getValue();

					TimeUnit unit = TimeUnit.MILLISECONDS;
					// Both fields are set from 60000 milliseconds before the client is built, so
					// the builder obtained from HttpClients.builder is changed in place.
					clientBuilder.y = _UtilJvmKt.b(60000L, unit);
					clientBuilder.z = _UtilJvmKt.b(60000L, unit);
					return new OkHttpClient(clientBuilder);
				case 6:
					// Each call creates a new executor with its own thread.
					return Executors.newSingleThreadScheduledExecutor();
				case 7:
					return new DefaultHolder();
				case 11:
					return new ValueWrapper(null);
				default:
					return new SerializerPair(SeekableClipType.Companion.serializer(), (byte) 0);

			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
}
