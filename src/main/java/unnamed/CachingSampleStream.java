/*
 * Wraps a primary sample stream and attaches data from a secondary stream to primary samples as
 * supplemental data. Readiness, the remaining-sample count and skipping go straight to the primary
 * stream. readData first reads a primary sample, then pulls secondary samples up to that sample's
 * time into a bounded cache keyed by time. Each entry is the format's header bytes followed by the
 * sample payload. The latest entry at or before the primary time is copied into the buffer and
 * kept for later samples that find no match. Once secondary times go backwards, the cache is
 * dropped and readData stops reading the secondary stream.
 */
package unnamed;

import android.util.LongSparseArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public final class CachingSampleStream implements SampleStream {
    public final SampleStreamSource primaryStream;
    public final SampleStreamSource secondaryStream;
    public final LogChannel formatHolder;
    public final BaseBuffer decoderInputBuffer;
    public final LongSparseArray cacheByTime;
    public long lastTimeUs;
    public boolean discontinuityPending;
    public boolean inputEnded;
    public final int maxCacheSize;
    public byte[] cachedData;

    public CachingSampleStream(
        SampleStreamSource sampleStreamSource,
        SampleStreamSource sampleStreamSource2,
        androidx.media3.common.Format format
    ) {
        this.primaryStream = sampleStreamSource;
        this.secondaryStream = sampleStreamSource2;
        this.formatHolder = new LogChannel((byte) 6, false);
        this.decoderInputBuffer = new BaseBuffer(1);
        this.cacheByTime = new LongSparseArray();
        // Capacity is 18 entries by default, or 2 more than format.r when that is not -1; for
        // example r = 4 gives 6.
        int maxSize = 18;
        int headerRead = format.r;
        if (headerRead != -1) {
            maxSize = 2 + headerRead;
        }
        this.maxCacheSize = maxSize;
        // readData checks for this value before comparing times, so the first secondary sample can
        // never trigger a discontinuity.
        this.lastTimeUs = -9223372036854775807L;
    }

    @Override
    public final boolean isReady() {
        return this.primaryStream.isReady();
    }

    @Override
    public final void maybeThrowError() {
        this.primaryStream.maybeThrowError();
        // After a discontinuity the secondary stream is no longer read, so its errors are no
        // longer raised either.
        if (!this.discontinuityPending) {
            this.secondaryStream.maybeThrowError();
        }
    }

    @Override
    public final int getRemainingSamples() {
        return this.primaryStream.getRemainingSamples();
    }

    @Override
    public final int readData(
        LogChannel LogChannel,
        BaseBuffer baseBuffer,
        int i
    ) {
        int itemType = this.primaryStream.readData(LogChannel, baseBuffer, i);
        // Any result other than -4 passes through untouched, with no secondary work.
        if (itemType != -4) {
            return itemType;
        }
        if (baseBuffer.hasFlag(4)) {
            return -4;
        }
        // Reads with flag bit 4 or 1 set, and every read after a discontinuity, return the primary
        // sample without supplemental data.
        if ((i & 4) != 0) {
            return -4;
        }
        if ((i & 1) != 0) {
            return -4;
        }
        if (this.discontinuityPending) {
            return -4;
        }
        long time = baseBuffer.timeUs;
        // The loop tests this local copy, so where inputEnded is set the loop also breaks
        // explicitly.
        boolean inputEnded = this.inputEnded;
        LongSparseArray cacheByTime = this.cacheByTime;
        // read the secondary stream up to the current sample time
        while (!inputEnded) {
            BaseBuffer decoderInputBuffer = this.decoderInputBuffer;
            decoderInputBuffer.clear();
            int readResult = this.secondaryStream.readData(this.formatHolder, decoderInputBuffer, 0);
            // -3 ends the pull for this call, while -5 simply reads again.
            if (readResult == -3) {
                break;
            }
            if (readResult == -5) {
                continue;
            }
            if (decoderInputBuffer.hasFlag(4)) {
                this.inputEnded = true;
                break;
            }
            long time2 = decoderInputBuffer.timeUs;
            long bufferedEndUs = this.lastTimeUs;
            // A secondary time earlier than the previous one marks a discontinuity: the cache and
            // cachedData are dropped and nothing further is cached.
            if (bufferedEndUs != -9223372036854775807L && time2 < bufferedEndUs) {
                this.discontinuityPending = true;
                cacheByTime.clear();
                this.cachedData = null;
            }
            this.lastTimeUs = time2;
            ByteBuffer byteBuffer = decoderInputBuffer.data;
            if (!this.discontinuityPending) {
                if (byteBuffer != null) {
                    decoderInputBuffer.flip();
                    LogChannel val = this.formatHolder;
                    androidx.media3.common.Format format = (androidx.media3.common.Format) val.format;
                    // An entry is every array in format.s back to back, then the payload; headers
                    // of 3 and 5 bytes with a 10-byte payload give 18 bytes, payload at offset 8.
                    int headerSize = 0;
                    if (format != null) {
                        List headerBytes = format.s;
                        for (int i2 = 0; i2 < headerBytes.size(); i2++) {
                            byte[] header = (byte[]) headerBytes.get(i2);
                            headerSize = headerSize + header.length;
                        }
                    }
                    int remaining = byteBuffer.remaining();
                    byte[] mergedData = new byte[headerSize + remaining];
                    int position;
                    if (format != null) {
                        List headerBytes = format.s;
                        position = 0;
                        for (int i2 = 0; i2 < headerBytes.size(); i2++) {
                            byte[] header = (byte[]) headerBytes.get(i2);
                            System.arraycopy(header, 0, mergedData, position, header.length);
                            position = position + header.length;
                        }
                    } else {
                        position = 0;
                    }
                    byteBuffer.get(mergedData, position, byteBuffer.remaining());
                    cacheByTime.put(time2, mergedData);
                    // LongSparseArray keeps keys sorted, so removing index 0 drops the earliest
                    // time until the size is back within maxCacheSize.
                    while (true) {
                        if (!(cacheByTime.size() > this.maxCacheSize)) {
                            break;
                        }
                        cacheByTime.removeAt(0);
                    }
                }
            }
            // Pulling stops at the first secondary sample past the primary time; that sample is
            // already cached for later primary samples.
            if (time2 > time) {
                break;
            }
        }
        long targetTime = baseBuffer.timeUs;
        // latest cached entry at or before the target time
        int index = cacheByTime.size() - 1;
        byte[] matchedData;
        while (true) {
            if (index < 0) {
                matchedData = null;
                break;
            }
            if (cacheByTime.keyAt(index) <= targetTime) {
                matchedData = (byte[]) cacheByTime.valueAt(index);
                break;
            }
            index--;
        }
        // Without a match the previous cachedData stays, so an older entry keeps being attached.
        if (matchedData != null) {
            this.cachedData = matchedData;
        }
        byte[] headerBytes2 = this.cachedData;
        // Despite its name, endUs holds the byte length of cachedData and serves as the needed
        // buffer capacity.
        int endUs = 0;
        if (headerBytes2 != null) {
            endUs = headerBytes2.length;
        }
        if (this.cachedData == null) {
            return itemType;
        }
        Buffer byteBuffer2 = baseBuffer.supplementalData;
        // An existing supplemental buffer is reused when big enough; clear resets its position so
        // put writes from the start.
        if (byteBuffer2 != null && byteBuffer2.capacity() >= endUs) {
            ((Buffer) baseBuffer.supplementalData).clear();
        } else {
            baseBuffer.supplementalData = ByteBuffer.allocate(endUs);
        }
        baseBuffer.supplementalData.put(this.cachedData);
        // The flag is added only on the path where supplemental data was written.
        baseBuffer.addFlag(268435456);
        return itemType;
    }

    @Override
    public final int skipData(long j) {
        return this.primaryStream.skipData(j);
    }
}
