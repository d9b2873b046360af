/*
 * Reports image-loading failures to the app's log channel. It takes an image id from the first
 * URL-like token in the message, and records an HTTP status code when the throwable carries a
 * response. It then always logs the throwable, wrapped in a "Coil Error" exception, with the
 * message attached.
 */
package unnamed;

import coil3.network.HttpException;
import coil3.util.Logger$Level;

import java.util.Iterator;

import okhttp3.HttpUrl;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CoilErrorLogger implements ImageLoaderLogger {
    public Logger$Level logLevel;

    public final void log(String tag, Logger$Level level, String message, Throwable throwable) {
        HttpUrl url;
        String imageId = null;
        if (message != null) {
            // The message is split on single spaces and the tokens are tried in order until one
            // yields a URL. A token whose conversion throws IllegalArgumentException counts as no
            // URL, and the search moves on to the next token.
            Iterator it = StringsKt.split(message, new String[]{" "}, false, 0).iterator();
            while (true) {
                if (it.hasNext()) {
                    String token = (String) it.next();
                    try {
                        url = HttpUrl.Companion.b(token);
                    } catch (IllegalArgumentException ignored) {
                        url = null;
                    }
                    if (url != null) {
                        // the last path segment of the first URL in the message
                        imageId = (String) CollectionsKt.last(url.f);
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Nothing is recorded when the message is null or contains no URL token.
        if (imageId != null) {
            LogChannel logChannel = AppLoggers.CHANNEL;
            ((AppLogging) logChannel.logger).logObject(imageId, "coilErrorImageId");
        }
        Number statusCode = null;
        // Any other throwable type, or an HttpException without a response, leaves statusCode null
        // and skips the code entry.
        HttpException httpException = throwable instanceof HttpException ? (HttpException) throwable : null;
        if (httpException != null) {
            NetworkResponse response = httpException.getResponse();
            if (response != null) {
                statusCode = response.statusCode;
            }
        }
        if (statusCode != null) {
            int intValue = statusCode.intValue();
            LogChannel logChannel2 = AppLoggers.CHANNEL;
            Integer valueOf = Integer.valueOf(intValue);
            ((AppLogging) logChannel2.logger).logObject(valueOf, "coilHttpErrorCode");
        }
        // Runs on every call, including one with a null throwable, after the two optional entries.
        AppLogging.logThrowable$default(AppLoggers.CHANNEL, new Exception("Coil Error", throwable), message, null, false, false, false, 60);
    }
}
