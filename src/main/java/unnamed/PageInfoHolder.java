/*
 * Holds one static Field32 named "PageInfo", created once with two empty lists and byte argument
 * 1.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PageInfoHolder {
    public static final Field32 pageInfoType;

    static {
        EmptyList listCompat = EmptyList.INSTANCE;
        pageInfoType = new Field32("PageInfo", listCompat, listCompat, (byte) 1);
    }
}
