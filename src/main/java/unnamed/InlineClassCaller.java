/*
 * Constructs a Kotlin inline class through reflection. It uses the class's static constructor-impl
 * and box-impl methods, which are located by descriptor when the caller is built. For each
 * declared argument, the constructor records either a list of unbox methods or null, meaning the
 * argument is passed through unchanged. It then derives the flat JVM parameter types from those
 * choices. call unboxes every argument the same way and flattens the resulting values into one
 * argument list. It runs constructor-impl on that list and then returns what box-impl produces
 * from the same list.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class InlineClassCaller implements ReflectionCaller {
    public final Method constructorImpl;
    public final Method boxImpl;
    public final ArrayList unboxMethods;
    public final ArrayList parameterTypeBuffer;
    public final ArrayList parameterTypes;

    public InlineClassCaller(OwnerContainer owner, InlineClassInfo klass, String constructorDesc, List argumentTypes) {
        this.constructorImpl = klass.findMethod("constructor-impl", constructorDesc);
        // The box-impl descriptor is the constructor descriptor with its trailing V removed and
        // the mangled class name appended. For example, "(I)V" becomes "(I)" followed by that
        // mangled name.
        this.boxImpl = klass.findMethod("box-impl", StringHelpers.removeSuffix(constructorDesc, "V").concat(NameMangler.mangle(klass.getClassName())));

        // Holds one entry per argument, in order: either a list of unbox methods or null. The
        // index built in the next loop relies on this order.
        ArrayList unboxMethods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(argumentTypes, 10));
        Iterator iterator = argumentTypes.iterator();
        while (iterator.hasNext()) {
            TypeModel type = ((TypedParameter) iterator.next()).getType();
            SimpleTypeModel simpleType = TypeMapping.asSimpleType(type);
            // If no unbox methods are found for the type, the code falls back to its Java class's
            // single unbox method. If there is no Java class either, the entry stays null.
            List methods = InlineClassSupport.findUnboxMethods(simpleType);
            if (methods == null) {
                Class javaClass = InlineClassSupport.getJavaClass(simpleType);
                if (javaClass != null) {
                    methods = ListUtils.singletonList(InlineClassSupport.getUnboxMethod(javaClass, owner));
                }
            }
            unboxMethods.add(methods);
        }
        this.unboxMethods = unboxMethods;

        // A second pass turns each argument's entry into the JVM types it expands to. These are
        // the return types of its unbox methods, or just its own resolved class when the entry is
        // null.
        ArrayList typeBuffer = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(argumentTypes, 10));
        Iterator parameterIterator = argumentTypes.iterator();
        int index = 0;
        while (parameterIterator.hasNext()) {
            Object parameter = parameterIterator.next();
            int nextIndex = index + 1;
            // index only goes negative after int overflow, so this guards against argument lists
            // longer than Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The parameter type's declaration must be a ClassModel, otherwise this cast fails.
            ClassModel classModel = (ClassModel) ((TypedParameter) parameter).getType().getConstructor().getDeclaration();
            Iterable methods = (List) this.unboxMethods.get(index);
            List types;
            if (methods != null) {
                ArrayList returnTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methods, 10));
                types = returnTypes;
                for (Method method : (Iterable<Method>) methods) {
                    returnTypes.add(method.getReturnType());
                }
            } else {
                Class javaClass = ClassResolver.toJavaClass(classModel);
                // the parameter's class must resolve
                javaClass.getClass();
                types = ListUtils.singletonList(javaClass);
            }
            typeBuffer.add(types);
            index = nextIndex;
        }
        this.parameterTypeBuffer = typeBuffer;
        // Flattening keeps argument order. For example, a first argument with two unbox methods
        // returning int and long, followed by a plain String argument, gives the buffer [[int,
        // long], [String]] and the parameter types [int, long, String].
        this.parameterTypes = CollectionUtils2.flatten(this.parameterTypeBuffer);
    }

    @Override
    public final List getParameterTypes() {
        return this.parameterTypes;
    }

    @Override
    public final boolean isVarargs() {
        return false;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        ArrayList unboxMethods = this.unboxMethods;
        int length = args.length;
        // Arguments are paired with unbox entries by position, only up to the shorter of the two
        // lists. Any surplus on either side is dropped.
        ArrayList pairs = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(unboxMethods, 10), length));
        int i = 0;
        for (Object methods : unboxMethods) {
            if (i >= length) {
                break;
            }
            Object argument = args[i];
            pairs.add(new Pair(argument, methods));
            i++;
        }

        ArrayList unboxedArguments = new ArrayList<>();
        for (Pair pair : (ArrayList<Pair>) pairs) {
            Object argument = pair.component1();
            Iterable methods = (List) pair.component2();
            List values;
            if (methods != null) {
                ArrayList invoked = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methods, 10));
                values = invoked;
                for (Method method : (Iterable<Method>) methods) {
                    // Each unbox method is called with no arguments on the value, so one argument
                    // can contribute several values, in method order.
                    invoked.add(method.invoke(argument, (Object[]) null));
                }
            } else {
                values = ListUtils.singletonList(argument);
            }
            CollectionAppender.appendAll(values, unboxedArguments);
        }

        Object[] argumentArray = unboxedArguments.toArray(new Object[0]);
        // constructor-impl is called first and its return value is discarded. If it throws, the
        // InvocationTargetException propagates and box-impl never runs. Each invoke gets its own
        // copy of the argument array.
        this.constructorImpl.invoke(null, Arrays.copyOf(argumentArray, argumentArray.length));
        return this.boxImpl.invoke(null, Arrays.copyOf(argumentArray, argumentArray.length));
    }

    @Override
    public final Member getMember() {
        // No single reflective Member stands behind this caller, so null is returned.
        return null;
    }

    @Override
    public final Type getReturnType() {
        // The reported return type is box-impl's, which is what call actually returns.
        Class returnType = this.boxImpl.getReturnType();
        return returnType;
    }
}
