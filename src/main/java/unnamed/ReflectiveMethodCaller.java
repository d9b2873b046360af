/*
 * Calls a reflected Method on a fixed target object. It passes an empty list to the base class and
 * checks the arguments before each invocation.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.collections.EmptyList;

public final class ReflectiveMethodCaller extends BaseMethodCaller implements Callable2 {
    public final Object target;

    public ReflectiveMethodCaller(Method method, Object target) {
        super(method, EmptyList.INSTANCE);
        this.target = target;
    }

    @Override
    public final Object call(Object[] arguments) throws IllegalAccessException, InvocationTargetException {
        checkArguments(arguments);
        // The invocation gets a copy, so the caller's array is not the one handed to reflection.
        Object[] args = Arrays.copyOf(arguments, arguments.length);
        return this.method.invoke(this.target, args);
    }
}
