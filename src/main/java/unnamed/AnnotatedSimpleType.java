/*
 * Holds a simple type made of a constructor descriptor, its argument list, a nullability flag, a
 * member scope and a refiner function, and rejects most error scopes when built. The copy methods
 * return this same instance when nothing would change and wrap it otherwise, so identity is kept
 * for no-op copies. Both refinement methods ask the refiner and fall back to this instance on a
 * null result.
 */
package unnamed;

import java.util.List;

public final class AnnotatedSimpleType extends RuntimeType {
    public final List arguments;
    public final TypeDescriptor container;
    public final TypeScope delegate;
    public final RefinerFunction refiner;
    public final boolean nullable;

    public AnnotatedSimpleType(TypeDescriptor constructor, List arguments, boolean nullable, TypeScope delegate, RefinerFunction refiner) {
        super();
        this.container = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.delegate = delegate;
        this.refiner = refiner;

        // Error scopes are refused unless they are also SpecialErrorScope instances; the check
        // runs after the fields are assigned, so a throw simply discards the object.
        if ((delegate instanceof ErrorTypeScope) && !(delegate instanceof SpecialErrorScope)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + delegate + '\n' + constructor);
        }
    }

    @Override
    public final TypeDescriptor getConstructor() {
        return this.container;
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    // Falls back to this type when the refiner yields nothing
    @Override
    public final AbstractType refine(TypeRefiner kotlinTypeRefiner) {
        RuntimeType invoke = (RuntimeType) this.refiner.invoke(kotlinTypeRefiner);
        return invoke == null ? this : invoke;
    }

    @Override
    public final TypeScope getMemberScope() {
        return this.delegate;
    }

    @Override
    public final ConcreteType copyWithNullability(boolean newNullability) {
        return withNullability(newNullability);
    }

    @Override
    public final ConcreteType refineType(TypeRefiner kotlinTypeRefiner) {
        // Same logic as refine but typed as ConcreteType; the refiner result must be a RuntimeType
        // or the cast throws.
        RuntimeType invoke = (RuntimeType) this.refiner.invoke(kotlinTypeRefiner);
        return invoke == null ? this : invoke;
    }

    @Override
    public final ConcreteType copyWithAttributes(TypeAttributeSet newAttributes) {
        return withAttributes(newAttributes);
    }

    @Override
    public final RuntimeType withNullability(boolean newNullability) {
        // Example: a non-nullable instance asked for true gets a NullabilityWrapper with flag 1,
        // while asking for false returns this instance unchanged.
        return newNullability == this.nullable ? this : newNullability ? new NullabilityWrapper(this, (byte) 1) : new NullabilityWrapper(this, (byte) 0);
    }

    @Override
    public final RuntimeType withAttributes(TypeAttributeSet newAttributes) {
        // An empty attribute set keeps this instance; any other set wraps it in an
        // AttributeOverrideType.
        return newAttributes.isEmpty() ? this : new AttributeOverrideType(this, newAttributes);
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final TypeAttributeSet getAttributes() {
        // No attributes are stored on this class, so it always reports the shared empty set.
        TypeAttributeSet.Companion.getClass();
        return TypeAttributeSet.EMPTY;
    }
}
