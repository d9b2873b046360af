/*
 * Makes the List stored at a raw field offset of an object mutable in place, reading and writing
 * the field through UnsafeAccess. Empty, unmodifiable, string-view and non-mutable primitive lists
 * are replaced by a mutable list with room for extraCapacity more elements, which is stored back
 * and returned. Any other list comes back unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MutableListAccessor extends ListAccessor {
    /**
     * Class of the list Collections.unmodifiableList returns for an empty list; lists of that
     * class or a subclass are copied below.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public static <E> List<E> makeMutableListAt(Object obj, long offset, int extraCapacity) {
        List<E> newList;
        List<E> list = (List) UnsafeAccess.getObject(obj, offset);
        // An empty list is replaced even if it was mutable, with capacity extraCapacity alone,
        // since nothing needs copying.
        if (list.isEmpty()) {
            if (list instanceof LazyStrings) {
                newList = (List<E>) new StringList(extraCapacity);
            } else if (list instanceof PrimitiveList && list instanceof CopyableList) {
                newList = ((CopyableList) list).mutableCopyWithCapacity(extraCapacity);
            } else {
                newList = new ArrayList<>(extraCapacity);
            }
            UnsafeAccess.putObject(obj, offset, newList);
            return newList;
        }
        if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // Capacity covers the old and new elements: 3 elements with extraCapacity 10 give 13.
            ArrayList arrayList = new ArrayList(list.size() + extraCapacity);
            arrayList.addAll(list);
            UnsafeAccess.putObject(obj, offset, arrayList);
            return arrayList;
        }
        if (list instanceof StringListView) {
            StringList stringList = new StringList(list.size() + extraCapacity);
            stringList.addAll((StringListView) list);
            UnsafeAccess.putObject(obj, offset, stringList);
            return stringList;
        }
        if ((list instanceof PrimitiveList) && (list instanceof CopyableList)) {
            CopyableList copyable = (CopyableList) list;
            if (!((ModifiableListBase) copyable).isMutable) {
                List mutableCopyWithCapacity = copyable.mutableCopyWithCapacity(list.size() + extraCapacity);
                UnsafeAccess.putObject(obj, offset, mutableCopyWithCapacity);
                return mutableCopyWithCapacity;
            }
        }
        return list;
    }
}
