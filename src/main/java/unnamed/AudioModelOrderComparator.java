package unnamed;

import de.dradefen.audiothek.datalegacy.model.AudioModel;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Sorts AudioModels by their index in indexMap. An id missing from the map gets sortedIds.size()
 * as its index. Example: sortedIds [a, b] with a=0 and b=1 gives a, b, then unknown ids (2).
 */
public final class AudioModelOrderComparator implements Comparator {
    public final byte order;
    public final LinkedHashMap indexMap;
    public final List sortedIds;

    public AudioModelOrderComparator(LinkedHashMap linkedHashMap, List list, byte b) {
        this.order = b;
        this.indexMap = linkedHashMap;
        this.sortedIds = list;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both branches compare the same way, so order does not change the result.
        switch (this.order) {
            case 0:
                final AudioModel audioModel = (AudioModel) obj;
                final AudioModel audioModel2 = (AudioModel) obj2;
                final Integer num = (Integer)this.indexMap.get(audioModel.getId());
                int intValue = num != null ? num.intValue() : this.sortedIds.size();
                Integer num2 = (Integer)this.indexMap.get(audioModel2.getId());
                return ((Comparable)intValue).compareTo(Integer.valueOf(num2 != null ? num2.intValue() : this.sortedIds.size()));
            default:
                final AudioModel audioModel3 = (AudioModel) obj;
                final AudioModel audioModel4 = (AudioModel) obj2;
                final LinkedHashMap indexMap = this.indexMap;
                final AudioModel audioModel5 = audioModel3;
                final Integer num3 = (Integer)indexMap.get(audioModel5.getId());
                int intValue3 = num3 != null ? num3.intValue() : this.sortedIds.size();
                Integer num4 = (Integer)this.indexMap.get(audioModel4.getId());
                return ((Comparable)intValue3).compareTo(Integer.valueOf(num4 != null ? num4.intValue() : this.sortedIds.size()));

        }
    }
}
