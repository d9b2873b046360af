/*
 * One Comparator class serves many sort orders. The comparisonKind byte, fixed at construction,
 * picks a branch in compare, and each branch casts both arguments to one element type and compares
 * one field or key. Branches that pass the second argument first sort in descending order; the
 * others sort ascending. Passing elements of a type the branch does not expect throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.common.api.Scope;

import de.dradefen.audiothek.datalegacy.player.PlayerProgressItem;
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget;

import java.util.Comparator;
import java.util.Map;

import kotlin.Pair;
import kotlin.time.Instant;

public final class MultiComparator implements Comparator {
    /**
     * Shared instance of kind 22, which compares Scope objects by their b field.
     */
    public static final MultiComparator scopeComparator = new MultiComparator((byte) 22);
    public final byte comparisonKind;

    public MultiComparator(byte comparisonKind) {
        this.comparisonKind = comparisonKind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Any kind not listed falls to the default branch, which behaves like kind 22.
        switch (this.comparisonKind) {
            case 0:
                return ((Comparable) first).compareTo((Comparable) second);
            case 1:
                return ((Comparable) first).compareTo((Comparable) second);
            case 2:
                // Descending by Instant key: the arguments are swapped, so larger keys sort first;
                // nulls go through ComparisonUtils.compareNullable.
                return ComparisonUtils.compareNullable((Instant) ((Map.Entry) second).getKey(), (Instant) ((Map.Entry) first).getKey());
            case 3:
                // Descending by index: for indices 2 and 5, comparing 5 with 2 is positive, so the
                // element with 2 sorts after the one with 5.
                return Integer.valueOf(((ParsePosition2) second).index).compareTo(((ParsePosition2) first).index);
            case 4:
                return Long.valueOf(((PlayerProgressItem) second).getPlayedAt()).compareTo(((PlayerProgressItem) first).getPlayedAt());
            case 5:
                {
                    SortableRecord firstRecord = (SortableRecord) first;
                    SortableRecord secondRecord = (SortableRecord) second;
                    // Ascending by order as a plain difference; a negative result puts first
                    // before second.
                    return firstRecord.order - secondRecord.order;
                }
            case 6:
                return Integer.valueOf(((AtMobileNavTarget.BottomTabRoot.Radio.RadioTab) first).getOrder())
                        .compareTo(((AtMobileNavTarget.BottomTabRoot.Radio.RadioTab) second).getOrder());
            case 7:
                // Descending by sort value, with the arguments swapped as in kind 3.
                return ((Comparable) Integer.valueOf(((Sortable) second).getSortValue())).compareTo(Integer.valueOf(((Sortable) first).getSortValue()));
            case 8:
                {
                    // both sides share the same constant key, so they always compare equal
                    ((PageDataHolder) second).getClass();
                    Comparable weight = 0;
                    ((PageDataHolder) first).getClass();
                    return weight.compareTo(weight);
                }
            case 9:
                return ComparisonUtils.compareNullable((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            case 10:
                return ComparisonUtils.compareNullable((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            case 11:
                {
                    DatedItem item = (DatedItem) first;
                    AlphabeticalSortOrder order = AlphabeticalSortOrder.ALPHABETICAL;
                    String title = item.title;
                    order.getClass();
                    // Ascending by normalized title, so titles compare by what normalizeTitle
                    // returns rather than by their raw text.
                    return ((Comparable) AlphabeticalSortOrder.normalizeTitle(title)).compareTo(AlphabeticalSortOrder.normalizeTitle(((DatedItem) second).title));
                }
            case 12:
                // Kinds 12, 13, 14 and 20 swap the arguments, so larger dates, positions or keys
                // come first.
                return ComparisonUtils.compareNullable(((DatedItem) second).date, ((DatedItem) first).date);
            case 13:
                return ComparisonUtils.compareNullable(((DatedItem) second).position, ((DatedItem) first).position);
            case 14:
                return ComparisonUtils.compareNullable(((SortKeyRecord) second).key, ((SortKeyRecord) first).key);
            case 15:
                // Ascending by the String first component of each Pair.
                return ComparisonUtils.compareNullable((String) ((Pair) first).getFirst(), (String) ((Pair) second).getFirst());
            case 16:
                return ComparisonUtils.compareNullable(((OrderedItem) first).rank, ((OrderedItem) second).rank);
            case 17:
                return ComparisonUtils.compareNullable(((OrderedEntry) first).rank, ((OrderedEntry) second).rank);
            case 18:
                {
                    View firstView = (View) first;
                    View secondView = (View) second;
                    // Ascending by top coordinate, so views with a smaller top come first.
                    return firstView.getTop() - secondView.getTop();
                }
            case 19:
                {
                    OffsetRecord firstRecord = (OffsetRecord) first;
                    OffsetRecord secondRecord = (OffsetRecord) second;
                    return firstRecord.offset - secondRecord.offset;
                }
            case 20:
                return ComparisonUtils.compareNullable(((DatedItem) second).date, ((DatedItem) first).date);
            case 21:
                return ComparisonUtils.compareNullable(((PriorityRecord) first).priority, ((PriorityRecord) second).priority);
            case 22:
                return ((Scope) first).b.compareTo(((Scope) second).b);
            default:
                return ((Scope) first).b.compareTo(((Scope) second).b);
        }
    }
}
