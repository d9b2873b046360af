/*
 * Android Binder that only carries the ExoArdPlayer instance passed to its constructor.
 */
package unnamed;

import android.os.Binder;

import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer;

public final class PlayerBinder extends Binder {
    public final ExoArdPlayer player;

    public PlayerBinder(ExoArdPlayer player) {
        super();
        this.player = player;
    }
}
