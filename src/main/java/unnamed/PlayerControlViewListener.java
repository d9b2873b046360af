/*
 * Routes user input and player events to a legacy Media3 player control view. Scrub callbacks
 * update the position text during a drag and seek when it ends. Button clicks are matched by
 * identity against the view's buttons and turned into player commands. onEvents maps event numbers
 * to the view's refresh methods. Each action that needs a player reads the view's current one and
 * does nothing when it is null. The listener keeps no state of its own, and the scrub flag h0
 * lives on the view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.LegacyPlayerControlView;

public final class PlayerControlViewListener implements ScrubListener, PlayerEventListener, View.OnClickListener {
    public final LegacyPlayerControlView playerControlView;

    public PlayerControlViewListener(LegacyPlayerControlView legacyPlayerControlView) {
        this.playerControlView = legacyPlayerControlView;
    }

    @Override
    public final void onScrubMove(long j) {
        LegacyPlayerControlView legacyPlayerControlView = this.playerControlView;
        TextView textView = legacyPlayerControlView.F;
        if (textView != null) {
            textView.setText(TimeSearchKt.formatTime(legacyPlayerControlView.H, legacyPlayerControlView.I, j));
        }
    }

    @Override
    public final void onScrubStart(long j) {
        LegacyPlayerControlView legacyPlayerControlView = this.playerControlView;
        // The view's h0 stays true from scrub start until scrub stop.
        legacyPlayerControlView.h0 = true;
        TextView textView = legacyPlayerControlView.F;
        if (textView != null) {
            textView.setText(TimeSearchKt.formatTime(legacyPlayerControlView.H, legacyPlayerControlView.I, j));
        }
    }

    @Override
    public final void onScrubStop(long j, boolean z) {
        LegacyPlayerControlView legacyPlayerControlView = this.playerControlView;
        int i = 0;
        legacyPlayerControlView.h0 = false;
        // When z is true, the drag ends with the flag cleared and no seek.
        if (!z) {
            PlayerController player = legacyPlayerControlView.c0;
            if (player != null) {
                MediaTimeline timeline = player.getCurrentTimeline();
                // With g0 set and a non-empty timeline, the position spans all windows, and window
                // durations are subtracted until the position falls inside one. Windows of 10000
                // and 20000 ms with j = 15000 end at window 1 with j = 5000. A position past the
                // end is clamped to the last window's duration.
                if (legacyPlayerControlView.g0 && !timeline.isEmpty()) {
                    int o = timeline.getWindowCount();
                    while (true) {
                        long usToMs = TimeSearchKt.usToMs(timeline.getWindow(i, legacyPlayerControlView.K, 0L).durationUs);
                        if (j < usToMs) {
                            break;
                        } else if (i == o - 1) {
                            j = usToMs;
                            break;
                        } else {
                            j -= usToMs;
                            i++;
                        }
                    }
                } else {
                    // Otherwise the scrub position is taken within the current media item.
                    i = player.getCurrentMediaItemIndex();
                }
                player.seekTo(i, j);
                // g refreshes the view after the seek, the same call that onEvents makes for
                // events 4, 5 or 7.
                legacyPlayerControlView.g();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        LegacyPlayerControlView legacyPlayerControlView = this.playerControlView;
        PlayerController player = legacyPlayerControlView.c0;
        if (player != null) {
            // Buttons are compared by reference, and only the first matching branch runs. A view
            // that matches none of them is ignored.
            if (legacyPlayerControlView.d == view) {
                player.seekToNext();
            } else if (legacyPlayerControlView.c == view) {
                player.seekToPrevious();
            } else if (legacyPlayerControlView.g == view) {
                // Seeking forward is skipped while the playback state is 4.
                if (player.getPlaybackState() != 4) {
                    player.seekForward();
                }
            } else if (legacyPlayerControlView.r == view) {
                player.seekBack();
            } else if (legacyPlayerControlView.e == view) {
                TimeSearchKt.rewind(player);
            } else if (legacyPlayerControlView.f == view) {
                TimeSearchKt.fastForward(player);
            } else if (legacyPlayerControlView.x == view) {
                // The next repeat mode is derived from the current mode and the view's k0.
                player.setRepeatMode(RepeatModeHelper.getNextRepeatMode(player.getRepeatMode(), legacyPlayerControlView.k0));
            } else if (legacyPlayerControlView.y == view) {
                player.setShuffleModeEnabled(!player.getShuffleModeEnabled());
            }
        }
    }

    @Override
    public final void onEvents(PlayerController player, PlayerEvents events) {
        boolean z = true;
        // Each check stands alone, so one batch can trigger several refreshes. A batch with events
        // 4 and 8 calls f, g, h and e, in that order.
        if (events.containsAny(4, 5)) {
            LegacyPlayerControlView legacyPlayerControlView = this.playerControlView;
            int i = LegacyPlayerControlView.x0;
            legacyPlayerControlView.f();
        }
        if (events.containsAny(4, 5, 7)) {
            LegacyPlayerControlView legacyPlayerControlView2 = this.playerControlView;
            int i2 = LegacyPlayerControlView.x0;
            legacyPlayerControlView2.g();
        }
        if (events.contains(8)) {
            LegacyPlayerControlView legacyPlayerControlView3 = this.playerControlView;
            int i3 = LegacyPlayerControlView.x0;
            legacyPlayerControlView3.h();
        }
        if (events.contains(9)) {
            LegacyPlayerControlView legacyPlayerControlView4 = this.playerControlView;
            int i4 = LegacyPlayerControlView.x0;
            legacyPlayerControlView4.i();
        }
        if (events.containsAny(8, 9, 11, 0, 13)) {
            LegacyPlayerControlView legacyPlayerControlView5 = this.playerControlView;
            int i5 = LegacyPlayerControlView.x0;
            legacyPlayerControlView5.e();
        }
        // j runs only when the batch contains event 11 or 0.
        if (!events.containsAny(11, 0)) {
            z = false;
        }
        if (z) {
            LegacyPlayerControlView legacyPlayerControlView6 = this.playerControlView;
            int i6 = LegacyPlayerControlView.x0;
            legacyPlayerControlView6.j();
        }
    }
}
