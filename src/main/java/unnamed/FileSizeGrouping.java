/*
 * Base for a sort option that carries a position, a title and a MyArdSortOrder, with two helpers
 * for lists of SortableTeaser items. One helper buckets the items into labelled size ranges. The
 * other returns them ordered by size. Both cast every element to SortableTeaser to read
 * sizeInBytes, so any other element type throws ClassCastException.
 */
package unnamed;

import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSortOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class FileSizeGrouping {
    public final int position;
    public final String title;
    public final MyArdSortOrder sortOrder;

    public FileSizeGrouping(int position, String title, MyArdSortOrder sortOrder) {
        this.position = position;
        this.title = title;
        this.sortOrder = sortOrder;
    }

    /**
     * Groups are keyed by range label, in the order each label is first met in the input. Within a
     * group, items keep their input order. Ranges with no items get no key, and an empty list
     * gives an empty map.
     */
    public LinkedHashMap groupByFileSize(List list) {

        //Download in MB gruppieren
        LinkedHashMap<String, List<Object>> grouping = new LinkedHashMap<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            // Each upper bound is exclusive and decimal, with 1 MB as 1,000,000 bytes. For
            // example, 999,999 goes to "< 1 MB" and 1,000,000 goes to "1–5 MB". Anything from
            // 5,000,000,000 up goes to "> 5 GB", and a negative size lands in "< 1 MB".
            long size = ((SortableTeaser) item).sizeInBytes;

            // short-handed over if-else
            String group = size < 1_000_000 ? "< 1 MB" :
                    size < 5_000_000 ? "1–5 MB" :
                            size < 10_000_000 ? "5–10 MB" :
                                    size < 20_000_000 ? "10–20 MB" :
                                            size < 30_000_000 ? "20–30 MB" :
                                                    size < 40_000_000 ? "30–40 MB" :
                                                            size < 50_000_000 ? "40–50 MB" :
                                                                    size < 100_000_000 ? "50–100 MB" :
                                                                            size < 200_000_000 ? "100–200 MB" :
                                                                                    size < 300_000_000 ? "200–300 MB" :
                                                                                            size < 400_000_000 ? "300–400 MB" :
                                                                                                    size < 500_000_000 ? "400–500 MB" :
                                                                                                            size < 600_000_000 ? "500–600 MB" :
                                                                                                                    size < 700_000_000 ? "600–700 MB" :
                                                                                                                            size < 800_000_000 ? "700–800 MB" :
                                                                                                                                    size < 900_000_000 ? "800–900 MB" :
                                                                                                                                            size < 1_000_000_000 ? "900 MB – 1 GB" :
                                                                                                                                                    size < 2_000_000_000L ? "1–2 GB" :
                                                                                                                                                            size < 5_000_000_000L ? "2–5 GB" :
                                                                                                                                                                    "> 5 GB";


            // The bucket list is created the first time a label appears, and that first insertion
            // fixes the label's place in the map.
            List<Object> groupedList = grouping.get(group);
            if (groupedList == null) {
                groupedList = new ArrayList<>();
                grouping.put(group, groupedList);
            }
            groupedList.add(item);
        }

        return grouping;
    }

    /**
     * Smallest file first.
     */
    public List sortBySize(List list) {
        // sortedWith returns a new list and leaves the input unchanged. The sort is stable, so
        // items of equal size keep their input order.
        return CollectionsKt.sortedWith(list, (a, b) -> Long.compare(((SortableTeaser) a).sizeInBytes, ((SortableTeaser) b).sizeInBytes));
    }
}
