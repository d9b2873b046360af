package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.briritra.ardplayer.lib.BottomSheetStyle;
import kotlin.jvm.functions.Function0;

/**
 * The player's bottom sheet when its event handler gives only a fragment manager: a Material bottom
 * sheet dialog shown on the page's reveal and dismissed on its conceal, each then reported done. It
 * keeps the page's latest header and display list, with the updates the page sends applied.
 */
public final class DefaultBottomSheetListener implements BottomSheetListener {
    private static final String TAG = "[ARDP][SheetDialog]";

    public FragmentManager fragmentManager;
    public BottomSheetHeader header;
    public DisplayList displayList;
    private BottomSheetDialogFragment dialog;

    @Override
    public void onHeaderChanged(BottomSheetHeader header) {
        this.header = header;
    }

    @Override
    public void onContentChanged(Function0 concealDone) {
        Log.d(TAG, "conceal");
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
        concealDone.invoke();
    }

    @Override
    public void onStyleApplied(BottomSheetStyle style, PlayerTask revealDone) {
        Log.d(TAG, "reveal");
        if (dialog == null) {
            dialog = new BottomSheetDialogFragment();
            dialog.show(fragmentManager, TAG);
        }
        revealDone.invoke();
    }

    @Override
    public void onActionSelected(DisplayList displayList) {
        this.displayList = displayList;
    }

    @Override
    public void onItemSelected(ChildrenUpdate item) {
        if (displayList != null) {
            displayList = displayList.withNewChildUpdate(item);
        }
    }

    @Override
    public void onDismissed(DisplayNodeChildDeltaUpdate state) {
        if (displayList != null) {
            displayList = displayList.applyUpdate(state);
        }
    }
}
