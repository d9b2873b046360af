/*
 * Value encoder that never encodes.
 */
package unnamed;

public final class MetricsErrorHandler implements ValueEncoder {
    public static final MetricsErrorHandler INSTANCE = new MetricsErrorHandler();

    static {
        FieldNames.of("clientMetrics");
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) {
        // Every call throws the exception built from the first argument.
        throw PlayerUtilsKt.newClassCastException(obj);
    }
}
