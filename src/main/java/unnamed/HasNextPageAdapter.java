/*
 * JSON adapter for a page-info object with one boolean field, hasNextPage. Reading and writing
 * both route the value through the shared boolean adapter.
 */
package unnamed;

import java.util.List;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class HasNextPageAdapter implements JsonAdapter {
    public static final List NAMES;
    public static final HasNextPageAdapter INSTANCE;
    static {
        INSTANCE = new HasNextPageAdapter();
        NAMES = CollectionsKt.listOf("hasNextPage");
    }

    @Override
    public final Object fromJson(final JsonReader2 reader, final CustomScalarAdapters context) {
        reader.getClass();
        context.getClass();
        Boolean value = null;
        // Reads values while selectName returns 0 for hasNextPage and stops at the first other
        // result; a repeated key leaves the last value read.
        while (reader.selectName(HasNextPageAdapter.NAMES) == 0) {
            value = (Boolean) Adapters.booleanAdapter.fromJson(reader, context);
        }
        // A missing field is reported through throwMissingField; the throw after it is reached
        // only if that call returns.
        if (value == null) {
            ComposeHelpers.throwMissingField(reader, "hasNextPage");
            throw null;
        }
        return new PageInfo(value);
    }

    @Override
    public final void toJson(final JsonWriter writer, final CustomScalarAdapters context, final Object o) {
        final PageInfo pageInfo = (PageInfo)o;
        writer.getClass();
        context.getClass();
        pageInfo.getClass();
        // Only the hasNextPage entry is written, with a null page info rejected first.
        writer.name("hasNextPage");
        Adapters.booleanAdapter.toJson(writer, context, pageInfo.hasNextPage);
    }
}
