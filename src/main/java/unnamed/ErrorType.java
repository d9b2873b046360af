/*
 * Type value whose debug message is built once in the constructor by formatting the kind's debug
 * message with the given parameters; copies differ only in nullability.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorType extends RuntimeType {
    public final TypeDescriptor constructor;
    public final ErrorMemberScope memberScope;
    public final ErrorTypeKind kind;
    public final List arguments;
    public final boolean nullable;
    public final String[] formatParams;
    public final String debugMessage;

    public ErrorType(TypeDescriptor constructor, ErrorMemberScope memberScope, ErrorTypeKind kind, List arguments, boolean nullable, String... formatParams) {
        // kind and arguments must be non-null because getClass throws otherwise, while constructor
        // and memberScope are stored without a check.
        kind.getClass();
        arguments.getClass();
        this.constructor = constructor;
        this.memberScope = memberScope;
        this.kind = kind;
        this.arguments = arguments;
        this.nullable = nullable;
        this.formatParams = formatParams;
        String debugMessage = kind.getDebugMessage();
        Object[] copyOf = Arrays.copyOf(formatParams, formatParams.length);
        // String.format throws when the message has more specifiers than parameters and ignores
        // extra ones; for example, a template with one %s and the parameter Foo yields the message
        // with Foo in its place.
        this.debugMessage = String.format(debugMessage, Arrays.copyOf(copyOf, copyOf.length));
    }

    @Override
    public final TypeDescriptor getConstructor() {
        return this.constructor;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final TypeMemberScope getMemberScope() {
        return this.memberScope;
    }

    @Override
    public final TypeBase withNullability(boolean z) {
        return copyWithNullability(z);
    }

    @Override
    public final RuntimeType copyWithNullability(boolean z) {
        String[] strArr = this.formatParams;
        String[] copyOf = Arrays.copyOf(strArr, strArr.length);
        // The new instance reuses every other field and recomputes debugMessage from the copied
        // parameters, so its message matches the original's.
        return new ErrorType(this.constructor, this.memberScope, this.kind, this.arguments, z, copyOf);
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }
}
