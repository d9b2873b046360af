/*
 * Converts a category list item to and from JSON. It handles the __typename field itself and
 * passes the same reader or writer to the editorial-teaser adapter for the remaining fields, so
 * both sets of fields live in one JSON object.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

public final class TypenameAdapter implements Adapter {
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        CategoryListItem item = (CategoryListItem) value;
        writer.name("__typename");
        Adapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, item.typename);
        List list = TeaserEditorialCategoryAdapter.FIELD_NAMES;
        TeaserEditorialCategoryAdapter.toJson(writer, customScalarAdapters, item.teaserData);
    }

    @Override
    public Object fromJson(JsonReader as, CustomScalarAdapters useCodec) {
        String typename = null;
        while (as.selectName(TYPENAME_FIELDS) == 0) {
            typename = (String) Adapters.STRING_ADAPTER.fromJson(as, useCodec);
        }
        as.endArray();
        TeaserEditorialCategoryData teaserData = TeaserEditorialCategoryAdapter.fromJson(as, useCodec);
        if (typename == null) {
            ComposeHelpers.throwMissingField(as, "__typename");
            throw null;
        }
        return new CategoryListItem(typename, teaserData);
    }

    public static final List TYPENAME_FIELDS = ListUtils.ofSingle("__typename");

    public static final TypenameAdapter INSTANCE = new TypenameAdapter();
}
