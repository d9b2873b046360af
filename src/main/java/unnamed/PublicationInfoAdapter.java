/*
 * Converts PublicationInfo to and from GraphQL JSON with the fields coreId, title and
 * publicationService. Reading loops over names, keeps the last value seen for each field, and
 * builds the object once no listed name is left. Title is required. Writing emits all three fields
 * and writes null where coreId or the service is missing.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader$Token;

import java.util.List;
import com.squareup.moshi.JsonReader;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class PublicationInfoAdapter implements GraphQlAdapter {

    public static final PublicationInfoAdapter INSTANCE = new PublicationInfoAdapter();

    public static final List FIELD_NAMES;

    @Override
    public final Object fromJson(JsonReader2 reader, CustomScalarAdapters context) {
        reader.getClass();
        context.getClass();

        String coreId = null;
        String title = null;
        PublicationService service = null;

        while (true) {
            // The index into FIELD_NAMES picks the field to read; any other result ends the loop.
            int selector = reader.selectName(FIELD_NAMES);

            if (selector == 0) {
                coreId = (String) BuiltInAdapters.NULLABLE_STRING.fromJson(reader, context);
            } else if (selector == 1) {
                title = (String) BuiltInAdapters.STRING.fromJson(reader, context);
            } else if (selector != 2) {
                // A null title means the field was never read, and this is reported through
                // throwMissingField before any object is built.
                if (title == null) {
                    ComposeHelpers.throwMissingField(reader, "title");
                    throw null;
                }
                return new PublicationInfo(coreId, title, service);
            } else {
                PublicationServiceAdapter serviceAdapter = PublicationServiceAdapter.INSTANCE;
                StringFieldAdapter stringAdapter = BuiltInAdapters.STRING;
                ObjectFieldAdapter nullable = new ObjectFieldAdapter(serviceAdapter, false);

                Object parsed;
                // An explicit JSON null is skipped and stored as null, so the object adapter only
                // receives real service objects.
                if (reader.peek() == JsonReader$Token.NULL) {
                    reader.skipValue();
                    parsed = null;
                } else {
                    parsed = nullable.fromJson(reader, context);
                }
                service = (PublicationService) parsed;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters context, Object value) {
        PublicationInfo info = (PublicationInfo) value;
        writer.getClass();
        context.getClass();
        info.getClass();

        writer.name("coreId");
        BuiltInAdapters.NULLABLE_STRING.toJson(writer, context, info.coreId);

        writer.name("title");
        BuiltInAdapters.STRING.toJson(writer, context, info.title);

        writer.name("publicationService");
        PublicationServiceAdapter serviceAdapter = PublicationServiceAdapter.INSTANCE;
        ObjectFieldAdapter nullable = new ObjectFieldAdapter(serviceAdapter, false);

        PublicationService service = info.publicationService;
        // A null service is written as JSON null, which matches the null handling in fromJson.
        if (service == null) {
            writer.nullValue();
        } else {
            nullable.toJson(writer, context, service);
        }
    }

    static {
        // Order matters: selectName results 0, 1 and 2 map to coreId, title and publicationService
        // in fromJson.
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"coreId", "title", "publicationService"});
    }
}
