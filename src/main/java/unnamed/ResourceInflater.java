/*
 * Contract: build an object from an int, theme and resources, write a value, and report a class.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceInflater {
    Object inflate(int value, Resources.Theme theme, Resources resources);
    void writeValue(Object value) throws IOException;
    Class getResourceClass();
}
