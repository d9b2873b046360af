/*
 * Sort option with url value "lastUpdated" and backend order MyArdSortOrder.LAST_UPDATED. It
 * orders DatedItem entries newest first and buckets them under date-section headings.
 */
package unnamed;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSortOrder;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.time.Instant;
import kotlin.collections.CollectionsKt;

public final class LastUpdatedSortOrder extends FileSizeGrouping {
    public static final LastUpdatedSortOrder LAST_UPDATED = new LastUpdatedSortOrder(R.string.profile_tag_last_updated, "lastUpdated", MyArdSortOrder.LAST_UPDATED);

    public LastUpdatedSortOrder(int name, String urlValue, MyArdSortOrder api) {
        super(name, urlValue, api);
    }

    @Override
    public final LinkedHashMap groupByFileSize(List list) {
        // getClass makes a null list fail fast with NullPointerException.
        list.getClass();
        // LinkedHashMap keeps headings in first-seen order, so a list already sorted newest first
        // yields the newest sections first.
        LinkedHashMap groups = new LinkedHashMap();
        Iterator deleter = list.iterator();
        while (deleter.hasNext()) {
            Object element = deleter.next();
            Object item = element;
            Instant date = ((DatedItem) item).lastUpdated;
            // An item without a date is treated as epoch 0 and lands in whatever section that
            // instant maps to.
            long millis = date != null ? date.toEpochMilliseconds() : 0L;
            Date updatedDate = new Date(millis);
            Locale locale = DateFormatting.GERMAN_LOCALE;
            String weeklySection = DateFormatting.toDateSection(updatedDate).formatDate(updatedDate);
            // A null heading is grouped under the empty-string key.
            if (weeklySection == null) weeklySection = "";
            Object group = groups.get(weeklySection);
            if (group == null) {
                group = new ArrayList();
                groups.put(weeklySection, group);
            }
            ((List) group).add(element);
        }
        return groups;
    }

    @Override
    public final List sortBySize(List list) {
        // Compares b to a, which reverses the order so later dates come first; compareValues ranks
        // null lowest, so undated items end up last.
        return CollectionsKt.sortedWith(list, (a, b) -> kotlin.comparisons.ComparisonsKt.compareValues(((DatedItem) b).lastUpdated, ((DatedItem) a).lastUpdated));
    }
}
