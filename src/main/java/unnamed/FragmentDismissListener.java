/*
 * Bridges a platform dismiss callback to the fragment. It forwards only while the fragment still
 * holds a dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class FragmentDismissListener implements DialogInterface.OnDismissListener {
   public final DismissibleFragment fragment;

   public FragmentDismissListener(DismissibleFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      Dialog dialog = fragment.dialog;
      if (dialog != null) {
         // The fragment's own dialog is passed on, not the DialogInterface argument, and nothing
         // happens when that dialog is null.
         fragment.onDismiss(dialog);
      }
   }
}
