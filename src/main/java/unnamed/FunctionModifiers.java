/*
 * Adds five modifier flag queries to KPropertyBase and Function, with isSuspend overriding a
 * supertype declaration.
 */
package unnamed;

import kotlin.Function;

public interface FunctionModifiers extends KPropertyBase, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
