/*
 * Adapts a ReadableBuffer to the InputStream API: reads, skips, mark, reset and close go to the
 * buffer in the public field, and available() reports its readable byte count. The field must be
 * set before any call.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BufferInputStream extends InputStream implements KnownLength {
   public ReadableBuffer buffer;

   @Override
   public final int available() {
      return this.buffer.readableBytes();
   }

   @Override
   public final void close() throws IOException {
      this.buffer.close();
   }

   @Override
   public final void mark(int readLimit) {
      // The read limit is ignored; only the buffer's own mark is set.
      this.buffer.mark();
   }

   @Override
   public final boolean markSupported() {
      return this.buffer.markSupported();
   }

   @Override
   public final int read() {
      ReadableBuffer buffer = this.buffer;
      if (buffer.readableBytes() == 0) {
         return -1;
      } else {
         int value = buffer.readUnsignedByte();
         return value;
      }
   }

   @Override
   public final int read(byte[] dest, int offset, int length) {
      ReadableBuffer buffer = this.buffer;
      if (buffer.readableBytes() == 0) {
         // An empty buffer reports end of stream as -1.
         length = -1;
      } else {
         // Copies at most the bytes left: asking for 10 with 4 readable copies 4 and returns 4.
         length = Math.min(buffer.readableBytes(), length);
         buffer.readBytes(offset, dest, length);
      }

      return length;
   }

   @Override
   public final void reset() {
      this.buffer.reset();
   }

   @Override
   public final long skip(long count) {
      ReadableBuffer buffer = this.buffer;
      // The minimum is never above readableBytes(), so the int cast cannot truncate it.
      int skipped = (int)Math.min((long)buffer.readableBytes(), count);
      buffer.skipBytes(skipped);
      return (long)skipped;
   }
}
