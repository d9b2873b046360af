package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import de.briritra.ardplayer.lib.BottomSheetStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The player's bottom sheet when its event handler gives only a fragment manager: the player's native sheet
 * (SheetFragment, drawing the page's display list) shown on the page's reveal and dismissed on its conceal, each then
 * reported done. It keeps the page's latest header and display list, with the updates the page sends applied, and
 * hands the list to the sheet shown.
 */
public final class DefaultBottomSheetListener implements BottomSheetListener {
    private static final String TAG = "[ARDP][SheetDialog]";

    public FragmentManager fragmentManager;
    public BottomSheetHeader header;
    public DisplayList displayList;
    public SheetFragment content;

    @Override
    public void onHeaderChanged(BottomSheetHeader header) {
        this.header = header;
    }

    @Override
    public void onContentChanged(Function0 concealDone) {
        Log.d(TAG, "conceal");
        // Runs on the main thread after any reveal posted before it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (content != null) {
                content.dismissSafely();
            }
            concealDone.invoke();
        });
    }

    @Override
    public void onStyleApplied(BottomSheetStyle style, PlayerTask revealDone) {
        Log.d(TAG, "reveal");
        // The page's events come on the player's background handler; the fragment is shown on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (content == null) {
                SheetFragment fragment = new SheetFragment();
                fragment.getViewModel().setValue(displayList);
                // Once the sheet is gone, the next reveal shows a new one.
                fragment.setPendingAction(() -> {
                    Log.d(TAG, "onClose");
                    content = null;
                    return Unit.INSTANCE;
                });
                content = fragment;
                fragment.show(fragmentManager, TAG);
            }
            revealDone.invoke();
        });
    }

    @Override
    public void onActionSelected(DisplayList displayList) {
        show(displayList);
    }

    @Override
    public void onItemSelected(ChildrenUpdate item) {
        if (displayList != null) {
            show(displayList.withNewChildUpdate(item));
        }
    }

    @Override
    public void onDismissed(DisplayNodeChildDeltaUpdate state) {
        if (displayList != null) {
            show(displayList.applyUpdate(state));
        }
    }

    private void show(DisplayList list) {
        displayList = list;
        if (content != null) {
            content.getViewModel().postValue(list);
        }
    }
}
