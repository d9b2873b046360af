/*
 * Runnable that either recreates the given activity or restarts the whole app, chosen by the kind
 * byte given at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import de.dradefen.audiothek.R;

public final class ActivityRestarter implements Runnable {
    public final Activity activity;
    /**
     * 0 selects the recreate path; any other value selects the full restart path.
     */
    public final byte kind;

    public ActivityRestarter(Activity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Activity activity = this.activity;
        switch (b) {
            case 0:
                // A finishing activity is left alone, so a recreate request arriving during
                // teardown does nothing.
                if (activity.isFinishing()) {
                    return;
                }
                // The rest is androidx's recreate (ActivityRecreator's reflective relaunch below API 28), served by
                // the library.
                ActivityCompat.recreate(activity);
                return;
            default:
                // Duration 0 is Toast.LENGTH_SHORT; the toast is shown before the launcher intent
                // is looked up, so it appears even if no restart follows.
                Toast.makeText(activity, R.string.settings_debug_restart, 0).show();
                if (activity != null) {
                    // When the package has no launch intent, or that intent has no component,
                    // nothing happens beyond the toast.
                    Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                    if (launchIntentForPackage != null) {
                        ComponentName component = launchIntentForPackage.getComponent();
                        if (component != null) {
                            // makeRestartActivityTask clears the existing task and starts the
                            // launcher activity as its root, then the process exits at once, so
                            // the relaunched activity comes up in a new process.
                            activity.startActivity(Intent.makeRestartActivityTask(component));
                            Runtime.getRuntime().exit(0);
                        }
                    }
                }
                return;
        }
    }
}
