/*
 * Maps a one-byte selector to a kotlinx.serialization object for the display-list model: sealed
 * polymorphic serializers for each node family, list and array serializers, some companion
 * serializers and two other values. SerializableBase keeps selector 18 behind a lazy value in
 * publication mode, so invoke may run more than once under contention, with one result kept. The
 * list selectors reach back into that same lazy value. Nothing is cached here, and every invoke
 * runs the switch anew.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.displayList.DisplayListInputEventType;
import de.briritra.ardplayer.lib.model.displayList.HContainerAlign;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The display list's part of DescriptorFactory: builds the serializers of the display-list nodes,
 * chosen by the same selectors. Each call builds a new instance.
 */
public final class SerializerFactoryLambda implements Function0 {
	/**
	 * Kept as a byte and widened to int by the switch; callers pass a cast literal, for example
	 * (byte) 18 in SerializableBase.
	 */
	public final byte selector;

	public SerializerFactoryLambda(byte selector) {
		this.selector = selector;
	}

	/**
	 * The return type is Object because Function0 is raw. Callers cast the result to what their
	 * selector yields: mostly a KSerializer, but a SerialDescriptor for 15 and other types for 12
	 * and 13.
	 */
	@Override
	public final Object invoke() {
		switch (selector) {
			case 8:
				// Its four subclasses are the first four of selector 18, with the same serializers
				// at the same positions. A container therefore decodes to the same concrete
				// serializer through either one.
				return new SealedClassSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayContainerNode", Reflection.getOrCreateKotlinClass(DisplayContainerNode.class), new KClass[]{Reflection.getOrCreateKotlinClass(AlignedRowNode.class), Reflection.getOrCreateKotlinClass(ColumnListNode.class), Reflection.getOrCreateKotlinClass(SelectGroupNode.class), Reflection.getOrCreateKotlinClass(RowNode.class)}, new KSerializer[]{HContainerSerializer.INSTANCE, ScrollingHContainerSerializer.INSTANCE, SelectGroupSerializer.INSTANCE, RowNode.Companion.serializer()}, new Annotation[0]);
			case 9:
				// A sealed base with a single subclass, ImageNode2, which also appears in
				// selectors 18, 27 and the default.
				return new SealedClassSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayContainerNodeInput", Reflection.getOrCreateKotlinClass(ContainerInputNode.class), new KClass[]{Reflection.getOrCreateKotlinClass(ImageNode2.class)}, new KSerializer[]{ImageNode2.Companion.serializer()}, new Annotation[0]);
			case 10:
				// Each element is resolved polymorphically against selector 18's subclasses
				// through the shared lazy node serializer; selectors 17 and 26 build the same kind
				// of list.
				return new ArrayListSerializer(SerializableBase.Companion.serializer());
			case 12:
				return new FocusEnabledState(false);
			case 13:
				return new DisplayListDefaults();
			case 14:
				return DisplayListInputEventType.Companion.serializer();
			case 15:
				// This is only the descriptor of the input-event type, not its serializer, so a
				// caller must not cast this result to KSerializer.
				return DisplayListInputEventType.Companion.serializer().getDescriptor();
			case 16:
				// Returns the instance held by SerializableBase's lazy value, so repeated calls
				// share it, unlike the sealed serializers built here.
				return SerializableBase.Companion.serializer();
			case 17:
				return new ArrayListSerializer(SerializableBase.Companion.serializer());
			// SealedClassSerializer rejects subclass and serializer arrays of unequal length when
			// it is built. Here both hold 19 entries, and position 4 pairs SpacerNode with
			// ButtonPropsSerializer, so decoding a SpacerNode runs that serializer.
			case 18:
				// These subclasses are those of selectors 8, 21, 24 and 28 together, so the
				// lists stay in step only if edited together. Serializers pair with subclasses
				// by position. The box, second spacer, media, audio and text-field kinds stand
				// nowhere (no fields, serializer or renderer), so a page node of those fails to decode.
				return new SealedClassSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayNodeBase", Reflection.getOrCreateKotlinClass(SerializableBase.class), new KClass[]{Reflection.getOrCreateKotlinClass(AlignedRowNode.class), Reflection.getOrCreateKotlinClass(ColumnListNode.class), Reflection.getOrCreateKotlinClass(SelectGroupNode.class), Reflection.getOrCreateKotlinClass(RowNode.class), Reflection.getOrCreateKotlinClass(SpacerNode.class), Reflection.getOrCreateKotlinClass(DisplayNodeHR.class), Reflection.getOrCreateKotlinClass(DisplayNodeChip.class), Reflection.getOrCreateKotlinClass(DisplayNodeHeading.class), Reflection.getOrCreateKotlinClass(PlaceholderNode.class), Reflection.getOrCreateKotlinClass(VideoNode.class), Reflection.getOrCreateKotlinClass(FlowNode.class), Reflection.getOrCreateKotlinClass(ImageNode2.class), Reflection.getOrCreateKotlinClass(TextNode.class), Reflection.getOrCreateKotlinClass(DisplayNodeCheckbox.class), Reflection.getOrCreateKotlinClass(DisplayNodeJumpmark.class), Reflection.getOrCreateKotlinClass(HeadingNode.class), Reflection.getOrCreateKotlinClass(ViewNode.class), Reflection.getOrCreateKotlinClass(DisplayNodeSelect.class), Reflection.getOrCreateKotlinClass(CanvasNode.class)}, new KSerializer[]{HContainerSerializer.INSTANCE, ScrollingHContainerSerializer.INSTANCE, SelectGroupSerializer.INSTANCE, RowNode.Companion.serializer(), ButtonPropsSerializer.INSTANCE, DisplayNodeHRSerializer.INSTANCE, DisplayNodeChipSerializer.INSTANCE, ContentItemSerializer.INSTANCE, PlaceholderNode.Companion.serializer(), RadioShowSerializer.INSTANCE, FlowNode.Companion.serializer(), ImageNode2.Companion.serializer(), TextNode.Companion.serializer(), CheckboxSerializer.INSTANCE, DisplayNodeJumpmarkSerializer.INSTANCE, LoadingIndicatorSerializer.INSTANCE, ViewNode.Companion.serializer(), SelectSerializer.INSTANCE, CanvasNode.Companion.serializer()}, new Annotation[0]);
			case 19:
				// The KClass lets decoding build a typed String array rather than an Object array.
				return new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
			case 20:
				return new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(InputEventReporter.class), InputEventReporter.Companion.serializer());
			case 21:
				// The spacer and rule nodes, positions 4 and 5 of selector 18, with the same
				// serializers.
				return new SealedClassSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayNodeDecorative", Reflection.getOrCreateKotlinClass(DecorativeNode.class), new KClass[]{Reflection.getOrCreateKotlinClass(SpacerNode.class), Reflection.getOrCreateKotlinClass(DisplayNodeHR.class)}, new KSerializer[]{ButtonPropsSerializer.INSTANCE, DisplayNodeHRSerializer.INSTANCE}, new Annotation[0]);
			case 22:
				return ContainerNode.Companion.serializer();
			case 23:
				// PlaceholderNode, VideoNode and FlowNode are positions 8 to 10 of selector 18.
				// VideoNode decodes through RadioShowSerializer in all three lists that name it.
				return new SealedClassSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayNodeDeltaUpdating", Reflection.getOrCreateKotlinClass(ContainerNode.class), new KClass[]{Reflection.getOrCreateKotlinClass(PlaceholderNode.class), Reflection.getOrCreateKotlinClass(VideoNode.class), Reflection.getOrCreateKotlinClass(FlowNode.class)}, new KSerializer[]{PlaceholderNode.Companion.serializer(), RadioShowSerializer.INSTANCE, FlowNode.Companion.serializer()}, new Annotation[0]);
			case 24:
				// The chip and heading nodes, positions 6 and 7 of selector 18; DisplayNodeHeading
				// decodes through ContentItemSerializer in both.
				return new SealedClassSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayNodeGeneric", Reflection.getOrCreateKotlinClass(DisplayNode.class), new KClass[]{Reflection.getOrCreateKotlinClass(DisplayNodeChip.class), Reflection.getOrCreateKotlinClass(DisplayNodeHeading.class)}, new KSerializer[]{DisplayNodeChipSerializer.INSTANCE, ContentItemSerializer.INSTANCE}, new Annotation[0]);
			case 25:
				return HContainerAlign.Companion.serializer();
			case 26:
				return new ArrayListSerializer(SerializableBase.Companion.serializer());
			case 27:
				// The image, text and checkbox nodes, positions 11 to 13 of selector 18 and
				// positions 3 to 5 of the default branch.
				return new SealedClassSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayNodeInput", Reflection.getOrCreateKotlinClass(InputNode.class), new KClass[]{Reflection.getOrCreateKotlinClass(ImageNode2.class), Reflection.getOrCreateKotlinClass(TextNode.class), Reflection.getOrCreateKotlinClass(DisplayNodeCheckbox.class)}, new KSerializer[]{ImageNode2.Companion.serializer(), TextNode.Companion.serializer(), CheckboxSerializer.INSTANCE}, new Annotation[0]);
			// Every selector without its own case, such as 0, 11 or 28, lands here and gets this
			// serializer rather than an error.
			default:
				// The entries are the 3 of selector 23, those of selector 27, and five more.
				return new SealedClassSerializer("de.briritra.ardplayer.lib.model.displayList.DisplayNodeInteractive", Reflection.getOrCreateKotlinClass(InputEventReporter.class), new KClass[]{Reflection.getOrCreateKotlinClass(PlaceholderNode.class), Reflection.getOrCreateKotlinClass(VideoNode.class), Reflection.getOrCreateKotlinClass(FlowNode.class), Reflection.getOrCreateKotlinClass(ImageNode2.class), Reflection.getOrCreateKotlinClass(TextNode.class), Reflection.getOrCreateKotlinClass(DisplayNodeCheckbox.class), Reflection.getOrCreateKotlinClass(DisplayNodeJumpmark.class), Reflection.getOrCreateKotlinClass(HeadingNode.class), Reflection.getOrCreateKotlinClass(ViewNode.class), Reflection.getOrCreateKotlinClass(DisplayNodeSelect.class), Reflection.getOrCreateKotlinClass(CanvasNode.class)}, new KSerializer[]{PlaceholderNode.Companion.serializer(), RadioShowSerializer.INSTANCE, FlowNode.Companion.serializer(), ImageNode2.Companion.serializer(), TextNode.Companion.serializer(), CheckboxSerializer.INSTANCE, DisplayNodeJumpmarkSerializer.INSTANCE, LoadingIndicatorSerializer.INSTANCE, ViewNode.Companion.serializer(), SelectSerializer.INSTANCE, CanvasNode.Companion.serializer()}, new Annotation[0]);
		}
	}
}
