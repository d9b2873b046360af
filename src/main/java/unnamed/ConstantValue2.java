/*
 * Describes a declared value's type, nullability, mutability and whether it is constant.
 */
package unnamed;

public interface ConstantValue2 extends ValueDeclaration {
    ValueHolder8 getDeclaredType();

    boolean isMutableType();

    boolean isNullableType();

    boolean isConst();
}
