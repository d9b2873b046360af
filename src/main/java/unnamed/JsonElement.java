/*
 * Abstract base of JSON elements, serialized through the JsonKeys class named on it.
 */
package unnamed;

@SerializableWith(with = JsonKeys.class)
public abstract class JsonElement {
    public static final JsonElementCompanion Companion = new JsonElementCompanion();
}
