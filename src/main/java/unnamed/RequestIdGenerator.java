/*
 * Builds a request ID for each instance from ten bytes: four bytes of epoch seconds, two of
 * milliseconds, two of a shared counter and two of the process ID. These are hex-encoded, followed
 * by 12 characters of a seed that is fixed per process, then uppercased. The seed is computed
 * once, at class load, from a hashed random UUID plus the current time.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestIdGenerator {
    public static final String uniqueSeed;
    /**
     * Shared by all instances, so each constructor gets a distinct counter value. Only its low 16
     * bits are used, so values repeat every 65536 IDs.
     */
    public static final AtomicLong sequence = new AtomicLong(0);
    public final String id;

    static {
        String uuid = UUID.randomUUID().toString();
        uniqueSeed = HashUtils.hashString(uuid + System.currentTimeMillis());
    }

    public RequestIdGenerator() {
        long time = new Date().getTime();
        long seconds = time / 1000;
        long millis = time % 1000;
        ByteBuffer allocate = ByteBuffer.allocate(4);
        // ByteBuffer is big-endian by default, so the seconds are written most significant byte
        // first.
        allocate.putInt((int) seconds);
        allocate.order(ByteOrder.BIG_ENDIAN);
        allocate.position(0);
        byte[] array = allocate.array();
        byte b = array[0];
        byte b2 = array[1];
        byte b3 = array[2];
        byte b4 = array[3];
        byte[] shortToBytes = shortToBytes(millis);
        byte b5 = shortToBytes[0];
        byte b6 = shortToBytes[1];
        byte[] shortToBytes2 = shortToBytes(sequence.incrementAndGet());
        byte b7 = shortToBytes2[0];
        byte b8 = shortToBytes2[1];
        byte[] shortToBytes3 = shortToBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        String hex = HashUtils.toHexString(new byte[]{b, b2, b3, b4, b5, b6, b7, b8, shortToBytes3[0], shortToBytes3[1]});
        // The three substrings join back into the first 20 hex characters, so the ID is those
        // characters plus the first 12 seed characters.
        this.id = String.format(Locale.US, "%s%s%s%s", hex.substring(0, 12), hex.substring(12, 16), hex.subSequence(16, 20), uniqueSeed.substring(0, 12)).toUpperCase(Locale.US);
    }

    /**
     * Keeps only the low 16 bits, big-endian. 999 gives bytes 0x03, 0xE7, and 70000 wraps to 4464,
     * giving 0x11, 0x70.
     */
    public static byte[] shortToBytes(long j) {
        ByteBuffer allocate = ByteBuffer.allocate(2);
        allocate.putShort((short) j);
        allocate.order(ByteOrder.BIG_ENDIAN);
        allocate.position(0);
        return allocate.array();
    }

    @Override
    public final String toString() {
        return this.id;
    }
}
