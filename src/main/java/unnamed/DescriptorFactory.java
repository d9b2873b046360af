package unnamed;

import de.briritra.ardplayer.lib.SeekableClipType;
import de.briritra.ardplayer.lib.model.displayList.DisplayListInputEventType;
import de.briritra.ardplayer.lib.model.displayList.HContainerAlign;

import java.lang.annotation.Annotation;
import java.security.MessageDigest;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

import okhttp3.OkHttpClient;
import okhttp3.internal._UtilJvmKt;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Builds one object per call, chosen by selector. Most cases construct a fresh instance on every
 * call, so callers wanting reuse have to keep the result.
 */
public final class DescriptorFactory implements Function0 {
	public final byte selector;

	public DescriptorFactory(byte selector) {
		this.selector = selector;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception leave a method that declares none; the
		// exception itself is thrown unchanged.
		throw (T) thrown;
	}

	@Override
	public final Object invoke() {
		byte selected = selector;
		try {
			switch (selected) {
				case 0:
					return ColumnComposable.combine(ColumnComposable.combine(ColumnComposable.wrap(DispatcherHolder.dispatcher), (ContextJob) LazyServices.primaryLazy.getValue()), (ContextHandler) LazyServices.secondaryLazy.getValue());
				case 1:
					// getInstance declares a checked NoSuchAlgorithmException, which the outer
					// catch passes on through rethrow. A MessageDigest keeps state between
					// updates, so each caller gets its own.
					return MessageDigest.getInstance("MD5");
				case 2:
					// The subclass array and the serializer array are matched by position, so both
					// must keep the same length and order.
					return new SealedSerializer("kotlinx.datetime.DateTimeUnit.DateBased", ReflectionFactoryHolder.factory.classFor(PolymorphicSerializerBase.class), new TypeToken2[]{ReflectionFactoryHolder.factory.classFor(DayBasedUnit.class), ReflectionFactoryHolder.factory.classFor(MonthBasedUnit.class)}, new KSerializer[]{DaysSerializer.INSTANCE, MonthsSerializer.INSTANCE});
				case 3:
					return new SealedSerializer("kotlinx.datetime.DateTimeUnit", ReflectionFactoryHolder.factory.classFor(DateTimeUnitBase.class), new TypeToken2[]{ReflectionFactoryHolder.factory.classFor(DayBasedUnit.class), ReflectionFactoryHolder.factory.classFor(MonthBasedUnit.class), ReflectionFactoryHolder.factory.classFor(TimeBasedUnit.class)}, new KSerializer[]{DaysSerializer.INSTANCE, MonthsSerializer.INSTANCE, TimeBasedSerializer.INSTANCE});
				case 4:
					ValueDescriptor[] typeParameters = new ValueDescriptor[0];
					// A blank name is rejected. The element count is read from the builder after
					// "days" is added, giving 1 here.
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
					// Both fields get the result of b for 60000 ms, that is 60 seconds. The
					// builder is changed in place before the client is built from it.
					clientBuilder.y = _UtilJvmKt.b(60000L, unit);
					clientBuilder.z = _UtilJvmKt.b(60000L, unit);
					return new OkHttpClient(clientBuilder);
				case 6:
					// Every call starts a new scheduled executor with its own thread; whoever
					// receives it has to shut it down.
					return Executors.newSingleThreadScheduledExecutor();
				case 7:
					return new DefaultHolder();
				case 8:
					return new SealedSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayContainerNode", ReflectionFactoryHolder.factory.classFor(SerializerHolder3.class), new TypeToken2[]{ReflectionFactoryHolder.factory.classFor(AlignedRowNode.class), ReflectionFactoryHolder.factory.classFor(ColumnListNode.class), ReflectionFactoryHolder.factory.classFor(SelectGroupNode.class), ReflectionFactoryHolder.factory.classFor(RowNode.class)}, new KSerializer[]{HContainerSerializer.INSTANCE, ScrollingHContainerSerializer.INSTANCE, SelectGroupSerializer.instance, RowNodeSerializer.INSTANCE}, new Annotation[0]);
				case 9:
					return new SealedSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayContainerNodeInput", ReflectionFactoryHolder.factory.classFor(ContainerInputNode.class), new TypeToken2[]{ReflectionFactoryHolder.factory.classFor(ImageNode2.class)}, new KSerializer[]{ImageNode2Serializer.INSTANCE}, new Annotation[0]);
				case 10:
					// Selectors 10, 17 and 26 build the same kind of pair, each call a new
					// instance.
					return new SerializerPair(SerializableBase.Companion.serializer(), (byte) 0);
				case 11:
					return new ValueWrapper(null);
				case 12:
					return new FocusEnabledState(false);
				case 13:
					return new DisplayListDefaults();
				case 14:
					return DisplayListInputEventType.Companion.serializer();
				case 15:
					return DisplayListInputEventType.buildDescriptor();
				case 16:
					return SerializableBase.Companion.serializer();
				case 17:
					return new SerializerPair(SerializableBase.Companion.serializer(), (byte) 0);
				case 18:
					// These 24 subclasses are those of selectors 8, 21, 24 and 28 together (4 + 2
					// + 4 + 14), so the lists stay in step only if edited together. Serializers
					// pair with subclasses by position.
					return new SealedSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayNodeBase", ReflectionFactoryHolder.factory.classFor(SerializableBase.class), new TypeToken2[]{ReflectionFactoryHolder.factory.classFor(AlignedRowNode.class), ReflectionFactoryHolder.factory.classFor(ColumnListNode.class), ReflectionFactoryHolder.factory.classFor(SelectGroupNode.class), ReflectionFactoryHolder.factory.classFor(RowNode.class), ReflectionFactoryHolder.factory.classFor(SpacerNode.class), ReflectionFactoryHolder.factory.classFor(DisplayNodeHR.class), ReflectionFactoryHolder.factory.classFor(BoxNode.class), ReflectionFactoryHolder.factory.classFor(DisplayNodeChip.class), ReflectionFactoryHolder.factory.classFor(DisplayNodeHeading.class), ReflectionFactoryHolder.factory.classFor(SpacerNode2.class), ReflectionFactoryHolder.factory.classFor(PlaceholderNode.class), ReflectionFactoryHolder.factory.classFor(VideoNode.class), ReflectionFactoryHolder.factory.classFor(FlowNode.class), ReflectionFactoryHolder.factory.classFor(ImageNode2.class), ReflectionFactoryHolder.factory.classFor(TextNode.class), ReflectionFactoryHolder.factory.classFor(DisplayNodeCheckbox.class), ReflectionFactoryHolder.factory.classFor(MediaNode.class), ReflectionFactoryHolder.factory.classFor(AudioNode.class), ReflectionFactoryHolder.factory.classFor(TextFieldNode.class), ReflectionFactoryHolder.factory.classFor(DisplayNodeJumpmark.class), ReflectionFactoryHolder.factory.classFor(HeadingNode.class), ReflectionFactoryHolder.factory.classFor(ViewNode.class), ReflectionFactoryHolder.factory.classFor(DisplayNodeSelect.class), ReflectionFactoryHolder.factory.classFor(CanvasNode.class)}, new KSerializer[]{HContainerSerializer.INSTANCE, ScrollingHContainerSerializer.INSTANCE, SelectGroupSerializer.instance, RowNodeSerializer.INSTANCE, ButtonPropsSerializer.INSTANCE, DisplayNodeHRSerializer.INSTANCE, BoxNodeSerializer.INSTANCE, DisplayNodeChipSerializer.INSTANCE, ContentItemSerializer.INSTANCE, SpacerNode2Serializer.INSTANCE, PlaceholderNodeSerializer.INSTANCE, RadioShowSerializer.INSTANCE, FlowNodeSerializer.INSTANCE, ImageNode2Serializer.INSTANCE, TextNodeSerializer.INSTANCE, CheckboxSerializer.instance, MediaNodeSerializer.INSTANCE, AudioNodeSerializer.INSTANCE, TextFieldNodeSerializer.INSTANCE, DisplayNodeJumpmarkSerializer.INSTANCE, LoadingIndicatorSerializer.INSTANCE, ViewNodeSerializer.INSTANCE, SelectSerializer.INSTANCE, CanvasNodeSerializer.INSTANCE}, new Annotation[0]);
				case 19:
					return new ListTypeAdapter(ReflectionFactoryHolder.factory.classFor(String.class), StringSerializer.INSTANCE);
				case 20:
					return new ListTypeAdapter(ReflectionFactoryHolder.factory.classFor(InputEventReporter.class), InputEventReporter.Companion.serializer());
				case 21:
					return new SealedSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayNodeDecorative", ReflectionFactoryHolder.factory.classFor(DecorativeNode.class), new TypeToken2[]{ReflectionFactoryHolder.factory.classFor(SpacerNode.class), ReflectionFactoryHolder.factory.classFor(DisplayNodeHR.class)}, new KSerializer[]{ButtonPropsSerializer.INSTANCE, DisplayNodeHRSerializer.INSTANCE}, new Annotation[0]);
				case 22:
					return DeltaUpdatingNode.Companion.serializer();
				case 23:
					return new SealedSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayNodeDeltaUpdating", ReflectionFactoryHolder.factory.classFor(DeltaUpdatingNode.class), new TypeToken2[]{ReflectionFactoryHolder.factory.classFor(PlaceholderNode.class), ReflectionFactoryHolder.factory.classFor(VideoNode.class), ReflectionFactoryHolder.factory.classFor(FlowNode.class)}, new KSerializer[]{PlaceholderNodeSerializer.INSTANCE, RadioShowSerializer.INSTANCE, FlowNodeSerializer.INSTANCE}, new Annotation[0]);
				case 24:
					return new SealedSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayNodeGeneric", ReflectionFactoryHolder.factory.classFor(DisplayNode.class), new TypeToken2[]{ReflectionFactoryHolder.factory.classFor(BoxNode.class), ReflectionFactoryHolder.factory.classFor(DisplayNodeChip.class), ReflectionFactoryHolder.factory.classFor(DisplayNodeHeading.class), ReflectionFactoryHolder.factory.classFor(SpacerNode2.class)}, new KSerializer[]{BoxNodeSerializer.INSTANCE, DisplayNodeChipSerializer.INSTANCE, ContentItemSerializer.INSTANCE, SpacerNode2Serializer.INSTANCE}, new Annotation[0]);
				case 25:
					return HContainerAlign.Companion.serializer();
				case 26:
					return new SerializerPair(SerializableBase.Companion.serializer(), (byte) 0);
				case 27:
					return new SealedSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayNodeInput", ReflectionFactoryHolder.factory.classFor(InputNode.class), new TypeToken2[]{ReflectionFactoryHolder.factory.classFor(ImageNode2.class), ReflectionFactoryHolder.factory.classFor(TextNode.class), ReflectionFactoryHolder.factory.classFor(DisplayNodeCheckbox.class), ReflectionFactoryHolder.factory.classFor(MediaNode.class), ReflectionFactoryHolder.factory.classFor(AudioNode.class), ReflectionFactoryHolder.factory.classFor(TextFieldNode.class)}, new KSerializer[]{ImageNode2Serializer.INSTANCE, TextNodeSerializer.INSTANCE, CheckboxSerializer.instance, MediaNodeSerializer.INSTANCE, AudioNodeSerializer.INSTANCE, TextFieldNodeSerializer.INSTANCE}, new Annotation[0]);
				case 28:
					// The 14 entries are the 3 of selector 23, the 6 of selector 27, and five
					// more.
					return new SealedSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayNodeInteractive", ReflectionFactoryHolder.factory.classFor(InputEventReporter.class), new TypeToken2[]{ReflectionFactoryHolder.factory.classFor(PlaceholderNode.class), ReflectionFactoryHolder.factory.classFor(VideoNode.class), ReflectionFactoryHolder.factory.classFor(FlowNode.class), ReflectionFactoryHolder.factory.classFor(ImageNode2.class), ReflectionFactoryHolder.factory.classFor(TextNode.class), ReflectionFactoryHolder.factory.classFor(DisplayNodeCheckbox.class), ReflectionFactoryHolder.factory.classFor(MediaNode.class), ReflectionFactoryHolder.factory.classFor(AudioNode.class), ReflectionFactoryHolder.factory.classFor(TextFieldNode.class), ReflectionFactoryHolder.factory.classFor(DisplayNodeJumpmark.class), ReflectionFactoryHolder.factory.classFor(HeadingNode.class), ReflectionFactoryHolder.factory.classFor(ViewNode.class), ReflectionFactoryHolder.factory.classFor(DisplayNodeSelect.class), ReflectionFactoryHolder.factory.classFor(CanvasNode.class)}, new KSerializer[]{PlaceholderNodeSerializer.INSTANCE, RadioShowSerializer.INSTANCE, FlowNodeSerializer.INSTANCE, ImageNode2Serializer.INSTANCE, TextNodeSerializer.INSTANCE, CheckboxSerializer.instance, MediaNodeSerializer.INSTANCE, AudioNodeSerializer.INSTANCE, TextFieldNodeSerializer.INSTANCE, DisplayNodeJumpmarkSerializer.INSTANCE, LoadingIndicatorSerializer.INSTANCE, ViewNodeSerializer.INSTANCE, SelectSerializer.INSTANCE, CanvasNodeSerializer.INSTANCE}, new Annotation[0]);
				default:
					// Every selector above 28, and any negative byte, lands here.
					return new SerializerPair(SeekableClipType.Companion.serializer(), (byte) 0);

			}
		} catch (Throwable thrown) {
			// The throw keeps the compiler treating this as an exit; rethrow itself never returns.
			throw rethrow(thrown);
		}
	}
}
