/*
 * Places a captured list into a PlacementContext, with the byte id fixed at construction choosing
 * the placement call used for every element. Ids 0 and 1 place each LayoutItem at (0, 0), id 3
 * places them relative at (0, 0), and any other id uses placeWithLayer at (0, 0). Id 2 instead
 * reads the list as MeasuredItem entries and places each one's layoutItems at offsets stored in
 * that item. Every call returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class DrawCommandRunner implements Action2 {
    public final byte $id;
    public final ArrayList $list;

    public DrawCommandRunner(ArrayList arrayList, byte b) {
        this.$id = b;
        this.$list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$id;
        Unit value = Unit.INSTANCE;
        ArrayList list = this.$list;
        // Any id other than 0 to 3, including negative bytes, falls to the default branch.
        switch (b) {
            case 0:
                PlacementContext obj2 = (PlacementContext) obj;
                int n = list.size();
                for (int i = 0; i < n; i++) {
                    PlacementContext.place(obj2, (LayoutItem) list.get(i), 0, 0);
                }
                return value;
            case 1:
                PlacementContext obj3 = (PlacementContext) obj;
                int n2 = list.size();
                for (int i2 = 0; i2 < n2; i2++) {
                    PlacementContext.place(obj3, (LayoutItem) list.get(i2), 0, 0);
                }
                return value;
            case 2:
                PlacementContext obj4 = (PlacementContext) obj;
                int n3 = list.size();
                for (int i3 = 0; i3 < n3; i3++) {
                    MeasuredItem item = (MeasuredItem) list.get(i3);
                    List layoutItems = item.layoutItems;
                    boolean absolute = item.absolute;
                    // Integer.MIN_VALUE in layoutSize marks an item whose position has not been
                    // computed yet, and this is reported through Preconditions.illegalState before
                    // its offsets are read.
                    if (item.layoutSize == Integer.MIN_VALUE) {
                        Preconditions.illegalState("position() should be called first");
                    }
                    int itemCount = layoutItems.size();
                    for (int i4 = 0; i4 < itemCount; i4++) {
                        LayoutItem layoutItem = (LayoutItem) layoutItems.get(i4);
                        int[] offsets = item.offsets;
                        // offsets holds two ints per layout item, x at 2*i and y at 2*i+1, so it
                        // needs at least 2 * itemCount entries; item 1 reads offsets[2] and
                        // offsets[3].
                        int index = i4 * 2;
                        int x = offsets[index];
                        // pack the (x, y) pair into one long: x in the high bits, y in the low bits
                        long low = 4294967295L & offsets[index + 1];
                        // Masking y to its low 32 bits stops a negative y from sign-extending over
                        // x. For example, x = 3 and y = -1 pack to 0x00000003FFFFFFFF, whereas an
                        // unmasked -1 would set every high bit.
                        long packed = low | ((long) x << 32);
                        long position = hx4.d(packed, item.visualOffset);
                        if (absolute) {
                            PlacementContext.placeWithOffset(obj4, layoutItem, position);
                        } else {
                            PlacementContext.placeRelativeWithOffset(obj4, layoutItem, position);
                        }
                    }
                }
                return value;
            case 3:
                PlacementContext obj5 = (PlacementContext) obj;
                int n4 = list.size();
                for (int i5 = 0; i5 < n4; i5++) {
                    PlacementContext.placeRelative(obj5, (LayoutItem) list.get(i5), 0, 0);
                }
                return value;
            default:
                PlacementContext obj6 = (PlacementContext) obj;
                int count = list.size();
                for (int i6 = 0; i6 < count; i6++) {
                    PlacementContext.placeWithLayer(obj6, (LayoutItem) list.get(i6), 0, 0);
                }
                return value;
        }
    }
}
