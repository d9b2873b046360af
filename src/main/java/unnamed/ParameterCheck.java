/*
 * Two descriptor checks selected by `kind`, each paired with a failure description from
 * getDescription. Kind 0 passes when the element at index 1 of the descriptor's list has a type
 * that KProperty<*> is a subtype of, meaning that type is KProperty<*> or one of its supertypes.
 * Kind 1 passes when no element in that list has a vararg element type or satisfies the helper
 * check used there. invoke delegates to the same helper for both kinds.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ParameterCheck implements DescriptorCheck {
    public static final ParameterCheck FIRST_PARAMETER = new ParameterCheck((byte) 0);
    public static final ParameterCheck VARARGS_OR_DEFAULTS = new ParameterCheck((byte) 1);
    public final byte kind;

    public ParameterCheck(byte b) {
        this.kind = b;
    }

    @Override
    public final boolean check(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a aVar) {
        byte b = this.kind;
        boolean z = false;
        switch (b) {
            case 0: {
                // Index 1 is read directly, so a list with fewer than two elements throws
                // IndexOutOfBoundsException.
                ComposableNode secondParameter = (ComposableNode) aVar.L().get(1);
                QualifiedName kPropertyName = KnownNames.kProperty;
                secondParameter.getClass();
                int descriptorUtilMarker = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_2;
                ModuleNode moduleNode = Descriptors.moduleOf(secondParameter);
                moduleNode.getClass();
                kPropertyName.getClass();
                ClassNode classNode = kotlin.reflect.jvm.internal.impl.descriptors.a.a(moduleNode, ClassIds.K_PROPERTY);
                SimpleTypeNode propertyType;
                // If the module cannot resolve the KProperty class, no type is built and the check
                // fails.
                if (classNode == null) {
                    propertyType = null;
                } else {
                    TypeAttributes.Companion.getClass();
                    TypeAttributes emptyAttributes = TypeAttributes.EMPTY;
                    List parameters = classNode.getTypeConstructor().getParameters();
                    parameters.getClass();
                    // single() throws unless the class has exactly one type parameter.
                    Object single = CollectionsKt.single(parameters);
                    single.getClass();
                    TypeParameterNode typeParameter = (TypeParameterNode) single;
                    // Builds non-null KProperty<*> by star-projecting that single type parameter.
                    propertyType = TypeFactory.simpleNotNullType(emptyAttributes, classNode, Lists.listOf(new StarProjection(typeParameter)));
                }
                if (propertyType != null) {
                    KotlinType type = ((ValueNode) secondParameter).getType();
                    type.getClass();
                    // The nullability of the checked type is dropped, so a nullable supertype
                    // passes the same way as its non-null form.
                    FlatType nonNullType = Nullability.withNullability(type, false);
                    // The argument order makes KProperty<*> the subtype, so the check passes when
                    // the checked type is KProperty<*> itself or a wider type.
                    z = TypeChecker.DEFAULT.isSubtypeOf(propertyType, nonNullType);
                }
                return z;
            }
            default:
                List parameters = aVar.L();
                parameters.getClass();
                // An empty list trivially passes.
                if (parameters.isEmpty()) {
                    return true;
                }
                for (ComposableNode composableNode : (List<ComposableNode>) parameters) {
                    composableNode.getClass();
                    if (kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a(composableNode) || ((DeclaredParameter) composableNode).varargElementType != null) {
                        // Fails on the first element that has a vararg element type or satisfies
                        // the helper check; `z` is still false here.
                        return z;
                    }
                }
                return true;
        }
    }

    @Override
    public final String invoke(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a aVar) {
        switch (this.kind) {
            case 0:
                return ComposeHelpers.descriptionIfNotExcluded(this, aVar);
            default:
                return ComposeHelpers.descriptionIfNotExcluded(this, aVar);
        }
    }

    @Override
    public final String getDescription() {
        switch (this.kind) {
            case 0:
                return "second parameter must be of type KProperty<*> or its supertype";
            default:
                return "should not have varargs or parameters with default values";
        }
    }
}
