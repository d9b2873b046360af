package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/** Dialog fragment that shows a supplied dialog, or else a plain {@link AlertDialog} created on first use. */
public class AlertDialogFragment extends BaseDialogFragment {

    /** Dialog to show; preferred over {@link #alertDialog}. */
    public Dialog dialog;

    /** Fallback dialog, created on first use when no {@link #dialog} is set. */
    public AlertDialog alertDialog;

    /** Notified when the dialog is cancelled. */
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final Dialog createDialog() {
        // A supplied dialog is returned as is, with showsDialog left unchanged; only the fallback
        // path sets it to false.
        Dialog currentDialog = dialog;
        if (currentDialog == null) {
            showsDialog = false;
            currentDialog = alertDialog;
            // The fallback is built once and cached in alertDialog, so later calls return the same
            // instance.
            if (currentDialog == null) {
                Context context = getContext();
                // A context is required here, so the fragment must be attached when this runs.
                FloatArrayUtils.requireNonNull(context);
                AlertDialog created = new AlertDialog.Builder(context).create();
                currentDialog = created;
                alertDialog = created;
            }
        }
        return currentDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Without a listener, cancellation has no effect here.
        DialogInterface.OnCancelListener listener = cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }
}
