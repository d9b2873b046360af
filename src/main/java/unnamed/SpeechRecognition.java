package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Whether the device has speech input: the check the design search field makes for its microphone, moved out of the
 * merged CursorUtil (which stays out of the build).
 */
public abstract class SpeechRecognition {
    /**
     * True only if some activity handles the speech recognition intent; a null package manager or
     * any exception gives false.
     */
    public static final boolean isSpeechRecognitionAvailable(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            List<ResolveInfo> activities;
            if (packageManager != null) {
                activities = packageManager.queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0);
            } else {
                activities = null;
            }
            if ((activities != null ? activities.size() : 0) > 0) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
