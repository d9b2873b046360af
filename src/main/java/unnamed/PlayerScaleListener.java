/*
 * Switches the player's video scale on pinch gestures: spreading the fingers selects COVER,
 * pinching in selects CONTAIN, and an unchanged span sends nothing.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import de.briritra.ardplayer.lib.AbstractArdPlayer;

public final class PlayerScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

    public final AbstractArdPlayer player;

    public PlayerScaleListener(AbstractArdPlayer player) {
        this.player = player;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        if (detector.getCurrentSpan() > detector.getPreviousSpan()) {
            player.runPlayerCommand("setVideoScaleInternal", "'COVER'");
        } else if (detector.getCurrentSpan() < detector.getPreviousSpan()) {
            player.runPlayerCommand("setVideoScaleInternal", "'CONTAIN'");
        }

        // Returning true marks each event as handled, so the detector measures the next span
        // change from this event rather than accumulating it.
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }
}
