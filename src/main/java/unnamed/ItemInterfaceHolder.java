/*
 * Builds once, at class load, a Field32 named "ItemInterface" with an empty first list and a
 * second list holding TeaserSections.type and ParentTypeHolder.type.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class ItemInterfaceHolder {
    public static final Field32 itemInterface;

    static {
        List implementedTypes = CollectionsKt.listOf(new Field32[]{TeaserSections.type, ParentTypeHolder.type});
        implementedTypes.getClass();
        itemInterface = new Field32("ItemInterface", EmptyList.INSTANCE, implementedTypes, (byte) 0);
    }
}
