/*
 * Fires one JavaScript timeout: it drops the id from the owner's timeouts map, then asks the
 * player's WebView to run the page's trigger function with that id.
 */
package unnamed;

import de.briritra.ardplayer.lib.AbstractArdPlayer;

import java.util.Map;

public final class TimeoutTask implements Runnable {
    public final JsTimerBridge owner;
    public final long timeoutId;
    public final AbstractArdPlayer player;
    public TimeoutTask(JsTimerBridge owner, long timeoutId, AbstractArdPlayer player) {
        this.owner = owner;
        this.timeoutId = timeoutId;
        this.player = player;
    }

    @Override
    public final void run() {
        Map map = this.owner.timeouts;
        long timeoutId = this.timeoutId;
        map.remove(Long.valueOf(timeoutId));
        // For id 42 the script is window.NativeTimeouts.triggerTimeout(42); the null callback
        // discards its result.
        String script = "window.NativeTimeouts.triggerTimeout(" + timeoutId + ")";
        this.player.getWebView().evaluateJavascript(script, null);
    }
}
