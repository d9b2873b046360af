/*
 * Models a captured type as an immutable value made of a type projection, its capture constructor,
 * a nullability flag and a TypeAttributes value held in upperBound. Every transforming method
 * builds a new CapturedType that changes one part and copies the rest. substitute and
 * substituteTypes both refine the projection with the given TypeRefiner. The two nullability
 * methods return this when the requested flag already matches, and both attribute methods replace
 * only upperBound.
 */
package unnamed;

public final class CapturedType extends RuntimeType implements CapturedTypeMarker {
    public final CaptureConstructor capture;
    public final TypeProjection projection;
    public final boolean nullable;
    public final TypeAttributes upperBound;

    public CapturedType(TypeProjection projection, CaptureConstructor capture, boolean nullable, TypeAttributes upperBound) {
        super();
        // getClass() on projection and upperBound makes a null argument fail here with a
        // NullPointerException; capture gets no such check.
        projection.getClass();
        upperBound.getClass();
        this.projection = projection;
        this.capture = capture;
        this.nullable = nullable;
        this.upperBound = upperBound;
    }

    @Override
    public final TypeDescriptor getCapture() {
        return this.capture;
    }

    @Override
    public final KotlinType substitute(TypeRefiner refiner) {
        return new CapturedType(this.projection.refine(refiner), this.capture, this.nullable, this.upperBound);
    }

    @Override
    public final boolean isNullable() {
        return this.nullable;
    }

    @Override
    public final UnwrappedType withNullability(boolean z) {
        // The same flag returns this without allocating, so withNullability(true) on a nullable
        // instance changes nothing.
        if (z == this.nullable) {
            return this;
        }
        return new CapturedType(this.projection, this.capture, z, this.upperBound);
    }

    @Override
    public final UnwrappedType substituteTypes(TypeRefiner refiner) {
        return new CapturedType(this.projection.refine(refiner), this.capture, this.nullable, this.upperBound);
    }

    @Override
    public final UnwrappedType withAttributes(TypeAttributes attributes) {
        return withAttributesCopy(attributes);
    }

    @Override
    public final RuntimeType withNullabilityFlag(boolean z) {
        if (z == this.nullable) {
            return this;
        }
        return new CapturedType(this.projection, this.capture, z, this.upperBound);
    }

    @Override
    public final RuntimeType withAttributesCopy(TypeAttributes attributes) {
        // A null attributes argument throws NullPointerException before any copy is made.
        attributes.getClass();
        return new CapturedType(this.projection, this.capture, this.nullable, attributes);
    }

    @Override
    public final String toString() {
        // A nullable instance prints as Captured(<projection>)? and a non-nullable one prints
        // without the trailing question mark.
        StringBuilder d = new StringBuilder("Captured(");
        d.append(this.projection);
        d.append(')');
        d.append(this.nullable ? "?" : "");
        return d.toString();
    }

    @Override
    public final TypeAttributes getUpperBound() {
        return this.upperBound;
    }
}
