/*
 * Looks up list items by the ClassSource they belong to, treating each item as a PageEntry and
 * matching its source field with Intrinsics.areEqual. Three lookups share that test: an emptiness
 * check, copying matches into a caller's list, and a sequence pipeline that collects the matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class EntryFilter implements EntryLookup {
    public final ArrayList items;

    public EntryFilter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean hasNoEntriesFor(ClassSource listId) {
        // A null listId throws NullPointerException here.
        listId.getClass();
        ArrayList items = this.items;
        // An empty list answers true, and the scan stops at the first match.
        if (!items.isEmpty()) {
            Iterator it = items.iterator();
            while (it.hasNext()) {
                // Every item must be a PageEntry; any other element makes the cast throw
                // ClassCastException.
                if (Intrinsics.areEqual(((PageEntry) ((PageSource) it.next())).source, listId)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void collectEntriesFor(ClassSource listId, ArrayList target) {
        listId.getClass();
        // Matches are appended in list order, and target is not cleared first.
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((PageEntry) (PageSource) next).source, listId)) {
                target.add(next);
            }
        }
    }

    @Override
    public final Collection entriesFor(ClassSource listId, EntryFactory requiredEntryFactory) {
        listId.getClass();
        // The items pass through SequenceLambdas.mapper, are filtered by a SelectorFunction bound
        // to listId, and are then collected.
        MappedSequence mapped = kotlin.sequences.a.L(new ListItemLambda(this.items, (byte) 1), SequenceLambdas.mapper);
        SelectorFunction updater = new SelectorFunction(listId, (byte) 1);
        FilteredSequence filtered = new FilteredSequence(mapped, true, updater);
        return kotlin.sequences.a.N(filtered);
    }
}
