/*
 * Substitution wrapper that forwards every query to a delegate, with the kind byte changing two
 * behaviors. Kind 0 reports itself approximated and fits each found projection to the key's type
 * parameter. Other kinds take the superclass answers for isEmpty and isApproximated.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class NullableDelegateType extends TypeSubstitution {
    // 0 adjusts projections to the key's type parameter; any other kind delegates plainly
    public final byte kind;
    public final TypeSubstitution delegate;

    @Override
    public boolean isEmpty() {
        switch (kind) {
            // Kind 0 is empty exactly when the delegate is; other kinds ignore the delegate here.
            case 0: return delegate.isEmpty();
            default: return super.isEmpty();
        }
    }

    @Override
    public boolean isApproximated() {
        switch (kind) {
            case 0: return true;
            default: return super.isApproximated();
        }
    }

    @Override
    public KeyedCollection prepareType(KeyedCollection annotations) {
        switch (kind) {
            case 0:
                // Both branches hand the annotations to the delegate unchanged.
                return delegate.prepareType(annotations);
            default:
                return delegate.prepareType(annotations);
        }
    }

    @Override
    public TypeProjection get(KotlinType key) {
        switch (kind) {
            case 0: {
                // A missing projection stays null. When the key's descriptor is not a
                // TypeParameter, null is passed as the parameter.
                TypeProjection o = delegate.get(key);
                if (o != null) {
                    ClassifierHolder v = key.getConstructor().getDeclarationDescriptor();
                    o = ProjectionUtils.withParameter(o, v instanceof TypeParameter ? (TypeParameter) v : null);
                }

                return o;
            }

            default: return delegate.get(key);
        }
    }

    @Override
    public boolean isEmptySubstitution() {
        switch (kind) {
            case 0:
            default: return delegate.isEmptySubstitution();
        }
    }

    @Override
    public KotlinType project(KotlinType key, Variance value) {
        switch (kind) {
            case 0:
            default:
                return delegate.project(key, value);
        }
    }

    public NullableDelegateType(TypeSubstitution delegate, byte kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

}
