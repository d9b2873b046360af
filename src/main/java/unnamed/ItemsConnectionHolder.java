/*
 * Holds one shared Field32 named ItemsConnection, built once at class load from empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ItemsConnectionHolder {
    public static final Field32 itemsConnection;

    static {
        EmptyList list = EmptyList.INSTANCE;
        itemsConnection = new Field32("ItemsConnection", list, list, (byte) 1);
    }
}
