/*
 * Loads values attached to a property from the binary class behind a deserialized container. It
 * finds the class, builds a member signature key for the property, and applies a transform to the
 * class's memoized data. When the property type is unsigned, it rewraps signed integer constants
 * as UnsignedConst. The two public entry points differ only in the callable kind and the transform
 * they pass. The method e resolves a class reference in the module and returns a collector for
 * annotation arguments.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.jvm.functions.Function2;

public final class PropertyAnnotationLoader extends kotlin.reflect.jvm.internal.impl.load.kotlin.a implements PropertyLoader {
    public final CachedFunction memoizedValues;
    public final ModuleHandle moduleDescriptor;
    public final TaggedHolder storage;
    public final AnnotationReader annotationDeserializer;
    public JvmVersion defaultValue;

    public PropertyAnnotationLoader(ModuleHandle moduleDescriptor, TaggedHolder protocol, StorageProvider storageManager, ClassFinder kotlinClassFinder) {
        super(kotlinClassFinder);
        // The per-class data is memoized through the storage manager, so each binary class is read
        // only once for as long as the storage keeps its results.
        this.memoizedValues = storageManager.createMemoized(new LoaderStorageLambda(this, (byte) 0));
        this.moduleDescriptor = moduleDescriptor;
        this.storage = protocol;
        this.annotationDeserializer = new AnnotationReader(moduleDescriptor, protocol);
        // This version is passed to every class lookup below.
        this.defaultValue = JvmVersion.DEFAULT;
    }

    public final Object loadPropertyAnnotation(ComposeNodeStack container, ProtoBuf$Property proto, AnnotatedCallableKind kind, KotlinType proto2, Function2 transform) {
        // The lookup is told whether the property flag is set in the proto's flags and whether the
        // proto counts as special. The value a_2 is passed through as it stands.
        BinaryClass c = ClassLocator.findClass(container, true, true, Flags.PROPERTY_FLAG.isSet(proto.getFlags()), PropertyProtoUtil.isSpecial(proto), a_2, this.defaultValue);
        if (c == null) {
            // Fallback for when the lookup finds nothing: a deserialized class whose source is a
            // BinarySourceElement supplies its own binary class. Any other container ends with no
            // class and a null result.
            if (container instanceof DeserializedClassDescriptor) {
                SourceElementFactory sourceElementFactory = (SourceElementFactory) ((DeserializedClassDescriptor) container).containerSource;
                BinarySourceElement sourceElement;
                if (sourceElementFactory instanceof BinarySourceElement) {
                    sourceElement = (BinarySourceElement) sourceElementFactory;
                } else {
                    sourceElement = null;
                }
                if (sourceElement != null) {
                    c = sourceElement.binaryClass;
                } else {
                    c = null;
                }
            } else {
                c = null;
            }
        }
        if (c != null) {
            VersionNumber version = (JvmVersion) c.header.metadataVersion;
            VersionNumber required = MetadataVersions.REQUIRED;
            // The flag is true when the class metadata version is at least the required
            // major.minor.patch, and it changes how the signature key is computed.
            boolean hasFlag = version.isAtLeast(required.major, required.minor, required.patch);
            MemberSignatureKey kotlinJvmBinaryClass = kotlin.reflect.jvm.internal.impl.load.kotlin.a.c(proto, (NameLookup) container.nameResolver, (TypeLookup) container.typeTable, kind, hasFlag);
            // If no signature can be built, or the transform finds nothing, the method returns
            // null.
            if (kotlinJvmBinaryClass != null) {
                Object p15 = transform.invoke(this.memoizedValues.invoke(c), kotlinJvmBinaryClass);
                if (p15 != null) {
                    // For an unsigned property type, byte, short, int and long constants are
                    // rewrapped with the same bits. For example, a ByteConst holding -1 becomes
                    // UnsignedConst of byte -1. Any other constant type is returned unchanged.
                    if (UnsignedTypes.isUnsigned(proto2)) {
                        p15 = (ConstValue) p15;
                        if (p15 instanceof ByteConst) {
                            return new UnsignedConst(((Number) ((ByteConst) p15).value).byteValue());
                        }
                        if (p15 instanceof ShortConst) {
                            return new UnsignedConst(((Number) ((ShortConst) p15).value).shortValue());
                        }
                        if (p15 instanceof IntConst) {
                            return new UnsignedConst(((Number) ((IntConst) p15).value).intValue());
                        }
                        if (p15 instanceof LongConst) {
                            return new UnsignedConst(((Number) ((LongConst) p15).value).longValue());
                        }
                    }
                    return p15;
                }
            }
        }
        return null;
    }

    @Override
    public final AnnotationArgumentCollector e(ClassReference classReference, SourceElementFactory binaryClass, List list) {
        // Resolves the class reference against this module and its storage before building the
        // collector, which also receives the binary class and the list.
        ResolvedClass resolvedClass = kotlin.reflect.jvm.internal.impl.descriptors.a.c(this.moduleDescriptor, classReference, this.storage);
        return new AnnotationArgumentCollector(this, resolvedClass, classReference, list, binaryClass);
    }

    @Override
    public final Object loadPropertyDelegate(ComposeNodeStack container, ProtoBuf$Property proto, KotlinType proto2) {
        // Uses the getter kind and the getter transform, but otherwise takes the same path as the
        // value lookup.
        return loadPropertyAnnotation(container, proto, AnnotatedCallableKind.PROPERTY_GETTER, proto2, LoaderTransforms.PROPERTY_GETTER_TRANSFORM);
    }

    @Override
    public final Object loadPropertyValue(ComposeNodeStack container, ProtoBuf$Property proto, KotlinType proto2) {
        // Uses the property kind and the property transform.
        return loadPropertyAnnotation(container, proto, AnnotatedCallableKind.PROPERTY, proto2, LoaderTransforms.PROPERTY_TRANSFORM);
    }
}
