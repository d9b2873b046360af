/*
 * Base for display-list elements that report input events to their owning DisplayList:
 * dispatchInputEvent wraps the element's event source, the type, the content and the readout flag
 * in a DisplayListInputEvent, encodes it to a JSON string with a shared Json instance and hands
 * the string to the owner. An element counts as enabled while the owner's focusRequest equals its
 * event source.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.displayList.DisplayListInputEventType;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public abstract class InputEventReporter extends SerializableBase {
    /**
     * PUBLICATION mode lets concurrent first calls each run the factory, but all callers then see
     * one published serializer.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactoryLambda((byte) 28));
    public static final InputEventReporterCompanion Companion = new InputEventReporterCompanion();

    public static final class InputEventReporterCompanion {
        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }
    }

    public InputEventReporter() {
    }

    public InputEventReporter(int seen, boolean isFocusRequested) {
        super(seen, isFocusRequested);
    }

    /**
     * Bit 2 of mask set means data was not given, so the content is sent as null; the readout flag
     * is always null.
     */
    public static void sendInputEvent$default(InputEventReporter reporter, DisplayListInputEventType type, String data, int mask) {
        reporter.dispatchInputEvent(type, (mask & 2) != 0 ? null : data, null);
    }

    @Override
    public final boolean isEnabled() {
        DisplayList displayList = this.owner;
        // With no owner the comparison is against null, so the result is true only if
        // getEventSource also returns null.
        return Intrinsics.areEqual(displayList != null ? displayList.focusRequest : null, getEventSource());
    }

    public final void dispatchInputEvent(DisplayListInputEventType type, String content, Boolean isReadoutEvent) {
        // A null type throws NullPointerException before any other work.
        type.getClass();
        DisplayList displayList = this.owner;
        // Without an owner the event is dropped and nothing is encoded.
        if (displayList != null) {
            Json jsonFormat = LazyHolderProvider.value;
            DisplayListInputEvent displayListInputEvent = new DisplayListInputEvent(getEventSource(), type, content, isReadoutEvent);
            SerializersModule module = jsonFormat.getSerializersModule();
            displayList.dispatchEvent(jsonFormat.encodeToString(DisplayListInputEventSerializer.INSTANCE, displayListInputEvent));
        }
    }

    public abstract String getEventSource();

    public String getLabel() {
        return null;
    }
}
