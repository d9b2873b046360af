/*
 * Groups and sorts items alphabetically by title. Both operations go through normalizeTitle, so
 * the letter an item is grouped under matches the key it is sorted by. Grouping buckets items by
 * the first letter of the normalized title. Titles starting with anything outside A to Z land in a
 * single "#" bucket.
 */
package unnamed;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSortOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.CharRange;
import kotlin.text.StringsKt;

public final class AlphabeticalSortOrder extends FileSizeGrouping {
    public static final AlphabeticalSortOrder ALPHABETICAL = new AlphabeticalSortOrder(R.string.profile_tag_title, "alpha", MyArdSortOrder.ALPHABETICAL);

    /**
     * Trims whitespace, then strips double quotes at both ends, then upper-cases with Locale.ROOT
     * so results do not depend on the device locale, e.g. `  "hello"  ` becomes `HELLO`.
     */
    public static String normalizeTitle(String title) {
        return StringsKt.trim(StringsKt.trim((CharSequence) title).toString(), new char[]{'"'}).toUpperCase(Locale.ROOT);
    }

    @Override
    public final LinkedHashMap groupByFileSize(List list) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // An empty normalized title gives an empty key, which falls into "#" below.
            String key = StringsKt.take(normalizeTitle(((DatedItem) next).title), 1);
            CharRange bounds = new CharRange('A', 'Z');
            Character first;
            if (key.length() == 0) {
                first = null;
            } else {
                first = key.charAt(0);
            }
            // Titles that do not start with a letter are grouped under "#".
            if (first != null) {
                char firstChar = first;
                // Characters outside A to Z, such as '9' or 'Ä', clear the key so the item goes to
                // "#".
                if ('A' > firstChar || firstChar > bounds.getLast()) {
                    key = null;
                }
            } else {
                key = null;
            }
            if (key == null) {
                key = "#";
            }
            // Buckets appear in the order their key is first met, not alphabetically, and each
            // keeps the input order of its items.
            Object group = linkedHashMap.get(key);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(key, group);
            }
            ((List) group).add(next);
        }
        return linkedHashMap;
    }

    @Override
    public final List sortBySize(List list) {
        // Uses String.compareTo on normalized titles, so digits sort before letters, e.g. "10
        // Jahre" before "Abend".
        return CollectionsKt.sortedWith(list, (a, b) -> normalizeTitle(((DatedItem) a).title).compareTo(normalizeTitle(((DatedItem) b).title)));
    }

    public AlphabeticalSortOrder(int position, String title, MyArdSortOrder sortOrder) {
        super(position, title, sortOrder);
    }
}
