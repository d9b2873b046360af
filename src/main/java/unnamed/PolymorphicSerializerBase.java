/*
 * Abstract SerializedModel that is serialized through PolymorphicSerializerBaseSerializer and has
 * one shared Companion instance.
 */
package unnamed;

@SerializableWith(with = PolymorphicSerializerBaseSerializer.class)
public abstract class PolymorphicSerializerBase extends SerializedModel {

    public static final PolymorphicSerializerBaseCompanion Companion = new PolymorphicSerializerBaseCompanion();

}
