/*
 * Looks up FileOutputStream once at class load and, when the hasUnsafe flag is set, stores the
 * Unsafe offset of its declared channel field in channelFieldOffset.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class FileStreamReflection {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();
    public static final Class fileOutputStreamClass;
    public static final long channelFieldOffset;

    static {
        Class streamClass = null;
        try {
            streamClass = Class.forName("java.io.FileOutputStream");
        }
        catch(ClassNotFoundException e) {
            // class unavailable; the offset stays -1
        }

        fileOutputStreamClass = streamClass;
        long offset = -1L;
        if(fileOutputStreamClass != null) {
            try {
                if(ObfuscatedUtils.hasUnsafe) {
                    Field channelField = fileOutputStreamClass.getDeclaredField("channel");
                    offset = ObfuscatedUtils.memoryAccessor.unsafe.objectFieldOffset(channelField);
                }
            }
            catch(Throwable e) {
                // Any failure here, such as a missing field, denied reflective access or an Unsafe
                // error, leaves the offset at -1, the same value as when Unsafe is absent or the
                // class is not found.
                offset = -1L;
            }
        }

        channelFieldOffset = offset;
    }
}
