/*
 * Writes HTTP/2 frames to a buffered sink: frame headers and HPACK-encoded header blocks.
 * writeHeaders first encodes the whole header list into hpackBuffer through hpackWriter. It then
 * drains that buffer as one HEADERS frame plus as many CONTINUATION frames as maxFrameSize
 * requires, and writeFrameHeader prefixes each one. The dynamic table in hpackWriter persists
 * across calls, so header blocks must reach the peer in the order they were encoded. After close,
 * writeHeaders fails instead of writing.
 */
package unnamed;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.ByteString;

public final class Http2Writer implements Closeable {
   
   public final RealBufferedSink sink;
   /**
    * Scratch buffer that holds one encoded header block until it is split into frames.
    */
   public final Buffer2 hpackBuffer;
   public final HpackWriter hpackWriter;
   /**
    * Upper bound on a frame's payload length. writeFrameHeader enforces it and writeHeaders splits
    * blocks by it.
    */
   public int maxFrameSize;
   public boolean closed;
   
   public Http2Writer(RealBufferedSink sink) {
      this.sink = sink;
      hpackBuffer = new Buffer2();
      hpackWriter = new HpackWriter(hpackBuffer);
      // 16384 is the HTTP/2 default maximum frame size.
      maxFrameSize = 16384;
   }
   
   /**
    * Emits the 9-byte frame header: a 24-bit length, then type, flags and a 31-bit stream id.
    */
   public final void writeFrameHeader(int streamId, int length, byte type, byte flags) {
      Logger logger = Http2Log.logger;
      if (logger.isLoggable(Level.FINE)) {
         logger.fine(Http2.frameLog(false, streamId, length, type, flags));
      }
      int maxLength = maxFrameSize;
      // With the default limit, a length of 16385 fails with a frame-size error.
      if (length <= maxLength) {
         // The top bit of the stream id is reserved and must be clear.
         if ((Integer.MIN_VALUE & streamId) == 0) {
            RealBufferedSink out = sink;
            out.writeByte(length >>> 16 & 0xff);
            out.writeByte(length >>> 8 & 0xff);
            out.writeByte(length & 0xff);
            out.writeByte(type & 0xff);
            out.writeByte(flags & 0xff);
            out.writeInt(streamId & 0x7fffffff);
         } else {
            Locale locale = Locale.US;
            ArgumentChecks.fail(IntMessages.withPrefix(streamId, "reserved bit set: "));
         }
      } else {
         Locale locale = Locale.US;
         ArgumentChecks.fail(LimitMessages.exceeded("FRAME_SIZE_ERROR length > ", maxLength, length, ": "));
      }
   }
   
   @Override
   public final synchronized void close() {
      // Sets the flag before closing the sink; writeHeaders checks the flag on entry.
      closed = true;
      sink.close();
   }
   
   public final void writeHeaders(int streamId, List headerBlock, boolean outFinished) {
      if (!closed) {
         int size = headerBlock.size();
         for (int i = 0; i < size; i++) {
            Header header = (Header) headerBlock.get(i);
            ByteString byteName = header.name.toAsciiLowercase();
            ByteString byteValue = header.value;
            // Gives the zero-based position of the first static entry with this name; HPACK
            // indices are one-based, hence the +1.
            Integer staticEntry = (Integer) Hpack.NAME_TO_FIRST_INDEX.get(byteName);
            int headerIndex;
            int headerNameIndex;
            if (staticEntry != null) {
               int staticIndex = staticEntry;
               headerIndex = staticIndex + 1;
               // Indices 2 to 7 are :method, :path and :scheme, each with two static values, so
               // the exact value may be at this entry or the next one.
               if (headerIndex >= 2 && headerIndex <= 7) {
                  Header[] headerArr = Hpack.STATIC_HEADER_TABLE;
                  if (headerArr[staticIndex].value.equals(byteValue)) {
                     headerNameIndex = headerIndex;
                  } else if (headerArr[headerIndex].value.equals(byteValue)) {
                     // Example: :method POST has first position 1 and index 2. The GET entry does
                     // not match, the next entry does, and 1+2 gives index 3.
                     staticIndex += 2;
                     headerNameIndex = headerIndex;
                     headerIndex = staticIndex;
                  } else {
                     headerNameIndex = headerIndex;
                     headerIndex = -1;
                  }
               } else {
                  headerNameIndex = headerIndex;
                  headerIndex = -1;
               }
            } else {
               headerNameIndex = -1;
               headerIndex = -1;
            }
            
            HpackWriter writer = this.hpackWriter;
            if (headerIndex == -1) {
               // Walks the live dynamic entries from just after nextHeaderIndex, newest first. A
               // full match gives an index; a name-only match is kept only when no static name was
               // found.
               for (int j = writer.nextHeaderIndex + 1; j < writer.dynamicTable.length; ++j) {
                  if (writer.dynamicTable[j].name.equals(byteName)) {
                     if (writer.dynamicTable[j].value.equals(byteValue)) {
                        // Dynamic indices continue after the static table, so the newest entry
                        // gets the static table length plus one.
                        headerIndex = j - writer.nextHeaderIndex + Hpack.STATIC_HEADER_TABLE.length;
                        break;
                     }
                     
                     if (headerNameIndex == -1) {
                        headerNameIndex = j - writer.nextHeaderIndex + Hpack.STATIC_HEADER_TABLE.length;
                     }
                  }
               }
            }
            
            // An indexed field uses a 7-bit prefix with the high bit set.
            if (headerIndex != -1) {
               writer.writeInteger(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
               // 0x40 starts a literal with incremental indexing and a new name; the header then
               // enters the dynamic table.
               writer.out.writeByte(64);
               writer.writeByteString(byteName);
               writer.writeByteString(byteValue);
               writer.insertIntoDynamicTable(header);
            } else if (byteName.startsWith(Hpack.PSEUDO_PREFIX) && !Header.SPECIAL_NAME.equals(byteName)) {
               // Pseudo-headers other than SPECIAL_NAME are sent without indexing (4-bit prefix),
               // so they never enter the dynamic table.
               writer.writeInteger(headerNameIndex, 15, 0);
               writer.writeByteString(byteValue);
            } else {
               // A literal with an indexed name and incremental indexing (6-bit prefix, 0x40).
               writer.writeInteger(headerNameIndex, 63, 64);
               writer.writeByteString(byteValue);
               writer.insertIntoDynamicTable(header);
            }
         }
         
         Buffer2 buffer = this.hpackBuffer;
         long byteCount = buffer.size;
         // The first frame carries at most maxFrameSize bytes of the encoded block.
         int length = (int) Math.min(maxFrameSize, byteCount);
         long firstLength = length;
         byte flags;
         // Flag 4 (END_HEADERS) is set only when the whole block fits in the first frame; flag 1
         // (END_STREAM) is added when outFinished.
         if (byteCount == firstLength) {
            flags = 4;
         } else {
            flags = 0;
         }
         
         this.writeFrameHeader(streamId, length, (byte) 1, outFinished ? (byte) (flags | 1) : flags);
         RealBufferedSink sink = this.sink;
         sink.write(buffer, firstLength);
         
         if (byteCount > firstLength) {
            long remaining = byteCount - firstLength;
            
            while (remaining > 0L) {
               int chunk = (int) Math.min(maxFrameSize, remaining);
               long chunkLength = chunk;
               remaining -= chunkLength;
               // Type 9 is CONTINUATION and only the last chunk carries END_HEADERS. With the
               // default size, a 40000-byte block becomes frames of 16384, 16384 and 7232 bytes.
               this.writeFrameHeader(streamId, chunk, (byte) 9, remaining == 0L ? (byte) 4 : (byte) 0);
               sink.write(buffer, chunkLength);
            }
         }
      } else {
         Unreachable.throwClosed("closed");
      }
   }
}
