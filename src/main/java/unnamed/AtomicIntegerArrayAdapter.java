/*
 * Writes an AtomicIntegerArray as a JSON array of ints, in index order.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class
AtomicIntegerArrayAdapter extends ValueTypeAdapter {
    @Override
    public final void write(JsonValueWriter writer, Object value) throws IOException {
        AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) value;
        writer.beginArray();
        int length = atomicIntegerArray.length();
        int i = 0;
        // Each slot is read with its own atomic get, so concurrent writers can change later slots
        // while earlier ones are already written.
        while (i < length) {
            int next = i + 1;
            writer.value(atomicIntegerArray.get(i));
            i = next;
        }
        writer.endArray();
    }
}
