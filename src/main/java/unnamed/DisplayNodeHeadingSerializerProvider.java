/*
 * Returns the shared RadioShowSerializer instance from serializer().
 */
package unnamed;

public final class DisplayNodeHeadingSerializerProvider {

    public DisplayNodeHeadingSerializerProvider() {
    }

    public final ModelSerializer serializer() {
        return RadioShowSerializer.INSTANCE;
    }
}
