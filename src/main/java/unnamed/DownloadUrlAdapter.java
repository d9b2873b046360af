/*
 * Converts a GraphQL object holding one downloadUrl field to and from a UrlHolder, leaving the
 * field value itself to Adapters.ADAPTER.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class DownloadUrlAdapter implements Adapter {
    public static final DownloadUrlAdapter INSTANCE = new DownloadUrlAdapter();
    public static final List FIELD_NAMES = StringsJVM.listOf("downloadUrl");
    
    @Override
    public final Object read(final JsonReader2 reader, final CustomScalarAdapters customScalarAdapters) {
        // Each getClass call throws NullPointerException on a null argument, so it acts as a null
        // check.
        reader.getClass();
        customScalarAdapters.getClass();
        Object downloadUrl = null;
        // selectName returns 0 only for downloadUrl, and any other result ends the loop, so a
        // repeated field keeps its last value and a missing field leaves the URL null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            downloadUrl = Adapters.ADAPTER.read(reader, customScalarAdapters);
        }
        return new UrlHolder(downloadUrl);
    }
    
    @Override
    public final void write(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value) {
        UrlHolder holder = (UrlHolder) value;
        writer.getClass();
        customScalarAdapters.getClass();
        holder.getClass();
        writer.name("downloadUrl");
        Adapters.ADAPTER.write(writer, customScalarAdapters, holder.url);
    }
}
