/*
 * Model loader that adapts either strings or URLs, chosen by kind, to a wrapped loader. For kind 0
 * the string becomes a Uri. A leading slash or a missing scheme makes it a file Uri; otherwise it
 * is parsed as given. Load data is built only if the wrapped loader handles that Uri. Any other
 * kind wraps the URL and passes it straight through.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class StringAndUrlLoader implements ModelLoader {
    public final byte kind;
    public final ModelLoader uriLoader;

    public StringAndUrlLoader(ModelLoader loader, byte kind) {
        this.kind = kind;
        this.uriLoader = loader;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // Null or empty strings give no Uri, which makes buildLoadData return null.
                if (TextUtils.isEmpty(str)) {
                    uri = null;
                } else if (str.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(str));
                } else {
                    Uri parse = Uri.parse(str);
                    // A relative path such as images/a.png parses with no scheme, so it is also
                    // treated as a file path.
                    if (parse.getScheme() == null) {
                        parse = Uri.fromFile(new File(str));
                    }
                    uri = parse;
                }
                if (uri == null || !this.uriLoader.handles(uri)) {
                    return null;
                }
                return this.uriLoader.buildLoadData(uri, width, height, options);
            default:
                URL url = (URL) obj;
                return this.uriLoader.buildLoadData(new UrlWrapper(url), width, height, options);
        }
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // handles accepts every model. A string is turned away later, when buildLoadData
                // returns null.
                return true;
            default:
                URL url = (URL) obj;
                return true;
        }
    }
}
