/*
 * Buffers writes in memory and passes them to a wrapped ByteSink in whole segments. Each write
 * method appends to the Buffer2 and then calls emitCompleteSegments, which sends only the bytes in
 * completed segments. A partly filled tail segment stays in memory until flush or close sends
 * everything that remains. close sets the closed flag. After that, the write methods and flush
 * call CoroutineErrors.fail("closed") instead of buffering more data.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.ByteBuffer;

import okio.ByteString;

public final class BufferingSink implements BufferedOutput {

   /**
    * Staging area; buffer2() exposes this same instance, so bytes written into it directly reach
    * the sink only at the next emit, flush or close.
    */
   public final Buffer2 buffer;
   public boolean closed;
   public final ByteSink sink;

   public BufferingSink(ByteSink sink) {
      super();
      sink.getClass();
      this.sink = sink;
      Buffer2 newBuffer = new Buffer2();
      this.buffer = newBuffer;
   }

   /**
    * Reads up to 8192 bytes at a time until the source reports -1, emitting complete segments
    * after each read. Reads of 8192, 8192 and 3616 bytes return 20000; an already exhausted source
    * returns 0.
    */
   @Override
   public final long readAll(ByteSource source) {
      source.getClass();
      long total = 0L;

      while(true) {
         long readCount = source.read(this.buffer, 8192L);
         if (readCount == -1L) {
            break;
         }

         total += readCount;
         this.emitCompleteSegments();
      }

      return total;
   }

   @Override
   public final BufferedOutput writeRange(int byteCount, byte[] bytes) {
      bytes.getClass();
      if (!this.closed) {
         buffer.write(bytes, 0, byteCount);
         return this.emitCompleteSegments();
      } else {
         CoroutineErrors.fail("closed");
         return null;
      }
   }

   @Override
   public final BufferedOutput writeUtf8(String string) {
      string.getClass();
      if (!this.closed) {
         buffer.writeUtf8(string);
         return this.emitCompleteSegments();
      } else {
         CoroutineErrors.fail("closed");
         return null;
      }
   }

   @Override
   public final BufferedOutput writeDecimalLong(long key) {
      if (!this.closed) {
         buffer.writeDecimalLong(key);
         return this.emitCompleteSegments();
      } else {
         CoroutineErrors.fail("closed");
         return null;
      }
   }

   @Override
   public final BufferedOutput writeUtf8Range(int fromIndex, int toIndex, String string) {
      string.getClass();
      if (!this.closed) {
         buffer.writeUtf8Range(fromIndex, toIndex, string);
         return this.emitCompleteSegments();
      } else {
         CoroutineErrors.fail("closed");
         return null;
      }
   }

   public final BufferedOutput emitCompleteSegments() {
      if (!this.closed) {
         // Only whole segments are sent; the last, partly filled segment stays buffered, so a
         // small write may reach the sink only at flush or close.
         long byteCount = this.buffer.completeSegmentByteCount();
         if (byteCount > 0L) {
            this.sink.write(this.buffer, byteCount);
         }

         return this;
      } else {
         CoroutineErrors.fail("closed");
         return null;
      }
   }

   /**
    * Once closed is set, a second call does nothing.
    */
   @Override
   public final void close() {
      try {
         ByteSink target = this.sink;
         if (!this.closed) {
            Throwable throwable;
            try {
               long size = this.buffer.size;
               if (size > 0L) {
                  target.write(this.buffer, size);
               }
               throwable = null;
            } catch (Throwable t) {
               throwable = t;
            }

            // The sink is closed even if writing the remaining bytes failed. If both steps throw,
            // the first throwable is kept and the second is dropped.
            try {
               target.close();
            } catch (Throwable throwable2) {
               if (throwable == null) {
                  throwable = throwable2;
               }
            }

            // Set before any rethrow, so a failed close still counts as closed and later writes
            // are refused.
            this.closed = true;
            if (throwable != null) {
               throw throwable;
            }
         }

      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Buffer2 buffer2() {
      return this.buffer;
   }

   @Override
   public final IoTimeout timeout() {
      return this.sink.timeout();
   }

   /**
    * Unlike emitCompleteSegments, this sends every buffered byte, including a partial segment,
    * before flushing the wrapped sink.
    */
   @Override
   public final void flush() {
      if (!this.closed) {
         long size = this.buffer.size;
         ByteSink target = this.sink;
         if (size > 0L) {
            target.write(this.buffer, size);
         }

         target.flush();
         return;
      }

      CoroutineErrors.fail("closed");
   }

   @Override
   public final BufferedOutput writeByteString(ByteString byteString) {
      byteString.getClass();
      if (!this.closed) {
         buffer.writeByteString(byteString);
         return this.emitCompleteSegments();
      } else {
         CoroutineErrors.fail("closed");
         return null;
      }
   }

   @Override
   public final void write(Buffer2 source, long byteCount) {
      source.getClass();
      if (!this.closed) {
         buffer.write(source, byteCount);
         this.emitCompleteSegments();
      } else {
         CoroutineErrors.fail("closed");
      }
   }

   @Override
   public final boolean isOpen() {
      boolean open;
      if (!this.closed) {
         open = true;
      } else {
         open = false;
      }

      return open;
   }

   @Override
   public final BufferedOutput writeLong(long key) {
      if (!this.closed) {
         buffer.writeLong(key);
         return this.emitCompleteSegments();
      } else {
         CoroutineErrors.fail("closed");
         return null;
      }
   }

   @Override
   public final OutputStream outputStream() {
      return new OutputStreamAdapter(this, (byte)2);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("buffer(");
      builder.append(this.sink);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final BufferedOutput write(byte[] source) {
      source.getClass();
      if (!this.closed) {
         Buffer2 buffer2 = this.buffer;
         int length = source.length;
         buffer2.write(source, 0, length);
         return this.emitCompleteSegments();
      } else {
         CoroutineErrors.fail("closed");
         return null;
      }
   }

   @Override
   public final BufferedOutput writeByte(int b) {
      if (!this.closed) {
         buffer.writeByte(b);
         return this.emitCompleteSegments();
      } else {
         CoroutineErrors.fail("closed");
         return null;
      }
   }

   @Override
   public final BufferedOutput writeInt(int i) {
      if (!this.closed) {
         buffer.writeInt(i);
         return this.emitCompleteSegments();
      } else {
         CoroutineErrors.fail("closed");
         return null;
      }
   }

   @Override
   public final BufferedOutput writeShort(int s) {
      if (!this.closed) {
         buffer.writeShort(s);
         return this.emitCompleteSegments();
      } else {
         CoroutineErrors.fail("closed");
         return null;
      }
   }

   @Override
   public final int write(ByteBuffer source) {
      source.getClass();
      if (!this.closed) {
         // Returns the count taken from the ByteBuffer, not the count sent to the sink, which may
         // be smaller.
         int written = this.buffer.write(source);
         this.emitCompleteSegments();
         return written;
      } else {
         CoroutineErrors.fail("closed");
         return 0;
      }
   }

   /**
    * The same erased-cast rethrow, which lets close pass checked exceptions from the sink through
    * without declaring or wrapping them.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
