/*
 * Writes a JSON value by casting the object to BigInteger, so any other type throws
 * ClassCastException.
 */
package unnamed;

import java.math.BigInteger;

public class BigIntegerAdapter extends ValueAdapter {
    @Override
    public final void write(JsonOutputWriter writer, Object obj) {
        writer.writeValue((BigInteger) obj);
    }
}
