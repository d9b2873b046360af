package unnamed;

/**
 * Holds only the transform, which is fixed at construction and never reassigned.
 */
public final class ValueFlow extends kotlinx.coroutines.flow.a {
    public final ComposeFunction2 transform;

    public ValueFlow(ComposeFunction2 transform) {
        this.transform = transform;
    }
}
