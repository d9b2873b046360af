/*
 * Retrofit callback contract with one success method and one failure method, each given the
 * originating request.
 */
package unnamed;

import retrofit2.Response;

public interface ResultCallback {
   void onSuccess(Request2 request, Response result);

   void onFailure(Request2 request, Throwable throwable);
}
