/*
 * Counts events through a JDK LongAdder reached only by reflection, so the class still loads where
 * LongAdder is absent. The static block looks up the class, its add(long) and sum() methods and a
 * public no-argument constructor once; on any failure it logs at FINE and stores a
 * RuntimeException that every later constructor call throws, so callers must be ready for
 * construction to fail. Each instance owns one adder, and increment calls add(1).
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LongAdderWrapper implements IncrementingCounter {
    public static final Logger LOGGER;
    public static RuntimeException initError;
    public static Method addMethod;
    public static Constructor constructor;
    public static final Object[] ONE_ARGS;
    /**
     * The reflected LongAdder object, created anew for each wrapper.
     */
    public final Object adder;

    public LongAdderWrapper() {
        // Fails fast with the stored lookup error before the null constructor is touched.
        if (initError != null) {
            throw initError;
        }
        try {
            this.adder = constructor.newInstance(null);
        } catch (InstantiationException e) {
            Unreachable.propagate(e);
            throw null;
        } catch (IllegalAccessException e) {
            Unreachable.propagate(e);
            throw null;
        } catch (InvocationTargetException e) {
            Unreachable.propagate(e);
            throw null;
        }
    }


    @Override
    public final void increment() {
        try {
            // Reuses the shared ONE_ARGS array holding the boxed 1L instead of building an array
            // on each call.
            addMethod.invoke(adder, ONE_ARGS);
        } catch (IllegalAccessException e) {
            Unreachable.propagate(e);
        } catch (InvocationTargetException e) {
            Unreachable.propagate(e);
        }
    }

    static {
        // Set first so the catch block below can log a lookup failure.
        LOGGER = Logger.getLogger(LongAdderWrapper.class.getName());

        Class longAdderClass;
        Constructor declaredConstructor;
        Method findAddMethod = null;
        Throwable failure;
        try {
            longAdderClass = Class.forName("java.util.concurrent.atomic.LongAdder");

            findAddMethod = longAdderClass.getMethod("add", new Class[]{Long.TYPE});
            // sum() is only checked for presence; if it is missing, that counts as a failure just
            // as a missing add would.
            longAdderClass.getMethod("sum", new Class[0]);
            // looks for the public constructor without parameters
            search: {
                Constructor[] constructors = longAdderClass.getConstructors();
                int count = constructors.length;

                for (int index = 0; index < count; ++index) {
                    Constructor candidate = constructors[index];
                    if (candidate.getParameterTypes().length == 0) {
                        declaredConstructor = candidate;
                        break search;
                    }
                }

                declaredConstructor = null;
            }
            failure = null;
        } catch (Throwable e) {
            failure = e;
            LOGGER.log(Level.FINE, "LongAdder can not be found via reflection, this is normal for JDK7 and below", failure);
            declaredConstructor = null;
        }
        // keeps the no-argument constructor, or records the error to throw on construction
        if (failure == null && declaredConstructor != null) {
            constructor = declaredConstructor;
            addMethod = findAddMethod;
            initError = null;
        } else {
            constructor = null;
            addMethod = null;
            // Also reached with a null cause when the lookups succeeded but no public no-argument
            // constructor exists.
            initError = new RuntimeException(failure);
        }

        ONE_ARGS = new Object[]{1L};
    }
}
