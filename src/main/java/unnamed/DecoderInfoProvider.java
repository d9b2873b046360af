/*
 * Looks up decoder descriptions for a MIME type, given whether secure and tunneling playback are
 * required; DEFAULT_INSTANCE is a shared CodecHelper built with kind 4.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil$DecoderQueryException;

import java.util.List;

public interface DecoderInfoProvider {
    CodecHelper DEFAULT_INSTANCE = new CodecHelper((byte) 4);

    List getDecoderInfos(final String mimeType, final boolean secure, final boolean tunneling) throws MediaCodecUtil$DecoderQueryException;
}
