/*
 * Orders AudioModel objects by the position each model's id maps to in indexMap, so a sort with it
 * follows the order recorded there. Ids missing from the map take sortedIds.size() as their
 * position, which puts them after every mapped id as long as the mapped positions stay below that
 * size. Both switch branches run the same steps, so the order byte does not change the result.
 */
package unnamed;

import de.dradefen.audiothek.datalegacy.model.AudioModel;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public final class AudioModelOrderComparator implements Comparator {
    public final byte order;
    public final LinkedHashMap indexMap;
    public final List sortedIds;

    public AudioModelOrderComparator(LinkedHashMap indexMap, List sortedIds, byte order) {
        this.order = order;
        this.indexMap = indexMap;
        this.sortedIds = sortedIds;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.order) {
            case 0:
                final AudioModel firstModel = (AudioModel) first;
                final AudioModel secondModel = (AudioModel) second;
                final Integer firstIndex = (Integer)this.indexMap.get(firstModel.getId());
                // An id with no entry sorts at sortedIds.size(); e.g. with three sorted ids mapped
                // to 0, 1 and 2, an unknown id gets 3 and lands after them, and two unknown ids
                // compare equal.
                int firstPosition = firstIndex != null ? firstIndex.intValue() : this.sortedIds.size();
                Integer secondIndex = (Integer)this.indexMap.get(secondModel.getId());
                // Boxes firstPosition and compares it as an Integer, so the result is negative,
                // zero or positive by ascending position.
                return ((Comparable)firstPosition).compareTo(Integer.valueOf(secondIndex != null ? secondIndex.intValue() : this.sortedIds.size()));
            default:
                final AudioModel leftModel = (AudioModel) first;
                final AudioModel rightModel = (AudioModel) second;
                final Integer leftIndex = (Integer)this.indexMap.get(leftModel.getId());
                int leftPosition = leftIndex != null ? leftIndex.intValue() : this.sortedIds.size();
                Integer rightIndex = (Integer)this.indexMap.get(rightModel.getId());
                return ((Comparable)leftPosition).compareTo(Integer.valueOf(rightIndex != null ? rightIndex.intValue() : this.sortedIds.size()));

        }
    }
}
