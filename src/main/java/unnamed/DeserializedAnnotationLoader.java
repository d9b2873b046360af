/*
 * Loads compile-time constant values of properties from protobuf metadata and turns annotation
 * protos into decoded annotations. Both jobs are delegated to one AnnotationDecoder built in the
 * constructor, and property delegates are never loaded.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class DeserializedAnnotationLoader extends AnnotationCarrier implements PropertyLoader {

    public final AnnotationDecoder annotationDeserializer;

    /**
     * The extension protocol goes to the superclass, and loadPropertyValue later reads it back
     * from the inherited data field. module and lookupTracker are null-checked via getClass.
     */
    public DeserializedAnnotationLoader(ContentNode module, TaggedHolder notFoundClasses, ExtensionProtocol lookupTracker) {
        super(lookupTracker, (byte)0);
        module.getClass();
        lookupTracker.getClass();
        this.annotationDeserializer = new AnnotationDecoder(module, notFoundClasses);
    }

    @Override
    public final Object loadPropertyDelegate(ComposeNodeStack token, ProtoBuf$Property property, ResolvedType kotlinType) {
        return null;
    }

    @Override
    public final Object loadPropertyValue(ComposeNodeStack container, ProtoBuf$Property proto, ResolvedType expectedType) {
        // Returns null when the property proto carries no constant-value extension. Otherwise the
        // value is resolved against the expected type, using the container's root as the name
        // table.
        final ProtoBuf$Annotation.Argument.Value extensionOrNull = (ProtoBuf$Annotation.Argument.Value) ProtoExtensions.getExtensionOrNull(proto, ((ExtensionProtocol) this.data).propertyConstant);
        if (extensionOrNull == null) {
            return null;
        } else {
            return this.annotationDeserializer.resolveValue(expectedType, extensionOrNull, (NameLookup) container.root);
        }
    }

    public final DecodedAnnotation deserializeAnnotation(ProtoBuf$Annotation proto, NameLookup nameResolver) {
        proto.getClass();
        nameResolver.getClass();
        return this.annotationDeserializer.decode(proto, nameResolver);
    }
}
