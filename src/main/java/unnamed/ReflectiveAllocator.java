/*
 * Creates instances by invoking a stored reflective Method on a stored receiver, with the
 * requested class as its only argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends ObjectAllocator {
    public final Method method;
    public final Object receiver;

    public ReflectiveAllocator(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A null result from checkInstantiable means no problem was found and the method runs;
        // otherwise the problem text goes to Failures.throwAssertion, and null is returned if that
        // call comes back.
        String problem = InstantiationChecks.checkInstantiable(cls);
        if (problem == null) {
            return this.method.invoke(this.receiver, cls);
        }
        Failures.throwAssertion("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        return null;
    }
}
