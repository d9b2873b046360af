/*
 * Okhttp interceptor that returns the first response whose J flag is set. Responses without it are
 * closed and logged before another try, and exceptions are logged and retried until the last
 * attempt.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class RetryInterceptor implements Interceptor {
    // Tries the request up to three times, pausing 400 ms between attempts.
    @Override
    public final Response a(RealInterceptorChain chain) throws IOException {
        Request request = chain.e;
        int i = 1;
        while (true) {
            try {
                Response response = chain.b(request);
                if (response.J) {
                    return response;
                }
                // Closing the rejected response releases it before the next attempt reuses the
                // chain.
                response.close();
                LogTree logger = ListenerRegistry.defaultListener;
                Object[] objArr = new Object[0];
                logger.getClass();
                LogTree.log(objArr);
            } catch (Exception e2) {
                LogTree logger = ListenerRegistry.defaultListener;
                Object[] objArr2 = new Object[0];
                logger.getClass();
                LogTree.log(objArr2);
                // An exception on the third attempt is rethrown to the caller; earlier ones fall
                // through to the pause and a retry.
                if (i == 3) {
                    throw e2;
                }
            }
            try {
                Thread.sleep(400L);
            } catch (InterruptedException e3) {
                // Restores the interrupt flag so callers can still see it; the loop itself still
                // goes on to the next attempt.
                Thread.currentThread().interrupt();
            }
            // Reached only after the third attempt returned a response without J set; that
            // response is already closed, so the call fails instead of returning it. Example: i
            // runs 1, 2, 3, then stops here.
            if (i == 3) {
                Unreachable.fail("Reached max retry count");
                return null;
            }
            i++;
        }
    }
}
