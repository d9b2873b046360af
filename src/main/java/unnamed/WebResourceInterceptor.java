package unnamed;

import android.webkit.WebResourceResponse;

public interface WebResourceInterceptor {

    WebResourceResponse handle(String path);

}
