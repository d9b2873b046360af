/*
 * OkHttp interceptor that appends the path segment "and" and then the operation name to a
 * request's URL when the request carries an X-APOLLO-OPERATION-NAME header; other requests pass
 * through unchanged. Example: header GetUser on /graphql gives /graphql/and/GetUser, and the
 * header itself stays on the request.
 */
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class OperationNameInterceptor implements Interceptor {
   @Override
   public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      Request initialRequest = chain.request();
      String operationName = initialRequest.header("X-APOLLO-OPERATION-NAME");
      if (operationName != null) {
         Request.Builder requestBuilder = initialRequest.newBuilder();
         HttpUrl.Builder urlBuilder = initialRequest.url().newBuilder();
         urlBuilder.addEncodedPathSegments("and");
         urlBuilder.addEncodedPathSegments(operationName);
         requestBuilder.url(urlBuilder.build());
         initialRequest = requestBuilder.build();
      }

      return chain.proceed(initialRequest);
   }
}
