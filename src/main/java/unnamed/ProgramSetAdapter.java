/*
 * Reads and writes a JSON object with a single nullable programSet field. The nested object goes
 * through a NestedObjectAdapter that wraps ProgramSetFieldsAdapter. A singleton INSTANCE and the
 * one-entry FIELD_NAMES list are shared by all calls.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader$Token;

import java.util.List;
import com.squareup.moshi.JsonReader;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;

public final class ProgramSetAdapter implements ModelAdapter {

    public static final ProgramSetAdapter INSTANCE = new ProgramSetAdapter();

    public static final List FIELD_NAMES = CollectionsKt.listOf("programSet");

    @Override
    public final Object fromJson(ResponseReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        ProgramSetFields programSet = null;
        // Loops while selectName reports index 0, the only name in FIELD_NAMES; a repeated field
        // leaves the last value, and a missing one leaves the result holding null.
        while (reader.selectName(FIELD_NAMES) == 0) {
            ProgramSetFieldsAdapter fieldsAdapter = ProgramSetFieldsAdapter.INSTANCE;
            BaseAdapter defaultAdapter = BuiltInAdapters.DEFAULT;
            NestedObjectAdapter adapter = new NestedObjectAdapter(fieldsAdapter, true);
            Object value;
            // A JSON null is consumed with nextNull and stored as null instead of being passed to
            // the nested adapter.
            if (reader.peek() == JsonReader$Token.NULL) {
                reader.nextNull();
                value = null;
            } else {
                value = adapter.fromJson(reader, customScalarAdapters);
            }
            programSet = (ProgramSetFields) value;
        }
        return new ProgramSetResult(programSet);
    }

    @Override
    public final void toJson(ResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ProgramSetResult result = (ProgramSetResult) value;
        writer.getClass();
        customScalarAdapters.getClass();
        result.getClass();
        // The field name is always written, followed by either null or the nested object.
        writer.name("programSet");
        ProgramSetFieldsAdapter fieldsAdapter = ProgramSetFieldsAdapter.INSTANCE;
        BaseAdapter defaultAdapter = BuiltInAdapters.DEFAULT;
        NestedObjectAdapter adapter = new NestedObjectAdapter(fieldsAdapter, true);
        ProgramSetFields programSet = result.programSet;
        if (programSet == null) {
            writer.nullValue();
            return;
        }
        adapter.toJson(writer, customScalarAdapters, programSet);
    }
}
