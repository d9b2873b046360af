/*
 * WebChromeClient that logs every page console message at debug level and returns a 1×1 ALPHA_8
 * bitmap as the default video poster.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * Outputs all console messages to logcat.
 */
public final class LoggingWebChromeClient extends WebChromeClient {

    @Override
    public Bitmap getDefaultVideoPoster() {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        final String tag = "[APlayer][CORE][" + consoleMessage.messageLevel() + "]";
        final String message = consoleMessage.message();
        // For example, an ERROR message is logged under [ARDP][APlayer][CORE][ERROR]; returning
        // true marks the message as handled.
        Log.d("[ARDP]".concat(tag), message);
        return true;
    }
}
