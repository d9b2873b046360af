/*
 * Static helpers for ordering and formatting. They compare byte arrays and ByteStrings byte by
 * byte as unsigned values, and compare strings so that surrogate code units rank above all other
 * chars. They also turn an Event status into FirebaseFirestoreException, join a repeated element
 * with a separator, and encode a ByteString as lowercase hex. No method reads state shared with
 * another.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.protobuf.ByteString;

import io.grpc.StatusException;

import java.security.SecureRandom;
import java.util.Iterator;

public abstract class FirestoreUtils {
    public static final IteratorUtils autoIdGenerator;

    static {
        new SecureRandom();
        autoIdGenerator = new IteratorUtils((byte) 18);
    }

    /**
     * Returns null both for an empty iterator and when the next element is itself null, so callers
     * cannot tell the two apart.
     */
    public static Object nextOrNull(Iterator iterator) {
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return null;
    }

    // Compares as unsigned bytes, then by length.
    public static int compareBytes(byte[] a, byte[] b) {
        int min = Math.min(a.length, b.length);
        for (int i = 0; i < min; i++) {
            // Masking with 0xff turns signed bytes into 0 to 255, so 0x80 ranks above 0x7f instead
            // of below it.
            int left = a[i] & 0xff;
            int right = b[i] & 0xff;
            if (left < right) {
                return -1;
            }
            if (left > right) {
                return 1;
            }
        }
        return Integer.compare(a.length, b.length);
    }

    /**
     * Same ordering as compareBytes, applied to ByteString; for example, {0x01} sorts before
     * {0x01, 0x00}.
     */
    public static int compareByteStrings(ByteString a, ByteString b) {
        int min = Math.min(a.size(), b.size());
        for (int i = 0; i < min; i++) {
            int byteAt = a.byteAt(i) & 0xff;
            int byteAt2 = b.byteAt(i) & 0xff;
            if (byteAt < byteAt2) {
                return -1;
            }
            if (byteAt > byteAt2) {
                return 1;
            }
        }
        return Integer.compare(a.size(), b.size());
    }

    public static int compareUtf8(String a, String b) {
        // Identical references, including two nulls, return 0 at once; a single null argument
        // throws.
        if (a == b) {
            return 0;
        }
        int min = Math.min(a.length(), b.length());
        for (int i = 0; i < min; i++) {
            char charAt = a.charAt(i);
            char charAt2 = b.charAt(i);
            if (charAt != charAt2) {
                // When only one of the differing chars is a surrogate, it ranks higher. This keeps
                // UTF-8 byte order, in which supplementary characters rank above U+E000 to U+FFFF,
                // whereas a plain char comparison would rank them below.
                if (Character.isSurrogate(charAt) == Character.isSurrogate(charAt2)) {
                    return Character.compare(charAt, charAt2);
                }
                return Character.isSurrogate(charAt) ? 1 : -1;
            }
        }
        return Integer.compare(a.length(), b.length());
    }

    public static FirebaseFirestoreException toFirestoreException(Event event) {
        // The gRPC StatusException supplies the message and is kept as the cause, and the event's
        // numeric code selects the matching Firestore code.
        Throwable exception = new StatusException(event);
        return new FirebaseFirestoreException(exception.getMessage(), FirebaseFirestoreException.Code.fromValue(event.code.value()),
                exception);
    }

    public static StringBuilder joinRepeated(int count, CharSequence element, String separator) {
        StringBuilder stringBuilder = new StringBuilder();
        // A count of 0 gives an empty builder, and a negative count appends the element once. For
        // example, count 3 with "?" and ", " gives "?, ?, ?".
        if (count != 0) {
            stringBuilder.append(element);
            for (int i = 1; i < count; i++) {
                stringBuilder.append((CharSequence) separator);
                stringBuilder.append(element);
            }
        }
        return stringBuilder;
    }

    public static String toHexString(ByteString byteString) {
        int size = byteString.size();
        StringBuilder stringBuilder = new StringBuilder(size * 2);
        for (int i = 0; i < size; i++) {
            byte byteAt = byteString.byteAt(i);
            // The high nibble is written first, so byte 0x3f becomes "3f"; each byte always yields
            // two digits, matching the size * 2 capacity.
            stringBuilder.append(Character.forDigit((byteAt & 0xff) >>> 4, 16));
            stringBuilder.append(Character.forDigit(byteAt & 0xf, 16));
        }
        return stringBuilder.toString();
    }
}
