/*
 * Callback contract for bottom-sheet events: header, content and style changes, action and item
 * selection, and dismissal. It holds no state and sets no call order.
 */
package unnamed;

import de.briritra.ardplayer.lib.BottomSheetStyle;
import kotlin.jvm.functions.Function0;

public interface BottomSheetListener {

    void onHeaderChanged(BottomSheetHeader header);

    void onContentChanged(Function0 content);

    void onStyleApplied(BottomSheetStyle style, PlayerTask bottomSheetDialog);

    void onActionSelected(DisplayList action);

    void onItemSelected(ChildrenUpdate item);

    void onDismissed(DisplayNodeChildDeltaUpdate state);

}
