/*
 * Holds one shared Field32 named "Node", built with two empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class DefaultNodes {
    public static final Field32 defaultNode;

    static {
        defaultNode = new Field32("Node", EmptyList.INSTANCE, EmptyList.INSTANCE, (byte) 0);
    }
}
