/*
 * A Function0 whose branch is picked by the kind byte and that resolves a deserialized property's
 * constant or delegate value. Kinds 0 and 1 return a storage object built from the storage manager
 * around a new resolver of kind 2 or 3. That inner resolver does the actual load. Kind 2 loads the
 * property value and every other kind loads the property delegate. Both go through the property
 * loader, using the container's class lookup and the signature's return type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.jvm.functions.Function0;

public final class DeferredResolver implements Function0 {
    /**
     * Selects the branch in invoke: 0 and 1 produce wrappers, 2 loads the value, and any other
     * value loads the delegate.
     */
    public final byte kind;
    public final ContextHolder container;
    public final ProtoBuf$Property property;
    public final SignatureHolder signature;

    public DeferredResolver(ContextHolder container, ProtoBuf$Property property, SignatureHolder signature, byte kind) {
        this.kind = kind;
        this.container = container;
        this.property = property;
        this.signature = signature;
    }

    @Override // unnamed.ResultProvider
    public final Object invoke() {
        SignatureHolder signature = this.signature;
        ProtoBuf$Property property = this.property;
        ContextHolder container = this.container;
        switch (this.kind) {
            case 0: {
                StorageHandle storageManager = ((DeserializationComponents) container.context.components).storageManager;
                DeferredResolver resolver = new DeferredResolver(container, property, signature, (byte) 2);
                return new kotlin.reflect.jvm.internal.impl.storage.a(storageManager, resolver);
            }
            case 1: {
                StorageHandle storageManager = ((DeserializationComponents) container.context.components).storageManager;
                DeferredResolver resolver = new DeferredResolver(container, property, signature, (byte) 3);
                return new kotlin.reflect.jvm.internal.impl.storage.a(storageManager, resolver);
            }
            case 2: {
                ModuleContext moduleContext = container.context;
                // The owner declaration is looked up from the module context's type reference on
                // every invoke, so this class caches nothing.
                DeserializedDeclaration declaration = container.findClassWithAnnotationsAndInitializers((DeclarationOwner) moduleContext.typeReference);
                PropertyLoader propertyLoader = ((DeserializationComponents) moduleContext.components).propertyLoader;
                // The signature's return type is passed where the loader interface names its third
                // parameter ownerType.
                KotlinType returnType = signature.getReturnType();
                return (ConstantValueHolder) propertyLoader.loadPropertyValue(declaration, property, returnType);
            }
            default: {
                ModuleContext moduleContext = container.context;
                DeserializedDeclaration declaration = container.findClassWithAnnotationsAndInitializers((DeclarationOwner) moduleContext.typeReference);
                PropertyLoader propertyLoader = ((DeserializationComponents) moduleContext.components).propertyLoader;
                KotlinType returnType = signature.getReturnType();
                return (ConstantValueHolder) propertyLoader.loadPropertyDelegate(declaration, property, returnType);
            }
        }
    }
}
