/*
 * Mutable record of a status code, a URL kept in an Object field and a timestamp; the no-argument
 * constructor leaves them at 0, null and 0.
 */
package unnamed;

import java.net.URL;

public final class HttpResponseInfo {

    public int status;
    public Object url;
    public long timestamp;


    public HttpResponseInfo(int code, URL cacheKey, long timestamp) {
        this.status = code;
        this.url = cacheKey;
        this.timestamp = timestamp;
    }

    public HttpResponseInfo() {}
}
