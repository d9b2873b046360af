/*
 * Writes a Number as a JSON int, or JSON null for null.
 */
package unnamed;

import java.io.IOException;

public class IntegerTypeAdapter extends ValueTypeAdapter {
    @Override
    public final void write(JsonValueWriter writer, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            writer.nullValue();
        } else {
            // intValue truncates, so 3.9 writes 3.
            writer.value(number.intValue());
        }
    }
}
