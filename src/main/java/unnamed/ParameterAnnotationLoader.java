/*
 * Defers loading the annotations of one value parameter of a deserialized callable until it is
 * invoked. On invocation it reaches the annotationLoader through the context's deserialization
 * components and passes it the stored container, name resolver, callable kind, parameter index and
 * protobuf parameter. Kind 0 loads the parameter's own annotations, and any other kind loads the
 * annotations on its type. The loader's result is copied into a list before it is returned.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ParameterAnnotationLoader implements Function0 {
    public final ProtoBuf$ValueParameter parameter;
    public final ComposeNodeStack container;
    /**
     * Position of the parameter within the callable, passed to the loader unchanged.
     */
    public final int index;
    public final AnnotatedCallableKind callableKind;
    public final CallableMessage nameResolver;
    public final CallableMemberReader context;
    public final byte kind;
    
    public ParameterAnnotationLoader(final CallableMemberReader context, final ComposeNodeStack container, final CallableMessage nameResolver, final AnnotatedCallableKind callableKind, final int index, final ProtoBuf$ValueParameter parameter, final byte kind) {
        this.kind = kind;
        this.context = context;
        this.container = container;
        this.nameResolver = nameResolver;
        this.callableKind = callableKind;
        this.index = index;
        this.parameter = parameter;
    }
    
    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final CallableMemberReader context = this.context;
        switch (kind) {
            default:
                // The components value is cast to DeserializerComponents, so any other type there
                // throws ClassCastException.
                return CollectionsKt.toList(((DeserializerComponents)context.deserialization.components).annotationLoader.loadParameterTypeAnnotations(this.container, this.nameResolver, this.callableKind, this.index, this.parameter));
            case 0:
                return CollectionsKt.toList(((DeserializerComponents)context.deserialization.components).annotationLoader.loadParameterAnnotations(this.container, this.nameResolver, this.callableKind, this.index, this.parameter));
        }
    }
}
