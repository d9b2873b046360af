/*
 * Wraps a reflective constructor so it can be treated as a general member, and reports its type
 * parameters in declaration order, each wrapped in a TypeParameterRef.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ConstructorMember extends MemberWrapper implements TypeParameterOwner {

    public final Constructor constructor;

    public ConstructorMember(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Member getMember() {
        return this.constructor;
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeParameters = this.constructor.getTypeParameters();
        // Calling getClass() makes a null array fail here with NullPointerException, before the
        // list is sized.
        typeParameters.getClass();
        ArrayList result = new ArrayList(typeParameters.length);
        for (TypeVariable t : typeParameters) {
            result.add(new TypeParameterRef(t));
        }
        return result;
    }

}
