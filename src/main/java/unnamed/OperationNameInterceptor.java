package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class OperationNameInterceptor implements Interceptor {
   @Override
   public final Response a(RealInterceptorChain chain) {
      Request initialRequest = chain.e;
      String operationName = initialRequest.c.a("X-APOLLO-OPERATION-NAME");
      // Requests without this header pass through unchanged. Others are rebuilt with a URL altered
      // by the two calls below, in that order.
      if (operationName != null) {
         Request.Builder requestBuilder = initialRequest.a();
         HttpUrl.Builder urlBuilder = initialRequest.a.g();
         urlBuilder.c("and", true);
         urlBuilder.c(operationName, true);
         requestBuilder.a = urlBuilder.e();
         initialRequest = new Request(requestBuilder);
      }

      return chain.b(initialRequest);
   }
}
