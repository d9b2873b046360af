/*
 * Sort entry keyed all, with the edit_select_all label; its sort returns the given list instance
 * unchanged.
 */
package unnamed;

import de.dradefen.audiothek.R;

import java.util.List;

public final class SelectAllSortItem extends SortItem {
    public static final SelectAllSortItem SELECT_ALL = new SelectAllSortItem(R.string.edit_select_all, "all");

    public SelectAllSortItem(int labelRes, String key) {
        super(labelRes, key);
    }

    @Override
    public final List sort(List list) {
        return list;
    }
}
