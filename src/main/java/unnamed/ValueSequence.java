/*
 * Anything that can hand out an iterator over its values.
 */
package unnamed;

import java.util.Iterator;

public interface ValueSequence {
    Iterator iterator();
}
