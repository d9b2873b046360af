/*
 * Gives WebView JavaScript delayed callbacks that run on the host player's UI handler. setTimeout
 * makes a fresh token, records it under the caller's id and posts a TimeoutTask tagged with that
 * token. clearTimeout looks up the token by id and removes everything the handler still holds
 * under that tag, which cancels the pending task.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import de.briritra.ardplayer.lib.AbstractArdPlayer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** JS-visible bridge exposing setTimeout/clearTimeout through the host's UI handler. */
public final class JsTimerBridge {
    /**
     * Maps each JavaScript timeout id to its token. It is synchronized because JavascriptInterface
     * methods run on a WebView background thread, not the UI thread.
     */
    public final Map timeouts;
    public final AbstractArdPlayer bridgeHost;

    public JsTimerBridge(AbstractArdPlayer host) {
        this.bridgeHost = host;
        Map synchronizedMap = Collections.synchronizedMap(new LinkedHashMap());
        synchronizedMap.getClass();
        this.timeouts = synchronizedMap;
    }

    @JavascriptInterface
    public final void clearTimeout(long id) {
        TimeoutToken token = (TimeoutToken) this.timeouts.remove(Long.valueOf(id));
        if (token != null) {
            this.bridgeHost.getUiHandler().removeCallbacksAndMessages(token);
        }
    }

    @JavascriptInterface
    public final void setTimeout(long id, long delayMs) {
        TimeoutToken token = new TimeoutToken();
        // Reusing an id replaces the stored token, so a later clearTimeout with that id can cancel
        // only the newest timeout.
        this.timeouts.put(id, token);
        AbstractArdPlayer host = this.bridgeHost;
        Handler handler = host.getUiHandler();
        TimeoutTask task = new TimeoutTask(this, id, host);
        // API 28 added postDelayed with a token. Older releases get the same tagging by setting
        // the token as the obj of a message that carries the task as its callback.
        if (Build.VERSION.SDK_INT >= 28) {
            handler.postDelayed(task, token, delayMs);
            return;
        }
        Message message = Message.obtain(handler, task);
        message.obj = token;
        handler.sendMessageDelayed(message, delayMs);
    }
}

/** The tag of one timeout's posted callbacks and messages. */
final class TimeoutToken {
}
