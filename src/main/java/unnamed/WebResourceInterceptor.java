/*
 * Given a request URL, returns the WebResourceResponse to serve for it.
 */
package unnamed;

import android.webkit.WebResourceResponse;

public interface WebResourceInterceptor {

    WebResourceResponse shouldInterceptRequest(String url);

}
