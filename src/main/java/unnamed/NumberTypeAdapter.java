/*
 * Writes values as numbers through JsonOutput and exposes one shared FACTORY built from a single
 * instance with byte 0.
 */
package unnamed;

import com.google.gson.ToNumberPolicy;

public final class NumberTypeAdapter extends ValueAdapter {
    public static final AdapterFactory FACTORY;

    static {
        ToNumberPolicy policy = ToNumberPolicy.DOUBLE;
        NumberTypeAdapter adapter = new NumberTypeAdapter();
        FACTORY = new AdapterFactory(adapter, (byte) 0);
    }

    @Override
    public final void write(JsonOutput output, Object obj) {
        // A non-Number value throws ClassCastException here.
        output.writeNumber((Number) obj);
    }
}
