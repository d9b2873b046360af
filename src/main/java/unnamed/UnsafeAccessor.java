/*
 * Wraps a sun.misc.Unsafe instance for raw access to fields, arrays and memory. Subclasses supply
 * the abstract typed and volatile accessors and copyMemory. The base class passes the plain byte,
 * boolean, float and double accessors straight to Unsafe, and also reads longs and bytes at
 * absolute addresses. checkAvailable reports whether the instance is present and exposes a core
 * set of methods, probed by name.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    /**
     * May be null: checkAvailable then returns false, while the accessors below would throw
     * NullPointerException.
     */
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract void copyMemory(long srcOffset, byte[] target, long targetIndex, long length);

    public abstract boolean supportsUnalignedAccess();

    public abstract double getDoubleDirect(Object target, long offset);

    public abstract void putByteDirect(long offset, Object target, byte value);

    public abstract void putDoubleDirect(Object target, long offset, double value);

    public abstract void putFloatDirect(Object target, long offset, float value);

    public abstract void putBooleanDirect(Object target, long offset, boolean value);

    public abstract float getFloatDirect(Object target, long offset);

    public abstract boolean getBooleanDirect(Object target, long offset);

    public abstract void putBooleanVolatile(Object target, long offset, boolean value);

    public abstract boolean getBooleanVolatile(Object target, long offset);

    public abstract float getFloatVolatile(Object target, long offset);

    public abstract void putFloatVolatile(Object target, long offset, float value);

    public abstract double getDoubleVolatile(Object target, long offset);

    public abstract void putDoubleVolatile(Object target, long offset, double value);

    /**
     * Looks up nine methods by name and parameter types on the instance's class. A missing one
     * raises NoSuchMethodException, which is caught like any other Throwable, logged through
     * UnsafeSupport.logFailure and turned into false.
     */
    public boolean checkAvailable() {
        Unsafe unsafe = this.unsafe;
        if (unsafe == null) {
            return false;
        }
        try {
            Class cls = unsafe.getClass();
            cls.getMethod("objectFieldOffset", Field.class);
            cls.getMethod("arrayBaseOffset", Class.class);
            cls.getMethod("arrayIndexScale", Class.class);
            // Long.TYPE is the primitive long class, so getMethod matches parameters declared as
            // long rather than Long.
            Class<Long> TYPE = Long.TYPE;
            cls.getMethod("getInt", Object.class, TYPE);
            cls.getMethod("putInt", Object.class, TYPE, Integer.TYPE);
            cls.getMethod("getLong", Object.class, TYPE);
            cls.getMethod("putLong", Object.class, TYPE, TYPE);
            cls.getMethod("getObject", Object.class, TYPE);
            cls.getMethod("putObject", Object.class, TYPE, Object.class);
            return true;
        } catch (Throwable th) {
            UnsafeSupport.logFailure(th);
            return false;
        }
    }

    /**
     * The offset is relative to target, the form that objectFieldOffset and arrayBaseOffset
     * results are used with.
     */
    public byte getByte(Object target, long offset) {
        return this.unsafe.getByte(target, offset);
    }

    public void putByte(Object target, long offset, byte value) {
        this.unsafe.putByte(target, offset, value);
    }

    public boolean getBoolean(Object target, long offset) {
        return this.unsafe.getBoolean(target, offset);
    }

    public float getFloat(Object target, long offset) {
        return this.unsafe.getFloat(target, offset);
    }

    public double getDouble(Object target, long offset) {
        return this.unsafe.getDouble(target, offset);
    }

    public void putBoolean(Object target, long offset, boolean value) {
        this.unsafe.putBoolean(target, offset, value);
    }

    public void putFloat(Object target, long offset, float value) {
        this.unsafe.putFloat(target, offset, value);
    }

    public void putDouble(Object target, long offset, double value) {
        this.unsafe.putDouble(target, offset, value);
    }

    /**
     * This overload takes an absolute memory address instead of an object and offset, so it reads
     * memory outside any Java object.
     */
    public long getLong(long address) {
        return this.unsafe.getLong(address);
    }

    public byte getByte(long address) {
        return this.unsafe.getByte(address);
    }
}
