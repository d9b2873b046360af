/*
 * Defines an edit-mode sort item whose shared FINISHED instance pairs the edit_select_finished
 * string resource with the key "finished".
 */
package unnamed;

import de.dradefen.audiothek.R;

public final class EditFinishedState extends SortItem {
    public static final EditFinishedState FINISHED;

    public EditFinishedState(int titleResId, String key) {
        super(titleResId, key);
    }
    static {
        FINISHED = new EditFinishedState(R.string.edit_select_finished, "finished");
    }
}
