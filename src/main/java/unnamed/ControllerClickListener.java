/*
 * Routes clicks on the given dialog's views: the two standard dialog buttons may unselect the
 * route before dismissing, the playback control button pauses, stops or plays the session and
 * announces that through accessibility, and the close button dismisses. Fields are read from the
 * dialog on each click rather than cached here.
 */
package unnamed;

import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.mediarouter.R;

public final class ControllerClickListener implements View.OnClickListener {
    public final androidx.mediarouter.app.d controller;

    public ControllerClickListener(androidx.mediarouter.app.d dialog) {
        this.controller = dialog;
    }

    @Override
    public final void onClick(View view) {
        androidx.mediarouter.app.d dialog = this.controller;
        final Context context = dialog.D;
        final AccessibilityManager accessibilityManager = dialog.H0;
        final int id = view.getId();
        // Any id other than button1 and button2 is handled here and returns without reaching the
        // route handling below; ids matching neither inner branch do nothing.
        if (id != android.R.id.button1 && id != android.R.id.button2) {
            if (id == R.id.mr_control_playback_ctrl) {
                MediaControllerWrapper mediaController = dialog.m0;
                if (mediaController != null) {
                    PlaybackStateCompat playbackStateCompat = dialog.o0;
                    // Nothing happens without both a controller and a playback state; the checks
                    // below run in order, so pause wins over stop when both action masks match.
                    if (playbackStateCompat != null) {
                        // state 3 is "playing"
                        boolean isPlaying = playbackStateCompat.mState == 3;
                        int announcementRes = 0;
                        if (isPlaying && (playbackStateCompat.mActions & 514) != 0) {
                            mediaController.getTransportControls().controls.pause();
                            announcementRes = R.string.mr_controller_pause;
                        } else if (isPlaying && (playbackStateCompat.mActions & 1) != 0) {
                            mediaController.getTransportControls().controls.stop();
                            announcementRes = R.string.mr_controller_stop;
                        } else if (!isPlaying && (playbackStateCompat.mActions & 516) != 0) {
                            mediaController.getTransportControls().controls.play();
                            announcementRes = R.string.mr_controller_play;
                        }
                        // An announcement is sent only if one of the three actions fired and
                        // accessibility is enabled.
                        if (accessibilityManager != null && accessibilityManager.isEnabled() && announcementRes != 0) {
                            AccessibilityEvent obtain = AccessibilityEvent.obtain(16384);
                            obtain.setPackageName(context.getPackageName());
                            obtain.setClassName(ControllerClickListener.class.getName());
                            obtain.getText().add(context.getString(announcementRes));
                            accessibilityManager.sendAccessibilityEvent(obtain);
                            return;
                        }
                    }
                }
            } else if (id == R.id.mr_close) {
                dialog.dismiss();
            }
            return;
        }
        // Both buttons dismiss the dialog; the route is unselected first only when y.g() returns
        // true, with button1 sending 2 and button2 sending 1.
        if (dialog.y.g()) {
            MediaNotifier mediaNotifier = dialog.r;
            mediaNotifier.getClass();
            MediaNotifier.unselectRoute(id == android.R.id.button1 ? 2 : 1);
        }
        dialog.dismiss();
    }
}
