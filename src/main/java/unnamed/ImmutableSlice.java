/*
 * Random-access list type that can return a slice starting at a given index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ImmutableSlice extends List, RandomAccess {
    ImmutableSlice sliceFrom(int start);
}
