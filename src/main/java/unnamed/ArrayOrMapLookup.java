/*
 * Resolves a type descriptor to a type argument from one of two sources, chosen by kind. With kind
 * 0 the source is a list, and any descriptor the list contains maps to a star projection of its
 * declaring type parameter. With any other kind the source is a map that is queried directly.
 * isEmpty and approximatesCapturedTypes also switch on kind and defer to the base class except for
 * kind 1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ArrayOrMapLookup extends TypeSubstitutionBase {
    /**
     * Selects how source is read: lookup treats it as an ArrayList for 0 and as a Map for every
     * other value.
     */
    public final byte kind;
    
    public final Object source;

    public ArrayOrMapLookup(final Object source, final byte kind) {
        super();
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public boolean approximatesCapturedTypes() {
        switch (this.kind) {
            default: {
                return super.approximatesCapturedTypes();
            }
            case 1: {
                return false;
            }
        }
    }
    
    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            default: {
                return super.isEmpty();
            }
            case 1: {
                return ((Map)this.source).isEmpty();
            }
        }
    }
    
    @Override
    public final TypeArgument lookup(final TypeDescriptor typeDescriptor) {
        final byte kind = this.kind;
        final Object source = this.source;
        // A null descriptor fails here with a NullPointerException before either branch runs.
        typeDescriptor.getClass();
        switch (kind) {
            default: {
                return (TypeArgument)((Map)source).get(typeDescriptor);
            }
            case 0: {
                StarProjection projection;
                // List membership alone decides the result, so a descriptor that is not in the
                // list yields null instead of a projection.
                if (((ArrayList)source).contains(typeDescriptor)) {
                    final ClassifierHolder declaration = typeDescriptor.getDeclaration();
                    declaration.getClass();
                    projection = TypeUtils.starProjection((TypeParameter)declaration);
                }
                else {
                    projection = null;
                }
                return projection;
            }
        }
    }
}
