/*
 * Reads Vorbis header packets one at a time for an Ogg stream. The first packet creates the header
 * state and publishes the track format. A packet whose first byte, with its top bit cleared, is 3
 * rebuilds the headers from the data parsed by ByteOrder2.readSetupHeader and prepares an
 * OggSeeker. A packet starting with byte -1 hands the seeker to the listener as the seek map.
 * reset(true) drops both the headers and the seeker so the next packet starts over.
 */
package unnamed;

import java.util.Arrays;

public final class VorbisReader extends BaseStreamReader {
    public VorbisHeaders vorbisHeaders;
    public OggSeeker vorbisOggSeeker;

    @Override // unnamed.BaseStreamReader
    public final boolean readHeaders(ParsableByteArray parsableByteArray, long position, StreamListener streamListener) {
        byte[] data = parsableByteArray.data;
        VorbisHeaders vorbisHeaders = this.vorbisHeaders;
        if (vorbisHeaders == null) {
            this.vorbisHeaders = new VorbisHeaders(17, data);
            // Bytes from index 9 up to limit are passed to parseComments; for example, a 40-byte
            // packet passes bytes 9 to 39.
            FormatBuilder formatBuilder = this.vorbisHeaders.parseComments(Arrays.copyOfRange(data, 9, parsableByteArray.limit), null).a();
            formatBuilder.containerMimeType = MimeTypes.normalize("audio/ogg");
            streamListener.trackFormat = new androidx.media3.common.Format(formatBuilder);
            return true;
        } else if ((data[0] & Byte.MAX_VALUE) == 3) {
            LocalNetworkPermission readSetupHeader = ByteOrder2.readSetupHeader(parsableByteArray);
            // Every field except the newly parsed data is copied from the previous headers.
            this.vorbisHeaders = new VorbisHeaders(vorbisHeaders.channels, vorbisHeaders.sampleRate, vorbisHeaders.maxBitrate, vorbisHeaders.nominalBitrate, vorbisHeaders.minBitrate, vorbisHeaders.blockSize0, vorbisHeaders.blockSize1, vorbisHeaders.framingFlag, readSetupHeader, vorbisHeaders.modes);
            OggSeeker oggSeeker = new OggSeeker();
            oggSeeker.headers = this.vorbisHeaders;
            oggSeeker.commentHeader = readSetupHeader;
            // Both values start at -1, and lastGranule is overwritten when the -1 packet arrives.
            oggSeeker.lastGranule = -1L;
            oggSeeker.startOffset = -1L;
            this.vorbisOggSeeker = oggSeeker;
            return true;
        } else if (data[0] == -1) {
            OggSeeker oggSeeker2 = this.vorbisOggSeeker;
            // Without an earlier type-3 packet there is no seeker, and no seek map is set.
            if (oggSeeker2 != null) {
                oggSeeker2.lastGranule = position;
                streamListener.seekMap = oggSeeker2;
            }
            ((androidx.media3.common.Format) streamListener.trackFormat).getClass();
            return false;
        } else {
            // Any other packet changes nothing and returns true.
            return true;
        }
    }

    @Override // unnamed.BaseStreamReader
    public final void reset(boolean clearHeaders) {
        super.reset(clearHeaders);
        // Only a reset with clearHeaders set drops the headers and the seeker; any other reset
        // keeps them.
        if (clearHeaders) {
            this.vorbisHeaders = null;
            this.vorbisOggSeeker = null;
        }
    }
}
