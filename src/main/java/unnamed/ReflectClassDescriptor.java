/*
 * Reflection view of one Java class that answers Kotlin-style questions: names, type parameters,
 * constructors, members, class ID and kind. The costly data lives in ClassData, created by
 * DataInitializer behind a lazy value. getState exposes that data's descriptor, which the
 * constructor, function, property and local-property lookups query. Class IDs and kinds fall back
 * to plain java.lang.Class checks when no primitive mapping or Kotlin metadata applies. Equality
 * and hashing use KClassMapping.getBoxedJavaClass rather than comparing jClass directly.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class ReflectClassDescriptor extends DeclarationContainerImpl implements ClassType, DescriptorHolder, ClassifierContainer {
    /**
     * Built once when the class loads, from the single-name string of each key in
     * KnownCodecSets.KNOWN_KEYS; duplicate strings collapse in the set.
     */
    public static final HashSet classIdStrings;
    public final Class jClass;
    public final LazyValue lazyData;

    static {
        Iterable<ClassIdentifier> iterable = KnownCodecSets.KNOWN_KEYS;
        HashSet hashSet = new HashSet();
        for (ClassIdentifier classIdentifier : iterable) {
            hashSet.add(classIdentifier.asSingleName().unsafeName.toString());
        }
        classIdStrings = hashSet;
    }

    public ReflectClassDescriptor(Class jClass) {
        this.jClass = jClass;
        // PUBLICATION mode lets several threads run the initializer at the same time. All of them
        // then read the first value that was stored, so DataInitializer must tolerate running more
        // than once.
        this.lazyData = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DataInitializer(this, (byte) 0));
    }

    /**
     * Builds a final CLASS-kind descriptor named by the signature's short name. It sits in an
     * empty package fragment of the module, has Any's default type as its only supertype, and uses
     * the module's storage manager.
     */
    public static SyntheticClassDescriptor createSyntheticClass(ClassIdentifier signature, ModuleDataHolder reader) {
        ReflectComponents components = reader.components;
        EmptyPackageFragment packageFragment = new EmptyPackageFragment(components.module, signature.packageName, (byte) 0);
        SyntheticClassDescriptor descriptor = new SyntheticClassDescriptor(packageFragment, signature.getShortName(), Modality.FINAL, ClassKind.CLASS, CollectionsKt.listOf(components.module.getBuiltIns().getBuiltInClassByName("Any").getDefaultType()), components.storageManager);
        // Initialisation happens before the descriptor is returned, giving it an empty member
        // container and an empty set.
        descriptor.initialize(new EmptyListContainer(components.storageManager, descriptor), EmptySet.INSTANCE, null);
        return descriptor;
    }

    @Override
    public final String getFqName() {
        // Forces lazyData on first use, then invokes the fqName value held in ClassData to get the
        // name string.
        LazySoftValue fqName = ((ClassData) this.lazyData.getValue()).fqName;
        DelegatedPropertyRef property = ClassData.delegatedProperties[2];
        return (String) fqName.invoke();
    }

    @Override
    public final String getRawName() {
        // Works like getFqName, but reads the rawName value from the same lazily built ClassData.
        LazySoftValue rawName = ((ClassData) this.lazyData.getValue()).rawName;
        DelegatedPropertyRef property = ClassData.delegatedProperties[3];
        return (String) rawName.invoke();
    }

    @Override
    public final boolean isKotlinClass() {
        ClassMetadata metadata = (ClassMetadata) ((ClassData) this.lazyData.getValue()).metadata.getValue();
        // A class without metadata is reported as not a Kotlin class; otherwise a flag read from
        // the metadata decides.
        return metadata != null && kotlin.reflect.jvm.internal.impl.km.a.c.h(metadata, kotlin.reflect.jvm.internal.impl.km.a.a_2[14]);
    }

    @Override
    public final List getTypeParameters() {
        LazySoftValue typeParameters = ((ClassData) this.lazyData.getValue()).typeParameters;
        DelegatedPropertyRef property = ClassData.delegatedProperties[6];
        Object value = typeParameters.invoke();
        // The getClass() call throws NullPointerException if the type-parameter value is null,
        // instead of returning null.
        value.getClass();
        return (List) value;
    }

    @Override
    public final boolean isInstance(Object value) {
        Map map = ClassLookups.functionArities;
        Class cls = this.jClass;
        Integer num = (Integer) map.get(cls);
        // A class listed in functionArities is tested as a function of that arity rather than by
        // Class.isInstance.
        if (num != null) {
            return InternalUtils.isFunctionOfArity(num.intValue(), value);
        }
        // A class with an entry in wrapperTypes is tested through the mapped class; otherwise
        // jClass itself is used.
        Class cls2 = (Class) ClassLookups.wrapperTypes.get(cls);
        if (cls2 == null) {
            cls2 = cls;
        }
        return cls2.isInstance(value);
    }

    @Override
    public final Collection getConstructors() {
        InteractionStyle interactionStyle = (InteractionStyle) getState();
        kotlin.reflect.jvm.internal.impl.descriptors.ClassKind kind = interactionStyle.getKind();
        kotlin.reflect.jvm.internal.impl.descriptors.ClassKind classKind = kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.INTERFACE;
        // Interfaces and objects get an empty list; every other kind returns the descriptor's
        // constructors.
        int i = kind == classKind ? 1 : 0;
        if (interactionStyle.getKind() == kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.OBJECT) {
            i = 1;
        }
        if (i != 0) {
            return EmptyList.INSTANCE;
        }
        Collection constructors = interactionStyle.getConstructors();
        constructors.getClass();
        return constructors;
    }

    @Override
    public final Collection getFunctions(ClassContext classContext) {
        DescriptorScope memberScope = ((InteractionStyle) getState()).getDefaultType().getMemberScope();
        NoLookupLocation noLookupLocation = NoLookupLocation.FROM_REFLECTION;
        Collection functions = memberScope.getContributedFunctions(classContext, noLookupLocation);
        DescriptorScope staticScope = ((InteractionStyle) getState()).getStaticScope();
        staticScope.getClass();
        // Static-scope functions come first in the returned list, followed by member-scope
        // functions, both looked up with FROM_REFLECTION.
        return CollectionsKt.plus((Iterable) staticScope.getContributedFunctions(classContext, noLookupLocation), functions);
    }

    @Override
    public final LocalPropertyRef getLocalProperty(int i) {
        Class cls = this.jClass;
        // A nested DefaultImpls class of an interface answers through the interface's own
        // descriptor, obtained from the reflection factory, with the same index.
        if (cls.getSimpleName().equals("DefaultImpls")) {
            Class declaringClass = cls.getDeclaringClass();
            if (declaringClass != null && declaringClass.isInterface()) {
                return ((ReflectClassDescriptor) ReflectionFactoryHolder.factory.getKotlinClass(declaringClass)).getLocalProperty(i);
            }
        }
        InteractionStyle descriptor = (InteractionStyle) getState();
        // Only a descriptor of type b carries the class proto; any other descriptor leads to a
        // null result.
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b deserialized = descriptor instanceof kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b ? (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b) descriptor : null;
        if (deserialized != null) {
            GeneratedMessageLite.ExtendableMessage classProto = deserialized.e;
            ProtoExtension extension = JvmProtoExtensions.classLocalVariable;
            extension.getClass();
            classProto.getClass();
            // An index at or past the extension count gives null rather than throwing; with a
            // count of 2, i = 1 is read and i = 2 returns null.
            ProtoBuf$Property property = (ProtoBuf$Property) (i < classProto.getExtensionCount(extension) ? classProto.getExtension(extension, i) : null);
            if (property != null) {
                ProtoContext context = deserialized.E;
                // The property proto is decoded with the descriptor's string and type tables into
                // a LocalPropertyRef bound to jClass.
                return (LocalPropertyRef) ClassMappings.deserializeToDescriptor(cls, property, (NameLookup) context.stringTable, (TypeLookup) context.typeTable, deserialized.f, MemberDeserializers.loadProperty);
            }
        }
        return null;
    }

    @Override
    public final Collection getProperties(ClassContext classContext) {
        DescriptorScope memberScope = ((InteractionStyle) getState()).getDefaultType().getMemberScope();
        NoLookupLocation noLookupLocation = NoLookupLocation.FROM_REFLECTION;
        Collection variables = memberScope.getContributedVariables(classContext, noLookupLocation);
        DescriptorScope staticScope = ((InteractionStyle) getState()).getStaticScope();
        staticScope.getClass();
        // Uses the same ordering as getFunctions: static-scope variables come first, then
        // member-scope variables.
        return CollectionsKt.plus((Iterable) staticScope.getContributedVariables(classContext, noLookupLocation), variables);
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ReflectClassDescriptor) && KClassMapping.getBoxedJavaClass(this).equals(KClassMapping.getBoxedJavaClass((ClassType) obj));
    }

    @Override
    public final int hashCode() {
        return KClassMapping.getBoxedJavaClass(this).hashCode();
    }

    @Override
    public final String toString() {
        ClassIdentifier x = getClassId();
        ClassSource classSource = x.packageName;
        // Produces "class " followed by the package prefix and the relative name after
        // IntParser.replaceChar with '.' and '$'. The prefix is empty when the package is the root
        // package.
        return "class ".concat((classSource.unsafeName.isRoot() ? "" : StringBuilders.appendWithChar(new StringBuilder(), classSource.unsafeName.value, '.')).concat(IntParser.replaceChar(x.relativeName.unsafeName.value, '.', '$')));
    }

    /**
     * The checks run in a fixed order: arrays, void, primitives, then the general class ID, which
     * is swapped for its Kotlin mapping when one exists.
     */
    public final ClassIdentifier getClassId() {
        String str;
        PrimitiveType primitiveType;
        Class cls = this.jClass;
        ClassIdentifier unitId = VoidClassIds.unit;
        // An array with a primitive component, such as int[], maps to the primitive's array type
        // name in the built-ins package. Every other array, including Object[] and int[][] (whose
        // component int[] is not primitive), gets the generic array class ID.
        if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            componentType.getClass();
            PrimitiveType primitiveType2 = null;
            if (componentType.isPrimitive()) {
                str = componentType.getSimpleName();
            } else {
                str = null;
            }
            if (str != null && (primitiveType = JvmPrimitiveType.get(str).getPrimitiveType()) != null) {
                primitiveType2 = primitiveType;
            }
            if (primitiveType2 != null) {
                return new ClassIdentifier(KotlinPackageInfo.builtInsPackage, primitiveType2.getArrayTypeName());
            }
            ClassSource arrayName = StandardClassNames.array.toSafe();
            return new ClassIdentifier(arrayName.parent(), arrayName.unsafeName.shortName());
        }
        // void maps to the Unit class ID.
        if (cls.equals(Void.TYPE)) {
            return VoidClassIds.unit;
        }
        String str2 = null;
        // For int.class, the simple name "int" is looked up in JvmPrimitiveType and turned into
        // the matching built-in type name.
        if (cls.isPrimitive()) {
            str2 = cls.getSimpleName();
        }
        if (str2 != null) {
            PrimitiveType primitiveType3 = JvmPrimitiveType.get(str2).getPrimitiveType();
            if (primitiveType3 != null) {
                return new ClassIdentifier(KotlinPackageInfo.builtInsPackage, primitiveType3.getTypeName());
            }
        }
        ClassIdentifier classIdentifier = ClassLookups.classId(cls);
        // Local classes skip the Java-to-Kotlin mapping; non-local classes with no mapping keep
        // their own ID.
        if (!classIdentifier.isLocal) {
            String str3 = JavaToKotlinMapping.mappingName;
            ClassIdentifier mappedClassId = JavaToKotlinMapping.mapJavaToKotlin(classIdentifier.asSingleName());
            if (mappedClassId != null) {
                return mappedClassId;
            }
        }
        return classIdentifier;
    }

    public final kotlin.reflect.jvm.internal.impl.km.ClassKind getClassKind() {
        ClassMetadata metadata = (ClassMetadata) ((ClassData) this.lazyData.getValue()).metadata.getValue();
        // Metadata is preferred when it yields a kind; otherwise the kind is derived from jClass.
        if (metadata != null) {
            kotlin.reflect.jvm.internal.impl.km.ClassKind kind = kotlin.reflect.jvm.internal.impl.km.a.a(metadata);
            if (kind != null) {
                return kind;
            }
        }
        Class cls = this.jClass;
        // The annotation check must come before the interface check, because annotation types also
        // report isInterface as true. A class whose superclass is an enum, such as an enum
        // constant with its own body, is reported as an enum entry.
        return cls.isAnnotation() ? kotlin.reflect.jvm.internal.impl.km.ClassKind.ANNOTATION_CLASS : cls.isInterface() ? kotlin.reflect.jvm.internal.impl.km.ClassKind.INTERFACE : cls.isEnum() ? kotlin.reflect.jvm.internal.impl.km.ClassKind.ENUM_CLASS : (cls.getSuperclass() != null && cls.getSuperclass().isEnum()) ? kotlin.reflect.jvm.internal.impl.km.ClassKind.ENUM_ENTRY : kotlin.reflect.jvm.internal.impl.km.ClassKind.CLASS;
    }

    @Override
    public final InteractionStyle getState() {
        // Each call goes through lazyData, so the first call builds ClassData and later calls
        // reuse it.
        return ((ClassData) this.lazyData.getValue()).getDescriptor();
    }
}
