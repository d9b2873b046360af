/*
 * A PrivilegedExceptionAction whose flags byte picks what run returns. Flags 1–3 look up public
 * methods of SSLEngine, SSLParameters and SSLSocket by reflection. Flags 0, 4, 5, 6 and every
 * other value scan Unsafe's declared fields for an Unsafe instance. When none is found, 0 and the
 * default branch throw NoSuchFieldError, while 4–6 return null.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import sun.misc.Unsafe;

public final class UnsafeAccessAction implements PrivilegedExceptionAction {

    /**
     * flags 7 matches no case, so INSTANCE always takes the default branch.
     */
    public static final UnsafeAccessAction INSTANCE = new UnsafeAccessAction((byte) 7);
    public final byte flags;

    public UnsafeAccessAction(byte flags) {
        this.flags = flags;
    }

    @Override
    public final Object run() throws IllegalAccessException, NoSuchMethodException {

        byte flags = this.flags;

        switch (flags) {
            case 0: {
                // Each field is made accessible and read with a null receiver, that is, as a
                // static field. The first value that is an Unsafe is returned.
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object fieldValue = field.get(null);
                    if (Unsafe.class.isInstance(fieldValue)) {
                        return (Unsafe) Unsafe.class.cast(fieldValue);
                    }
                }
                throw new NoSuchFieldError("the Unsafe");
            }
            case 1: {
                Class clazz = SSLEngine.class;
                // A null parameter-type array is treated as empty, so this finds the no-argument
                // method. NoSuchMethodException propagates if the method is missing.
                return clazz.getMethod("getApplicationProtocol", null);
            }
            case 2: {
                Class clazz = SSLParameters.class;

                String methodName = "setApplicationProtocols";

                Class<String[]> paramType = String[].class;
                // The lookup matches only a method taking exactly one String[] parameter.
                Class[] paramTypes = new Class[]{paramType};

                return clazz.getMethod(methodName, paramTypes);
            }
            case 3: {
                Class clazz = SSLSocket.class;
                return clazz.getMethod("getApplicationProtocol", null);
            }
            case 4: {
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object fieldValue = field.get(null);
                    if (Unsafe.class.isInstance(fieldValue)) {
                        return (Unsafe) Unsafe.class.cast(fieldValue);
                    }
                }
                // Unlike case 0, cases 4–6 report a failed scan by returning null.
                return null;
            }
            case 5: {
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object fieldValue = field.get(null);
                    if (Unsafe.class.isInstance(fieldValue)) {
                        return (Unsafe) Unsafe.class.cast(fieldValue);
                    }
                }
                return null;
            }
            case 6: {
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object fieldValue = field.get(null);
                    if (Unsafe.class.isInstance(fieldValue)) {
                        return (Unsafe) Unsafe.class.cast(fieldValue);
                    }
                }
                return null;
            }
            default: {
                // Reading UnsafeProvider.unsafe initializes UnsafeProvider before the scan starts.
                Unsafe unsafe = UnsafeProvider.unsafe;
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object fieldValue = field.get(null);
                    if (Unsafe.class.isInstance(fieldValue)) {
                        return (Unsafe) Unsafe.class.cast(fieldValue);
                    }
                }
                throw new NoSuchFieldError("the Unsafe");
            }
        }
    }
}
