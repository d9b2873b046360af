/*
 * Reads the titleClean field of a JSON object into a CleanTitle.
 */
package unnamed;

import java.util.List;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.CustomScalarAdapters;

public abstract class TitleCleanParser implements JsonAdapter {
    public static final List titleCleanPath = CollectionsKt.listOf("titleClean");

    public static CleanTitle parse(JsonReader jsonReader, CustomScalarAdapters adapterContext) {
        jsonReader.getClass();
        adapterContext.getClass();
        String title = null;
        // The loop continues while the next name matches titleClean (index 0), keeping the last
        // value read; the title stays null if the field never appears.
        while (jsonReader.selectName(titleCleanPath) == 0) {
            title = (String) Adapters.nullableString.fromJson(jsonReader, adapterContext);
        }
        return new CleanTitle(title);
    }
}
