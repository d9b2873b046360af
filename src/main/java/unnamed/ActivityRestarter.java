package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import de.dradefen.audiothek.R;

import java.lang.reflect.Method;

/**
 * Kind 0 recreates the activity. Any other kind shows a toast and restarts the app's launch task.
 */
public final class ActivityRestarter implements Runnable {
    public final Activity activity;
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
                // A finishing activity is left alone.
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = RecreateHelper.handler;
                Method takeMethod = RecreateHelper.takeMethod;
                int i = Build.VERSION.SDK_INT;
                // From API 28 a plain recreate() is used.
                if (i >= 28) {
                    activity.recreate();
                    return;
                }
                fallback:
                {
                    // The reflective path needs takeMethod on API 26 and 27, and recreateAllMethod
                    // or recreateMethod on every level. Without them, plain recreate() is used.
                    if (((i != 26 && i != 27) || takeMethod != null)
                            && (RecreateHelper.recreateAllMethod != null || RecreateHelper.recreateMethod != null)) {
                        Object obj;
                        Object obj2;
                        Application application;
                        RecreateCallbacks recreateCallbacks;
                        boolean useTakeMethod;
                        try {
                            obj = RecreateHelper.activitiesField.get(activity);
                            // A null field value or any reflection failure falls back to plain
                            // recreate().
                            if (obj == null) {
                                break fallback;
                            }
                            obj2 = RecreateHelper.mLifecycleField.get(activity);
                            if (obj2 == null) {
                                break fallback;
                            }
                            application = activity.getApplication();
                            recreateCallbacks = new RecreateCallbacks(activity);
                            // The callbacks are registered before the relaunch so they see the new
                            // instance.
                            application.registerActivityLifecycleCallbacks(recreateCallbacks);
                            handler.post(new PostedAction(recreateCallbacks, obj, (byte) 3));
                            useTakeMethod = i == 26 || i == 27;
                        } catch (Throwable th) {
                            break fallback;
                        }
                        try {
                            try {
                                // API 26/27 relaunch through the reflected method instead of recreate()
                                if (useTakeMethod) {
                                    takeMethod.invoke(obj2, obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                } else {
                                    activity.recreate();
                                }
                            } finally {
                                // Unregistering is posted in finally, so it happens whether the
                                // relaunch returns or throws. A throw then still falls back to
                                // recreate().
                                handler.post(new PostedAction(application, recreateCallbacks, (byte) 4));
                            }
                            return;
                        } catch (Throwable th) {
                            break fallback;
                        }
                    }
                }
                activity.recreate();
                return;
            default:
                Toast.makeText(activity, R.string.settings_debug_restart, 0).show();
                if (activity != null) {
                    Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                    if (launchIntentForPackage != null) {
                        ComponentName component = launchIntentForPackage.getComponent();
                        if (component != null) {
                            // The process exits only after the restart task has been started.
                            // Without a launch component nothing restarts and the process keeps
                            // running.
                            activity.startActivity(Intent.makeRestartActivityTask(component));
                            Runtime.getRuntime().exit(0);
                        }
                    }
                }
                return;
        }
    }
}
