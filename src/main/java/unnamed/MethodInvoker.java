/*
 * Calls a reflected instance method, taking the receiver from the first slot of the argument
 * array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MethodInvoker extends ReflectiveCaller {

    public MethodInvoker(Method method, List types) {
        super(method, types);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object[] rest;
        // Runs before args[0] is read.
        checkArguments(args);
        // The first argument is the receiver, the remaining ones are the call arguments
        Object receiver = args[0];
        if (args.length <= 1) {
            rest = new Object[0];
        } else {
            // Everything after the receiver becomes the call arguments. For example, [r, a, b]
            // gives method.invoke(r, a, b), and [r] alone gives an empty argument array.
            rest = ArrayUtils.copyOfRange(args, 1, args.length);
        }
        Object invoke = method.invoke(receiver, Arrays.copyOf(rest, rest.length));
        return invoke;
    }
}
