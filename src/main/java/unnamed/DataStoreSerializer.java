/*
 * Acts as the DataStore serializer for SessionData, storing it as JSON text. When nothing has been
 * stored yet, the default value is a SessionData holding a fresh value from the SessionGenerator.
 * Reading decodes the stream's text with the default JSON format. Writing encodes the value to
 * UTF-8 bytes and writes them straight to the underlying file stream.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;

public final class DataStoreSerializer implements StoreSerializer {
    public final SessionGenerator defaultProvider;

    public DataStoreSerializer(SessionGenerator defaultProvider) {
        // getClass is used as a null check, so a null provider throws NullPointerException here.
        defaultProvider.getClass();
        this.defaultProvider = defaultProvider;
    }

    @Override
    public SessionData getDefaultValue() {
        return new SessionData(this.defaultProvider.generate(null), null, null);
    }

    @Override
    public Object readFrom(InputStream inputStream, Continuation continuation) {
        try {
            JsonFormat json = JsonFormat.DEFAULT;
            String text = IntParser.readText(Streams.wrap(inputStream));
            ExceptionMapper exceptionMapper = json.exceptionMapper;
            return (SessionData) json.decodeFromString((KSerializer) SessionData.Companion.serializer(), text);
        } catch (Exception e) {
            // Any parse or read failure is wrapped in CorruptionException, so callers receive a
            // single exception type for corrupt session data.
            throw new CorruptionException("Cannot parse session data", e);
        }
    }

    @Override
    public Object writeTo(Object value, OutputStream outputStream, Continuation continuation) {
        try {
            SessionData sessionData = (SessionData) value;
            byte[] bytes = JsonFormat.DEFAULT.encodeToString((KSerializer) SessionData.Companion.serializer(), sessionData).getBytes(Charsets.UTF_8);
            bytes.getClass();
            ((FileOutputStream) ((WrappedOutputStream) outputStream).delegate).write(bytes);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op, so checked exceptions escape without being
        // declared. The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
