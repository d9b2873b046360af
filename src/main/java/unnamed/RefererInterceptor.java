package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class RefererInterceptor implements Interceptor {

  /**
   * Logs every request URL under apiRequest, then forwards a rebuilt request that always carries a
   * fixed Referer header.
   */
  @Override
  public final Response a(RealInterceptorChain chain) {
    Request request = chain.e;
    LocalNetworkPermission logChannel = AppLoggers.CHANNEL;
    String url = request.a.i;
    logChannel.getClass();
    ((Logger3) logChannel.sink).logObject(url, "apiRequest");

    Request.Builder requestBuilder = request.a();
    requestBuilder.a("Referer", "https://ardsounds.de/");
    return chain.b(new Request(requestBuilder));
  }
}
