/*
 * Static predicates and lookups over declaration and type objects. Each one starts from the same
 * test: whether the object is an InteractionStyle, and which kind of DocumentFilter it carries. A
 * NamedDescriptor filter makes isTypeAliasClass true and supplies the name for hasGivenName and
 * the type for getUnderlyingPropertyType. A MultiValueDescriptor filter makes isInlineClass true.
 * The static block runs once, when the class is first initialized.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValueClassChecks {

    public static final int INIT_MARKER;

    // the resolved values are not kept
    static {
        INIT_MARKER = 0;
        ClassSource jvmInline = new ClassSource("kotlin.jvm.JvmInline");
        jvmInline.validate();
        ClassContext shortName = jvmInline.path.shortName();
        ClassSource root = ClassSource.ROOT;
        ClassIds.topLevel(shortName).packagePath.asString();
        new ClassSource("kotlin.jvm.JvmName");
    }

    /**
     * True only for a PropertyReference whose property has no receiver and whose container is an
     * InteractionStyle with a non-null filter. In that case the filter decides by matching the
     * property's name. Every other input, including other Listenable types, gives false.
     */
    public static final boolean isSpecialNamedDescriptor(Listenable listenable) {
        if (listenable instanceof PropertyReference) {
            PropertyDeclaration property = ((PropertyReference) listenable).property;
            if (property.getReceiver() != null) return false;

            TypeReference2 container = property.getContainer();
            InteractionStyle kValue = container instanceof InteractionStyle ? ((InteractionStyle) container) : null;
            if (kValue != null) {
                DocumentFilter filter = kValue.getDocumentFilter();
                if (filter != null) {
                    ClassContext classContext = property.getName();
                    return filter.matches(classContext);
                }
            }
        }
        return false;
    }

    public static final boolean isTypeAliasClass(TypeReference2 declaration) {
        return declaration instanceof InteractionStyle && (((InteractionStyle) declaration).getDocumentFilter() instanceof NamedDescriptor);
    }

    public static final boolean isInlineClass(TypeReference2 declaration) {
        return declaration instanceof InteractionStyle && (((InteractionStyle) declaration).getDocumentFilter() instanceof MultiValueDescriptor);
    }

    /**
     * A value with a receiver is rejected before any lookup. If the container has no
     * NamedDescriptor, className stays null, so the result is true only when value.getName() is
     * also null, since Intrinsics.areEqual treats two nulls as equal.
     */
    public static final boolean hasGivenName(ConstantValue2 value) {
        if (value.getReceiver() != null) return false;

        TypeReference2 container = value.getContainer();
        InteractionStyle kValue = container instanceof InteractionStyle ? ((InteractionStyle) container) : null;
        ClassContext className = null;
        if (kValue != null) {
            int initMarker = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilInit.INIT_MARKER;
            DocumentFilter filter = kValue.getDocumentFilter();
            NamedDescriptor named = filter instanceof NamedDescriptor ? (NamedDescriptor) filter : null;
            if (named != null) {
                className = named.name;
            }
        }
        return Intrinsics.areEqual(className, value.getName());
    }

    public static final boolean isValueClassOrAlias(TypeReference2 declaration) {
        return isTypeAliasClass(declaration) || isInlineClass(declaration);
    }

    /**
     * A missing classifier gives false, and so does a nullable type even when its classifier
     * passes isInlineClass.
     */
    public static final boolean isInlineClassType(ResolvedType type) {
        ClassifierHolder classifier = type.getConstructor().getClassifier();
        return classifier != null && isInlineClass(classifier) && !TypeChecks.isNullable(type);
    }

    /**
     * Reads the type from a NamedDescriptor filter, the same filter kind isTypeAliasClass checks,
     * not the MultiValueDescriptor kind. Any other classifier gives null, and the cast throws if
     * named.type is not a RuntimeType.
     */
    public static final RuntimeType getUnderlyingPropertyType(ResolvedType type) {
        ClassifierHolder classifier = type.getConstructor().getClassifier();
        InteractionStyle kValue = classifier instanceof InteractionStyle ? (InteractionStyle) classifier : null;
        if (kValue != null) {
            int initMarker = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilInit.INIT_MARKER;
            DocumentFilter filter = kValue.getDocumentFilter();
            NamedDescriptor named = filter instanceof NamedDescriptor ? (NamedDescriptor) filter : null;
            if (named != null) {
                return (RuntimeType) named.type;
            }
        }
        return null;
    }

}
