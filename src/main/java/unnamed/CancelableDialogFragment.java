/*
 * DialogFragment that returns a preset dialog if one is set, or else builds a plain AlertDialog
 * once and reuses it, and forwards cancel events to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public class CancelableDialogFragment extends DialogFragment {
    public Dialog dialog;

    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialog alertDialog;

    public CancelableDialogFragment() {}

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A preset dialog is returned as is; only without one does the fragment turn off
        // showsDialog and fall back to the cached or new AlertDialog.
        Dialog result = dialog;
        if (result == null) {
            setShowsDialog(false);
            result = alertDialog;
            if (result == null) {
                Activity activity = getActivity();
                // getActivity() is null when the fragment is detached; this check throws there
                // instead of passing null to the builder.
                Intrinsics.checkNotNull(activity);
                AlertDialog created = new AlertDialog.Builder(activity).create();
                result = created;
                // Cached so later calls return the same AlertDialog.
                alertDialog = created;
            }
        }
        return result;
    }

    public CancelableDialogFragment(int i) {}
}
