package unnamed;

import android.app.PendingIntent;
import android.util.Log;

/**
 * Receives player events such as fullscreen changes.
 */
public interface ArdPlayerEventHandler {

    /**
     * Creates the bottom sheet used by the player. The default implementation wraps the result of
     * [provideFragmentManager] and returns null if that is not implemented.
     *
     * @return the bottom sheet, or null if none can be created
     */
    default  BottomSheetListener createBottomSheet() {
        // With no fragment manager, no default sheet can be built, so this logs an error and
        // returns null; callers must handle null.
        androidx.fragment.app.FragmentManager fragmentManager = provideFragmentManager();
        if (fragmentManager == null) {
            Log.e("[ARDP][ArdPlayerEventHandler]", "Could not reveal BottomSheet, neither bottomSheet nor provideFragmentManager implemented on ArdPlayerEventHandler", null);
            return null;
        }
        // The listener gets the manager after construction, before it is returned.
        DefaultBottomSheetListener d = new DefaultBottomSheetListener();
        d.fragmentManager = fragmentManager;
        Log.d("[ARDP][SheetDialog]","Create default impl");
        return d;
    }

    /**
     * Gets called to provide the fragment manager for the default bottom sheet.
     *
     * @return the fragment manager, null by default
     */
    default androidx.fragment.app.FragmentManager provideFragmentManager() {
        // Returning null here makes the default createBottomSheet return null.
        return null;
    }

    /**
     * Called when the fullscreen state changes. The default implementation only logs an error.
     *
     * @param isFullscreen true if needs to expand fully
     */
    default void onFullscreenChange(boolean isFullscreen) {
        // Implementations that react to fullscreen changes must override this, or changes are only
        // logged.
        Log.e("[ARDP][ArdPlayerEventHandler]", "No Handler implemented for onFullscreenChange", null);
    }

    /**
     * Returns the PendingIntent used by the player.
     */

    PendingIntent createPendingIntent();

    /**
     * Called when the player starts. No-op by default.
     */
    default void onPlayerStarted() {
    }

    /**
     * Called when the player stops. No-op by default.
     */
    default void onPlayerStopped() {
    }
}
