/*
 * Returns the serializer held in DisplayListInputEventType's cached serializer delegate, cast to
 * TypeSerializer.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.displayList.DisplayListInputEventType;

public final class DisplayListInputEventTypeSerializer {
    public final TypeSerializer serializer() {
        return (TypeSerializer) DisplayListInputEventType.$cachedSerializer$delegate.getValue();
    }
}
