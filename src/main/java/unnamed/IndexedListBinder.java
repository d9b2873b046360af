/*
 * Inserts each element of a list into a node applier, starting at an offset. It reads object
 * argument 0 as an IntRef offset and object argument 1 as the list; INSTANCE declares 0 int and 2
 * object arguments to match.
 */
package unnamed;

import java.util.List;

public final class IndexedListBinder extends BaseLayout {
    public static final IndexedListBinder INSTANCE = new IndexedListBinder(0, 2, 1);

    @Override
    public final void execute(OperationArgs param, NodeApplier sink, SlotEditor dst, ChangeRecorder src, OperationContext options) {
        int offset = ((IntRef) param.getObject(0)).value;
        List paramList = (List) param.getObject(1);
        int size = paramList.size();
        for (int index = 0; index < size; index++) {
            Object value = paramList.get(index);
            // Each position is shifted by the offset: offset 3 with two values inserts at 3 and 4,
            // and an empty list inserts nothing.
            int i = offset + index;
            sink.insertTopDown(i, value);
            sink.insertBottomUp(i, value);
        }
    }

    public IndexedListBinder(int intArgs, int objectArgs, int flags) {
        super(intArgs, objectArgs, flags);
    }
}
