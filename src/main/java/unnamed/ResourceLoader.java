/*
 * Opens a classpath resource as a stream, or returns null when it is not found.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {
    public static InputStream getResourceStream(String classpath) {
        try {
            ClassLoader classLoader = ResourceLoader.class.getClassLoader();
            // A class loaded by the bootstrap loader reports a null class loader. In that case the
            // system loader is asked instead.
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(classpath);
            }
            URL resource = classLoader.getResource(classpath);
            if (resource != null) {
                URLConnection connection = resource.openConnection();
                // With caching off, the connection does not reuse a shared cached handle. The
                // caller owns the returned stream and must close it.
                connection.setUseCaches(false);
                return connection.getInputStream();
            }
            return null;
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged to the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. IOException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
