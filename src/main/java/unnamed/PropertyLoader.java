/*
 * Contract for loading a deserialized property's delegate or its value, given its containing
 * declaration, its proto and a type; results come back as plain Object.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public interface PropertyLoader extends DeserializerBase {
    Object loadPropertyDelegate(DeserializedDeclaration container, ProtoBuf$Property proto, KotlinType ownerType);

    Object loadPropertyValue(DeserializedDeclaration container, ProtoBuf$Property proto, KotlinType ownerType);
}
