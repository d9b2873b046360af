/*
 * Holds a single Field32 constant named CoreTeaser, built with two empty lists and a zero byte.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class TeaserSections {

    public static final Field32 coreTeaser = new Field32(
            "CoreTeaser",
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            (byte) 0
    );
}
