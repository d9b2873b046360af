/*
 * An Apollo adapter for a program-set teaser, built from a __typename field plus the fields
 * handled by TeaserProgramSetDataAdapter. decode reads __typename first, then passes the same
 * reader on for the remaining fields, and fails when the typename was absent. write emits
 * __typename and then delegates the rest.
 */
package unnamed;

import java.util.List;
import com.apollographql.apollo.api.Adapter;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class TypenameAdapter2 implements Adapter {
    public static final TypenameAdapter2 INSTANCE;
    public static final List RESPONSE_NAMES;

    static {
        TypenameAdapter2 instance = new TypenameAdapter2();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf("__typename");
    }

    @Override
    public final Object decode(JsonReader2 reader, CustomScalarAdapters context) {
        reader.getClass();
        context.getClass();
        String typename = null;

        // selectName returns 0 only for __typename, so the loop reads each __typename in turn,
        // keeps the last one, and stops at the first other name.
        while(reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String)Adapters.STRING.decode(reader, context);
        }

        reader.endArray();
        TeaserProgramSetData data = TeaserProgramSetDataAdapter.read(reader, context);
        // The typename is checked only after the nested data has been read, so a missing
        // __typename is reported after that reading.
        if(typename == null) {
            ComposeHelpers.throwMissingField(reader, "__typename");
            throw null;
        } else {
            return new ProgramSetTeaser(typename, data);
        }
    }

    @Override
    public final void write(JsonWriter writer, CustomScalarAdapters context, Object value) {
        ProgramSetTeaser teaser = (ProgramSetTeaser)value;
        writer.getClass();
        context.getClass();
        // The getClass calls act as null checks on writer, context and teaser.
        teaser.getClass();
        writer.name("__typename");
        Adapters.STRING.write(writer, context, teaser.typename);
        List responseNames = TeaserProgramSetDataAdapter.RESPONSE_NAMES;
        TeaserProgramSetDataAdapter.write(writer, context, teaser.programSetData);
    }
}
