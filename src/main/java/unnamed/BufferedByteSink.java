/*
 * Declares a byte sink that is both an OutputTarget and a WritableByteChannel, adding buffer
 * access, an OutputStream view, bulk copying from a ReadableInput and typed writes of bytes,
 * numbers and text.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface BufferedByteSink extends OutputTarget, WritableByteChannel {
    SinkBuffer buffer2();

    @Override
    void flush();

    OutputStream outputStream();

    long readAll(ReadableInput source);

    /**
     * Every write method is declared to return a BufferedByteSink, so calls can be chained.
     */
    BufferedByteSink write(byte[] source);

    BufferedByteSink writeByte(int b);

    BufferedByteSink writeByteString(ByteString byteString);

    BufferedByteSink writeDecimalLong(long v);

    BufferedByteSink writeInt(int value);

    BufferedByteSink writeLong(long v);

    BufferedByteSink writeRange(int count, byte[] source);

    BufferedByteSink writeShort(int value);

    BufferedByteSink writeUtf8(String string);

    BufferedByteSink writeUtf8Range(int start, int end, String string);
}
