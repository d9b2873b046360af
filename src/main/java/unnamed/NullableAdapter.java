/*
 * Apollo adapter that wraps another JsonAdapter and adds null handling: a JSON null reads as a
 * Java null and a null value writes as a JSON null, while every other value goes to the delegate.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader$Token;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;

public final class NullableAdapter implements Adapter {
    public final JsonAdapter delegate;

    public NullableAdapter(JsonAdapter jsonAdapter) {
        this.delegate = jsonAdapter;
        // Wrapping an adapter that is already nullable is refused by throwing from
        // CoroutineErrors.throwError; the throw null after it is reached only if that call
        // returns.
        if (jsonAdapter instanceof NullableAdapter) {
            CoroutineErrors.throwError("The adapter is already nullable");
            throw null;
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters adapterContext) {
        jsonReader2.getClass();
        adapterContext.getClass();
        if (jsonReader2.peek() == JsonReader$Token.NULL) {
            // skipValue consumes the null token so the reader is positioned on the next value.
            jsonReader2.skipValue();
            return null;
        }
        return this.delegate.fromJson(jsonReader2, adapterContext);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter4, CustomScalarAdapters adapterContext, Object obj) {
        jsonWriter4.getClass();
        adapterContext.getClass();
        if (obj == null) {
            jsonWriter4.nullValue();
        } else {
            this.delegate.toJson(jsonWriter4, adapterContext, obj);
        }
    }
}
