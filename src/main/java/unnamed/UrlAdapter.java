/*
 * Writes a URL as its external-form string, or a JSON null when the value is null.
 */
package unnamed;

import java.net.URL;

public class UrlAdapter extends ValueAdapter {

    @Override
    public final void write(final JsonStreamWriter out, final Object o) {
        URL value = null;
        // Any non-null value must be a URL, or the cast throws a ClassCastException.
        if (o != null) value = (URL)o;
        if (value == null) {
            out.value((String)null);
        } else {
            out.value(value.toExternalForm());
        }
    }
}
