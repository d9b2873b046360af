/*
 * Copies the byte range of a request into a media cache, fetching only what is not cached yet.
 * cache() sets bytesCached from what the store already holds, and sets endPosition from the
 * request length or from stored content metadata. It then moves nextPosition forward, skipping
 * cached runs and opening each uncached hole on the data source to read it through the buffer.
 * Progress goes to the optional listener as (total length, bytes cached, bytes just read). Setting
 * isCanceled from another thread ends the work with InterruptedIOException at the next check.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink$CacheDataSinkException;

import java.io.InterruptedIOException;

public final class CacheWriter {
   /**
    * Absolute end offset of the range; it is -1 while the length is unknown and is moved once the
    * last block shows the real end.
    */
   public long endPosition;
   public long bytesCached;
   public volatile boolean isCanceled;
   public final CachingSource dataSource;
   public final MediaCacheStore cache;
   public final RequestInfo dataSpec;
   /**
    * Read buffer; it is 131072 bytes when the caller passes null.
    */
   public final byte[] buffer;
   public final WriteProgressListener progressListener;
   public final String cacheKey;
   /**
    * Absolute offset of the first byte not yet known to be cached; it starts at the request
    * position.
    */
   public long nextPosition;

   public CacheWriter(CachingSource dataSource, RequestInfo dataSpec, byte[] buffer, WriteProgressListener progressListener) {
      this.dataSource = dataSource;
      this.cache = dataSource.cache;
      this.dataSpec = dataSpec;
      this.buffer = buffer == null ? new byte[131072] : buffer;
      this.progressListener = progressListener;
      this.cacheKey = dataSource.keyFactory.buildKey(dataSpec);
      this.nextPosition = dataSpec.position;
   }

   public final void cache() throws DataSourceException, CacheDataSink$CacheDataSinkException, InterruptedIOException {
      if (this.isCanceled) {
         throw new InterruptedIOException();
      }
      MediaCacheStore cache = this.cache;
      String cacheKey = this.cacheKey;
      RequestInfo dataSpec = this.dataSpec;
      this.bytesCached = cache.getCachedBytes(dataSpec.position, dataSpec.length, cacheKey);
      long length = dataSpec.length;
      long end;
      if (length != -1L) {
         end = dataSpec.position + length;
         this.endPosition = end;
      } else {
         // With no request length, the end comes from the cache's content metadata and may remain
         // -1.
         end = ContentMetadataUtil.contentLength(this.cache.getContentMetadata(this.cacheKey));
         if (end == -1L) {
            end = -1L;
         }
         this.endPosition = end;
      }
      WriteProgressListener listener = this.progressListener;
      if (listener != null) {
         // The total is the length relative to the request start: position 1000 with end 5000
         // reports 4000, and an end of -1 reports -1.
         listener.onProgress(end == -1L ? -1L : end - this.dataSpec.position, this.bytesCached, 0L);
      }
      while (true) {
         long currentEnd = this.endPosition;
         // The loop ends only when a known end is reached; with an unknown end, the read of the
         // last block sets it.
         if (currentEnd != -1L && this.nextPosition >= currentEnd) {
            return;
         }
         if (this.isCanceled) {
            throw new InterruptedIOException();
         }
         long knownEnd = this.endPosition;
         long maxLength = knownEnd == -1L ? Long.MAX_VALUE : knownEnd - this.nextPosition;
         // A positive result is the length of a cached run starting here, which is skipped without
         // reading.
         long cachedLength = this.cache.getCachedLength(this.nextPosition, maxLength, this.cacheKey);
         if (cachedLength > 0L) {
            this.nextPosition += cachedLength;
            continue;
         }
         // a negative result is the length of the uncached hole at this position
         long missingLength = -cachedLength;
         // A hole of Long.MAX_VALUE is unbounded, so it is handled as an unknown length (-1).
         if (missingLength == Long.MAX_VALUE) {
            missingLength = -1L;
         }
         long position = this.nextPosition;
         CachingSource source = this.dataSource;
         boolean opened = true;
         // The block is last when the hole runs to the end or its length is unknown; for example,
         // position 3000 with a 2000-byte hole and end 5000. Its reads then fix the real end.
         boolean isLastBlock = position + missingLength == this.endPosition || missingLength == -1L;
         long resolvedLength;
         // The hole's exact range is opened first. If that throws, the source is closed and
         // reopened below with unbounded length, and a failure there is rethrown.
         if (missingLength != -1L) {
            RequestInfoBuilder builder = dataSpec.buildUpon();
            builder.position = position;
            builder.length = missingLength;
            RequestInfo request = builder.build();
            try {
               resolvedLength = source.open(request);
            } catch (Exception e) {
               IoUtil.closeQuietly(source);
               resolvedLength = -1L;
               opened = false;
            }
         } else {
            resolvedLength = -1L;
            opened = false;
         }
         if (!opened) {
            if (this.isCanceled) {
               throw new InterruptedIOException();
            }
            RequestInfoBuilder builder = dataSpec.buildUpon();
            builder.position = position;
            builder.length = -1L;
            RequestInfo request = builder.build();
            try {
               resolvedLength = source.open(request);
            } catch (Exception e) {
               IoUtil.closeQuietly(source);
               throw e;
            }
         }
         int totalRead;
         try {
            // For the last block, a known open length fixes the end early: 3000 + 1500 gives 4500,
            // which is reported at once.
            if (isLastBlock && resolvedLength != -1L) {
               long newEnd = resolvedLength + position;
               if (this.endPosition != newEnd) {
                  this.endPosition = newEnd;
                  WriteProgressListener progress = this.progressListener;
                  if (progress != null) {
                     progress.onProgress(newEnd == -1L ? -1L : newEnd - this.dataSpec.position, this.bytesCached, 0L);
                  }
               }
            }
            int bytesRead = 0;
            totalRead = 0;
            // Reads until the source reports -1, checking for cancellation before each read so a
            // cancel takes effect within one buffer.
            while (bytesRead != -1) {
               if (this.isCanceled) {
                  throw new InterruptedIOException();
               }
               byte[] buffer = this.buffer;
               bytesRead = source.read(buffer, 0, buffer.length);
               if (bytesRead != -1) {
                  long readLength = bytesRead;
                  long cached = this.bytesCached + readLength;
                  this.bytesCached = cached;
                  WriteProgressListener progress = this.progressListener;
                  if (progress != null) {
                     long endNow = this.endPosition;
                     long total;
                     if (endNow == -1L) {
                        total = -1L;
                     } else {
                        total = endNow - this.dataSpec.position;
                     }
                     progress.onProgress(total, cached, readLength);
                  }
                  totalRead += bytesRead;
               }
            }
            // After the last block, the end is where reading stopped; for example, 3000 + 1200
            // bytes gives 4200, even when the open length said otherwise.
            if (isLastBlock) {
               long newEnd = totalRead + position;
               if (this.endPosition != newEnd) {
                  this.endPosition = newEnd;
                  WriteProgressListener progress = this.progressListener;
                  if (progress != null) {
                     progress.onProgress(newEnd == -1L ? -1L : newEnd - this.dataSpec.position, this.bytesCached, 0L);
                  }
               }
            }
         } catch (Exception e) {
            IoUtil.closeQuietly(source);
            throw e;
         }
         source.close();
         // Advances by the bytes actually read; the next pass asks the cache again from there.
         this.nextPosition = position + totalRead;
      }
   }
}
