/*
 * Dialog fragment that shows a SheetDialog. When the sheet can hide and animated dismissal is
 * enabled, it moves the sheet to its hidden state instead of closing at once; dismissPending
 * records that an animated dismissal was requested.
 */
package unnamed;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class ExpandableBottomSheetFragment extends CompatDialogFragment {
  public boolean dismissPending;

  @Override
  public Dialog createDialog() {
    return new SheetDialog(requireContext(), theme);
  }

  /**
   * Passes dismissPending as the first argument of dismissInternal, so the flag set by
   * dismissWithAnimation carries into the final dismissal.
   */
  public final void finishDismiss() {
    if (dismissPending) {
      dismissInternal(true, false);
    } else {
      dismissInternal(false, false);
    }
  }

  public final void dismissWithAnimation() {
    Dialog dialog = currentDialog;
    if (dialog instanceof SheetDialog) {
      SheetDialog sheetDialog = (SheetDialog) dialog;
      // behavior is read directly on the next lines, so it is set up first while still null.
      if (sheetDialog.behavior == null) {
        sheetDialog.ensureBehavior();
      }
      BottomSheetBehavior bottomSheetBehavior = sheetDialog.behavior;
      if (bottomSheetBehavior.hideable && sheetDialog.dismissWithAnimationEnabled) {
        dismissPending = true;
        // 5 is the hidden state of the sheet
        if (bottomSheetBehavior.state == 5) {
          finishDismiss();
          return;
        }
        Dialog dialog2 = currentDialog;
        if (dialog2 instanceof SheetDialog) {
          SheetDialog sheetDialog2 = (SheetDialog) dialog2;
          // The dialog's own sheet callback is removed before the fragment's callback is added, so
          // only the new callback reacts to the hide.
          sheetDialog2.behavior.callbacks.remove(sheetDialog2.sheetCallback);
        }
        bottomSheetBehavior.addBottomSheetCallback(new SheetCallback((BaseDialogFragment) this, (byte) 2));
        bottomSheetBehavior.setState(5);
        return;
      }
    }
    // Any other dialog, or a sheet that cannot hide or has animation disabled, is dismissed at
    // once.
    dismissInternal(true, false);
  }
}
