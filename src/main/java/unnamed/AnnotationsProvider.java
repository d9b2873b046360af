/*
 * Deferred annotation loader. On invoke it looks up the owner's declaration for the context
 * container, then asks the context's annotation carrier for the annotations of one callable kind
 * on the stored receiver. The variant byte picks which loading call is made. A failed lookup
 * yields an empty list rather than null.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.collections.CollectionsKt;

public final class AnnotationsProvider implements NoArgFunction {
    public final byte variant;
    public final AnnotatedCallableKind callableKind;
    public final DeserializationOwner owner;
    public final ProtoContainer receiver;

    public AnnotationsProvider(DeserializationOwner deserializationOwner, ProtoContainer protoContainer, AnnotatedCallableKind annotatedCallableKind, byte b) {
        this.variant = b;
        this.owner = deserializationOwner;
        this.receiver = protoContainer;
        this.callableKind = annotatedCallableKind;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        // Variant 0 loads callable annotations and copies them with toList. Every other variant
        // returns loadAnnotationsAsList's result directly.
        byte b = this.variant;
        List list = null;
        DeserializationOwner deserializationOwner = this.owner;
        switch (b) {
            case 0: {
                ContextHolder contextHolder = deserializationOwner.context;
                ComposeNodeStack declaration = deserializationOwner.findDeclaration((TypeReference2) contextHolder.container);
                if (declaration != null) {
                    list = CollectionsKt.toList(((Components) contextHolder.components).annotationCarrier.loadCallableAnnotations(declaration, this.receiver, this.callableKind));
                }
                // When findDeclaration returns null the list stays null, so callers get
                // EmptyList.INSTANCE instead.
                return list == null ? EmptyList.INSTANCE : list;
            }
            default: {
                ContextHolder contextHolder = deserializationOwner.context;
                ComposeNodeStack declaration = deserializationOwner.findDeclaration((TypeReference2) contextHolder.container);
                if (declaration != null) {
                    list = ((Components) contextHolder.components).annotationCarrier.loadAnnotationsAsList(declaration, this.receiver, this.callableKind);
                }
                // Here a null list from loadAnnotationsAsList is also replaced by
                // EmptyList.INSTANCE.
                return list == null ? EmptyList.INSTANCE : list;
            }
        }
    }
}
