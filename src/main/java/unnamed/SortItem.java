package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A selection chip of a My area list in selection mode (SortSelectionHandler, UiStateCombiner): its label, the key its
 * chip carries, and the entries it selects; by default the finished ones.
 */
public abstract class SortItem {
    public final int titleResId;
    public final String key;

    public SortItem(int titleResId, String key) {
        this.titleResId = titleResId;
        this.key = key;
    }

    public List sort(List list) {
        ArrayList selected = new ArrayList();
        for (Object item : list) {
            if (((DatedItem) item).flagged) {
                selected.add(item);
            }
        }
        return selected;
    }
}
