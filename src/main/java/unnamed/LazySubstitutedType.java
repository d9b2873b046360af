/*
 * No-argument function whose kind chooses what to build from one class descriptor. Kind 0 builds a
 * simple type from the descriptor's type constructor and member scope, passing a kind-1
 * RefinedTypeFactory made from this instance. Kind 1 wraps the member scope in InnerClassesScope,
 * and any other kind returns a ReceiverParameter for the descriptor.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.jvm.functions.Function0;

public final class LazySubstitutedType implements Function0 {

    public final byte kind;
    public final ClassDescriptorBase type;

    public LazySubstitutedType(ClassDescriptorBase type, byte kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ClassDescriptorBase type = this.type;
        switch (kind)
        {
            case 0:
                MemberScopeBase substitutorForLeafTypes = type.getMemberScope();
                RefinedTypeFactory refinedTypeFactory = new RefinedTypeFactory(this, (byte) 1);
                PlaceholderType placeholder = TypeUtilities.PLACEHOLDER;
                SimpleTypeBase result;
                // An error descriptor short-circuits to an UNABLE_TO_SUBSTITUTE_TYPE error type
                // labeled with the descriptor's text.
                if (ErrorTypes.isError(type)) {
                    result = ErrorTypes.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, type.toString());
                } else {
                    TypeConstructorBase typeConstructor = type.getTypeConstructor();
                    // A null constructor or scope is reported with argument number 12 or 13. If
                    // reporting returns, throw null raises a NullPointerException.
                    if (typeConstructor == null) {
                        TypeUtilities.reportNullArgument(12);
                        throw null;
                    }
                    if (substitutorForLeafTypes == null) {
                        TypeUtilities.reportNullArgument(13);
                        throw null;
                    }
                    // Type arguments come from the constructor's own parameters, and the type is
                    // created with empty attributes and false for its flag.
                    List arguments = TypeUtilities.toTypeProjections(typeConstructor.getParameters());
                    result = TypeFactory.simpleTypeWithMemberScope(
                            TypeAttributeSet.EMPTY,
                            typeConstructor,
                            arguments,
                            false,
                            substitutorForLeafTypes,
                            refinedTypeFactory);
                }
                return result;
            case 1:
                substitutorForLeafTypes = type.getMemberScope();
                return new InnerClassesScope(substitutorForLeafTypes);
            default:
                return new ReceiverParameter(type);
        }
    }
}
