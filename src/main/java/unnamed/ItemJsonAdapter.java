/*
 * Converts a GraphQL item and its __typename between JSON and TypedItem values. Reading takes the
 * __typename field first and then hands the same reader to ItemDataAdapter for the item's fields.
 * Writing emits __typename and then every ItemData field in a fixed order. Nested objects and
 * lists are written through wrapping adapters or array calls, and nullable objects are written as
 * JSON null directly.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class ItemJsonAdapter implements JsonTypeAdapter {

    public static final ItemJsonAdapter INSTANCE = new ItemJsonAdapter();

    public static final List RESPONSE_NAMES = ListUtils.singleItemList("__typename");

    @Override
    public final Object fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        String __typename = null;
        // __typename is read for as long as selectName yields 0; if it appears more than once, the
        // last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
        }
        reader.endArray();
        // The item fields are read from the same reader once the typename loop has stopped.
        ItemData item = ItemDataAdapter.read(reader, customScalarAdapters);
        // A missing __typename ends in throwMissingField, and the throw null after it is reached
        // only if that call returns.
        if (__typename != null) {
            return new TypedItem(__typename, item);
        }
        ComposeHelpers.throwMissingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TypedItem value2 = (TypedItem) value;
        // Output order is fixed: __typename comes first, followed by the item fields in the order
        // written below.
        writer.name("__typename");
        Adapters.STRING.toJson(writer, customScalarAdapters, value2.typename);
        List responseNames = ItemDataAdapter.RESPONSE_NAMES;
        ItemData item = value2.item;
        writer.name("coreId");
        Adapters.ID.toJson(writer, customScalarAdapters, item.coreId);
        writer.name("title");
        Adapters.STRING.toJson(writer, customScalarAdapters, item.title);
        writer.name("showType");
        // showType is written as its raw value through writer.value rather than through an
        // adapter.
        writer.value(item.showType.getRawValue());
        writer.name("description");
        OptionalValueAdapter optionalString = Adapters.OPTIONAL_STRING;
        optionalString.toJson(writer, customScalarAdapters, item.description);
        writer.name("sharingUrl");
        optionalString.toJson(writer, customScalarAdapters, item.sharingUrl);
        writer.name("image");
        // The wrapping adapters are created fresh on every call; the boolean is false for the
        // image and true for the publication service and the categories.
        ObjectWrappingAdapter imageAdapter = new ObjectWrappingAdapter(ImageAdapter.INSTANCE, false);
        ImageData image = item.image;
        // A null image is written as JSON null directly and never reaches the adapter.
        if (image == null) {
            writer.nullValue();
        } else {
            imageAdapter.toJson(writer, customScalarAdapters, image);
        }
        writer.name("numberOfElements");
        Adapters.COUNT.toJson(writer, customScalarAdapters, item.numberOfElements);
        writer.name("publicationService");
        ObjectWrappingAdapter publicationServiceAdapter = new ObjectWrappingAdapter(PublicationServiceAdapter.INSTANCE, true);
        PublicationServiceData publicationService = item.publicationService;
        if (publicationService == null) {
            writer.nullValue();
        } else {
            publicationServiceAdapter.toJson(writer, customScalarAdapters, publicationService);
        }
        writer.name("lastItemAdded");
        optionalString.toJson(writer, customScalarAdapters, item.lastItemAdded);
        writer.name("editorialCategoriesList");
        ObjectWrappingAdapter categoryAdapter = new ObjectWrappingAdapter(EditorialCategoryAdapter.INSTANCE, true);
        Iterable categories = item.editorialCategoriesList;
        // The categories list must be non-null to iterate, and an empty list is written as an
        // empty array.
        writer.beginArray();
        for (Object category : categories) {
            categoryAdapter.toJson(writer, customScalarAdapters, category);
        }
        writer.endArray();
        writer.name("tracking");
        optionalString.toJson(writer, customScalarAdapters, item.tracking);
    }
}
