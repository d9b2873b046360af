/*
 * Builds top-bar icon descriptors for delete, edit-or-cancel and bookmark actions, each with a
 * drawable, a size, a click callback, the default Modifier and a label.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.icons.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ActionItems {
    
    public static ArdTopBarIcon createTrashAction(Function0 error) {
        return new ArdTopBarIcon(R.drawable.ic_trashcan, 24, error, Modifier.Companion, "Löschen");
    }
    
    /**
     * When editing is true the close icon, onCancel and the cancel label are used; otherwise the
     * edit icon and onEdit.
     */
    public static ArdTopBarIcon createEditAction(boolean editing, Function0 onEdit, Function0 onCancel) {
        return new ArdTopBarIcon(editing ? R.drawable.ic_close : R.drawable.ic_edit, 24, editing ? onCancel : onEdit, Modifier.Companion, editing ? "Abbrechen" : "Bearbeiten");
    }
    
    public static ArdTopBarIcon createBookmarkAction(Function0 onBookmark) {
        return new ArdTopBarIcon(R.drawable.ic_bookmark_add, 16, onBookmark, Modifier.Companion, "Startbildschirm-\nVerknüpfung");
    }
}
