/*
 * Holds a single static Field32 named "ItemsSearchConnection", built once at class load with two
 * empty lists and kind byte 1.
 */
package unnamed;

import kotlin.collections.EmptyList;

/**
 * ItemsSearchConnection
 *
 */
public abstract class ItemsSearchConnections {

    public static final Field32 itemsSearchConnection;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        itemsSearchConnection = new Field32("ItemsSearchConnection", emptyList, emptyList, (byte) 1);
    }

}
