/*
 * Declares a chainable writer whose calls each return a writer and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface JsonWriter2 {
    JsonWriter2 name2(String name) throws IOException;

    JsonWriter2 value(boolean value) throws IOException;
}
