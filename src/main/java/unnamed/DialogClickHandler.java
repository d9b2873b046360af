/*
 * Handles a dialog click with an action picked by the kind byte. Kind 0 runs a required callback,
 * and kind 1 runs an optional one, doing nothing when it is null. Any other kind opens the system
 * app-details settings screen for the app's own package.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.functions.Function0;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object target;

    public DialogClickHandler(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return;
            case 1:
                Function0 callable = (Function0) this.target;
                if (callable != null) {
                    callable.invoke();
                    return;
                }
                return;
            default:
                // Here target must be a PreferenceBackedStore, whose context both names the
                // package and starts the activity.
                ContextHolder holder = (PreferenceBackedStore) this.target;
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(268435456);
                Context context = holder.context;
                // Uri.fromParts builds a package-scheme URI for this app, which selects its
                // details page.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return;
        }
    }
}
