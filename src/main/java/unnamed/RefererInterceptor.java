/*
 * Logs each outgoing request URL under the apiRequest tag, then sends the request with a fixed
 * Referer header, replacing any Referer it already had.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RefererInterceptor implements Interceptor {

  @Override
  public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    Request request = chain.request();
    LogChannel logChannel = AppLoggers.CHANNEL;
    String url = request.url().toString();
    logChannel.getClass();
    logChannel.logger.logObject(url, "apiRequest");

    Request.Builder requestBuilder = request.newBuilder();
    requestBuilder.header("Referer", "https://ardsounds.de/");
    return chain.proceed(requestBuilder.build());
  }
}
