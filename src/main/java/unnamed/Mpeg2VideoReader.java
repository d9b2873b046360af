/*
 * Mpeg2VideoReader parses an MPEG-2 video stream that arrives in chunks through consume. It passes
 * every byte straight to the track output, then scans for start codes to find where samples begin
 * and end. Until the format is configured, bytes are also copied into headerBuffer; once the
 * header is complete, it yields width, height, pixel ratio and frame duration for the output
 * format. A picture's sample metadata is written when the next 0 or 179 start code arrives, or in
 * packetFinished at end of input. Timestamps come from packetStarted or are extrapolated with
 * frameDurationUs. createTracks must run before consume.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoReader implements StreamReader {
    /**
     * Indexed by the low four bits of header byte 7 minus one. Code 1 gives about 23.976 fps and
     * code 8 gives 60 fps; codes outside 1 to 8 give a frame duration of 0.
     */
    public static final double[] FRAME_RATES = {
            23.976023976023978,
            24.0,
            25.0,
            29.97002997002997,
            30.0,
            50.0,
            59.94005994005994,
            60.0
    };
    /**
     * The value -9223372036854775807 means the time is unknown; no sample metadata is written
     * while it holds.
     */
    public long currentFrameTimeUs;
    public boolean gopStart;
    public final UnitBuffer userDataReader;
    public SampleOutput output;
    /**
     * The totalBytes value where the current sample starts; a sample's size is measured from here.
     */
    public long lastStartPosition;
    public final HeaderBuffer headerBuffer;
    public final UserDataConsumer successor;
    /**
     * Passed to findNalEnd on every call and cleared in seek, so scan state carries from one chunk
     * to the next.
     */
    public final boolean[] prefixState = new boolean[4];

    public long frameDurationUs;
    public boolean formatConfigured;
    public boolean previousWasPicture;
    public String formatId;
    public long totalBytes;
    public final String language;
    /**
     * A timestamp from packetStarted waiting for the next sample start. It is reset to the unknown
     * marker once used.
     */
    public long pendingTimeUs;
    public boolean started;
    public final ByteReader scratch;

    /**
     * userDataReader and scratch exist only when a successor is given; consume skips all user-data
     * work when they are null. Both frame times start as unknown.
     */
    public Mpeg2VideoReader(UserDataConsumer successor, String language) {
        this.successor = successor;
        this.language = language;
        HeaderBuffer buffer = new HeaderBuffer();
        buffer.data = new byte[128];
        this.headerBuffer = buffer;
        if (successor != null) {
            this.userDataReader = new UnitBuffer(178);
            this.scratch = new ByteReader();
        } else {
            this.userDataReader = null;
            this.scratch = null;
        }
        this.pendingTimeUs = -9223372036854775807L;
        this.currentFrameTimeUs = -9223372036854775807L;
    }

    @Override // unnamed.StreamReader
    public final void consume(ByteReader reader) {
        // Throws if createTracks has not yet set output.
        this.output.getClass();
        byte[] data = reader.data;
        int offset = reader.position;
        int limit = reader.limit;
        // Every byte is counted and forwarded before scanning, so sample sizes are computed later
        // from byte positions.
        this.totalBytes += reader.bytesLeft();
        this.output.sampleData(reader.bytesLeft(), reader);
        while (true) {
            // Returns limit when no start code remains in the range. The loop then stops, and the
            // tail is buffered after it.
            int startCodeOffset = MediaUtilsKt.findNalEnd(data, offset, limit, this.prefixState);
            if (startCodeOffset == limit) {
                break;
            }
            // startCodeOffset points at the three prefix bytes, so the value byte is at +3.
            int startCodeValue = reader.data[startCodeOffset + 3] & 255;
            int lengthToStartCode = startCodeOffset - offset;
            if (!this.formatConfigured) {
                if (lengthToStartCode > 0) {
                    this.headerBuffer.append(offset, data, startCodeOffset);
                }
                // A negative distance means part of the prefix was already buffered on an earlier
                // call, so that many bytes are trimmed from the header length below.
                int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
                HeaderBuffer header = this.headerBuffer;
                if (header.filling) {
                    int length = header.length - bytesAlreadyPassed;
                    header.length = length;
                    // The first 181 seen while filling records where the extension starts and
                    // keeps filling so its bytes are captured. Any other code, or a second 181,
                    // ends the header.
                    if (header.extensionOffset == 0 && startCodeValue == 181) {
                        header.extensionOffset = length;
                        header.append(0, HeaderBuffer.START_CODE, 3);
                    } else {
                        header.filling = false;
                        String formatId = this.formatId;
                        formatId.getClass();
                        byte[] csd = Arrays.copyOf(header.data, header.length);
                        // 序列头：12 位宽、12 位高和宽高比代码
                        int firstByte = csd[4] & 255;
                        byte secondByte = csd[5];
                        int thirdByte = csd[6] & 255;
                        // For example, csd bytes 4 to 6 of 0x2D, 0x01, 0xE0 give width (45 << 4) |
                        // (1 >> 4) = 720 and height ((1 & 15) << 8) | 224 = 480.
                        int width = ((secondByte & 255) >> 4) | (firstByte << 4);
                        int height = thirdByte | ((secondByte & 15) << 8);
                        int aspectRatioCode = (csd[7] & 240) >> 4;
                        float pixelWidthHeightRatio = 1.0f;
                        // Codes 2, 3 and 4 use 4:3, 16:9 and 2.21:1 divided by width/height; any
                        // other code keeps 1.0. For example, code 3 at 720x480 gives 7680 / 6480 ≈
                        // 1.185.
                        if (aspectRatioCode != 2) {
                            if (aspectRatioCode == 3) {
                                pixelWidthHeightRatio = (height * 16.0f) / (width * 9.0f);
                            } else if (aspectRatioCode == 4) {
                                pixelWidthHeightRatio = (height * 221.0f) / (width * 100.0f);
                            }
                        } else {
                            pixelWidthHeightRatio = (height * 4.0f) / (width * 3.0f);
                        }
                        FormatBuilder builder = new FormatBuilder();
                        builder.id = formatId;
                        builder.containerMimeType = MimeTypeUtil.normalize(this.language);
                        builder.sampleMimeType = MimeTypeUtil.normalize("video/mpeg2");
                        builder.width = width;
                        builder.height = height;
                        builder.pixelWidthHeightRatio = pixelWidthHeightRatio;
                        builder.initializationData = Collections.singletonList(csd);
                        androidx.media3.common.Format format = new androidx.media3.common.Format(builder);
                        // 帧率代码与序列扩展中的帧率分子/分母决定每帧时长
                        int frameRateIndex = (csd[7] & 15) - 1;
                        long frameDuration;
                        if (frameRateIndex >= 0 && frameRateIndex < 8) {
                            double frameRate = FRAME_RATES[frameRateIndex];
                            // Bits 5 to 6 of the byte at extensionOffset + 9 give n, and bits 0 to
                            // 4 give d. When n and d differ, the rate is scaled by (n+1)/(d+1).
                            // For example, code 4 (29.97) with n=1 and d=0 becomes 59.94, giving
                            // 16683 us.
                            byte extension = csd[header.extensionOffset + 9];
                            int numerator = (extension & 96) >> 5;
                            int denominator = extension & 31;
                            if (numerator != denominator) {
                                frameRate = (numerator + 1.0d) / (denominator + 1) * frameRate;
                            }
                            // Without scaling, code 3 maps to index 2, which is 25 fps, giving
                            // 40000 us per frame.
                            frameDuration = (long) (1000000.0d / frameRate);
                        } else {
                            frameDuration = 0L;
                        }
                        Pair<androidx.media3.common.Format, Long> pair = Pair.create(format, Long.valueOf(frameDuration));
                        this.output.format(pair.first);
                        this.frameDurationUs = pair.second.longValue();
                        this.formatConfigured = true;
                    }
                } else {
                    if (startCodeValue == 179) {
                        header.filling = true;
                    }
                    // The three prefix bytes are written here because the earlier append stopped
                    // just before them. The value byte arrives with the next append, since offset
                    // then starts right after the prefix.
                    header.append(0, HeaderBuffer.START_CODE, 3);
                }
            }
            UnitBuffer userData = this.userDataReader;
            if (userData != null) {
                int bytesPastEnd;
                if (lengthToStartCode > 0) {
                    userData.append(offset, data, startCodeOffset);
                    bytesPastEnd = 0;
                } else {
                    bytesPastEnd = -lengthToStartCode;
                }
                // When end returns true, the finished unit has its emulation prevention bytes
                // removed and goes to the successor, timed with the current frame.
                if (userData.end(bytesPastEnd)) {
                    int unescapedLength = MediaUtilsKt.removeEmulationPreventionBytes(userData.length, userData.data);
                    String str = BuildInfo.DESCRIPTION;
                    this.scratch.reset(unescapedLength, userData.data);
                    this.successor.consume(this.currentFrameTimeUs, this.scratch);
                }
                // A new user-data unit opens only for value 178 when the byte at +2 is 1.
                if (startCodeValue == 178 && reader.data[startCodeOffset + 2] == 1) {
                    userData.start(startCodeValue);
                }
            }
            // Bytes from this start code to the end of the chunk are already counted in totalBytes
            // but belong to the next sample.
            int bytesWrittenPastPosition = limit - startCodeOffset;
            // Both 0 and 179 begin a new sample. For example, with totalBytes 5000,
            // lastStartPosition 2000 and 300 bytes past the code, the finished sample has size
            // 2700 and offset 300.
            if (startCodeValue == 0 || startCodeValue == 179) {
                if (this.previousWasPicture && this.formatConfigured) {
                    long sampleTimeUs = this.currentFrameTimeUs;
                    if (sampleTimeUs != -9223372036854775807L) {
                        this.output.sampleMetadata(sampleTimeUs, this.gopStart ? 1 : 0, ((int) (this.totalBytes - this.lastStartPosition)) - bytesWrittenPastPosition, bytesWrittenPastPosition, null);
                    }
                }
                // A new sample starts here only on the first unit after seek or right after a
                // picture. So a 179 followed by a picture falls into one sample with that picture.
                if (!this.started || this.previousWasPicture) {
                    this.lastStartPosition = this.totalBytes - bytesWrittenPastPosition;
                    long timeUs = this.pendingTimeUs;
                    // Without a packet timestamp, the time is extrapolated; for example, 1,000,000
                    // us plus 40000 us gives 1,040,000 us.
                    if (timeUs == -9223372036854775807L && this.currentFrameTimeUs != -9223372036854775807L) {
                        timeUs = this.frameDurationUs + this.currentFrameTimeUs;
                    }
                    this.currentFrameTimeUs = timeUs;
                    this.gopStart = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.started = true;
                }
                this.previousWasPicture = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                // gopStart is cleared at each sample start. A 184 found later marks the sample it
                // falls in with flag 1 when that sample is emitted.
                this.gopStart = true;
            }
            // The search resumes right after the prefix, at the value byte.
            offset = startCodeOffset + 3;
        }
        // Bytes after the last start code are kept, so a header or user-data unit split across
        // chunks completes on the next call.
        if (!this.formatConfigured) {
            this.headerBuffer.append(offset, data, limit);
        }
        if (this.userDataReader != null) {
            this.userDataReader.append(offset, data, limit);
        }
    }

    @Override // unnamed.StreamReader
    public final void seek() {
        // formatConfigured, frameDurationUs and previousWasPicture are left unchanged, so the
        // header is not parsed again after a seek.
        MediaUtilsKt.resetFlags(this.prefixState);
        HeaderBuffer header = this.headerBuffer;
        header.filling = false;
        header.length = 0;
        header.extensionOffset = 0;
        UnitBuffer userData = this.userDataReader;
        if (userData != null) {
            userData.reset();
        }
        this.totalBytes = 0L;
        this.started = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.currentFrameTimeUs = -9223372036854775807L;
    }

    @Override // unnamed.StreamReader
    public final void packetFinished(boolean isEndOfInput) {
        this.output.getClass();
        // A picture may span packets, so its sample is output at the next picture start; only at the
        // end of input, where none follows, is the last sample output here.
        if (isEndOfInput && this.currentFrameTimeUs != -9223372036854775807L) {
            // The sample runs from lastStartPosition to the end, with offset 0 because no later
            // bytes follow it.
            this.output.sampleMetadata(this.currentFrameTimeUs, this.gopStart ? 1 : 0, (int) (this.totalBytes - this.lastStartPosition), 0, null);
        }
    }

    @Override // unnamed.StreamReader
    public final void packetStarted(int flags, long timeUs) {
        // Used at the next sample start, where it takes priority over extrapolation from
        // frameDurationUs.
        this.pendingTimeUs = timeUs;
    }

    @Override // unnamed.StreamReader
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdAllocator idAllocator) {
        // Takes a new id and records the format id for header parsing, then opens the track with
        // type 2. The successor then creates its own tracks from the same allocator.
        idAllocator.generateNewId();
        idAllocator.checkInitialized();
        this.formatId = idAllocator.formatId;
        idAllocator.checkInitialized();
        this.output = extractorOutput.track(idAllocator.trackId, 2);
        UserDataConsumer consumer = this.successor;
        if (consumer != null) {
            consumer.createTracks(extractorOutput, idAllocator);
        }
    }
}
