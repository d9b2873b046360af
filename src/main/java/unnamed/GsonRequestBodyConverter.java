/*
 * Turns an object into an okhttp RequestBody. It writes the object as JSON through the held Moshi
 * JsonAdapter into an in-memory buffer, then wraps the bytes with a fixed JSON UTF-8 media type.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.ByteString;
import com.squareup.moshi.JsonAdapter;

public final class GsonRequestBodyConverter implements BodyConverter {
    public static final MediaType mediaType;

    static {
        mediaType = MediaType.Companion.get("application/json; charset=UTF-8");
    }

    public final JsonAdapter gson;

    public GsonRequestBodyConverter(JsonAdapter gson) {
        this.gson = gson;
    }

    @Override
    public final Object convert(Object value) {
        Buffer2 buffer = new Buffer2();
        JsonWriterAdapter writer = new JsonWriterAdapter(buffer);
        this.gson.writeTo(writer, value);
        // Drains all buffer.size bytes into one ByteString, so the request body has a known, fixed
        // length.
        ByteString content = buffer.readByteString(buffer.size);
        return RequestBody.Companion.create(content, mediaType);
    }
}
