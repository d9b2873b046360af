/*
 * Sets poolSize once, at class initialization, from the kotlinx.serialization.json.pool.size
 * system property.
 */
package unnamed;

import kotlin.Result;

// Pool size for JSON serialization, overridable through a system property.
public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            result = Result.constructor_impl(property != null ? IntParser.parseIntOrNull(property) : null);
        } catch (Throwable e) {
            // A security or other failure while reading the property becomes a failed Result
            // rather than failing class initialization.
            result = ResultFailures.createFailure(e);
        }

        Integer size = (Integer) (!Result.isFailure_impl(result) ? result : null);
        // Falls back to 2097152 when the property is absent, is not an integer, or could not be
        // read.
        poolSize = size != null ? size.intValue() : 2097152;
    }
}
