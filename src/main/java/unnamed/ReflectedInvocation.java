/*
 * Sets a reflected field or calls a reflected method after the argument checks of
 * ReflectionCaller. The field constructor sets mode 0, a void result and the field's type as the
 * only argument type. The method constructors set mode 1 and use the method's return and parameter
 * types. The declaring class becomes the instance class only for instance access, and that decides
 * whether the first argument is the receiver.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class ReflectedInvocation extends ReflectionCaller {

    public byte mode;

    /**
     * In mode 0 this flag forbids a null field value; in mode 1 it is true when the method returns
     * void, and then invokeMethod returns Unit.
     */
    public final boolean nonNull;

    public ReflectedInvocation(Field field, boolean nonNull, boolean isInstanceApi) {
        super(field, Void.TYPE, isInstanceApi ? field.getDeclaringClass() : null, new Type[]{field.getGenericType()});
        mode = 0;
        this.nonNull = nonNull;
    }

    @Override
    public void validate(Object[] args) {
        switch (mode) {
            case 0:
                super.validate(args);
                // The value to store is the last argument, so only that argument is checked for
                // null.
                if (nonNull && ArrayUtils.last(args) == null) {
                    CoroutineErrors.illegalArgument("null is not allowed as a value for this property.");
                }

                break;
            default:
                super.validate(args);
        }
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        validate(args);
        ((Field) member).set(instanceClass != null ? ArrayUtils.first(args) : null, ArrayUtils.last(args));
        return Unit.INSTANCE;
    }

    public ReflectedInvocation(Method method, boolean isInstanceApi, int flags) {
        // Bit 2 of flags makes instance access follow the method itself: for example, flags 2 on a
        // non-static method gives true whatever isInstanceApi says. Without that bit,
        // isInstanceApi is used as given.
        this(method, (flags & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : isInstanceApi, method.getGenericParameterTypes());
    }

    public ReflectedInvocation(Method method, boolean isInstanceApi, Type[] argTypes) {
        super(method, method.getGenericReturnType(), isInstanceApi ? method.getDeclaringClass() : null, argTypes);
        mode = 1;
        nonNull = Intrinsics.areEqual(method.getGenericReturnType(), Void.TYPE);
    }

    public Object invokeMethod(Object instance, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Passes a copy of args, so the method never receives the caller's own array.
        Object invoke = ((Method) member).invoke(instance, Arrays.copyOf(args, args.length));
        return nonNull ? Unit.INSTANCE : invoke;
    }
}
