package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Keeps a two-argument transform function, set once at construction, in a public final field.
 */
public final class ValueFlow extends kotlinx.coroutines.flow.a {
    public final Function2 transform;

    public ValueFlow(Function2 transform) {
        this.transform = transform;
    }
}
