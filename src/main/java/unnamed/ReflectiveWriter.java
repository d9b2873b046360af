/*
 * Writes a value as a JSON object by letting each bound field write itself between beginObject and
 * endObject, and writes null for a null value.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public abstract class ReflectiveWriter extends JsonValueAdapter {
    public final FieldBindings boundFields;

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        if (value == null) {
            out.writeNull();
            return;
        }
        out.beginObject();
        try {
            // Fields are written in the order of boundFields.entries; an IllegalAccessException
            // from any of them is passed to ThrowHelpers.warn, and the method returns.
            for (BoundField boundField : (List<BoundField>) this.boundFields.entries) {
                boundField.write(out, value);
            }
        } catch (IllegalAccessException e) {
            ThrowHelpers.warn("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
            return;
        }
        out.endObject();
    }

    public ReflectiveWriter(FieldBindings boundFields) {
        this.boundFields = boundFields;
    }
}
