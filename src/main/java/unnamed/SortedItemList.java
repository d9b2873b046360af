/*
 * Holds an ImmutableList of items sorted by ORDERING. ORDERING compares the keys that the
 * KeySelector returns in natural order.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SortedItemList {
	public static final com.google.common.collect.Ordering ORDERING =
		com.google.common.collect.Ordering.natural()
			.onResultOf(new KeySelector((byte) 13));
    public final ImmutableList items;

    public static final SortedItemList EMPTY = new SortedItemList(ImmutableList.of());

	static {
		BundleKeys.keyForField(0);
		BundleKeys.keyForField(1);
	}

	public SortedItemList(List vectorList) {
		// sortedCopyOf copies before sorting, so later changes to vectorList do not reach items.
		// Guava rejects null elements.
		this.items = ImmutableList.sortedCopyOf(ORDERING, vectorList);
	}
}
