/*
 * Contract for a parsing stage that is fed byte chunks with flags, can be flushed, and is given
 * timing, output and track-id collaborators.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface ParsableOutput
{
    void consume(final int flags, final ParsableBytes data) throws ParserException;

    void flush();

    void handleMetadata(final TimestampCorrector corrector, final ExtractorOutputSink output, final TrackIdSource idSource);
}
