/*
 * Builds once, at class initialization, the Field32 named Item. It takes an empty first list, the
 * five item TYPE values in fixed order as possible types, and byte 1.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class ItemTypes {
    public static final Field32 ITEM;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        List possibleTypes = CollectionsKt.listOf(new Field32[]{FirstItemType.TYPE, SecondItemType.TYPE, ThirdItemType.TYPE, FourthItemType.TYPE, FifthItemType.TYPE});
        possibleTypes.getClass();
        int i = 1;
        Field32 field32 = new Field32("Item", emptyList, possibleTypes, (byte) i);
        ITEM = field32;
    }
}
