/*
 * Decodes subtitle samples with a SubtitleParser on a decoder base using two input and two output
 * buffers. decode parses the input bytes into a Subtitle, copies timing from input to output, and
 * returns a parse failure as its result rather than throwing it.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.extractor.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public final class SubtitleDecoder extends SimpleDecoderBase implements SubtitleDecoderContract {
    public final SubtitleParser parser;

    public SubtitleDecoder(SubtitleParser subtitleParser) {
        super(new SizedBuffer[2], new SubtitleOutputBuffer[2]);
        BaseBuffer[] inputBufferArr = this.availableInputBuffers;
        // All input buffers must still be available here; each then gets ensureSpaceForWrite(1024)
        // before the decoder is used.
        AppUtils.checkStateFlag(this.availableInputBufferCount == inputBufferArr.length);
        for (BaseBuffer inputBuffer : inputBufferArr) {
            inputBuffer.ensureSpaceForWrite(1024);
        }
        this.parser = subtitleParser;
    }

    /**
     * Has no effect; decode uses only the times carried in each buffer.
     */
    @Override
    public final void setPositionUs(long positionUs) {
    }

    @Override
    public final BaseBuffer createInputBuffer() {
        return new SizedBuffer(1);
    }

    @Override
    public final OutputBuffer createOutputBuffer() {
        return new SubtitleOutputBuffer(this);
    }

    @Override
    public final DecoderException createUnexpectedDecodeException(Throwable th) {
        return new SubtitleDecoderException("Unexpected decode error", th);
    }

    @Override
    public final DecoderException decode(BaseBuffer inputBuffer, OutputBuffer outputBuffer, boolean reset) {
        byte[] array;
        boolean shouldReset;
        SizedBuffer sizedBuffer = (SizedBuffer) inputBuffer;
        SubtitleOutputBuffer subtitleOutputBuffer = (SubtitleOutputBuffer) outputBuffer;
        try {
            // The parser throws this without declaring it; this keeps the catch clause legal.
            if (false) {
                throw (SubtitleDecoderException) null;
            }
            ByteBuffer byteBuffer = sizedBuffer.data;
            byteBuffer.getClass();
            // array() needs a heap-backed buffer; the parser gets 0 and the limit, and the
            // buffer's position is not consulted.
            array = byteBuffer.array();
            shouldReset = true;
            int limit = byteBuffer.limit();
            if (!reset) {
                shouldReset = false;
            }
            SubtitleParser subtitleParser = this.parser;
            if (shouldReset) {
                subtitleParser.reset();
            }
            Subtitle subtitle = subtitleParser.parse(0, array, limit);
            long j = sizedBuffer.timeUs;
            long j2 = sizedBuffer.lastUpdateTime;
            subtitleOutputBuffer.timeUs = j;
            subtitleOutputBuffer.subtitle = subtitle;
            // Offset time falls back to the sample time when lastUpdateTime is Long.MAX_VALUE:
            // timeUs 5000000 with MAX gives 5000000, with 2000000 gives 2000000.
            if (j2 != Long.MAX_VALUE) {
                j = j2;
            }
            subtitleOutputBuffer.offsetTimeUs = j;
            subtitleOutputBuffer.skipped = false;
            // Success returns null; a SubtitleDecoderException is returned to the caller rather
            // than thrown.
            return null;
        } catch (SubtitleDecoderException e) {
            return e;
        }
    }
}
